/*
 * Runs three worlds whose levels reach a threshold and checks the branch each banking skill task
 * takes: fishing 20 ends on the walk to the fly-fishing spot with no ring rubbed, cooking 30
 * withdraws only 359, and woodcutting 15 heads for the secondary target.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalksLastTowards;
import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.lastInteraction;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.runelite.api.Client;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * How the level picks what the banking skill tasks take and where they go. Each test runs its own world.
 */
class SkillBankRulesTest {

    @TempDir
    Path dir;

    @Test
    void fromFishing20TheFishingTaskGoesToTheFlyFishingSpotWithoutTheRing() throws Exception {
        Client client = run(dir, "bankFishingTaskFly").client;

        // The walk is the last thing recorded, and no interaction on the ring appears anywhere.
        assertEquals("Walk to (2532, 3412, 0)", lastInteraction(client));
        assertFalse(client.interactions.stream().anyMatch(i -> i.startsWith("Item Ring of dueling")),
                client.interactions.toString());
    }

    @Test
    void fromCooking30TheCookingTaskTakesOnlyTheTuna() throws Exception {
        Client client = run(dir, "cookingBankTaskTuna").client;

        // All 100 come from 359, while 317 and 335, the lower fish, stay at zero.
        assertEquals(100, count(client.inventory, 359));
        assertEquals(0, count(client.inventory, 317));
        assertEquals(0, count(client.inventory, 335));
        assertTrue(client.interactions.contains("Walk to (3272, 3180, 0)"), client.interactions.toString());
    }

    @Test
    void fromWoodcutting15TheWoodcuttingTaskGoesToTheOaks() throws Exception {
        Client client = run(dir, "woodcuttingBankTaskOak").client;

        // The last walk goes to secondaryWalkTarget, not to the primary trees.
        assertWalksLastTowards(client, WoodcuttingBankTask.secondaryWalkTarget);
    }
}
