package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.count;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The skill tasks: agility, magic and prayer. Each test runs its own world, with only its task left undone before it.
 */
class SkillTasksTest {

    @TempDir
    Path dir;

    @Test
    void agilityCourseTaskOrdersWhatTheBankLacksAndGoesToBuyIt() throws Exception {
        Launcher.Run run = run(dir, "agilityCourseTask");
        Client client = run.client;

        assertEquals(Arrays.asList(3853, 11980, 21146, 8007, 8010, 8009, 8008, 385, 19619, 11978, 12625),
                AgilityCourseTask.bankItems.stream().map(IntTriple::getFirst).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 2, 2, 10, 10, 10, 10, 60, 10, 1, 20),
                AgilityCourseTask.bankItems.stream().map(IntTriple::getSecond).collect(Collectors.toList()));
        assertTrue(AgilityCourseTask.bankingEnabled);
        // the coins go along to the Exchange
        assertEquals(10000000, count(client.inventory, 995));
        assertTrue(client.grandExchangeOpen);
    }

    @Test
    void agilityCourseRunnerWithdrawsTheGracefulSetAndTheCourseSupplies() throws Exception {
        Launcher.Run run = run(dir, "agilityCourseRunner");
        Client client = run.client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{11850, 11852, 11854, 11856, 11858, 11860, 11980, 21146}) {
            assertEquals(1, count(client.inventory, id), "item " + id);
        }
        for (int id : new int[]{8007, 8008, 8009, 8010}) {
            assertEquals(10, count(client.inventory, id), "item " + id);
        }
        assertEquals(5, count(client.inventory, 12625));
        assertEquals(15, count(client.inventory, 385));
    }

    @Test
    void shamansMagicTaskTakesItsStaffGlovesAndJewelleryOutOnceAndGoesOnToWearThem() throws Exception {
        Client client = run(dir, "shamansMagicTask").client;

        // LoopGuard's bank routine: the staff, the gloves, the ring of dueling and the amulet come out once; with
        // the set carried the bank is closed for the wear step (whose actions are hidden)
        assertEquals(Arrays.asList("GrandExchange open bank", "Bank withdraw null#1381 x1",
                "Bank withdraw Leather gloves#1059 x1", "Bank withdraw Ring of dueling(8)#2552 x1",
                "Bank withdraw Amulet of glory#1704 x1"), client.interactions);
        assertFalse(client.bankOpen);
    }

    @Test
    void alchemyTaskWithdrawsTheTeleportRunesAndCastsCamelotTeleport() throws Exception {
        Launcher.Run run = run(dir, "alchemyTask");
        Client client = run.client;

        assertEquals("GrandExchange open bank", client.interactions.get(0));
        for (int id : new int[]{557, 555, 554, 563}) {
            assertEquals(500, count(client.inventory, id), "item " + id);
        }
        assertTrue(client.interactions.indexOf("Spell CAMELOT_TELEPORT Cast")
                > client.interactions.lastIndexOf("Bank withdraw Law rune#563 x500"), client.interactions.toString());
    }

    @Test
    void magicTrainingTaskTakesTheLongbowsNotedAndCastsHighAlchemyOnThem() throws Exception {
        Launcher.Run run = run(dir, "magicTrainingTask");
        Client client = run.client;

        assertTrue(client.interactions.contains("Bank withdraw Maple longbow (u)#63 x100"), client.interactions.toString());
        assertEquals(0, count(client.inventory, 62));
        WorldPoint here = client.localPlayer.getWorldLocation();
        assertEquals(3487, here.getY());
        assertTrue(here.getX() > 3162 && here.getX() <= 3166, here.toString());
        assertTrue(client.interactions.contains("Spell HIGH_LEVEL_ALCHEMY Cast on Maple longbow (u)#63 x100"),
                client.interactions.toString());
    }

    @Test
    void prayerBankTaskBanksForBonesBeforeItRubsTheAmulet() throws Exception {
        Launcher.Run run = run(dir, "prayerBankTask");
        Client client = run.client;

        // coins and the amulet without bones are no supplies: it banks first, and takes the bones noted
        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(200, count(client.inventory, 537));
        assertEquals(1, count(client.inventory, 21166));
        assertEquals(1, count(client.inventory, 12625));
        assertEquals(10500, count(client.inventory, 995));
        assertTrue(client.interactions.indexOf("Item Burning amulet(5)#21166 [null]")
                > client.interactions.indexOf("Bank withdraw Dragon bones#537 x200"), client.interactions.toString());
    }

    @Test
    void bonePrayerBankerWalksToTheAltarAndOffersTheBones() throws Exception {
        Launcher.Run run = run(dir, "bonePrayerBanker");
        Client client = run.client;

        assertEquals("Walk to (3026, 3835, 0)", client.interactions.get(0));
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(BonePrayerBanker.altarPoint) <= 13);
        assertEquals("Item Dragon bones#536 Use on null#411@(2948, 3820, 0)",
                client.interactions.get(client.interactions.size() - 1));
    }
}
