/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

import net.runelite.api.Client;
import net.runelite.api.Prayer;
import net.runelite.api.Skill;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.client.Static;

/** A prayer is on while its varbit is 1; toggling flips the varbit and is logged. */
public class Prayers {
    public static boolean isEnabled(Prayer prayer) {
        return prayer != null && Vars.getBit(prayer.getVarbit()) == 1;
    }

    public static void toggle(Prayer prayer) {
        if (prayer == null) {
            return;
        }
        Client client = Static.getClient();
        // The varbit flips at once here; in the game it changes only when the server sends the new
        // value.
        client.varbits.put(prayer.getVarbit(), isEnabled(prayer) ? 0 : 1);
        client.interactions.add("Prayer toggle " + prayer);
    }

    /** The prayer points left: the boosted Prayer level. */
    public static int getPoints() {
        return Skills.getBoostedLevel(Skill.PRAYER);
    }
}
