/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.game;

import java.util.EnumSet;
import java.util.stream.Collectors;

import net.runelite.http.api.worlds.World;
import net.runelite.http.api.worlds.WorldResult;
import net.runelite.http.api.worlds.WorldType;
import net.unethicalite.client.Static;

/** The world list of the client, as the world service gives it. */
public class WorldService {
    /**
     * Built anew from the client's worlds on each call, never null; RuneLite's gives a cached
     * fetch, null until one has loaded.
     */
    public WorldResult getWorlds() {
        return new WorldResult(Static.getClient().worlds.stream().map(world -> {
            EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);
            world.getTypes().forEach(type -> types.add(WorldType.valueOf(type.name())));
            return new World(world.getId(), world.getAddress(), world.getActivity(), world.getPlayerCount(), world.getLocation(), types);
        }).collect(Collectors.toList()));
    }
}
