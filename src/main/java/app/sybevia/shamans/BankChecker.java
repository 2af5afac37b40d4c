/*
 * Plays one quest as a stage machine, one in-game action per runTask call. The quest varp, the
 * player's position and what is carried choose the helper, and each helper does a single
 * interaction, then sleeps a few ticks so the next call sees the result. At stage 0 without exact
 * supplies, restock either withdraws them or queues purchases into bankItems and sets running.
 * While running is set, each call passes that queue to GrandExchangeBot.processOffers instead of
 * questing. Every non-running call ends by letting NpcDialogHelper answer any open dialog with
 * chatOptions.
 */
package app.sybevia.shamans;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Waterfall Quest (varp 65, done at 10): each call takes the quest's next step.
 */
public class BankChecker {
    static final int QUEST_VARP = 65;
    static final int ROPE = 954;
    static final int WATER_RUNE = 555;
    static final int AIR_RUNE = 556;
    static final int EARTH_RUNE = 557;
    static final int BOOK = 292;
    static final int GOLRIE_KEY = 293;
    static final int PEBBLE = 294;
    static final int AMULET = 295;
    static final int URN = 296;
    static final int DUNGEON_KEY = 298;

    // item id, quantity and the price offered for each supply the quest takes
    static final int[][] supplies = {{ROPE, 1, 500}, {AIR_RUNE, 6, 50}, {EARTH_RUNE, 6, 50}, {WATER_RUNE, 6, 50}};

    static final WorldPoint almeraPoint = new WorldPoint(2521, 3495, 0);
    static final WorldPoint raftPoint = new WorldPoint(2509, 3494, 0);
    static final WorldPoint bookcasePoint = new WorldPoint(2519, 3426, 1);
    static final WorldPoint golriePoint = new WorldPoint(2514, 9580, 0);
    static final WorldPoint tombstonePoint = new WorldPoint(2559, 3445, 0);
    // Hudon's island (north), the rock below it and the ledge at the waterfall's door (south)
    static final WorldArea fallsArea = new WorldArea(2505, 3460, 15, 26, 0);
    static final WorldArea tombArea = new WorldArea(2520, 9800, 50, 50, 0);
    static final WorldArea dungeonArea = new WorldArea(2550, 9855, 70, 70, 0);

    /**
     * One list serves every NPC in this quest, because talkAt and handleDialog are both given it.
     */
    static final String[] chatOptions = {"How can I help?", "Yes."};

    /**
     * Set only by restock when purchases were queued, and cleared by runTask once the queue is
     * empty; while it is true no quest step is taken.
     */
    public static boolean running;
    /**
     * Shared purchase queue. restock appends to it and processOffers is handed it each running
     * call, and running stays set while it holds any entry.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();

    /**
     * The two checks are separate ifs, so on the call where the queue empties, running drops and
     * the quest step runs in that same call. The stage ifs test one fixed value, so at most one of
     * them acts per call.
     */
    public static void runTask() {
        if (running) {
            GrandExchangeBot.processOffers(bankItems);
            if (bankItems.size() < 1) {
                running = false;
            }
        }

        if (!running) {
            int stage = ShamanTasks.getVarpValue(QUEST_VARP);
            WorldPoint here = Players.getLocal().getWorldLocation();

            // hasSupplies needs exact counts, so carrying 7 air runes instead of 6 also sends the
            // player back to restock.
            if (stage == 0 && !hasSupplies()) {
                restock();
                return;
            }

            if (stage == 0) {
                talkAt(almeraPoint, "Almera");
            }

            if (stage == 1) {
                if (!fallsArea.contains(here)) {
                    useAt(raftPoint, "Log raft", "Board");
                } else {
                    NpcDialogHelper.talkToNpc("Hudon", chatOptions);
                }
            }

            if (stage == 2) {
                if (fallsArea.contains(here)) {
                    crossFalls(false);
                } else if (!Inventory.contains(BOOK)) {
                    useAt(bookcasePoint, "Bookcase", "Search");
                } else {
                    Inventory.getFirst(BOOK).interact("Read");
                    Time.sleepTicks(2);
                }
            }

            // From stage 3 to 9 the stage number is not read further; the branch order decides.
            // The pillar room and holding both relics come first, then leaving the falls, then the
            // tomb, and the pebble last.
            if (stage >= 3 && stage < 10) {
                // With both relics held but still on the falls, this branch wins, so finishQuest
                // crosses with enter set rather than leaving by barrel.
                if (dungeonArea.contains(here) || (hasAmulet() && Inventory.contains(URN))) {
                    finishQuest(here);
                } else if (fallsArea.contains(here)) {
                    crossFalls(false);
                } else if (Inventory.contains(PEBBLE) || tombArea.contains(here)) {
                    takeRelics(here);
                } else {
                    getPebble(here);
                }
            }

            NpcDialogHelper.handleDialog(chatOptions);
        }
    }

