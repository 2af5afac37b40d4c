package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.Launcher;

/** What the tests share: running a world file, and reading what the run left. */
public class Worlds {

    static final Path WORLDS = Paths.get("src/test/resources/worlds");

    /** Where the banking worlds start: at the Grand Exchange. */
    static final WorldPoint START = new WorldPoint(3164, 3486, 0);

    /** Runs the named world of src/test/resources/worlds, dropping what it prints; its overlays go to dir/o.png. */
    public static Launcher.Run run(Path dir, String world) throws Exception {
        return run(dir, world, new ByteArrayOutputStream());
    }

    public static Launcher.Run run(Path dir, String world, OutputStream printed) throws Exception {
        return run(dir, WORLDS.resolve(world + ".txt"), printed);
    }

    public static Launcher.Run run(Path dir, Path world, OutputStream printed) throws Exception {
        return Launcher.run(world, dir.resolve("o.png"), new PrintStream(printed, true));
    }

    static int count(List<Item> items, int id) {
        return items.stream().filter(item -> item.getId() == id).mapToInt(Item::getQuantity).sum();
    }

    static List<Integer> ids(List<Item> items) {
        return items.stream().map(Item::getId).collect(Collectors.toList());
    }

    static String lastInteraction(Client client) {
        return client.interactions.get(client.interactions.size() - 1);
    }

    static boolean closerThanStart(Client client, WorldPoint target) {
        return client.localPlayer.getWorldLocation().distanceTo(target) < START.distanceTo(target);
    }

    /** A walk to the target was asked for, and the player got nearer to it. */
    static void assertWalkedTowards(Client client, WorldPoint target) {
        assertTrue(client.interactions.contains("Walk to " + target), client.interactions.toString());
        assertTrue(closerThanStart(client, target));
    }

    /** The last step was a walk to the target, and the player got nearer to it. */
    static void assertWalksLastTowards(Client client, WorldPoint target) {
        assertEquals("Walk to " + target, lastInteraction(client));
        assertTrue(closerThanStart(client, target));
    }
}
