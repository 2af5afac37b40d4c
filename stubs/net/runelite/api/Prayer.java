/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

/** A prayer and the varbit that is 1 while it is active. */
public enum Prayer {
    PROTECT_FROM_MELEE(4118);

    private final int varbit;

    Prayer(int varbit) {
        this.varbit = varbit;
    }

    public int getVarbit() {
        return varbit;
    }
}
