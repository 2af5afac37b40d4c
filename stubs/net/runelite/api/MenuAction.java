/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

public enum MenuAction {
    /**
     * Only two of RuneLite's many menu actions.
     */
    CC_OP(57),
    WALK(23);

    private final int id;

    MenuAction(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
