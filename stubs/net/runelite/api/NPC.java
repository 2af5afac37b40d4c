/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class NPC extends Actor {
    public NPC(int id, String name, WorldPoint worldLocation, int combatLevel, String... actions) {
        super(id, name, worldLocation, combatLevel, actions);
    }
}
