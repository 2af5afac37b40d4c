/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.game;

import net.runelite.api.GameState;
import net.unethicalite.client.Static;

public class Game {
    public static GameState getState() {
        return Static.getClient().gameState;
    }

    public static int getWildyLevel() {
        return Static.getClient().wildyLevel;
    }

    /**
     * Logs out at once here; the real call clicks the logout button and the state changes later.
     */
    public static void logout() {
        Static.getClient().interactions.add("Logout");
        Static.getClient().gameState = GameState.LOGIN_SCREEN;
    }
}
