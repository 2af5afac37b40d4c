/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;

/** Look-ups shared by the inventory, the equipment and the bank. */
final class Items {
    private Items() {
    }

    static Predicate<Item> ids(int... ids) {
        return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
    }

    static Predicate<Item> names(String... names) {
        return item -> Arrays.stream(names).anyMatch(name -> Objects.equals(name, item.getName()));
    }

    static List<Item> all(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).collect(Collectors.toList());
    }

    static Item first(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    static int count(List<Item> items, Predicate<Item> filter) {
        return items.stream().filter(filter).mapToInt(Item::getQuantity).sum();
    }

    /** Moves up to amount of the first matching item from one container to another; gives what it moved. */
    static int move(List<Item> from, List<Item> to, Predicate<Item> filter, int amount) {
        Item item = first(from, filter);
        if (item == null || amount <= 0) {
            return 0;
        }
        int moved = Math.min(amount, item.getQuantity());
        item.setQuantity(item.getQuantity() - moved);
        if (item.getQuantity() == 0) {
            from.remove(item);
        }
        Item there = first(to, ids(item.getId()));
        if (there != null) {
            there.setQuantity(there.getQuantity() + moved);
        } else {
            to.add(new Item(item.getId(), item.getName(), moved));
        }
        return moved;
    }
}
