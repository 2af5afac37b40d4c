/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Mouse {
    /** A click on the canvas is logged in the client. */
    public static void click(int x, int y, boolean left) {
        // Only logged here; nothing is clicked.
        Static.getClient().interactions.add("Mouse " + (left ? "left" : "right") + " click (" + x + ", " + y + ")");
    }
}
