/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.game;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.World;
import net.unethicalite.client.Static;

/** The client's world list; hopping puts the player on another world. */
public class Worlds {
    public static int getCurrentId() {
        return Static.getClient().world;
    }

    public static boolean inMembersWorld() {
        return Static.getClient().membersWorld;
    }

    public static World getRandom(Predicate<World> filter) {
        List<World> worlds = Static.getClient().worlds.stream().filter(filter).collect(Collectors.toList());
        return worlds.isEmpty() ? null : worlds.get(ThreadLocalRandom.current().nextInt(worlds.size()));
    }

    public static void hopTo(World world) {
        if (world == null) {
            return;
        }
        // In this stub the world changes at once, with none of the game's hop delay.
        Client client = Static.getClient();
        client.world = world.getId();
        client.membersWorld = world.isMembers();
        client.interactions.add("Hop to " + world);
    }
}
