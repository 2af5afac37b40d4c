/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.client.Static;

public class Walker {
    /** One step along the path: towards the point after the one nearest the player (the last point at the end). */
    public static boolean walkAlong(List<WorldPoint> path, Map<WorldPoint, ?> transports) {
        // transports is ignored here, so no doors, stairs or teleports are used.
        if (path == null || path.isEmpty()) {
            return false;
        }
        WorldPoint here = Static.getClient().localPlayer.getWorldLocation();
        int nearest = 0;
        for (int i = 1; i < path.size(); i++) {
            if (path.get(i).distanceTo(here) <= path.get(nearest).distanceTo(here)) {
                nearest = i;
            }
        }
        return Movement.walkTo(path.get(Math.min(nearest + 1, path.size() - 1)));
    }
}
