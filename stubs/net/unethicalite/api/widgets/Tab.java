/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

/** The side-panel tabs. */
public enum Tab {
    /**
     * Only two of the client's tabs.
     */
    COMBAT, INVENTORY
}
