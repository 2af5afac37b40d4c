/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.unethicalite.client.Static;

/**
 * The bank: withdraw and deposit move items between bank, inventory and equipment while it is open; a noted item
 * goes in as its unnoted form.
 */
public class Bank {
    public enum WithdrawMode {
        DEFAULT, ITEM, NOTED
    }

    static List<Item> items() {
        return Static.getClient().bank;
    }

    public static boolean isOpen() {
        return Static.getClient().bankOpen;
    }

    public static void close() {
        Static.getClient().bankOpen = false;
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

    public static Item getFirst(String... names) {
        return Items.first(items(), Items.names(names));
    }

    public static void withdraw(int id, int amount, WithdrawMode mode) {
        withdraw(Items.ids(id), amount, mode);
    }

    public static void withdraw(String name, int amount, WithdrawMode mode) {
        withdraw(Items.names(name), amount, mode);
    }

    /** Noted, an item comes out as the noted form that its definition links, where it has one. */
    public static void withdraw(Predicate<Item> filter, int amount, WithdrawMode mode) {
        Client client = Static.getClient();
        if (client.bankOpen) {
            // Items move at once here, and free inventory slots are never checked; in the game a
            // full inventory stops a withdrawal.
            log("withdraw", Items.move(items(), client.inventory, filter, amount, id -> {
                ItemComposition definition = client.getItemComposition(id);
                return mode == WithdrawMode.NOTED && !definition.noted && definition.getLinkedNoteId() != -1
                        ? definition.getLinkedNoteId() : id;
            }));
        }
    }

    /** Logs what moved, if anything did. */
    private static void log(String what, Item moved) {
        if (moved != null) {
            Static.getClient().interactions.add("Bank " + what + " " + moved);
        }
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(id, Integer.MAX_VALUE, mode);
    }

    public static void withdrawAll(String name, WithdrawMode mode) {
        withdraw(name, Integer.MAX_VALUE, mode);
    }

    public static void withdrawAll(Predicate<Item> filter, WithdrawMode mode) {
        withdraw(filter, Integer.MAX_VALUE, mode);
    }

    public static void depositInventory() {
        depositAll(Static.getClient().inventory);
    }

    public static void depositEquipment() {
        depositAll(Static.getClient().equipment);
    }

    private static void depositAll(List<Item> from) {
        if (isOpen()) {
            while (!from.isEmpty()) {
                log("deposit", Items.move(from, items(), Items.ids(from.get(0).getId()), Integer.MAX_VALUE, id -> {
                    ItemComposition definition = Static.getClient().getItemComposition(id);
                    return definition.noted ? definition.getLinkedNoteId() : id;
                }));
            }
        }
    }
}
