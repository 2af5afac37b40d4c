/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.game;

import net.runelite.api.Skill;

public class Combat {
    /** The four attack style slots of the combat tab; the chosen one is kept in varp 43. */
    public enum AttackStyle {
        FIRST, SECOND, THIRD, FOURTH
    }

    public static AttackStyle getAttackStyle() {
        return AttackStyle.values()[Math.floorMod(Vars.getVarp(43), AttackStyle.values().length)];
    }

    /**
     * Sets the varp at once in this stub; the real call clicks the combat tab's style button, and
     * the game then sets it.
     */
    public static void setAttackStyle(AttackStyle style) {
        net.unethicalite.client.Static.getClient().varps.put(43, style.ordinal());
        net.unethicalite.client.Static.getClient().interactions.add("Combat attack style " + style);
    }

    /** Hitpoints lost: the level less the current, boosted, hitpoints. */
    public static int getMissingHealth() {
        return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }
}
