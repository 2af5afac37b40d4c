package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.assertWalkedTowards;
import static app.sybevia.shamans.Worlds.ids;
import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;

import gg.normetro.account.SybeViaShamans;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The melee tasks that open the build, and BuilderTask's choice of the task to run. Each test runs its own world. */
class EarlyTasksTest {

    @TempDir
    Path dir;

    @Test
    void shamanSybeViaBanksANewAccountsGearAtTheExchangeThenSetsItsStyleAndWalksToTheFight() throws Exception {
        Launcher.Run run = run(dir, "shamanSybeVia");

        assertEquals("GrandExchange open bank", run.client.interactions.get(0));
        // the carried logs went into the bank, the gear, the coins and the food came out
        assertEquals("Bank deposit Logs#1511 x1", run.client.interactions.get(1));
        assertTrue(ids(run.client.inventory).containsAll(Arrays.asList(1331, 1123, 1073, 1161, 1199, 1704, 11126)),
                run.client.inventory.toString());
        assertEquals(1000, run.client.inventory.stream().filter(i -> i.getId() == 995).findFirst().get().getQuantity());
        assertEquals(100, run.client.inventory.stream().filter(i -> i.getId() == 379).findFirst().get().getQuantity());
        // with its gear: the defensive style set, and under Attack and Strength 20 off to its own fight
        assertEquals(3, run.client.varps.get(43));
        assertWalkedTowards(run.client, ShamanSybeVia.fightPoint);
        assertEquals(ShamanSybeVia.fightPoint, run.client.localPlayer.getWorldLocation());
    }

    @Test
    void shamanSetupTaskTakesANewAccountWithItsGearToItsFight() throws Exception {
        Launcher.Run run = run(dir, "shamanSetupTaskFight");

        assertTrue(ids(run.client.inventory).containsAll(Arrays.asList(1331, 1123, 1073, 1161, 1199, 1704, 11126)),
                run.client.inventory.toString());
        assertWalkedTowards(run.client, ShamanSetupTask.walkTarget);
        assertTrue(ShamanSetupTask.fightArea.contains(run.client.localPlayer.getWorldLocation()));
    }

    @Test
    void shamanSetupTaskQueuesWhatTheBankLacksAndTakesTheCoinsToTheExchange() throws Exception {
        Launcher.Run run = run(dir, "shamanSetupTask");

        // Attack 40+: the rune scimitar and the food are banked, the rest is to be bought
        assertEquals(Arrays.asList(8007, 8008, 11126, 1704, 1161, 1073, 1199, 1123, 1331),
                ShamanSetupTask.bankItems.stream().map(IntTriple::getFirst).collect(Collectors.toList()));
        assertTrue(ShamanSetupTask.running);
        assertEquals(Arrays.asList("GrandExchange open bank", "Bank withdraw Coins#995 x10000000", "GrandExchange open"),
                run.client.interactions);
        assertEquals(Arrays.asList(995), ids(run.client.inventory));
        assertTrue(run.client.grandExchangeOpen);
    }

    @Test
    void builderTaskRunsTheFirstTaskInItsOrderThatIsNotDone() throws Exception {
        // Cook's Assistant and Witch's House both undone: the earlier one, BankTask, is run
        Launcher.Run run = run(dir, "builderTask");

        BuilderTask builder = (BuilderTask) SybeViaShamans.taskQueue.get(0);
        assertInstanceOf(BankTask.class, builder.next());
        assertEquals("Walk to " + BankTask.kitchenPoint, run.client.interactions.get(0));
        assertEquals(new WorldPoint(3207, 3214, 0), run.client.localPlayer.getWorldLocation());
    }
}
