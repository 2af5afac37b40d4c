/*
 * Runs one named world per banking skill task and checks what it withdrew, by item id and exact
 * count, and where it went. Most worlds start at the Exchange, so the first interaction is
 * "GrandExchange open bank"; the cooking world at Al Kharid is the exception and is checked step
 * by step. Walks are checked either as a walk towards a point anywhere in the run or as the last
 * walk taken.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalkedTowards;
import static app.sybevia.shamans.Worlds.assertWalksLastTowards;
import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The banking skill tasks: fishing, cooking, crafting, woodcutting and farming. Each test runs its own world, in
 * which only its task is left undone before it, from the Grand Exchange with its supplies banked.
 */
class SkillBankTasksTest {

    @TempDir
    Path dir;

    @Test
    void bankFishingTaskTakesItsTackleAndRubsTheRingForTheNetSpot() throws Exception {
        Client client = run(dir, "bankFishingTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 303));
        assertEquals(1, count(client.inventory, 2552));
        // Rubbing the ring is recorded with a null action, and only its presence in the list is
        // checked.
        assertTrue(client.interactions.contains("Item Ring of dueling(8)#2552 [null]"), client.interactions.toString());
        WorldPoint spot = new WorldPoint(2517, 3572, 0);
        // The walk towards the net spot follows the ring teleport.
        assertWalkedTowards(client, spot);
    }

    @Test
    void cookingBankTaskTakesTheRawFishAndRubsTheRingOfDuelingForTheRange() throws Exception {
        Client client = run(dir, "cookingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(100, count(client.inventory, 317));
        assertEquals(1, count(client.inventory, 2552));
        assertTrue(client.interactions.contains("Item Ring of dueling(8)#2552 [null]"), client.interactions.toString());
        // The range tile here is the same one the Al Kharid run below walks to.
        assertWalkedTowards(client, new WorldPoint(3272, 3180, 0));
    }

    @Test
    void cookingBankTaskBanksAtAlKharidAndChoosesTheFishOnTheRangesMakeXScreen() throws Exception {
        Client client = run(dir, "cookingBankTaskRange").client;

        // The whole list: walk to the Al Kharid bank centre, open bank object 10355, withdraw 100
        // raw shrimps, walk to the range, use range object 26181, then pick Shrimps on the
        // production screen.
        assertEquals(Arrays.asList("Walk to " + BankLocation.AL_KHARID_BANK.getCenter(), "TileObject #10355 []",
                "Bank withdraw Raw shrimps#317 x100", "Walk to (3272, 3180, 0)", "TileObject #26181 [null]",
                "Production Shrimps"), client.interactions);
    }

    @Test
    void craftingBankTaskUsesThePipeOnTheMoltenGlass() throws Exception {
        Client client = run(dir, "craftingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 1785));
        assertEquals(100, count(client.inventory, 1775));
        // The last two steps: the pipe used on all 100 glass, then the production screen with an
        // empty choice.
        assertEquals(Arrays.asList("Item Glassblowing pipe#1785 Use on Molten glass#1775 x100", "Production "),
                client.interactions.subList(client.interactions.size() - 2, client.interactions.size()));
    }

    @Test
    void woodcuttingBankTaskTakesTheAxesToTheTrees() throws Exception {
        Client client = run(dir, "woodcuttingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{1351, 1353, 1355, 1357, 1359}) {
            assertEquals(1, count(client.inventory, id), "axe " + id);
        }
        // The trees are the point of primaryArea, and the last walk must head there.
        WorldPoint trees = WoodcuttingBankTask.primaryArea.toWorldPoint();
        assertWalksLastTowards(client, trees);
    }

    @Test
    void bankTask3TakesTheTeleportsStaminaPotionsAndRing() throws Exception {
        Client client = run(dir, "bankTask3").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(10, count(client.inventory, 8007));
        // Exactly 23 stamina potions, beside 10 teleports and one ring.
        assertEquals(23, count(client.inventory, 12625));
        assertEquals(1, count(client.inventory, 2552));
        // requests ends empty, so nothing is left to be bought.
        assertTrue(BankTask3.requests.isEmpty());
    }
}
