/*
 * Runs each combat-related task in a scripted world built by Worlds.run from a named scenario and
 * the test's temporary directory. It then inspects the client that run returns. Each test checks
 * that the first interaction opened the Grand Exchange bank, that the expected item ids are
 * carried in the given counts, and for most tasks, where the player then walked.
 */
package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalkedTowards;
import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The ranged and combat tasks and the Shayzien armour builder. Each test runs its own world, in which only its task
 * is left undone before it, from the Grand Exchange with its supplies banked.
 */
class CombatTasksTest {

    /**
     * JUnit gives each test a fresh directory, which is handed to run.
     */
    @TempDir
    Path dir;

    @Test
    void animalMagnetismBankerTakesTheLowLevelKitWieldsTheShortbowAndGoesToTrain() throws Exception {
        Client client = run(dir, "animalMagnetismBanker").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        // Each of these ids must be carried exactly once; the arrows and shortbow are counted
        // separately.
        for (int id : new int[]{841, 843, 849, 1095, 1129, 1169, 11126}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(500, count(client.inventory, 882));
        assertEquals(500, count(client.inventory, 809));
        assertEquals(10, count(client.inventory, 8009));
        // The recorded interaction on item 841 is what the test name calls wielding the shortbow.
        assertTrue(client.interactions.contains("Item null#841 [null]"), client.interactions.toString());
        assertWalkedTowards(client, new WorldPoint(3081, 3475, 0));
    }

    @Test
    void rangedBankScriptTakesFoodStaminaAndTeleportsAndGoesToTrain() throws Exception {
        Client client = run(dir, "rangedBankScript").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(24, count(client.inventory, 379));
        assertEquals(1, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 8009));
        assertWalkedTowards(client, new WorldPoint(3081, 3475, 0));
    }

    @Test
    void shamanBankScriptTakesFoodStaminaAndTeleportsAndGoesToTheBoatToKourend() throws Exception {
        Client client = run(dir, "shamanBankScript").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(24, count(client.inventory, 379));
        assertEquals(1, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 8009));
        // The destination is read from ShamanBankScript, so the test follows the point the task
        // itself uses.
        assertWalkedTowards(client, ShamanBankScript.npcMeetPoint);
    }

    @Test
    void shamanAccountBuilderTakesItsGearAndSupplies() throws Exception {
        Client client = run(dir, "shamanAccountBuilder").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 1331));
        assertEquals(1, count(client.inventory, 11968));
        assertEquals(1, count(client.inventory, 11980));
        assertEquals(2, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 2434));
        assertEquals(10, count(client.inventory, 8007));
        // After the run the builder's withdrawal plan is expected to be empty.
        assertTrue(ShamanAccountBuilder.withdrawPlan.isEmpty());
    }
}
