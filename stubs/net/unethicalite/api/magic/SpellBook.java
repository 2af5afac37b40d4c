/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.magic;

public class SpellBook {
    public enum Standard {
        VARROCK_TELEPORT,
        LUMBRIDGE_TELEPORT,
        FALADOR_TELEPORT,
        CAMELOT_TELEPORT,
        HIGH_LEVEL_ALCHEMY,
        WATER_STRIKE,
        EARTH_STRIKE,
        FIRE_STRIKE
    }
}
