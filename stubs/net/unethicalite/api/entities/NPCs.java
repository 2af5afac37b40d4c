/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs {
    public static NPC getNearest(int... ids) {
        return Entities.nearest(Static.getClient().npcs, Entities.ids(ids));
    }

    public static NPC getNearest(String... names) {
        return Entities.nearest(Static.getClient().npcs, Entities.names(names));
    }

    public static NPC getNearest(Predicate<NPC> filter) {
        return Entities.nearest(Static.getClient().npcs, filter);
    }

    public static List<NPC> getAll(String... names) {
        return getAll(Entities.<NPC>names(names));
    }

    public static List<NPC> getAll(Predicate<NPC> filter) {
        List<NPC> all = Entities.loaded(Static.getClient().npcs);
        all.removeIf(filter.negate());
        return all;
    }
}
