package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The later quests of the build: Priest in Peril, Ernest the Chicken, X Marks the Spot and Client of Kourend,
 * each at a stage past its start. Each test runs its own world, with only its task left undone before it.
 */
class LaterQuestTasksTest {

    @TempDir
    Path dir;

    @Test
    void bankRunTaskReachesTheTempleDoorBeforeItAttacksTheGuardian() throws Exception {
        Launcher.Run run = run(dir, "bankRunTask");

        // the first step of the walk leaves the player 12 tiles short of the door: no attack from there
        assertEquals(Arrays.asList("Walk to (3412, 3488, 0)", "Walk to (3412, 3488, 0)", "NPC Temple guardian#3486 [null]",
                "TileItem #2952 [null]"), run.client.interactions.subList(0, 4));
        assertEquals(new WorldPoint(3412, 3488, 0), run.client.localPlayer.getWorldLocation());
        assertTrue(run.client.inventory.stream().anyMatch(i -> i.getId() == 2952), run.client.inventory.toString());
    }

    @Test
    void shamanQuestScriptTakesTheFishFoodAndPoisonsIt() throws Exception {
        Launcher.Run run = run(dir, "shamanQuestScript");

        assertEquals(Arrays.asList("Walk to (3108, 3357, 1)", "TileItem Fish food#272 []",
                "Item Fish food#272 Use on Poison#273 x1"), run.client.interactions.subList(0, 3));
        assertTrue(run.client.groundItems.isEmpty());
        assertTrue(run.client.inventory.stream().anyMatch(i -> i.getId() == 272), run.client.inventory.toString());
    }

    @Test
    void xMarksSpotTaskDigsAtTheSecondClue() throws Exception {
        Launcher.Run run = run(dir, "xMarksSpotTask");

        assertEquals(Arrays.asList("Walk to (3203, 3212, 0)", "Item null#952 []"), run.client.interactions.subList(0, 2));
        assertEquals(new WorldPoint(3203, 3212, 0), run.client.localPlayer.getWorldLocation());
    }

    @Test
    void clientOfKourendBotTakesTheOrbToTheAltar() throws Exception {
        Launcher.Run run = run(dir, "clientOfKourendBot");

        assertEquals(Arrays.asList("Walk to (1712, 3883, 0)", "Item null#22 [null]"), run.client.interactions.subList(0, 2));
        assertEquals(new WorldPoint(1712, 3883, 0), run.client.localPlayer.getWorldLocation());
    }
}
