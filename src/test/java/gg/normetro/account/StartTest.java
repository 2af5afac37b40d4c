package gg.normetro.account;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import app.sybevia.shamans.BuilderTask;
import app.sybevia.shamans.Stats;
import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void startQueuesTheBuilderAddsTheOverlayAndTakesTheFirstStep(@TempDir Path dir) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Launcher.Run run = run(dir, Paths.get("stubs/worlds/start.txt"), printed);

        assertEquals(1, SybeViaShamans.taskQueue.size());
        assertInstanceOf(BuilderTask.class, SybeViaShamans.taskQueue.get(0));
        assertEquals(1, run.drawn.size());
        assertInstanceOf(BuilderInfoBox.class, run.drawn.get(0));
        assertTrue(run.overlays.getOverlays().isEmpty(), "shutDown removes the overlay");
        assertTrue(Files.size(dir.resolve("o.png")) > 0);
        // the first task walks toward the nearest bank, Lumbridge's, from the start
        assertTrue(run.client.interactions.get(0).startsWith("Walk to"), run.client.interactions.toString());
        assertTrue(run.client.localPlayer.getWorldLocation().distanceTo(
                new net.runelite.api.coords.WorldPoint(3209, 3219, 2)) < 5);
        assertTrue(printed.toString().contains("tick 0 at"));
    }

    @Test
    void aFinishedBuilderStaysQueuedBecauseItsDoneTestThrows(@TempDir Path dir) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Launcher.Run run = run(dir, "startDone", printed);

        // ShamanAccountBuilder's done test reads a hidden name: BuilderTask.isReady() throws out of loop() each tick,
        // so the finished builder is never taken off the queue and no task takes a step
        assertEquals(1, SybeViaShamans.taskQueue.size());
        assertInstanceOf(BuilderTask.class, SybeViaShamans.taskQueue.get(0));
        assertTrue(run.client.interactions.isEmpty(), run.client.interactions.toString());
        assertTrue(printed.toString().contains("at app.sybevia.shamans.ShamanAccountBuilder.isReady"), printed.toString());
        assertTrue(printed.toString().contains("at app.sybevia.shamans.BuilderTask.isReady"));
    }

    @Test
    void withAnEmptyQueueThePluginWalksHomeAndWaitsThere(@TempDir Path dir) throws Exception {
        Launcher.Run run = run(dir, "startHome");
        SybeViaShamans plugin = (SybeViaShamans) run.plugin;
        SybeViaShamans.taskQueue.clear();

        assertEquals(600, plugin.loop());
        assertEquals("Walk to " + Stats.homePoint, run.client.interactions.get(0));
        assertEquals(new WorldPoint(3164, 3466, 0), run.client.localPlayer.getWorldLocation());
        assertEquals("", SybeViaShamans.statusText);
        plugin.loop();
        assertEquals(Stats.homePoint, run.client.localPlayer.getWorldLocation());
        // home (within 3 tiles): it waits there
        plugin.loop();
        assertEquals(2, run.client.interactions.size());
        assertNull(SybeViaShamans.statusText);
    }
}
