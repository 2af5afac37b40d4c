package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Animal Magnetism and the two quest routines that its chain and the farming task call: the Waterfall Quest
 * (BankChecker, at AnimalMagnetismTask's turn) and Prince Ali Rescue (BankingRoutine, at BankTask3's turn).
 */
class QuestRoutinesTest {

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

    static void assertWalkedTowards(Client client, WorldPoint target) {
        assertEquals("Walk to " + target, client.interactions.get(client.interactions.size() - 1));
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(target) < START.distanceTo(target));
    }

    @Test
    void animalMagnetismTaskTakesTheQuestItemsToAvasDoor() throws Exception {
        Client client = run("animalMagnetismTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(10, count(client.inventory, 8007));
        assertEquals(6, count(client.inventory, 19615));
        for (int id : new int[]{12625, 526, 1931}) {
            assertEquals(4, count(client.inventory, id), "item " + id);
        }
        for (int id : new int[]{1355, 8010, 1718, 10496, 552}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(15, count(client.inventory, 19621));
        assertEquals(5000, count(client.inventory, 995));
        assertWalkedTowards(client, AnimalMagnetismTask.doorPoint);
    }

    @Test
    void bankCheckerOrdersTheWaterfallSuppliesTheBankLacksAndGoesToBuyThem() throws Exception {
        Client client = run("bankChecker").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(Arrays.asList(954, 556, 557, 555),
                BankChecker.bankItems.stream().map(IntTriple::getFirst).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 6, 6, 6),
                BankChecker.bankItems.stream().map(IntTriple::getSecond).collect(Collectors.toList()));
        assertTrue(BankChecker.running);
        // the next call takes the coins to the Exchange
        assertEquals(10000000, count(client.inventory, 995));
        assertTrue(client.grandExchangeOpen);
    }

    @Test
    void bankingRoutineTakesThePrinceAliSuppliesAndGoesToHassan() throws Exception {
        Client client = run("bankingRoutine").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(100, count(client.inventory, 995));
        for (int id : new int[]{1761, 2349, 1765, 592, 1951, 1933, 1929, 1013, 954}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(3, count(client.inventory, 1759));
        assertEquals(3, count(client.inventory, 1917));
        assertWalkedTowards(client, BankingRoutine.hassanPoint);
    }
}
