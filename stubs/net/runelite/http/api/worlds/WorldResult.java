/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.http.api.worlds;

import java.util.List;

public class WorldResult {
    private final List<World> worlds;

    public WorldResult(List<World> worlds) {
        this.worlds = worlds;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public World findWorld(int id) {
        return worlds.stream().filter(world -> world.getId() == id).findFirst().orElse(null);
    }
}