    // Golrie, locked in the Tree Gnome Village dungeon, holds Glarial's pebble; a crate there holds his door's key
    private static void getPebble(WorldPoint here) {
        // Walking returns after one tick so the next call re-measures the distance; only within 8
        // tiles does it look for Golrie.
        if (here.distanceTo(golriePoint) > 8) {
            Movement.walkTo(golriePoint);
            Time.sleepTicks(1);
            return;
        }

        NPC golrie = NPCs.getNearest("Golrie");
        // The null check covers Golrie not being loaded; while he cannot be reached the crate
        // gives the key, and the key goes on the door in a later call.
        if (golrie != null && Reachable.isInteractable(golrie)) {
            NpcDialogHelper.talkToNpc("Golrie", chatOptions);
        } else if (!Inventory.contains(GOLRIE_KEY)) {
            TileObjects.getNearest("Crate").interact("Search");
            Time.sleepTicks(3);
        } else {
            Inventory.getFirst(GOLRIE_KEY).useOn(TileObjects.getNearest("Door"));
            Time.sleepTicks(3);
        }
    }

    // the pebble opens Glarial's tomb: her amulet lies in the chest, her urn in the coffin
    private static void takeRelics(WorldPoint here) {
        if (!tombArea.contains(here)) {
            // The pebble is used only from within 3 tiles of the tombstone; once that moves the
            // player into tombArea, the second half of the method runs on later calls.
            if (here.distanceTo(tombstonePoint) > 3) {
                Movement.walkTo(tombstonePoint);
                Time.sleepTicks(1);
            } else {
                Inventory.getFirst(PEBBLE).useOn(TileObjects.getNearest("Glarial's Tombstone"));
                Time.sleepTicks(3);
            }
            return;
        }

        if (!hasAmulet()) {
            TileObject chest = TileObjects.getNearest("Chest");
            // A chest that offers Search is searched, otherwise it is opened, so a closed chest
            // takes two calls: open, then search.
            chest.interact(chest.hasAction("Search") ? "Search" : "Open");
        } else {
            TileObjects.getNearest("Glarial's Tomb").interact("Search");
        }
        Time.sleepTicks(3);
    }

    // wearing the amulet, through the waterfall's door; the key opens the pillar room, where a rune of each
    // element goes on each of the six pillars, the amulet on Glarial's statue and the urn on the chalice
    private static void finishQuest(WorldPoint here) {
        // Outside the dungeon the route is raft to the island, then crossFalls with enter set,
        // which wears the amulet before opening the door.
        if (!dungeonArea.contains(here)) {
            if (fallsArea.contains(here)) {
                crossFalls(true);
            } else {
                useAt(raftPoint, "Log raft", "Board");
            }
            return;
        }

        TileObject pillar = TileObjects.getNearest("Pillar");
        // A missing or unreachable pillar means the player is not yet in the pillar room: the
        // crate is searched until the key is carried, then the key is used on the door.
        if (pillar == null || !Reachable.isInteractable(pillar)) {
            if (!Inventory.contains(DUNGEON_KEY)) {
                TileObjects.getNearest("Crate").interact("Search");
            } else {
                Inventory.getFirst(DUNGEON_KEY).useOn(TileObjects.getNearest("Door"));
            }
            Time.sleepTicks(3);
            return;
        }

        int air = count(AIR_RUNE);
        int earth = count(EARTH_RUNE);
        int water = count(WATER_RUNE);
        // The largest rune count tells how many pillars still lack something. For example, with 6
        // of each, index is 0 and air wins the tie. That leaves 5,6,6, so earth goes on pillar 0,
        // then water. At 5,5,5 the index moves to 1. Each pillar thus gets air, earth and water in
        // turn.
        int most = Math.max(air, Math.max(earth, water));
        if (most > 0) {
            // the pillars in a fixed order: the one being filled is the first still missing its first rune
            List<TileObject> pillars = TileObjects.getAll(o -> "Pillar".equals(o.getName()));
            pillars.sort(Comparator.comparingInt((TileObject o) -> o.getWorldLocation().getX())
                    .thenComparingInt(o -> o.getWorldLocation().getY()));
            int index = 6 - most;
            int rune = air == most ? AIR_RUNE : earth == most ? EARTH_RUNE : WATER_RUNE;
            // The bounds check stops an index outside the loaded pillars, such as a count above 6
            // making it negative.
            if (index >= 0 && index < pillars.size()) {
                Inventory.getFirst(rune).useOn(pillars.get(index));
            }
        } else if (Equipment.contains(AMULET)) {
            Equipment.getFirst(AMULET).interact("Remove");
        } else if (Inventory.contains(AMULET)) {
            Inventory.getFirst(AMULET).useOn(TileObjects.getNearest("Statue of Glarial"));
        } else {
            Inventory.getFirst(URN).useOn(TileObjects.getNearest("Chalice"));
        }
        Time.sleepTicks(3);
    }

