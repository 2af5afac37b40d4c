package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
 * The banking skill tasks: fishing, cooking, crafting, woodcutting and farming. Each test runs its own world, in
 * which only its task is left undone before it, from the Grand Exchange with its supplies banked.
 */
class SkillBankTasksTest {

    static final WorldPoint START = new WorldPoint(3164, 3486, 0);

    @TempDir
    Path dir;

    Launcher.Run run(String world) throws Exception {
        return Launcher.run(Paths.get("src/test/resources/worlds/" + world + ".txt"), dir.resolve("o.png"),
                new PrintStream(new ByteArrayOutputStream(), true));
    }

    static int count(List<Item> items, int id) {
        return items.stream().filter(item -> item.getId() == id).mapToInt(Item::getQuantity).sum();
    }

    static boolean closerThanStart(Client client, WorldPoint target) {
        return client.localPlayer.getWorldLocation().distanceTo(target) < START.distanceTo(target);
    }

    @Test
    void bankFishingTaskTakesItsTackleAndRubsTheRingForTheNetSpot() throws Exception {
        Client client = run("bankFishingTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 303));
        assertEquals(1, count(client.inventory, 2552));
        assertTrue(client.interactions.contains("Item Ring of dueling(8)#2552 [null]"), client.interactions.toString());
        WorldPoint spot = new WorldPoint(2517, 3572, 0);
        assertTrue(client.interactions.contains("Walk to " + spot), client.interactions.toString());
        assertTrue(closerThanStart(client, spot));
    }

    @Test
    void cookingBankTaskTakesTheRawFishToTheRange() throws Exception {
        Client client = run("cookingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(100, count(client.inventory, 317));
        WorldPoint range = new WorldPoint(3272, 3180, 0);
        assertEquals("Walk to " + range, client.interactions.get(client.interactions.size() - 1));
        assertTrue(closerThanStart(client, range));
    }

    @Test
    void craftingBankTaskUsesThePipeOnTheMoltenGlass() throws Exception {
        Client client = run("craftingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 1785));
        assertEquals(100, count(client.inventory, 1775));
        assertEquals("Item Glassblowing pipe#1785 Use on Molten glass#1775 x100",
                client.interactions.get(client.interactions.size() - 1));
    }

    @Test
    void woodcuttingBankTaskTakesTheAxesToTheTrees() throws Exception {
        Client client = run("woodcuttingBankTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{1351, 1353, 1355, 1357, 1359}) {
            assertEquals(1, count(client.inventory, id), "axe " + id);
        }
        WorldPoint trees = WoodcuttingBankTask.primaryArea.toWorldPoint();
        assertEquals("Walk to " + trees, client.interactions.get(client.interactions.size() - 1));
        assertTrue(closerThanStart(client, trees));
    }

    @Test
    void bankTask3TakesTheTeleportsStaminaPotionsAndRing() throws Exception {
        Client client = run("bankTask3").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(10, count(client.inventory, 8007));
        assertEquals(23, count(client.inventory, 12625));
        assertEquals(1, count(client.inventory, 2552));
        assertTrue(BankTask3.requests.isEmpty());
    }
}
