/*
 * Runs one named world per test and checks what the banking step of AnimalMagnetismTask,
 * BankChecker and BankingRoutine left behind: the inventory counted by item id, the recorded
 * interactions and the tasks' static state. Each run begins with "GrandExchange open bank", so
 * every test checks that first; the walk checks come last, after the withdrawals have been
 * counted.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalksLastTowards;
import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Animal Magnetism and the two quest routines that its chain and the farming task call: the Waterfall Quest
 * (BankChecker, at AnimalMagnetismTask's turn) and Prince Ali Rescue (BankingRoutine, at BankTask3's turn).
 */
class QuestRoutinesTest {

    /**
     * Each test gets a fresh directory from JUnit, passed to its own run.
     */
    @TempDir
    Path dir;

    @Test
    void animalMagnetismTaskTakesTheQuestItemsToAvasDoor() throws Exception {
        Client client = run(dir, "animalMagnetismTask").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        // Exact counts, not lower bounds: one item too many or too few in any withdrawal fails the
        // test.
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
        // The door walk is checked after the items, as the task sets off only once it carries
        // them.
        assertWalksLastTowards(client, AnimalMagnetismTask.doorPoint);
    }

    @Test
    void bankCheckerOrdersTheWaterfallSuppliesTheBankLacksAndGoesToBuyThem() throws Exception {
        Client client = run(dir, "bankChecker").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        // The order of bankItems is asserted, so the order in which BankChecker queues what is
        // lacking matters; the quantities below line up with it entry by entry.
        assertEquals(Arrays.asList(954, 556, 557, 555),
                BankChecker.bankItems.stream().map(IntTriple::getFirst).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 6, 6, 6),
                BankChecker.bankItems.stream().map(IntTriple::getSecond).collect(Collectors.toList()));
        // running stays true because the buying that the queue feeds has not finished in this run.
        assertTrue(BankChecker.running);
        // the next call takes the coins to the Exchange
        assertEquals(10000000, count(client.inventory, 995));
        assertTrue(client.grandExchangeOpen);
    }

    @Test
    void bankingRoutineTakesThePrinceAliSuppliesAndGoesToHassan() throws Exception {
        Client client = run(dir, "bankingRoutine").client;

        // fewer coins than the 100 it takes: what there is comes out, and it sets off all the same
        assertEquals("GrandExchange open bank", client.interactions.get(0));
        // The withdrawal records the banked amount, x60, so a task that insisted on the full sum
        // would fail here.
        assertEquals("Bank withdraw Coins#995 x60", client.interactions.get(1));
        assertEquals(60, count(client.inventory, 995));
        // Nine supplies come out once each, and below two come out three apiece.
        for (int id : new int[]{1761, 2349, 1765, 592, 1951, 1933, 1929, 1013, 954}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(3, count(client.inventory, 1759));
        assertEquals(3, count(client.inventory, 1917));
        // The test ends on the walk towards Hassan, set off even with the short purse.
        assertWalksLastTowards(client, BankingRoutine.hassanPoint);
    }
}
