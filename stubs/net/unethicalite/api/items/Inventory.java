/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory {
    static List<Item> items() {
        return Static.getClient().inventory;
    }

    public static boolean contains(int... ids) {
        return Items.first(items(), Items.ids(ids)) != null;
    }

    public static boolean contains(String... names) {
        return Items.first(items(), Items.names(names)) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return Items.first(items(), filter) != null;
    }

    public static int getCount(int... ids) {
        return Items.count(items(), Items.ids(ids));
    }

    public static int getCount(Predicate<Item> filter) {
        return Items.count(items(), filter);
    }

    public static int getCount(String... names) {
        return Items.count(items(), Items.names(names));
    }

    public static Item getFirst(int... ids) {
        return Items.first(items(), Items.ids(ids));
    }

    public static Item getFirst(String... names) {
        return Items.first(items(), Items.names(names));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Items.first(items(), filter);
    }

    public static List<Item> getAll() {
        return Items.all(items(), item -> true);
    }

    public static List<Item> getAll(Predicate<Item> filter) {
        return Items.all(items(), filter);
    }

    public static List<Item> getAll(int... ids) {
        return Items.all(items(), Items.ids(ids));
    }

    public static int getFreeSlots() {
        // Each Item counts as one slot here, so a merged stack of unstackable items takes one
        // slot, unlike the game.
        return Math.max(0, 28 - items().size());
    }

    public static boolean isFull() {
        return getFreeSlots() == 0;
    }
}
