/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

/** An item's definition. */
public class ItemComposition {
    private final int id;
    private final String name;
    private final int linkedNoteId;
    private final String[] inventoryActions;
    /** Whether this is the noted form of the item that it links. */
    public boolean noted;

    /**
     * RuneLite's definition is an interface that reports the noted form through getNote, not
     * through a public field.
     */
    public ItemComposition(int id, String name, int linkedNoteId, String... inventoryActions) {
        this.id = id;
        this.name = name;
        this.linkedNoteId = linkedNoteId;
        this.inventoryActions = inventoryActions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The id of the item's noted (or unnoted) twin, -1 when it has none. */
    public int getLinkedNoteId() {
        return linkedNoteId;
    }

    public String[] getInventoryActions() {
        return inventoryActions;
    }
}
