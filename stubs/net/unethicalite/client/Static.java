/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.client;

import net.runelite.api.Client;
import net.runelite.client.game.WorldService;

public class Static {
    private static Client client = new Client();

    public static Client getClient() {
        return client;
    }

    public static WorldService getWorldService() {
        // A new WorldService on each call, where the real client returns one shared instance.
        return new WorldService();
    }

    /** The launcher's part: a fresh world for each run. */
    public static void setClient(Client newClient) {
        client = newClient;
    }
}
