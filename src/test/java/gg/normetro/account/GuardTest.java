package gg.normetro.account;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Collections;

import app.sybevia.shamans.BankRunTask;
import app.sybevia.shamans.BonePrayerBanker;
import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.client.Launcher;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** onGameTick: its guard (log out when a player who can attack is about while the bones are carried), its clicks. */
class GuardTest {

    @Test
    void thePluginLogsOutWhenAnAttackerIsNearInTheWildernessWithTheBones(@TempDir Path dir) throws Exception {
        Launcher.Run run = run(dir, "guard");

        assertEquals(Collections.singletonList("Logout"), run.client.interactions);
        assertEquals(GameState.LOGIN_SCREEN, run.client.gameState);
    }

    @Test
    void theGuardsRules(@TempDir Path dir) throws Exception {
        SybeViaShamans plugin = (SybeViaShamans) run(dir, "overlay").plugin;
        WorldPoint wild = new WorldPoint(3100, 3700, 0);

        // who can attack: combat levels within the Wilderness level of one's own, both bounds included
        assertTrue(plugin.isInCombatRange(10, 100, player(90)));
        assertTrue(plugin.isInCombatRange(10, 100, player(110)));
        assertFalse(plugin.isInCombatRange(10, 100, player(89)));
        assertFalse(plugin.isInCombatRange(10, 100, player(111)));
        assertTrue(logsOut(plugin, 10, wild, 110, 536));
        assertFalse(logsOut(plugin, 10, wild, 111, 536));

        // only while carrying item 536 or 537
        assertTrue(logsOut(plugin, 10, wild, 95, 537));
        assertFalse(logsOut(plugin, 10, wild, 95, 526));

        // never inside the safe area (3111-3172, 3600-3652)
        assertFalse(logsOut(plugin, 10, new WorldPoint(3111, 3652, 0), 95, 536));
        assertTrue(logsOut(plugin, 10, new WorldPoint(3110, 3652, 0), 95, 536));

        // out of the Wilderness only within 20 tiles of the Chaos altar
        assertFalse(logsOut(plugin, 0, new WorldPoint(3222, 3218, 0), 100, 536));
        WorldPoint altar = BonePrayerBanker.altarPoint;
        assertTrue(logsOut(plugin, 0, new WorldPoint(altar.getX() + 20, altar.getY(), 0), 100, 536));
        assertFalse(logsOut(plugin, 0, new WorldPoint(altar.getX() + 21, altar.getY(), 0), 100, 536));
    }

    @Test
    void theDialogWatchStopsAtItsHiddenText(@TempDir Path dir) throws Exception {
        SybeViaShamans plugin = (SybeViaShamans) run(dir, "overlay").plugin;
        Client client = new Client();
        Static.setClient(client);
        client.dialogOpen = true;
        client.dialogText = "Any text";

        assertThrows(NullPointerException.class, () -> plugin.onGameTick(new GameTick()));
        assertFalse(BankRunTask.dialogSeen);
    }

    @Test
    void eachGameTickClicksTheButtonThatTheWorldGivesAsAChildOfItsWidget(@TempDir Path dir) throws Exception {
        Launcher.Run run = run(dir, "widgetButton");

        assertEquals("Widget " + (664 << 16 | 29) + ":null [null]", run.client.interactions.get(0));
    }

    static Player player(int combat) {
        return new Player("Pker", new WorldPoint(3103, 3702, 0), combat);
    }

    /** One game tick with the local player (combat 100) at the point and another player near; whether it logs out. */
    static boolean logsOut(SybeViaShamans plugin, int wildy, WorldPoint at, int otherCombat, int carried) {
        Client client = new Client();
        Static.setClient(client);
        client.localPlayer.setWorldLocation(at);
        client.localPlayer.combatLevel = 100;
        client.players.add(new Player("Pker", new WorldPoint(at.getX() + 2, at.getY(), 0), otherCombat));
        client.wildyLevel = wildy;
        client.inventory.add(new Item(carried, "Bones", 1));
        plugin.onGameTick(new GameTick());
        return client.interactions.contains("Logout");
    }
}
