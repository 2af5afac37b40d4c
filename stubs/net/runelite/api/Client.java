/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.widgets.Tab;

/**
 * The one place where the stand-in keeps the game's state. The static API classes read and change it.
 */
public class Client {
    public GameState gameState = GameState.LOGGED_IN;
    public Player localPlayer = new Player("", new WorldPoint(3222, 3218, 0), 3);
    public final List<Player> players = new ArrayList<>();
    public final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> boostedLevels = new EnumMap<>(Skill.class);
    public final Map<Skill, Integer> experience = new EnumMap<>(Skill.class);
    public final Map<Integer, Integer> varps = new HashMap<>();
    public final Map<Integer, Integer> varbits = new HashMap<>();
    public final Map<Quest, QuestState> questStates = new EnumMap<>(Quest.class);
    public final List<Item> inventory = new ArrayList<>();
    public final List<Item> equipment = new ArrayList<>();
    public final List<Item> bank = new ArrayList<>();
    public boolean bankOpen;
    public boolean grandExchangeOpen;
    public boolean shopOpen;
    /** What the open shop sells. */
    public final List<Item> shop = new ArrayList<>();
    public final List<NPC> npcs = new ArrayList<>();
    public final List<TileObject> objects = new ArrayList<>();
    public final List<TileItem> groundItems = new ArrayList<>();
    public boolean dialogOpen;
    public String dialogText;
    public final List<String> dialogOptions = new ArrayList<>();
    public boolean productionOpen;
    public final List<String> productionOptions = new ArrayList<>();
    /** What the make-X screen offers when a use opens it. */
    public final List<String> makeOptions = new ArrayList<>();
    public final Map<Integer, Widget> widgets = new HashMap<>();
    public int runEnergy = 100;
    public boolean runEnabled;
    public int world = 301;
    /** The world list, and whether the world the player is on is a members' world. */
    public final List<World> worlds = new ArrayList<>();
    public boolean membersWorld = true;
    public Tab openTab = Tab.INVENTORY;
    /** Item definitions by id. */
    public final Map<Integer, ItemComposition> itemDefinitions = new HashMap<>();
    /** The Grand Exchange: the offers in its slots, each item's guide price, and the offer being set up. */
    public final List<GrandExchangeOffer> grandExchangeOffers = new ArrayList<>();
    public final Map<Integer, Integer> guidePrices = new HashMap<>();
    public boolean geBuying;
    public boolean geSelling;
    public boolean geSearching;
    public int geItemId = -1;
    public int geQuantity;
    public int gePrice;
    public int wildyLevel;
    public String discordId = "";
    /** Game ticks gone by, the tick at which the run ends, and what the client does on each tick. */
    public long tick;
    public long endTick = Long.MAX_VALUE;
    public Runnable onTick = () -> { };
    /** Every interaction: what, on what, with which action. */
    public final List<String> interactions = new ArrayList<>();

    public Client() {
        players.add(localPlayer);
        for (Skill skill : Skill.values()) {
            levels.put(skill, skill == Skill.HITPOINTS ? 10 : 1);
            experience.put(skill, skill == Skill.HITPOINTS ? 1154 : 0);
        }
    }

    public Player getLocalPlayer() {
        return localPlayer;
    }

    public String getDiscordId() {
        return discordId;
    }

    /** The value of a varbit. */
    public int getVar(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }

    /** A menu entry that is clicked is logged. */
    public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
        interactions.add("Menu " + option + " " + target + " " + identifier + " " + opcode + " " + param0 + " " + param1);
    }

    /** Logs an interaction; an entity that the world marks as a bank opens the bank. */
    public void interact(String what, String on, Object action, boolean isBank) {
        interactions.add(what + " " + on + " " + action);
        if (isBank) {
            bankOpen = true;
        }
    }

    /** The make-X screen opens with what the world offers. */
    public void openProduction() {
        productionOpen = true;
        productionOptions.clear();
        productionOptions.addAll(makeOptions);
    }

    public int getVarbitValue(int varbit) {
        return varbits.getOrDefault(varbit, 0);
    }

    public int getVarpValue(int varp) {
        return varps.getOrDefault(varp, 0);
    }

    /** A definition the world does not hold is the client's blank one, named "null". */
    public ItemComposition getItemComposition(int id) {
        return itemDefinitions.getOrDefault(id, new ItemComposition(id, "null", -1));
    }

    public boolean isItemDefinitionCached(int id) {
        return itemDefinitions.containsKey(id);
    }

    public int getPlane() {
        return localPlayer.getWorldLocation().getPlane();
    }

    /** The south-west corner of the loaded scene: 104 by 104 tiles, from the 8-tile chunk six chunks before the player's. */
    public int getBaseX() {
        return ((localPlayer.getWorldLocation().getX() >> 3) - 6) << 3;
    }

    public int getBaseY() {
        return ((localPlayer.getWorldLocation().getY() >> 3) - 6) << 3;
    }

    /** Whether the point is on the player's floor within the loaded scene, where the client sees what stands. */
    public boolean inScene(WorldPoint point) {
        int x = point.getX() - getBaseX();
        int y = point.getY() - getBaseY();
        return point.getPlane() == getPlane() && x >= 0 && x < 104 && y >= 0 && y < 104;
    }

    public int getWorld() {
        return world;
    }

    public World createWorld() {
        return new World();
    }

    /** A click on the scene: a walk click moves the player to the clicked tile. */
    public void interact(int identifier, int opcode, int param0, int param1, int clickX, int clickY) {
        interactions.add("Click " + identifier + " " + opcode + " " + param0 + " " + param1 + " at " + clickX + "," + clickY);
        if (opcode == MenuAction.WALK.getId()) {
            localPlayer.setWorldLocation(new WorldPoint(getBaseX() + param0, getBaseY() + param1, getPlane()));
        }
    }

    /**
     * Moves the clock on a tick at a time, each tick doing the client's part; once the run's ticks are spent a
     * sleeping plug-in is stopped, as stopping a script does.
     */
    public void advance(long ticks) {
        for (long i = 0; i < ticks; i++) {
            if (++tick >= endTick) {
                throw new ThreadDeath();
            }
            onTick.run();
        }
    }
}
