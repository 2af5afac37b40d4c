/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.IntUnaryOperator;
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

    /** Moves up to amount of the first matching item from one container to another; gives how many it moved. */
    static int move(List<Item> from, List<Item> to, Predicate<Item> filter, int amount) {
        Item moved = move(from, to, filter, amount, id -> id);
        return moved == null ? 0 : moved.getQuantity();
    }

    /** The same, the item arriving as the one that into names (its noted or unnoted form); gives what arrived. */
    static Item move(List<Item> from, List<Item> to, Predicate<Item> filter, int amount, IntUnaryOperator into) {
        Item item = first(from, filter);
        if (item == null || amount <= 0) {
            return null;
        }
        int moved = Math.min(amount, item.getQuantity());
        item.setQuantity(item.getQuantity() - moved);
        if (item.getQuantity() == 0) {
            from.remove(item);
        }
        int id = into.applyAsInt(item.getId());
        // An arriving item always joins a matching stack here, stackable or not; in the game each
        // unstackable item takes its own slot.
        Item there = first(to, ids(id));
        if (there != null) {
            there.setQuantity(there.getQuantity() + moved);
        } else {
            to.add(new Item(id, item.getName(), moved));
        }
        return new Item(id, item.getName(), moved);
    }
}
