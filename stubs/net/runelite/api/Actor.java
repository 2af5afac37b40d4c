/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.SceneEntity;
import net.unethicalite.client.Static;

public abstract class Actor extends SceneEntity {
    public int combatLevel;
    public int animation = -1;
    public boolean moving;
    public Actor interacting;
    public int healthRatio = -1;
    public boolean dead;
    /** The way the actor faces, in the client's units (0 south, 512 west, 1024 north, 1536 east). */
    public int orientation;

    protected Actor(int id, String name, WorldPoint worldLocation, int combatLevel, String... actions) {
        super(id, name, worldLocation, actions);
        this.combatLevel = combatLevel;
    }

    public int getCombatLevel() {
        return combatLevel;
    }

    public int getAnimation() {
        return animation;
    }

    public boolean isAnimating() {
        return animation != -1;
    }

    public boolean isMoving() {
        return moving;
    }

    public Actor getInteracting() {
        return interacting;
    }

    public int getHealthRatio() {
        return healthRatio;
    }

    public void setWorldLocation(WorldPoint point) {
        worldLocation = point;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isDead() {
        return dead;
    }

    /** Where the actor stands in the loaded scene, whose south-west corner the client keeps. */
    public LocalPoint getLocalLocation() {
        Client client = Static.getClient();
        return new LocalPoint(((worldLocation.getX() - client.getBaseX()) << 7) + 64,
                ((worldLocation.getY() - client.getBaseY()) << 7) + 64);
    }
}
