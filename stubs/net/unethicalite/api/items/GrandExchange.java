/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.GrandExchangeOffer;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

/**
 * The Grand Exchange. While it is open an offer is set up and placed; a buy fills at or above the item's guide
 * price, a sale at or below it; what a filled or aborted offer holds is collected into the inventory.
 */
public class GrandExchange {
    static final int COINS = 995;
    static final int SLOTS = 8;

    public static boolean isOpen() {
        return Static.getClient().grandExchangeOpen;
    }

    public static void open() {
        Client client = Static.getClient();
        client.bankOpen = false;
        client.grandExchangeOpen = true;
        client.interactions.add("GrandExchange open");
    }

    /** Opens the bank beside the exchange. */
    public static void openBank() {
        Client client = Static.getClient();
        client.grandExchangeOpen = false;
        clearSetup(client);
        client.bankOpen = true;
        client.interactions.add("GrandExchange open bank");
    }

    public static List<GrandExchangeOffer> getOffers() {
        return new ArrayList<>(Static.getClient().grandExchangeOffers);
    }

    public static boolean isBuying() {
        return isOpen() && Static.getClient().geBuying;
    }

    public static boolean isSelling() {
        return isOpen() && Static.getClient().geSelling;
    }

    public static boolean isSearchingItem() {
        return isBuying() && Static.getClient().geSearching;
    }

    public static void createBuyOffer() {
        Client client = Static.getClient();
        // Eight slots are open here on any world; in the game free-to-play accounts get only
        // three.
        if (isOpen() && client.grandExchangeOffers.size() < SLOTS) {
            clearSetup(client);
            client.geBuying = true;
        }
    }

    public static void openItemSearch() {
        if (isBuying()) {
            Static.getClient().geSearching = true;
        }
    }

    /** Choosing the item to buy sets the quantity to one and the price to the guide price. */
    public static void setItem(int itemId) {
        Client client = Static.getClient();
        if (isBuying()) {
            client.geSearching = false;
            client.geItemId = itemId;
            client.geQuantity = 1;
            client.gePrice = client.guidePrices.getOrDefault(itemId, 0);
        }
    }

    /** Sets up the sale of all of the first of these items in the inventory, at the guide price. */
    public static void sell(int... ids) {
        Client client = Static.getClient();
        Item item = Inventory.getFirst(ids);
        if (isOpen() && item != null && client.grandExchangeOffers.size() < SLOTS) {
            clearSetup(client);
            client.geSelling = true;
            client.geItemId = item.getId();
            client.geQuantity = Inventory.getCount(item.getId());
            client.gePrice = client.guidePrices.getOrDefault(item.getId(), 0);
        }
    }

    public static int getItemId() {
        return isBuying() || isSelling() ? Static.getClient().geItemId : -1;
    }

    public static int getQuantity() {
        return Static.getClient().geQuantity;
    }

    public static void setQuantity(int quantity) {
        Static.getClient().geQuantity = quantity;
    }

    public static int getPrice() {
        return Static.getClient().gePrice;
    }

    public static void setPrice(int price) {
        Static.getClient().gePrice = price;
    }

    public static int getGuidePrice() {
        return Static.getClient().guidePrices.getOrDefault(getItemId(), 0);
    }

    /** Places the offer set up: a buy takes its coins, a sale its items, from the inventory. */
    public static void confirm() {
        Client client = Static.getClient();
        if (getItemId() < 0 || client.geQuantity <= 0) {
            return;
        }
        long total = (long) client.gePrice * client.geQuantity;
        int guidePrice = getGuidePrice();
        GrandExchangeOffer offer;
        if (client.geBuying) {
            if (Inventory.getCount(COINS) < total) {
                return;
            }
            take(COINS, total);
            offer = new GrandExchangeOffer(client.geItemId, client.geQuantity, client.gePrice, true);
            // An offer fills at once here, by its price against the guide price alone; in the game
            // it fills only as other players trade against it, which can take time or never
            // happen.
            offer.complete = client.gePrice >= guidePrice;
        } else {
            if (Inventory.getCount(client.geItemId) < client.geQuantity) {
                return;
            }
            take(client.geItemId, client.geQuantity);
            offer = new GrandExchangeOffer(client.geItemId, client.geQuantity, client.gePrice, false);
            offer.complete = client.gePrice <= guidePrice;
        }
        client.grandExchangeOffers.add(offer);
        client.interactions.add("GrandExchange place " + offer);
        clearSetup(client);
    }

    /** Aborts the first open offer for the item. */
    public static void abortOffer(int itemId) {
        Static.getClient().grandExchangeOffers.stream()
                .filter(offer -> offer.getItemId() == itemId && !offer.complete && !offer.aborted)
                .findFirst().ifPresent(offer -> offer.aborted = true);
    }

    public static boolean canCollect() {
        return isOpen() && Static.getClient().grandExchangeOffers.stream().anyMatch(offer -> offer.complete || offer.aborted);
    }

    /** A filled buy or an aborted sale gives the items; a filled sale or an aborted buy gives the coins. */
    public static void collect() {
        Client client = Static.getClient();
        if (!isOpen()) {
            return;
        }
        for (GrandExchangeOffer offer : new ArrayList<>(client.grandExchangeOffers)) {
            if (offer.complete || offer.aborted) {
                if (offer.isBuy() != offer.aborted) {
                    give(offer.getItemId(), offer.getTotalQuantity());
                } else {
                    give(COINS, (long) offer.getPrice() * offer.getTotalQuantity());
                }
                client.grandExchangeOffers.remove(offer);
            }
        }
        client.interactions.add("GrandExchange collect");
    }

    private static void clearSetup(Client client) {
        client.geBuying = false;
        client.geSelling = false;
        client.geSearching = false;
        client.geItemId = -1;
        client.geQuantity = 0;
        client.gePrice = 0;
    }

    private static void take(int id, long amount) {
        List<Item> taken = new ArrayList<>();
        while (amount > 0 && Items.move(Inventory.items(), taken, Items.ids(id), (int) Math.min(amount, Integer.MAX_VALUE)) > 0) {
            amount -= taken.get(0).getQuantity();
            taken.clear();
        }
    }

    private static void give(int id, long amount) {
        List<Item> given = new ArrayList<>();
        given.add(new Item(id, Static.getClient().getItemComposition(id).getName(), (int) Math.min(amount, Integer.MAX_VALUE)));
        Items.move(given, Inventory.items(), Items.ids(id), Integer.MAX_VALUE);
    }
}
