/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.magic;

import net.unethicalite.client.Static;

/** Casting is logged in the client's interaction log. */
public class Magic {
    public static void cast(SpellBook.Standard spell) {
        // Only logged here; no runes are used.
        Static.getClient().interact("Spell", String.valueOf(spell), "Cast", false);
    }

    public static void cast(SpellBook.Standard spell, Object target) {
        Static.getClient().interact("Spell", String.valueOf(spell), "Cast on " + target, false);
    }
}
