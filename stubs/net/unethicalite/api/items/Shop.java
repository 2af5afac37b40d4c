/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import net.runelite.api.Client;
import net.unethicalite.client.Static;

/** The open shop: buying moves items from its stock to the inventory. */
public class Shop {
    public static boolean isOpen() {
        return Static.getClient().shopOpen;
    }

    public static void buyFive(int id) {
        Client client = Static.getClient();
        if (client.shopOpen) {
            // No coins are taken here, unlike buying from a shop in the game.
            Items.move(client.shop, client.inventory, Items.ids(id), 5);
            client.interactions.add("Shop buy 5 #" + id);
        }
    }
}
