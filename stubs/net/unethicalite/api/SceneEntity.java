/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api;

import java.util.Arrays;
import java.util.Objects;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/**
 * What the world holds at a place: an id, a name, its actions. Interacting is logged in the client.
 */
public abstract class SceneEntity {
    protected final int id;
    protected final String name;
    protected final String[] actions;
    protected WorldPoint worldLocation;
    /** The world marks banks: interacting with one opens the bank. */
    public boolean bank;
    /** And what makes things (a range, a furnace): interacting with it, or using an item on it, opens the make-X screen. */
    public boolean make;

    protected SceneEntity(int id, String name, WorldPoint worldLocation, String... actions) {
        this.id = id;
        this.name = name;
        this.worldLocation = worldLocation;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String[] getActions() {
        return actions;
    }

    public boolean hasAction(String... names) {
        return Arrays.stream(names).anyMatch(n -> Arrays.stream(actions).anyMatch(a -> Objects.equals(a, n)));
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public int distanceTo(WorldPoint point) {
        return worldLocation.distanceTo(point);
    }

    /**
     * Only records the call here, opening the bank or make-X screen when the flags say so; the
     * real entity sends the chosen menu action to the game.
     */
    public void interact(String... action) {
        interacted(Arrays.toString(action));
    }

    public void interact(int index) {
        interacted(index);
    }

    private void interacted(Object action) {
        Static.getClient().interact(getClass().getSimpleName(), name + "#" + id, action, bank);
        if (make) {
            Static.getClient().openProduction();
        }
    }

    @Override
    public String toString() {
        return name + "#" + id + "@" + worldLocation;
    }
}
