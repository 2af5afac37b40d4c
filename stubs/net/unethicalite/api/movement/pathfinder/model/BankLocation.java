/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

/** Banks of the game world, each with the area where its booths stand. */
public enum BankLocation {
    VARROCK_WEST_BANK(3180, 3433, 6, 15),
    GRAND_EXCHANGE_BANK(3160, 3484, 10, 12),
    FALADOR_WEST_BANK(2943, 3368, 7, 6),
    FALADOR_EAST_BANK(3009, 3353, 10, 6),
    CASTLE_WARS_BANK(2435, 3081, 10, 18),
    SHANTAY_PASS_BANK(3305, 3119, 5, 7),
    BARBARIAN_OUTPOST_BANK(2533, 3570, 5, 5),
    LUMBRIDGE_BANK(3207, 3215, 4, 8, 2),
    DRAYNOR_BANK(3092, 3240, 6, 7),
    AL_KHARID_BANK(3265, 3161, 8, 13),
    CATHERBY_BANK(2806, 3438, 7, 4),
    SEERS_VILLAGE_BANK(2721, 3487, 10, 7);

    private final WorldArea area;
    private final WorldPoint center;

    BankLocation(int x, int y, int width, int height) {
        this(x, y, width, height, 0);
    }

    BankLocation(int x, int y, int width, int height, int plane) {
        this.area = new WorldArea(x, y, width, height, plane);
        this.center = new WorldPoint(x + width / 2, y + height / 2, plane);
    }

    public WorldArea getArea() {
        return area;
    }

    public WorldPoint getCenter() {
        return center;
    }

    /** The bank nearest to the local player, whichever floor it is on. */
    public static BankLocation getNearest() {
        WorldPoint here = Static.getClient().localPlayer.getWorldLocation();
        return Arrays.stream(values()).min(Comparator.comparingInt(b -> Math.max(
                Math.abs(b.center.getX() - here.getX()), Math.abs(b.center.getY() - here.getY())))).orElse(null);
    }
}
