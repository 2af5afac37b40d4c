package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.runelite.api.Client;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * How the quest routines pick their step by the quest's stage and the carried items, and Animal Magnetism's report
 * of its completion. Each world is its own.
 */
class QuestRoutineRulesTest {

    @TempDir
    Path dir;

    Launcher.Run run(String world) throws Exception {
        return Launcher.run(Paths.get("src/test/resources/worlds/" + world + ".txt"), dir.resolve("o.png"),
                new PrintStream(new ByteArrayOutputStream(), true));
    }

    @Test
    void bankingRoutinePicksItsStepByTheStageAndTheCarriedItems() throws Exception {
        // stage 10: to Osman
        assertEquals("Walk to " + BankingRoutine.osmanPoint, run("bankingRoutineOsman").client.interactions.get(0));
        // stage 20 beside Osman with the key print: Osman has the key made
        assertEquals("NPC Osman#5095 []", run("bankingRoutineKeyPrint").client.interactions.get(0));
        // the soft clay still carried: Lady Keli's key print comes first, at the jail
        assertEquals("Walk to " + BankingRoutine.jailPoint, run("bankingRoutineSoftClay").client.interactions.get(0));
    }

    @Test
    void bankCheckerPicksItsStepByTheStageAndTheCarriedItems() throws Exception {
        // stage 1 off the falls: to the log raft
        assertEquals("Walk to " + BankChecker.raftPoint, run("bankCheckerRaft").client.interactions.get(0));
        // stage 2 with Baxtorian's book: read it
        assertEquals("Item Book on baxtorian#292 [Read]", run("bankCheckerBook").client.interactions.get(0));
        // stage 3 with Glarial's pebble: to her tombstone
        assertEquals("Walk to " + BankChecker.tombstonePoint, run("bankCheckerPebble").client.interactions.get(0));
    }

    @Test
    void animalMagnetismTaskReportsItsCompletionOnceAndGoesToTheManor() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        Client client;
        System.setErr(new PrintStream(printed, true));
        try {
            client = run("animalMagnetismTaskReport").client;
        } finally {
            System.setErr(err);
        }

        // six calls, one report: its post fails on the hidden address and says so
        String[] posts = printed.toString().split("at app\\.sybevia\\.shamans\\.Stats\\.report\\(", -1);
        assertEquals(2, posts.length, printed.toString());
        assertEquals(1, AnimalMagnetismTask.interactionCount);
        assertEquals(0, Stats.pending);
        assertEquals("Walk to " + AnimalMagnetismTask.doorPoint, client.interactions.get(0));
        assertTrue(client.localPlayer.getWorldLocation().distanceTo(AnimalMagnetismTask.doorPoint) <= 8);
    }
}
