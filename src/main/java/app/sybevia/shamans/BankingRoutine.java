/*
 * Plays a second quest with the same stage machine as BankChecker: one action per runCycle call, a
 * purchase queue drained through GrandExchangeBot while running is set, and the bank and
 * walk-and-talk helpers borrowed from BankChecker. Stages 0 and 100 go to Hassan and stage 10 to
 * Osman. Every stage from 20 to 99 is decided by which quest items are still carried.
 */
package app.sybevia.shamans;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;

/**
 * Prince Ali Rescue (varp 273, done at 110): each call takes the quest's next step.
 */
public class BankingRoutine {
    static final int QUEST_VARP = 273;
    static final int COINS = 995;
    static final int SOFT_CLAY = 1761;
    static final int BRONZE_BAR = 2349;
    static final int BALL_OF_WOOL = 1759;
    static final int YELLOW_DYE = 1765;
    static final int ASHES = 592;
    static final int REDBERRIES = 1951;
    static final int POT_OF_FLOUR = 1933;
    static final int BUCKET_OF_WATER = 1929;
    static final int PINK_SKIRT = 1013;
    static final int BEER = 1917;
    static final int ROPE = 954;
    static final int KEY_PRINT = 2423;
    static final int BRONZE_KEY = 2418;
    static final int WIG = 2421;

    // item id, quantity and the price offered for each supply the quest takes
    static final int[][] supplies = {{COINS, 100, 0}, {SOFT_CLAY, 1, 1000}, {BRONZE_BAR, 1, 1000},
            {BALL_OF_WOOL, 3, 500}, {YELLOW_DYE, 1, 1000}, {ASHES, 1, 500}, {REDBERRIES, 1, 500},
            {POT_OF_FLOUR, 1, 500}, {BUCKET_OF_WATER, 1, 500}, {PINK_SKIRT, 1, 1000}, {BEER, 3, 500},
            {ROPE, 1, 500}};

    static final WorldPoint hassanPoint = new WorldPoint(3298, 3163, 0);
    static final WorldPoint osmanPoint = new WorldPoint(3286, 3180, 0);
    static final WorldPoint leelaPoint = new WorldPoint(3113, 3262, 0);
    static final WorldPoint nedPoint = new WorldPoint(3100, 3258, 0);
    static final WorldPoint aggiePoint = new WorldPoint(3086, 3258, 0);
    static final WorldPoint jailPoint = new WorldPoint(3128, 3245, 0);

    /**
     * Every reply the dialog handler may choose across all NPCs of this quest, passed both to
     * talkAt and to handleDialog each call.
     */
    static final String[] chatOptions = {"Can I help you? You must need some help here in the desert.",
            "What is the first thing I must do?",
            "Heard of you? You're famous in Gielinor!", "What's your latest plan then?",
            "How do you know someone won't try to free him?", "Could I see the key please?",
            "Could I touch the key for a moment please?",
            "Ned, could you make other things from wool?", "How about some sort of wig?",
            "I have that now. Please, make me a wig.",
            "Could you think of a way to make skin paste?", "Yes please. Mix me some skin paste.",
            "I have some beer here, fancy one?"};

    public static boolean running;
    public static List<IntTriple> bankItems = new ArrayList<>();

    public static void runCycle() {
        if (running) {
            GrandExchangeBot.processOffers(bankItems);
            if (bankItems.size() < 1) {
                running = false;
            }
        }

        if (!running) {
            int stage = ShamanTasks.getVarpValue(QUEST_VARP);

            // Only stage 0 checks supplies; later stages rely on what was withdrawn then.
            if (stage == 0 && !hasSupplies()) {
                restock();
                return;
            }

            if (stage == 0 || stage == 100) {
                talkAt(hassanPoint, "Hassan");
            }

            if (stage == 10) {
                talkAt(osmanPoint, "Osman");
            }

            // the key print (Lady Keli, soft clay) and the bronze bar go to Osman, who has the key made; Ned makes
            // the wig, the yellow dye turns it blonde, Aggie makes the paste and Leela hands over the key; then Joe
            // the guard takes the beer, Lady Keli is tied up, the key opens the cell and Ali takes the disguise
            if (stage >= 20 && stage < 100) {
                // The position and Prince Ali are looked up on each call even when an earlier
                // branch acts; ali may be null when he is not loaded.
                WorldPoint here = Players.getLocal().getWorldLocation();
                NPC ali = NPCs.getNearest("Prince Ali");
                // The first matching check picks the step, so as each item is used up, the next
                // call falls through to the next errand in this fixed order.
                if (Inventory.contains(SOFT_CLAY)) {
                    talkAt(jailPoint, "Lady Keli");
                } else if (Inventory.contains(KEY_PRINT)) {
                    talkAt(osmanPoint, "Osman");
                } else if (Inventory.contains(BALL_OF_WOOL)) {
                    talkAt(nedPoint, "Ned");
                } else if (Inventory.contains(WIG) && Inventory.contains(YELLOW_DYE)) {
                    Inventory.getFirst(YELLOW_DYE).useOn(Inventory.getFirst(WIG));
                    Time.sleepTicks(2);
                } else if (Inventory.contains(ASHES)) {
                    talkAt(aggiePoint, "Aggie");
                } else if (!Inventory.contains(BRONZE_KEY)) {
                    talkAt(leelaPoint, "Leela");
                } else if (Inventory.contains(BEER)) {
                    talkAt(jailPoint, "Joe");
                } else if (here.distanceTo(jailPoint) > 5) {
                    Movement.walkTo(jailPoint);
                    Time.sleepTicks(1);
                } else if (Inventory.contains(ROPE)) {
                    Inventory.getFirst(ROPE).useOn(NPCs.getNearest("Lady Keli"));
                    Time.sleepTicks(3);
                } else if (ali != null && Reachable.isInteractable(ali)) {
                    NpcDialogHelper.talkToNpc("Prince Ali", chatOptions);
                } else {
                    Inventory.getFirst(BRONZE_KEY).useOn(TileObjects.getNearest("Prison Gate"));
                    Time.sleepTicks(3);
                }
            }

            NpcDialogHelper.handleDialog(chatOptions);
        }
    }

    private static void talkAt(WorldPoint point, String npcName) {
        BankChecker.talkAt(point, npcName, chatOptions);
    }

    private static boolean hasSupplies() {
        for (int[] supply : supplies) {
            // Unlike BankChecker, any count at or above the need passes, and coins are not checked
            // at all.
            if (supply[0] != COINS && Inventory.getCount(supply[0]) < supply[1]) {
                return false;
            }
        }
        return true;
    }

    private static void restock() {
        // Shares BankChecker's restock, so the same rules apply here: everything carried is
        // banked, shortfalls are queued, and coins are never bought.
        running = BankChecker.restock(supplies, bankItems);
    }
}
