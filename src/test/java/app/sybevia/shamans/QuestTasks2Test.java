/*
 * Runs one named world per test for the quests after Client of Kourend, then reads the client: the
 * interactions in the order recorded, the inventory counted by item id, the player's final tile
 * and a static field of a task. Four of the five tests begin at the Exchange bank, so their first
 * interaction is "GrandExchange open bank"; the last test starts with a walk instead, its supplies
 * already dealt with. Item counts are exact, so an extra or missing withdrawal fails the test.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.lastInteraction;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import net.runelite.api.Client;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The quests after Client of Kourend: A Porcine of Interest, the two Recipe for Disaster parts and the museum quiz.
 * Each test runs its own world, with only its task left undone before it.
 */
class QuestTasks2Test {

    @TempDir
    Path dir;

    @Test
    void porcineBankScriptTakesItsSuppliesToTheQuestStart() throws Exception {
        Launcher.Run run = run(dir, "porcineBankScript");
        Client client = run.client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(10, count(client.inventory, 8007));
        assertEquals(10, count(client.inventory, 8008));
        assertEquals(1, count(client.inventory, 954));
        assertEquals(1, count(client.inventory, 1331));
        assertEquals(8, count(client.inventory, 379));
        // Both the arrival and the recorded walk are checked, so a player placed there without
        // walking would not pass.
        assertEquals(PorcineBankScript.questStartPoint, client.localPlayer.getWorldLocation());
        assertTrue(client.interactions.contains("Walk to " + PorcineBankScript.questStartPoint));
        // The task's last step is on an object with id 1 and no name or actions in this world.
        assertEquals("TileObject null#1 []", client.interactions.get(client.interactions.size() - 1));
    }

    @Test
    void recipeForDisasterBotWithdrawsTheCooksQuestSupplies() throws Exception {
        Launcher.Run run = run(dir, "recipeForDisasterBot");
        Client client = run.client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(10, count(client.inventory, 8007));
        assertEquals(10, count(client.inventory, 8008));
        // Five supplies come out once each, then two of 12625 and 5000 coins.
        for (int id : new int[]{2552, 221, 1909, 2084, 592}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(2, count(client.inventory, 12625));
        assertEquals(5000, count(client.inventory, 995));
        // The bot is required to end this run with running false.
        assertFalse(RecipeForDisasterBot.running);
    }

    @Test
    void recipeForDisasterTaskTakesTheDwarfsSuppliesToLumbridge() throws Exception {
        Launcher.Run run = run(dir, "recipeForDisasterTask");
        Client client = run.client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{1927, 1933, 1944, 1921, 1059, 1331}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(4, count(client.inventory, 1905));
        assertEquals(5000, count(client.inventory, 995));
        // The recorded target is RecipeForDisasterBot's startTile, while the stop is judged
        // against RecipeForDisasterTask's dwarfPoint, a different point.
        assertTrue(client.interactions.contains("Walk to " + RecipeForDisasterBot.startTile));
        // it stops on the way once the dwarf's spot is near
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(RecipeForDisasterTask.dwarfPoint) <= 4);
    }

    @Test
    void hunterBankTaskTakesItsSuppliesAndWalksAllTheWayToTheQuizGuide() throws Exception {
        Client client = run(dir, "hunterBankTaskGuide").client;

        // The first three interactions fix the order: the bank, then ten Varrock teleports, then
        // five stamina potions.
        assertEquals(Arrays.asList("GrandExchange open bank", "Bank withdraw Varrock teleport#8007 x10",
                "Bank withdraw Stamina potion(4)#12625 x5"), client.interactions.subList(0, 3));
        // within 40 tiles it walks on, and talks once within 8
        assertEquals(HunterBankTask.spotPrimary, client.localPlayer.getWorldLocation());
        // The last action talks to NPC 1234, which has no name or actions in this world.
        assertEquals("NPC null#1234 []", lastInteraction(client));
    }

    @Test
    void hunterBankTaskOpensTheFirstDisplayOfTheQuiz() throws Exception {
        Launcher.Run run = run(dir, "hunterBankTask");
        Client client = run.client;

        // The run opens with the walk to spotSecondary, with no banking before it.
        assertEquals("Walk to " + HunterBankTask.spotSecondary, client.interactions.get(0));
        assertEquals(HunterBankTask.spotSecondary, client.localPlayer.getWorldLocation());
        // Once there, the second interaction opens display object 24617.
        assertEquals("TileObject null#24617 [null]", client.interactions.get(1));
    }
}
