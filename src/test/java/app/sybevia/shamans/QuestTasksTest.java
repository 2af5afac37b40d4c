/*
 * Runs one named world per test for the first quests and checks the recorded interactions, the
 * final tile and the static state of some tasks. Some tests assert the whole interaction list, so
 * any extra bank visit, walk or talk fails them; others check only the first entries or the last
 * one.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalkedTowards;
import static app.sybevia.shamans.Worlds.lastInteraction;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The first quests of the build: Cook's Assistant, The Restless Ghost, Imp Catcher, Fishing Contest and
 * Witch's House. Each test runs its own world, with only its task left undone before it.
 */
class QuestTasksTest {

    @TempDir
    Path dir;

    @Test
    void bankTaskTakesTheIngredientsToTheCook() throws Exception {
        Launcher.Run run = run(dir, "bankTask");

        // The full list: one walk to the kitchen, then two talks to the cook NPC 4626 and nothing
        // else.
        assertEquals(Arrays.asList("Walk to (3207, 3214, 0)", "NPC #4626 []", "NPC #4626 []"), run.client.interactions);
        assertEquals(BankTask.kitchenPoint, run.client.localPlayer.getWorldLocation());
    }

    @Test
    void shamanAccountTaskAtTheSkullStageSearchesTheAltar() throws Exception {
        Launcher.Run run = run(dir, "shamanAccountTask");

        // The walk to the altar comes first, then object 2146 is searched from there.
        assertEquals("Walk to (3118, 9566, 0)", run.client.interactions.get(0));
        assertEquals("TileObject null#2146 [null]", run.client.interactions.get(1));
        assertEquals(new WorldPoint(3118, 9566, 0), run.client.localPlayer.getWorldLocation());
    }

    @Test
    void shamanAccountTaskWalksToThePriestUntilHeIsInTheSceneThenTalks() throws Exception {
        Client client = run(dir, "shamanAccountTaskPriest").client;

        // Ten lobsters are withdrawn before the walk; the check looks for the entry anywhere in
        // the list.
        assertTrue(client.interactions.contains("Bank withdraw Lobster#379 x10"), client.interactions.toString());
        assertWalkedTowards(client, new WorldPoint(3240, 3210, 0));
        // The last action talks to NPC 921, reached once the walk towards (3240, 3210, 0) brings
        // him into the scene.
        assertEquals("NPC null#921 [null]", lastInteraction(client));
    }

    @Test
    void bankTask2QueuesEachMissingSupplyOnce() throws Exception {
        Launcher.Run run = run(dir, "bankTask2");

        assertEquals("GrandExchange open bank", run.client.interactions.get(0));
        // an empty bank: every supply is ordered, the cheese (1985) and the teleports (8009) once each
        assertEquals(Arrays.asList(1470, 1472, 1474, 1476, 379, 1985, 11980, 8007, 8009, 12625, 556, 555, 557, 558),
                BankTask2.missingItems.stream().map(IntTriple::getFirst).collect(Collectors.toList()));
        // buying is left true: with the bank empty the task has gone on to buy what it listed.
        assertTrue(BankTask2.buying);
    }

    @Test
    void bankingFishingTaskWalksToTheContestAndTalks() throws Exception {
        Launcher.Run run = run(dir, "bankingFishingTask");

        assertEquals("Walk to (2819, 3488, 0)", run.client.interactions.get(0));
        assertEquals(new WorldPoint(2819, 3488, 0), run.client.localPlayer.getWorldLocation());
        // At least one talk must follow the walk.
        assertTrue(run.client.interactions.size() > 1);
        // Every interaction after the walk is the same talk to NPC 3682, so nothing else happens
        // after arriving.
        assertTrue(run.client.interactions.subList(1, run.client.interactions.size()).stream()
                .allMatch("NPC null#3682 []"::equals), run.client.interactions.toString());
    }

    @Test
    void shamanBankTaskWithItsSuppliesGoesToTheHouseAndTalksToTheBoy() throws Exception {
        Launcher.Run run = run(dir, "shamanBankTask");

        // No bank entry at all: with the supplies already carried it goes straight to the house.
        assertEquals(Arrays.asList("Walk to (2927, 3455, 0)", "NPC #3994 []", "NPC #3994 []"), run.client.interactions);
        assertEquals(new WorldPoint(2927, 3455, 0), run.client.localPlayer.getWorldLocation());
        assertFalse(ShamanBankTask.buying);
        // bankPlan stays empty and buying false, as nothing had to be ordered.
        assertTrue(ShamanBankTask.bankPlan.isEmpty());
    }
}
