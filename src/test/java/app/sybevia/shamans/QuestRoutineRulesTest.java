package app.sybevia.shamans;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.runelite.api.Client;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * How the quest routines pick their step by the quest's stage and the carried items, and Animal Magnetism's report
 * of its completion. Each world is its own.
 */
class QuestRoutineRulesTest {

    @TempDir
    Path dir;

    @Test
    void bankingRoutinePicksItsStepByTheStageAndTheCarriedItems() throws Exception {
        // stage 10: to Osman
        assertEquals("Walk to " + BankingRoutine.osmanPoint, run(dir, "bankingRoutineOsman").client.interactions.get(0));
        // stage 20 beside Osman with the key print: Osman has the key made
        assertEquals("NPC Osman#5095 []", run(dir, "bankingRoutineKeyPrint").client.interactions.get(0));
        // the soft clay still carried: Lady Keli's key print comes first, at the jail
        assertEquals("Walk to " + BankingRoutine.jailPoint, run(dir, "bankingRoutineSoftClay").client.interactions.get(0));
        // the wig without the yellow dye: on to Leela
        assertEquals("Walk to " + BankingRoutine.leelaPoint, run(dir, "bankingRoutineWig").client.interactions.get(0));
    }

    @Test
    void bankCheckerPicksItsStepByTheStageAndTheCarriedItems() throws Exception {
        // stage 1 off the falls: to the log raft
        assertEquals("Walk to " + BankChecker.raftPoint, run(dir, "bankCheckerRaft").client.interactions.get(0));
        // stage 2 with Baxtorian's book: read it
        assertEquals("Item Book on baxtorian#292 [Read]", run(dir, "bankCheckerBook").client.interactions.get(0));
        // stage 3 with Glarial's pebble: to her tombstone
        assertEquals("Walk to " + BankChecker.tombstonePoint, run(dir, "bankCheckerPebble").client.interactions.get(0));
        // stage 0 with ten air runes: the bank trims them to the six that the pillars count down from
        Client client = run(dir, "bankCheckerRunes").client;
        assertEquals("GrandExchange open bank", client.interactions.get(0));
        assertEquals(6, Worlds.count(client.inventory, BankChecker.AIR_RUNE));
    }

    @Test
    void animalMagnetismTaskReportsItsCompletionOnceAndGoesToTheManor() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        Client client;
        System.setErr(new PrintStream(printed, true));
        try {
            client = run(dir, "animalMagnetismTaskReport").client;
        } finally {
            System.setErr(err);
        }

        // six calls, one report: its post fails on the hidden address and says so
        String[] posts = printed.toString().split("at app\\.sybevia\\.shamans\\.Stats\\.report\\(", -1);
        assertEquals(2, posts.length, printed.toString());
        assertEquals(1, AnimalMagnetismTask.reportCount);
        assertEquals(0, Stats.pending);
        assertEquals("Walk to " + AnimalMagnetismTask.doorPoint, client.interactions.get(0));
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(AnimalMagnetismTask.doorPoint) <= 8);
    }
}
