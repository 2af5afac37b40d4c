/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players {
    public static Player getLocal() {
        return Static.getClient().localPlayer;
    }

    public static Player getNearest(Predicate<Player> filter) {
        return Entities.nearest(Static.getClient().players, filter);
    }

    public static List<Player> getAll() {
        return Entities.loaded(Static.getClient().players);
    }

    public static List<Player> getAll(Predicate<Player> filter) {
        List<Player> all = Entities.loaded(Static.getClient().players);
        all.removeIf(filter.negate());
        return all;
    }
}
