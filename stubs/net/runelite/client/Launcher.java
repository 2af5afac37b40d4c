/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.internal.ProviderMethodsModule;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.ItemComposition;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.SceneEntity;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.client.Static;

/**
 * Does the client's part: builds the world from a world file, creates the plug-in through Guice, starts it,
 * then for each tick posts the events and calls its loop, and at the end draws its overlays into a PNG file.
 * Usage: Launcher WORLD_FILE [PNG_FILE]
 */
public class Launcher {
    static final String PLUGIN = "gg.normetro.account.SybeViaShamans";

    /** What a run leaves: the world's state, the plug-in and its overlays. */
    public static class Run {
        public Client client;
        public Script plugin;
        public OverlayManager overlays;
        public final List<Overlay> drawn = new ArrayList<>();
        public final List<Object[]> events = new ArrayList<>();
        public long ticks;
    }

    public static void main(String[] args) throws Exception {
        run(Paths.get(args[0]), Paths.get(args.length > 1 ? args[1] : "overlay.png"), System.out);
    }

    public static Run run(Path world, Path png, PrintStream out) throws Exception {
        Run run = load(lines(world));
        Static.setClient(run.client);
        ConfigManager configManager = new ConfigManager();
        run.overlays = new OverlayManager();
        Client client = run.client;
        Injector parent = Guice.createInjector(binder -> {
            binder.bind(Client.class).toInstance(client);
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(OverlayManager.class).toInstance(run.overlays);
        });
        @SuppressWarnings("unchecked")
        Class<Script> type = (Class<Script>) Class.forName(PLUGIN);
        Script plugin = type.getDeclaredConstructor().newInstance();
        Injector child = parent.createChildInjector(binder -> {
            binder.bind(type).toInstance(plugin);
            binder.install(ProviderMethodsModule.forObject(plugin));
        });
        child.injectMembers(plugin);
        run.plugin = plugin;

        client.endTick = run.ticks;
        plugin.onStart();
        int seen = 0;
        // on each tick the client posts the events that fall due and a game tick, also while the plug-in sleeps;
        // while a handler runs the client's thread is busy, and what falls due waits for it
        boolean[] posting = {false};
        List<Object[]> due = new ArrayList<>(run.events);
        due.sort(Comparator.comparingLong(event -> (long) event[0]));
        // Unlike the client, which posts a game tick about every 600 ms from its own thread, this
        // posts nothing unless client.onTick is called. A call that comes while a handler is still
        // posting gives that tick no GameTick at all, although its due events are kept for a later
        // call.
        client.onTick = () -> {
            if (!posting[0]) {
                posting[0] = true;
                try {
                    while (!due.isEmpty() && (long) due.get(0)[0] <= client.tick) {
                        post(plugin, due.remove(0)[1], out);
                    }
                    post(plugin, new GameTick(), out);
                } finally {
                    posting[0] = false;
                }
            }
        };
        try {
            client.onTick.run();
            while (client.tick < run.ticks && !plugin.isStopped()) {
                long tick = client.tick;
                int delay = 600;
                try {
                    delay = (int) call(plugin, Script.class.getDeclaredMethod("loop"));
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof ThreadDeath) {
                        throw (ThreadDeath) e.getCause();
                    }
                    e.getCause().printStackTrace(out);
                }
                out.println("tick " + tick + " at " + client.localPlayer.getWorldLocation()
                        + " status=" + field(type, "statusText") + " action=" + field(type, "actionText"));
                for (; seen < client.interactions.size(); seen++) {
                    out.println("  > " + client.interactions.get(seen));
                }
                try {
                    // The client would let the script sleep for the returned milliseconds in real
                    // time. Here they become whole ticks by integer division, at least one: a
                    // delay of 1500 advances 2 ticks, and any delay under 1200, including 0 or a
                    // negative value, advances 1.
                    client.advance(tick + Math.max(1, delay / 600) - client.tick);
                } catch (ThreadDeath end) {
                    break;
                }
            }
        } catch (ThreadDeath stopped) {
            out.println("run stopped at tick " + client.tick);
        }
        for (; seen < client.interactions.size(); seen++) {
            out.println("  > " + client.interactions.get(seen));
        }
        client.endTick = Long.MAX_VALUE;
        client.onTick = () -> { };
        run.drawn.addAll(run.overlays.getOverlays());
        draw(run.drawn, png);
        out.println("overlay drawn to " + png);
        call(plugin, type.getDeclaredMethod("shutDown"));
        return run;
    }

    static void post(Object plugin, Object event, PrintStream out) {
        // Only methods declared on the plug-in's own class are searched, and they must match the
        // event's exact class. The client's event bus also registers subscribers that a plug-in
        // inherits from its superclasses.
        for (Method method : plugin.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0] == event.getClass()) {
                try {
                    call(plugin, method, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof ThreadDeath) {
                        throw (ThreadDeath) e.getCause();
                    }
                    e.getCause().printStackTrace(out);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static Object call(Object target, Method method, Object... args) throws IllegalAccessException,
            InvocationTargetException {
        method.setAccessible(true);
        return method.invoke(target, args);
    }

    static Object field(Class<?> type, String name) throws ReflectiveOperationException {
        return type.getField(name).get(null);
    }

    static void draw(List<Overlay> overlays, Path png) throws IOException {
        // Every overlay is drawn at the image's origin onto one fixed 320 by 240 image, and its
        // OverlayPosition is never read. The client's overlay renderer places each overlay on the
        // game canvas according to its position.
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : overlays) {
            try {
                overlay.render(graphics);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        graphics.dispose();
        ImageIO.write(image, "png", png.toFile());
    }

    /** Reads a world file: one fact a line, words split by blanks, '_' in a name for a blank, '-' for null, "" for "". */
    static Run load(List<String> lines) {
        Run run = new Run();
        Client client = new Client();
        run.client = client;
        for (String line : lines) {
            String[] w = line.trim().split("\\s+");
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            switch (w[0]) {
                case "ticks": run.ticks = num(w[1]); break;
                case "player":
                    client.localPlayer = new Player(name(w[1]), point(w, 2), (int) num(w[5]));
                    client.players.set(0, client.localPlayer);
                    break;
                case "other": client.players.add(new Player(name(w[1]), point(w, 2), (int) num(w[5]))); break;
                case "skill":
                    client.levels.put(Skill.valueOf(w[1]), (int) num(w[2]));
                    client.experience.put(Skill.valueOf(w[1]), w.length > 3 ? (int) num(w[3]) : xpFor((int) num(w[2])));
                    break;
                case "boosted": client.boostedLevels.put(Skill.valueOf(w[1]), (int) num(w[2])); break;
                case "varp": client.varps.put((int) num(w[1]), (int) num(w[2])); break;
                case "varbit": client.varbits.put((int) num(w[1]), (int) num(w[2])); break;
                case "quest": client.questStates.put(Quest.valueOf(w[1]), QuestState.valueOf(w[2])); break;
                case "inv": put(client.inventory, item(w)); break;
                case "equip": put(client.equipment, item(w)); break;
                case "bank": put(client.bank, item(w)); break;
                case "item":
                    ItemComposition definition = new ItemComposition((int) num(w[1]), name(w[2]), w.length > 3 ? (int) num(w[3]) : -1);
                    client.itemDefinitions.put(definition.getId(), definition);
                    if (w.length > 3) {
                        ItemComposition note = new ItemComposition(definition.getLinkedNoteId(), definition.getName(), definition.getId());
                        note.noted = true;
                        client.itemDefinitions.put(note.getId(), note);
                    }
                    break;
                case "bankopen": client.bankOpen = true; break;
                case "npc": client.npcs.add(marked(new NPC((int) num(w[1]), name(w[2]), point(w, 3), 0, actions(w, 6)), w)); break;
                case "object": client.objects.add(marked(new TileObject((int) num(w[1]), name(w[2]), point(w, 3), actions(w, 6)), w)); break;
                case "ground": client.groundItems.add(new TileItem((int) num(w[1]), name(w[2]), (int) num(w[3]), point(w, 4))); break;
                case "dialog":
                    String[] parts = line.trim().substring(6).split("\\|");
                    client.dialogOpen = true;
                    client.dialogText = parts[0].trim();
                    for (int i = 1; i < parts.length; i++) {
                        client.dialogOptions.add(parts[i].trim());
                    }
                    break;
                case "widget": client.widgets.put((int) num(w[1]) << 16 | (int) num(w[2]), new Widget((int) num(w[1]) << 16 | (int) num(w[2]), w.length > 3 ? name(w[3]) : null)); break;
                case "child":
                    int id = (int) num(w[1]) << 16 | (int) num(w[2]);
                    client.widgets.computeIfAbsent(id, key -> new Widget(key, null)).children.add(new Widget(id, w.length > 3 ? name(w[3]) : null));
                    break;
                case "production": Arrays.stream(w).skip(1).map(Launcher::name).forEach(client.makeOptions::add); break;
                case "run": client.runEnergy = (int) num(w[1]); client.runEnabled = w.length > 2 && w[2].equals("on"); break;
                case "wildy": client.wildyLevel = (int) num(w[1]); break;
                case "world": client.world = (int) num(w[1]); break;
                case "id": client.discordId = w[1]; break;
                case "state": client.gameState = GameState.valueOf(w[1]); break;
                case "at":
                    long tick = num(w[1]);
                    String rest = String.join(" ", Arrays.copyOfRange(w, 3, w.length));
                    switch (w[2]) {
                        case "chat": run.events.add(new Object[]{tick, new ChatMessage(rest)}); break;
                        case "config": run.events.add(new Object[]{tick, new ConfigChanged(w[3], w[4])}); break;
                        case "login": run.events.add(new Object[]{tick, new LoginStateChanged((int) num(w[3]))}); break;
                        default: throw new IllegalArgumentException("unknown event: " + line);
                    }
                    break;
                default: throw new IllegalArgumentException("unknown line: " + line);
            }
        }
        return run;
    }

    /** The file's lines, each 'include FILE' line (a path beside the file) replaced by that file's lines. */
    static List<String> lines(Path world) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(world)) {
            if (line.startsWith("include ")) {
                lines.addAll(lines(world.resolveSibling(line.substring(8).trim())));
            } else {
                lines.add(line);
            }
        }
        return lines;
    }

    static long num(String word) {
        return Long.parseLong(word);
    }

    static String name(String word) {
        return word.equals("-") ? null : word.equals("\"\"") ? "" : word.replace('_', ' ');
    }

    static WorldPoint point(String[] w, int at) {
        return new WorldPoint((int) num(w[at]), (int) num(w[at + 1]), (int) num(w[at + 2]));
    }

    static Item item(String[] w) {
        return new Item((int) num(w[1]), w.length > 3 ? name(w[3]) : null, (int) num(w[2]));
    }

    /** An item line puts the item in its place, instead of what an earlier line put there. */
    static void put(List<Item> items, Item item) {
        items.removeIf(there -> there.getId() == item.getId());
        items.add(item);
    }

    static String[] actions(String[] w, int from) {
        return Arrays.stream(w).skip(from).filter(a -> !a.equals("bank") && !a.equals("make")).map(Launcher::name).toArray(String[]::new);
    }

    static <T extends SceneEntity> T marked(T entity, String[] w) {
        entity.bank = Arrays.asList(w).contains("bank");
        entity.make = Arrays.asList(w).contains("make");
        return entity;
    }

    /** The experience at which a skill reaches a level. */
    static int xpFor(int level) {
        double points = 0;
        for (int l = 1; l < level; l++) {
            points += Math.floor(l + 300 * Math.pow(2, l / 7.0));
        }
        return (int) Math.floor(points / 4);
    }
}
