/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.movement;

import net.unethicalite.api.SceneEntity;
import net.unethicalite.client.Static;

/** The stand-in has no walls: whatever stands on the player's plane can be reached. */
public class Reachable {
    public static boolean isInteractable(SceneEntity entity) {
        return entity != null && entity.getWorldLocation() != null
                && entity.getWorldLocation().getPlane() == Static.getClient().localPlayer.getWorldLocation().getPlane();
    }
}
