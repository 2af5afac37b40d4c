/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

import java.util.Objects;

import net.runelite.api.Client;
import net.unethicalite.client.Static;

/** The make-X interface: its options are kept in the client; choosing one starts making it and closes it. */
public class Production {
    public static boolean isOpen() {
        return Static.getClient().productionOpen;
    }

    /** Chooses the option at the 1-based index. */
    public static void chooseOption(int index) {
        Client client = Static.getClient();
        if (isOpen() && index >= 1 && index <= client.productionOptions.size()) {
            choose(client.productionOptions.get(index - 1));
        }
    }

    public static void chooseOption(String option) {
        if (isOpen() && Static.getClient().productionOptions.stream().anyMatch(o -> Objects.equals(o, option))) {
            choose(option);
        }
    }

    private static void choose(String option) {
        Client client = Static.getClient();
        // Records the choice as text in the client's interactions list and closes the interface at
        // once, instead of sending input to the game.
        client.interactions.add("Production " + option);
        client.productionOpen = false;
        client.productionOptions.clear();
    }
}
