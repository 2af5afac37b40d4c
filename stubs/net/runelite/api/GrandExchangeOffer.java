/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

/** An offer in a Grand Exchange slot: a buy or a sell of a quantity of one item at a price each. */
public class GrandExchangeOffer {
    private final int itemId;
    private final int totalQuantity;
    private final int price;
    /**
     * RuneLite's offer reports buying, bought, cancelled and the like through getState, instead of
     * these flags.
     */
    private final boolean buy;
    /** Filled or aborted: what it holds waits to be collected. */
    public boolean complete;
    public boolean aborted;

    public GrandExchangeOffer(int itemId, int totalQuantity, int price, boolean buy) {
        this.itemId = itemId;
        this.totalQuantity = totalQuantity;
        this.price = price;
        this.buy = buy;
    }

    public int getItemId() {
        return itemId;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public int getPrice() {
        return price;
    }

    public boolean isBuy() {
        return buy;
    }

    @Override
    public String toString() {
        return (buy ? "Buy " : "Sell ") + totalQuantity + " #" + itemId + " at " + price + (complete ? " (complete)" : "");
    }
}
