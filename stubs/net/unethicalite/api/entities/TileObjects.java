/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.entities;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObjects {
    public static TileObject getNearest(int... ids) {
        return Entities.nearest(Static.getClient().objects, Entities.ids(ids));
    }

    public static TileObject getNearest(String... names) {
        return Entities.nearest(Static.getClient().objects, Entities.names(names));
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return Entities.nearest(Static.getClient().objects, filter);
    }

    /** The object nearest to the given point rather than to the player. */
    public static TileObject getNearest(WorldPoint to, int... ids) {
        return nearestTo(to, Entities.ids(ids));
    }

    public static TileObject getNearest(WorldPoint to, String... names) {
        return nearestTo(to, Entities.names(names));
    }

    private static TileObject nearestTo(WorldPoint to, Predicate<TileObject> filter) {
        return Entities.loaded(Static.getClient().objects).stream().filter(filter)
                .min(Comparator.comparingInt(o -> o.distanceTo(to))).orElse(null);
    }

    public static List<TileObject> getAll(Predicate<TileObject> filter) {
        List<TileObject> all = Entities.loaded(Static.getClient().objects);
        all.removeIf(filter.negate());
        return all;
    }
}
