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
 * The ranged and combat tasks and the Shayzien armour builder. Each test runs its own world, in which only its task
 * is left undone before it, from the Grand Exchange with its supplies banked.
 */
class CombatTasksTest {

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
        assertTrue(client.interactions.contains("Walk to " + target), client.interactions.toString());
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(target) < START.distanceTo(target));
    }

    @Test
    void animalMagnetismBankerTakesTheLowLevelKitWieldsTheShortbowAndGoesToTrain() throws Exception {
        Client client = run("animalMagnetismBanker").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{841, 843, 849, 1095, 1129, 1169, 11126}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        assertEquals(500, count(client.inventory, 882));
        assertEquals(500, count(client.inventory, 809));
        assertEquals(10, count(client.inventory, 8009));
        assertTrue(client.interactions.contains("Item null#841 [null]"), client.interactions.toString());
        assertWalkedTowards(client, new WorldPoint(3081, 3475, 0));
    }

    @Test
    void rangedBankScriptTakesFoodStaminaAndTeleportsAndGoesToTrain() throws Exception {
        Client client = run("rangedBankScript").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(24, count(client.inventory, 379));
        assertEquals(1, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 8009));
        assertWalkedTowards(client, new WorldPoint(3081, 3475, 0));
    }

    @Test
    void shamanBankScriptTakesFoodStaminaAndTeleportsAndGoesToTheBoatToKourend() throws Exception {
        Client client = run("shamanBankScript").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(24, count(client.inventory, 379));
        assertEquals(1, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 8009));
        assertWalkedTowards(client, ShamanBankScript.npcMeetPoint);
    }

    @Test
    void shamanAccountBuilderTakesItsGearAndSupplies() throws Exception {
        Client client = run("shamanAccountBuilder").client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(1, count(client.inventory, 1331));
        assertEquals(1, count(client.inventory, 11968));
        assertEquals(1, count(client.inventory, 11980));
        assertEquals(2, count(client.inventory, 12625));
        assertEquals(10, count(client.inventory, 2434));
        assertEquals(10, count(client.inventory, 8007));
        assertTrue(ShamanAccountBuilder.withdrawPlan.isEmpty());
    }
}
