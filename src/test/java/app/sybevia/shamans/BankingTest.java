package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.ids;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

/** The banking rules the tasks rest on: restocking, walking to a bank, opening it. */
class BankingTest {

    static Client world(int x, int y) {
        Client client = new Client();
        Static.setClient(client);
        client.localPlayer.setWorldLocation(new WorldPoint(x, y, 0));
        return client;
    }

    @Test
    void restockingTakesWhatTheBankHolds() {
        Client client = world(3164, 3486);
        client.bankOpen = true;
        client.bank.add(new Item(555, "Water rune", 500));
        client.bank.add(new Item(1704, "Amulet of glory", 1));
        client.bank.add(new Item(1706, "Amulet of glory(1)", 1));

        // withdrawItemIfStocked: a banked item is taken, a missing one is left alone
        BankAutomation.withdrawItemIfStocked(555, 100);
        BankAutomation.withdrawItemIfStocked(554, 100);
        assertEquals(Collections.singletonList(555), ids(client.inventory));
        assertEquals(100, client.inventory.get(0).getQuantity());
        assertEquals(400, client.bank.get(0).getQuantity());
        assertEquals(1, client.interactions.size());

        // withdrawUntilInInventory: the ids in turn until one of them is carried
        BankAutomation.withdrawUntilInInventory(new int[]{1712, 1704, 1706}, 1);
        assertEquals(Arrays.asList(555, 1704), ids(client.inventory));
        assertTrue(ids(client.bank).contains(1706));

        // LoopGuard at the Exchange: opens the bank, banks what is carried, and with gear missing queues what the
        // bank lacks or holds too little of (under 500 Mind runes), then halts for the Exchange
        client = world(3164, 3486);
        client.inventory.add(new Item(1511, "Logs", 1));
        client.bank.add(new Item(995, "Coins", 100000));
        client.bank.add(new Item(1381, "Staff of air", 1));
        client.bank.add(new Item(558, "Mind rune", 100));
        client.bank.add(new Item(555, "Water rune", 3000));
        LoopGuard.halted = false;
        LoopGuard.requirements.clear();
        LoopGuard.runBankRoutine();
        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertTrue(ids(client.bank).contains(1511));
        assertTrue(LoopGuard.halted);
        List<Integer> queued = new ArrayList<>();
        LoopGuard.requirements.forEach(requirement -> queued.add(requirement.getFirst()));
        assertEquals(Arrays.asList(1059, 1704, 2552, 557, 554, 558, 8007), queued);

        // with the gear banked it takes one of each instead
        client = world(3164, 3486);
        client.bank.addAll(Arrays.asList(new Item(1381, "Staff of air", 1), new Item(1059, "Leather gloves", 1),
                new Item(1704, "Amulet of glory", 1), new Item(2552, "Ring of dueling(8)", 1)));
        LoopGuard.halted = false;
        LoopGuard.requirements.clear();
        LoopGuard.runBankRoutine();
        assertFalse(LoopGuard.halted);
        assertEquals(Arrays.asList(1381, 1059, 2552, 1704), ids(client.inventory));
    }

    @Test
    void walkingToABankGoesToTheGivenOneSaveNearVarrockFaladorOrTheExchange() {
        Client client = world(3222, 3218);
        BankAutomation.walkToBank(BankLocation.DRAYNOR_BANK);
        assertEquals("Walk to " + BankLocation.DRAYNOR_BANK.getCenter(), client.interactions.get(0));

        client = world(3204, 3385);
        BankAutomation.walkToBank(BankLocation.DRAYNOR_BANK);
        assertEquals("Walk to " + BankLocation.VARROCK_WEST_BANK.getCenter(), client.interactions.get(0));

        client = world(BankAutomation.faladorEastPoint.getX() + 40, BankAutomation.faladorEastPoint.getY());
        BankAutomation.walkToBank(BankLocation.DRAYNOR_BANK);
        assertEquals("Walk to " + BankLocation.FALADOR_EAST_BANK.getCenter(), client.interactions.get(0));

        // north-west of Varrock (3130-3178, 3441-3508): to the Exchange
        client = world(3135, 3445);
        BankAutomation.walkToBank(BankLocation.DRAYNOR_BANK);
        assertEquals("Walk to " + GrandExchangeBot.grandExchangePoint, client.interactions.get(0));
    }

    @Test
    void theNearestBankIsOpenedThroughTheExchangeOrABooth() {
        Client client = world(3164, 3486);
        BankAutomation.openNearestBank();
        assertEquals(Collections.singletonList("GrandExchange open bank"), client.interactions);
        assertTrue(client.bankOpen);

        // elsewhere: the booth nearest to the player, found by its hidden name ("")
        client = world(3092, 3245);
        TileObject booth = new TileObject(10355, "", new WorldPoint(3092, 3243, 0), "");
        booth.bank = true;
        client.objects.add(new TileObject(10356, "Bank booth", new WorldPoint(3093, 3245, 0), "Bank"));
        client.objects.add(booth);
        BankAutomation.openNearestBank();
        assertEquals(Collections.singletonList("TileObject #10355 []"), client.interactions);
        assertTrue(client.bankOpen);

        // a booth out of the scene that the client loads (here the Exchange's, 245 tiles off) is not there to open
        client = world(3092, 3245);
        booth = new TileObject(10355, "", new WorldPoint(3165, 3488, 0), "");
        booth.bank = true;
        client.objects.add(booth);
        BankAutomation.openNearestBank();
        assertTrue(client.interactions.isEmpty(), client.interactions.toString());
        assertFalse(client.bankOpen);

        // at Castle Wars: the nearest booth that has the hidden action
        client = world(2440, 3090);
        booth = new TileObject(4483, "", new WorldPoint(2443, 3083, 0), "");
        booth.bank = true;
        client.objects.add(booth);
        BankAutomation.openNearestBank();
        assertTrue(client.bankOpen);
        assertEquals(Arrays.asList("TileObject #4483 [null]", "TileObject #4483 [null]"), client.interactions);
    }
}
