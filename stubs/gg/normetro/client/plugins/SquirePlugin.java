/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package gg.normetro.client.plugins;

public class SquirePlugin {
    public static boolean globalMouseRecordings;

    public static void setGlobalMouseRecordings() {
        globalMouseRecordings = true;
    }
}
