/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import net.unethicalite.client.Static;

public class TileItems {
    public static TileItem getNearest(int... ids) {
        return Entities.nearest(Static.getClient().groundItems, Entities.ids(ids));
    }

    public static TileItem getNearest(String... names) {
        return Entities.nearest(Static.getClient().groundItems, Entities.names(names));
    }

    public static TileItem getNearest(Predicate<TileItem> filter) {
        return Entities.nearest(Static.getClient().groundItems, filter);
    }
}
