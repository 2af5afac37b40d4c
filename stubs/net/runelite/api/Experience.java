/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

public class Experience {
    /** The experience at which a skill reaches the given level (1 to 126). */
    public static int getXpForLevel(int level) {
        // No range check here, unlike RuneLite's version, which throws for a level outside 1 to
        // 126.
        double points = 0;
        for (int lvl = 1; lvl < level; lvl++) {
            points += Math.floor(lvl + 300.0 * Math.pow(2.0, lvl / 7.0));
        }
        return (int) Math.floor(points / 4);
    }
}
