/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Tabs {
    public static boolean isOpen(Tab tab) {
        return Static.getClient().openTab == tab;
    }

    public static void open(Tab tab) {
        // Switches the tab at once and logs it, where the real call clicks the tab's button.
        Static.getClient().openTab = tab;
        Static.getClient().interactions.add("Tab open " + tab);
    }
}
