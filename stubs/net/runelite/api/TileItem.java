/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.SceneEntity;
import net.unethicalite.client.Static;

/** An item on the ground; taking it moves it into the inventory. */
public class TileItem extends SceneEntity {
    private final int quantity;

    public TileItem(int id, String name, int quantity, WorldPoint worldLocation) {
        super(id, name, worldLocation, "Take");
        this.quantity = quantity;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public void interact(String... action) {
        super.interact(action);
        Client client = Static.getClient();
        // Any action takes the item at once here; in the game only Take does, through the server.
        if (client.groundItems.remove(this)) {
            client.inventory.add(new Item(id, name, quantity));
        }
    }
}
