package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.client.Launcher;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Grand Exchange buying (GrandExchangeBot.processOffers), its item names, and the quest report (Stats). */
class GrandExchangeTest {

    @TempDir
    Path dir;

    @BeforeEach
    void noOffersCached() {
        GrandExchangeBot.itemIds.clear();
        GrandExchangeBot.quantities.clear();
        GrandExchangeBot.prices.clear();
    }

    /** Runs a world with the plug-in's printed errors caught. */
    String run(String world, Launcher.Run[] into) throws Exception {
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(errors, true));
        try {
            into[0] = Worlds.run(dir, world);
        } finally {
            System.setErr(err);
        }
        return errors.toString();
    }

    @Test
    void aTasksMissingGearIsQueuedTheCoinsTakenAndTheExchangeOpened() throws Exception {
        Launcher.Run[] run = new Launcher.Run[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        String errors;
        try {
            errors = run("purchase", run);
        } finally {
            System.setOut(stdout);
        }
        String printed = out.toString();
        Client client = run[0].client;

        // ShamanBankTask's restock (LoopGuard) queued what the bank lacks; processOffers took the queue in order
        assertEquals(Arrays.asList(1381, 1059, 1704, 2552, 558, 555, 557, 554, 8007), GrandExchangeBot.itemIds);
        assertEquals(Arrays.asList(1, 1, 1, 1, 5000, 3000, 4000, 8000, 400), GrandExchangeBot.quantities);
        // the coins come out of the bank, the Exchange is opened
        assertEquals(Arrays.asList("GrandExchange open bank", "Bank withdraw Coins#995 x10000000", "GrandExchange open"),
                client.interactions.subList(0, 3));
        // the first item's name comes from the client's item manager, and the buying stops at the hidden text that
        // it is compared with
        assertTrue(printed.contains("Staff of air1381"), printed);
        assertTrue(errors.contains("at app.sybevia.shamans.GrandExchangeBot.hasInventoryItem("),
                errors);
        assertTrue(client.grandExchangeOffers.isEmpty());
    }

    @Test
    void processOffersQueuesOnceWalksToTheExchangeAndOpensItWithCoins() {
        Client client = new Client();
        Static.setClient(client);
        List<IntTriple> offers = new ArrayList<>(Arrays.asList(
                new IntTriple(1381, 1, 2000), new IntTriple(1059, 1, 500), new IntTriple(554, 100, 10)));

        // far from the Exchange without coins: the entries are taken in order, once, and the player walks there
        GrandExchangeBot.processOffers(offers);
        GrandExchangeBot.processOffers(offers);
        assertEquals(Arrays.asList(1381, 1059, 554), GrandExchangeBot.itemIds);
        assertEquals(Arrays.asList(1, 1, 100), GrandExchangeBot.quantities);
        assertEquals(Arrays.asList(2000, 500, 10), GrandExchangeBot.prices);
        assertEquals(Arrays.asList("Walk to " + GrandExchangeBot.grandExchangePoint, "Walk to " + GrandExchangeBot.grandExchangePoint),
                client.interactions);

        // there with coins: the Exchange is opened; the first name look-up gives null and hasInventoryItem throws
        client.localPlayer.setWorldLocation(GrandExchangeBot.grandExchangePoint);
        client.inventory.add(new Item(995, "Coins", 100000));
        assertThrows(NullPointerException.class, () -> GrandExchangeBot.processOffers(offers));
        assertTrue(client.grandExchangeOpen);
        assertTrue(client.grandExchangeOffers.isEmpty());
        assertEquals(3, offers.size());
        assertEquals(3, GrandExchangeBot.itemIds.size());
    }

    @Test
    void aFinishedQuestIsReportedOnceAndThePendingCountCleared() throws Exception {
        Launcher.Run[] run = new Launcher.Run[1];
        String errors = run("report", run);

        // BankTask beside the cook reports (Stats.report); the report's address is hidden, so the post fails
        assertEquals(1, errors.split("at app.sybevia.shamans.Stats.report", -1).length - 1, errors);
        assertTrue(errors.contains("java.net.MalformedURLException"));
        assertEquals(0, Stats.pending);
        assertTrue(run[0].client.interactions.get(0).startsWith("NPC #4626"), run[0].client.interactions.toString());
    }
}
