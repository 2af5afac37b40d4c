package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * How the level picks what the banking skill tasks take and where they go. Each test runs its own world.
 */
class SkillBankRulesTest {

    @TempDir
    Path dir;

    Launcher.Run run(String world) throws Exception {
        return Launcher.run(Paths.get("src/test/resources/worlds/" + world + ".txt"), dir.resolve("o.png"),
                new PrintStream(new ByteArrayOutputStream(), true));
    }

    static int count(List<Item> items, int id) {
        return items.stream().filter(item -> item.getId() == id).mapToInt(Item::getQuantity).sum();
    }

    static String lastInteraction(Client client) {
        return client.interactions.get(client.interactions.size() - 1);
    }

    @Test
    void fromFishing20TheFishingTaskGoesToTheFlyFishingSpotWithoutTheRing() throws Exception {
        Client client = run("bankFishingTaskFly").client;

        assertEquals("Walk to (2532, 3412, 0)", lastInteraction(client));
        assertFalse(client.interactions.stream().anyMatch(i -> i.startsWith("Item Ring of dueling")),
                client.interactions.toString());
    }

    @Test
    void fromCooking30TheCookingTaskTakesOnlyTheTuna() throws Exception {
        Client client = run("cookingBankTaskTuna").client;

        assertEquals(100, count(client.inventory, 359));
        assertEquals(0, count(client.inventory, 317));
        assertEquals(0, count(client.inventory, 335));
        assertEquals("Walk to (3272, 3180, 0)", lastInteraction(client));
    }

    @Test
    void fromWoodcutting15TheWoodcuttingTaskGoesToTheOaks() throws Exception {
        Client client = run("woodcuttingBankTaskOak").client;

        assertEquals("Walk to " + WoodcuttingBankTask.secondaryWalkTarget, lastInteraction(client));
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(WoodcuttingBankTask.secondaryWalkTarget)
                < new WorldPoint(3164, 3486, 0).distanceTo(WoodcuttingBankTask.secondaryWalkTarget));
    }
}
