/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Equipment {
    static List<Item> items() {
        return Static.getClient().equipment;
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

    public static Item getFirst(int... ids) {
        return Items.first(items(), Items.ids(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Items.first(items(), filter);
    }

    public static List<Item> getAll() {
        return Items.all(items(), item -> true);
    }
}
