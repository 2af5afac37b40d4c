/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    /**
     * Only the four corners here; RuneLite's enum also has DYNAMIC, DETACHED, TOP_CENTER and more.
     */
    TOP_LEFT, BOTTOM_LEFT, TOP_RIGHT, BOTTOM_RIGHT
}
