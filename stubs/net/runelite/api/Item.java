/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import java.util.Arrays;
import java.util.Objects;

import net.unethicalite.api.SceneEntity;
import net.unethicalite.client.Static;

/** An item in the inventory, the equipment or the bank. */
public class Item {
    private final int id;
    private final String name;
    private int quantity;

    public Item(int id, String name, int quantity) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /** The actions are those of the item's definition. */
    public boolean hasAction(String... names) {
        String[] actions = Static.getClient().getItemComposition(id).getInventoryActions();
        return Arrays.stream(names).anyMatch(n -> Arrays.stream(actions).anyMatch(a -> Objects.equals(a, n)));
    }

    public void interact(String... action) {
        Static.getClient().interact("Item", name + "#" + id, Arrays.toString(action), false);
    }

    /** Using an item on another item, or on what the world marks as making things, opens the make-X screen. */
    public void useOn(Object target) {
        Static.getClient().interact("Item", name + "#" + id, "Use on " + target, false);
        if (target instanceof Item || target instanceof SceneEntity && ((SceneEntity) target).make) {
            // The make-X screen opens at once here; in the game it opens only after the server
            // answers.
            Static.getClient().openProduction();
        }
    }

    /** Dropping takes the item out of the inventory. */
    public void drop() {
        interact("Drop");
        // The item leaves the inventory at once here; in the game it leaves only once the server
        // handles the drop.
        Static.getClient().inventory.remove(this);
    }

    @Override
    public String toString() {
        return name + "#" + id + " x" + quantity;
    }
}
