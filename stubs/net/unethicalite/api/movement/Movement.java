/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.movement;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.SceneEntity;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/** Walking takes the player to the point; each call is one step of the walk, of up to 20 tiles. */
public class Movement {
    static final int STEP = 20;

    public static boolean walkTo(WorldPoint target) {
        Client client = Static.getClient();
        WorldPoint from = client.localPlayer.getWorldLocation();
        if (target == null) {
            return false;
        }
        if (from.getPlane() != target.getPlane()) {
            // Another plane is reached in one call here, with no stairs or path, unlike walking in
            // the game.
            client.localPlayer.setWorldLocation(target);
        } else {
            int dx = Math.max(-STEP, Math.min(STEP, target.getX() - from.getX()));
            int dy = Math.max(-STEP, Math.min(STEP, target.getY() - from.getY()));
            client.localPlayer.setWorldLocation(new WorldPoint(from.getX() + dx, from.getY() + dy, from.getPlane()));
        }
        client.interactions.add("Walk to " + target);
        return true;
    }

    /** Walks to where the NPC, object or item stands. */
    public static boolean walkTo(SceneEntity target) {
        return target != null && walkTo(target.getWorldLocation());
    }

    /** Walks into the bank's area. */
    public static boolean walkTo(BankLocation bank) {
        return bank != null && walkTo(bank.getCenter());
    }

    public static boolean walkTo(int x, int y, int plane) {
        return walkTo(new WorldPoint(x, y, plane));
    }

    public static int getRunEnergy() {
        return Static.getClient().runEnergy;
    }

    public static boolean isRunEnabled() {
        return Static.getClient().runEnabled;
    }

    public static void toggleRun() {
        Static.getClient().runEnabled = !Static.getClient().runEnabled;
    }
}
