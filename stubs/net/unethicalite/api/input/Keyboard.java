/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard {
    /** Typed text is logged in the client. */
    public static void type(String text) {
        // Only logged here; no keys are pressed.
        Static.getClient().interactions.add("Keyboard type " + text);
    }
}