    // from the island a rope on the rock, then on the dead tree, reaches the ledge; the barrel there floats ashore
    private static void crossFalls(boolean enter) {
        // The y coordinate alone picks the step. For example, y 3480 is on the island, so the rope
        // goes on the rock; y 3470 means the rope goes on the dead tree; anything below 3466 is
        // the ledge.
        int y = Players.getLocal().getWorldLocation().getY();
        if (y >= 3476) {
            Inventory.getFirst(ROPE).useOn(TileObjects.getNearest("Rock"));
        } else if (y >= 3466) {
            Inventory.getFirst(ROPE).useOn(TileObjects.getNearest("Dead tree"));
        } else if (enter) {
            if (Inventory.contains(AMULET)) {
                Inventory.getFirst(AMULET).interact("Wear");
                Time.sleepTicks(1);
            }
            TileObjects.getNearest("Door").interact("Open");
        } else {
            TileObjects.getNearest("Barrel").interact("Get in");
        }
        Time.sleepTicks(3);
    }

    private static void talkAt(WorldPoint point, String npcName) {
        talkAt(point, npcName, chatOptions);
    }

    // walks to the point, then talks to the NPC there
    static void talkAt(WorldPoint point, String npcName, String[] options) {
        // Walking and talking happen on separate calls. Within 5 tiles it talks, otherwise it
        // walks one step of the way; BankingRoutine uses this overload with its own options.
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 5) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
        } else {
            NpcDialogHelper.talkToNpc(npcName, options);
        }
    }

    private static void useAt(WorldPoint point, String objectName, String action) {
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 5) {
            Movement.walkTo(point);
            Time.sleepTicks(1);
        } else {
            TileObjects.getNearest(objectName).interact(action);
            Time.sleepTicks(3);
        }
    }

    private static boolean hasAmulet() {
        return Inventory.contains(AMULET) || Equipment.contains(AMULET);
    }

    private static int count(int itemId) {
        // Only the first stack's quantity is read, which for stackable runes is the whole count;
        // an absent item counts as 0.
        return Inventory.contains(itemId) ? Inventory.getFirst(itemId).getQuantity() : 0;
    }

    private static boolean hasSupplies() {
        for (int[] supply : supplies) {
            if (count(supply[0]) != supply[1]) {
                return false;
            }
        }
        return true;
    }

    private static void restock() {
        running = restock(supplies, bankItems);
    }

    // at the bank: queues what it lacks (coins aside) for buying, else takes the supplies; true when it queued
    static boolean restock(int[][] supplies, List<IntTriple> bankItems) {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            BankAutomation.walkToBank(bank);
            Time.sleepTicks(2);
        }

        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankAutomation.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                for (int[] supply : supplies) {
                    // An entry is queued when the bank lacks the item or holds less than the
                    // needed count; coin rows are never queued, whatever the bank holds.
                    if (supply[0] != BankingRoutine.COINS
                            && (!Bank.contains(supply[0]) || Bank.getFirst(supply[0]).getQuantity() < supply[1])) {
                        bankItems.add(new IntTriple(supply[0], supply[1], supply[2]));
                    }
                }
                // The whole list is tested, so entries already in the queue from earlier also make
                // this return true and skip the withdrawals.
                if (bankItems.size() > 0) {
                    return true;
                }

                for (int[] supply : supplies) {
                    BankAutomation.withdrawItemIfStocked(supply[0], supply[1]);
                }
            }
        }
        return false;
    }
}
