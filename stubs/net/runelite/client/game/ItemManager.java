/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.game;

import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

public class ItemManager {
    /**
     * Reads straight from the client in this stub, without the client-thread assertion that
     * RuneLite's ItemManager makes.
     */
    public ItemComposition getItemComposition(int itemId) {
        return Static.getClient().getItemComposition(itemId);
    }
}
