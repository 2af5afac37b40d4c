/*
 * Runs one automated task loop: each getDelay call runs runCycle, which either passes the shared
 * requests list to GrandExchangeBot.processOffers while working is true, or, once varp 273 reaches
 * 110, banks for a fixed item kit, walks through two varbit-gated stages and then steps through
 * handleTransport's tile-by-tile route. When the bank runs short, collectRequests appends
 * IntTriple entries to requests and working is set, so later cycles hand that list on before
 * banking resumes. All ids, coordinates and text come from the constants and decodedStrings
 * tables, which the static initializer fills in that order. All state is in static fields, so
 * every instance shares it.
 */
package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankTask3 implements Task {
    static WorldPoint anchorPoint = new WorldPoint(0, 0, 0);
    static int anchorPlane = 0;
    /**
     * Mode switch read at the top of runCycle: while true, the cycle only passes requests to
     * processOffers. runCycle sets it true after collectRequests runs, and back to false once
     * requests is empty.
     */
    public static boolean working = false;
    /**
     * Shared list of IntTriple entries appended by collectRequests and passed whole to
     * processOffers on each working cycle. No code in this class removes entries, so working only
     * clears once processOffers has emptied the list.
     */
    public static List<IntTriple> requests = new ArrayList<>();
    public static boolean paused = false;

    /**
     * Text table indexed through constants, so decodedStrings[constants[14]] reads slot 5. Slots
     * that initStrings never assigns stay null.
     */
    private static String[] decodedStrings;
    /**
     * Lookup table of every number the class uses, from ids and tile coordinates to tick counts
     * and indexes into decodedStrings. Slots 0, 5, 9 and 20 are derived expressions that evaluate
     * to 1, 2, 3 and 8.
     */
    private static int[] constants;
    private static String[] cachedStrings;
    static {
        // initConstants must run first, because initStrings sizes its array from constants[103]
        // and picks each slot through constants, and decodeXor starts its key index at
        // constants[1].
        initConstants();
        initStrings();
        cachedStrings = new String[constants[0]];
        cachedStrings[constants[1]] = decodedStrings[constants[102]];
    }



    @Override
    public boolean isFinished() {
        // constants[1] is 0, so this returns false on every call and the task never reports itself
        // finished.
        return constants[1] != 0;
    }

    public static void runCycle() {
        // While working is set, the cycle only forwards the list. The size check below compares
        // against constants[0] = 1, so working clears only when requests.size() is 0.
        if (isNonZero(working ? 1 : 0)) {
            GrandExchangeBot.processOffers(requests);
            if (isLess(requests.size(), constants[0])) {
                System.out.println(decodedStrings[constants[1]]);
                working = constants[1] != 0;
            }
        }
        // Tested after the working block rather than in an else branch, so a cycle that just
        // cleared working goes straight on to banking in the same call.
        if (isZero(working ? 1 : 0)) {
            // Below 110 in varp 273, BankingRoutine handles the cycle. The second test re-reads
            // the varp, so if BankingRoutine raises it to 110 or more, the steps below also run in
            // the same call.
            if (isLess(ShamanTasks.getVarpValue(constants[2]), constants[3])) {
                BankingRoutine.runCycle();
            }

            if (isAtLeast(ShamanTasks.getVarpValue(constants[2]), constants[3])) {
                // Banking runs only when hasRequiredItems is false. The bank is opened and the
                // account fully emptied before any withdrawal, so inventory and equipment start
                // from nothing each time.
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation bankLoc = BankLocation.getNearest();
                    // The two tests call getArea().contains separately, so the player walks one
                    // cycle and is checked for arrival on a later cycle. A null nearest bank skips
                    // both branches.
                    if (isNotNull(bankLoc) && isZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.statusText = decodedStrings[constants[0]];
                        BankAutomation.walkToBank(bankLoc);
                    }
                    if (isNotNull(bankLoc) && isNonZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankAutomation.openNearestBank();
                            // Blocks for up to constants[4] = 5000 ms until the bank reports open.
                            // If it is still closed, the Bank.isOpen() test below skips the rest
                            // until the next cycle.
                            Time.sleepUntil(() -> Bank.isOpen(), (constants[4]));
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.statusText = decodedStrings[constants[5]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[6]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[5]);
                            }
                            // Item 12625 in stock but below 10 triggers a restock. collectRequests
                            // asks for 60 of it, so after a restock there is room for several kits
                            // before the threshold trips again.
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isLess(Bank.getFirst(constants[7]).getQuantity(), constants[8])) {
                                collectRequests();
                                System.out.println(decodedStrings[constants[9]]);
                                working = constants[0] != 0;
                                return;
                            }
                            // allInBank must confirm items 8007, 12625 and 2552 before anything is
                            // withdrawn. Otherwise the same restock path runs and the method
                            // returns, leaving the bank open.
                            if (isZero(ShamanTasks.allInBank(constants[10], constants[7], constants[11]) ? 1 : 0)) {
                                collectRequests();
                                System.out.println(decodedStrings[constants[6]]);
                                working = constants[0] != 0;
                                return;
                            }
                            if (isNonZero(ShamanTasks.allInBank(constants[10], constants[7], constants[11]) ? 1 : 0)) {
                                // Withdraws 10 of item 8007 (constants[10] = ~0x20a8 & 0x3FEF =
                                // 0x1F47 = 8007), 23 of 12625 and 1 of 2552. These are the items
                                // hasRequiredItems later checks for.
                                BankAutomation.withdrawItemIfStocked(constants[10], constants[8]);
                                BankAutomation.withdrawItemIfStocked(constants[7], constants[12]);
                                BankAutomation.withdrawItemIfStocked(constants[11], constants[0]);
                            }
                        }
                    }
                }
                // Applies to any item in LookupTables.staminaPotionIds once run energy is below
                // 50, before the travel steps below, so long walks start with energy restored.
                if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0) && isLess(Movement.getRunEnergy(), (constants[13]))) {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(decodedStrings[constants[14]]);
                    Time.sleepTicks(constants[0]);
                }
                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    // Item 2552 is equipped each cycle before any stage check, and
                    // hasRequiredItems accepts it either equipped or still in the inventory.
                    ShamanTasks.wieldItem(constants[11]);
                    // Varbit 3329 picks the stage: 0 means first stage, 1 with varbit 3328 at 0
                    // means second stage, and both at 1 means travel. Each branch re-reads the
                    // varbits, so one cycle can move into a later stage.
                    if (isLess(Vars.getBit(constants[15]), constants[0])) {
                        WorldPoint lobbyPoint = new WorldPoint(constants[16], constants[17], constants[1]);
                        // Walks only while more than 10 tiles from (3289, 3182, 0) and talks once
                        // within 10. Both tests re-measure the distance, so a short walk can
                        // finish and trigger the dialogue in the same cycle.
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(lobbyPoint), constants[8])) {
                            SybeViaShamans.statusText = decodedStrings[constants[18]];
                            Movement.walkTo(lobbyPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(lobbyPoint), constants[8])) {
                            NpcDialogHelper.talkToNpc(decodedStrings[constants[19]], new String[]{decodedStrings[constants[20]]});
                        }
                    }
                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isZero(Vars.getBit(constants[21]))) {
                        // Second stage centres on (3320, 3139, 0) with a 7-tile radius. It
                        // interacts with the nearest object whose name and action match
                        // decodedStrings entries, and falls back to a five-option NPC dialogue
                        // only when no such object exists.
                        WorldPoint lecternPoint = new WorldPoint(constants[22], constants[23], constants[1]);
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(lecternPoint), constants[19])) {
                            SybeViaShamans.statusText = decodedStrings[constants[24]];
                            Movement.walkTo(lecternPoint);
                            Time.sleepTicks(constants[0]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(lecternPoint), constants[19])) {
                            TileObject lectern = TileObjects.getNearest(object -> isNonZero(object.getName().contains(decodedStrings[constants[100]]) ? 1 : 0) && isNonZero(object.hasAction(decodedStrings[constants[101]]) ? 1 : 0));
                            if (isNotNull(lectern)) {
                                lectern.interact(decodedStrings[constants[8]]);
                                Time.sleepTicks(constants[6]);
                            }
                            if (isNull(lectern)) {
                                NpcDialogHelper.talkToNpc(decodedStrings[constants[25]], new String[]{decodedStrings[constants[26]], decodedStrings[constants[27]], decodedStrings[constants[28]], decodedStrings[constants[29]], decodedStrings[constants[30]]});
                            }
                        }
                    }
                    if (isEqual(Vars.getBit(constants[15]), constants[0]) && isEqual(Vars.getBit(constants[21]), constants[0])) {
                        // WorldArea takes x, y, width, height and plane, so this covers x
                        // 2884..2940 and y 5442..5500 on plane 0. Outside it the player returns to
                        // the same point used by the second stage; inside it handleTransport takes
                        // over.
                        WorldArea overlookArea = new WorldArea(constants[31], constants[32], constants[33], constants[34], constants[1]);
                        if (isZero(overlookArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            WorldPoint lecternReturn = new WorldPoint(constants[22], constants[23], constants[1]);
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(lecternReturn), constants[19])) {
                                SybeViaShamans.statusText = decodedStrings[constants[35]];
                                Movement.walkTo(lecternReturn);
                                Time.sleepTicks(constants[0]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(lecternReturn), constants[19])) {
                                TileObject lectern = TileObjects.getNearest(object -> isNonZero(object.getName().contains(decodedStrings[constants[98]]) ? 1 : 0) && isNonZero(object.hasAction(decodedStrings[constants[99]]) ? 1 : 0));
                                if (isNotNull(lectern)) {
                                    lectern.interact(decodedStrings[constants[36]]);
                                    Time.sleepTicks(constants[6]);
                                }
                                if (isNull(lectern)) {
                                    SybeViaShamans.statusText = decodedStrings[constants[37]];
                                    // NPCs.getNearest result is used without a null check, so a
                                    // missing NPC throws here, and getDelay catches it.
                                    NPCs.getNearest(decodedStrings[constants[38]]).interact(decodedStrings[constants[39]]);
                                    Time.sleepTicks(constants[6]);
                                }
                            }
                        }
                        if (isNonZero(overlookArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            handleTransport();
                        }
                    }
                }
            }
        }
    }



    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    @Override
    public int getDelay() {
        // Any exception from runCycle is swallowed, and the same delay is returned either way, so
        // a failed cycle is simply retried after constants[89] = 100.
        try {
            runCycle();
        } catch (Exception ex) {
            return constants[89];
        }
        return constants[89];
    }

    @Override
    public String getName() {
        return decodedStrings[constants[90]];
    }

    @Override
    public boolean isReady() {
        // Gates the task on a Farming level of at least 34.
        return isAtLeast(Skills.getLevel(Skill.FARMING), constants[91]);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Appends up to four IntTriple entries based on what the bank lacks. It does not clear
     * requests first, so a second call before processOffers empties the list queues the same items
     * again.
     */
    private static void collectRequests() {
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            // Item 2552 is requested only when wholly absent, with a count of 1 and a third value
            // drawn by randomBetween from 1440 to 1650.
            IntTriple req = new IntTriple(constants[11], constants[0], ShamanTasks.randomBetween(constants[83], constants[50]));
            requests.add(req);
        }
        // Matches by lowercase name against decodedStrings[34], so any bank item whose name
        // contains that text counts as present, whatever its id. When none does, it queues (11980,
        // 5, 25000).
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[constants[91]])) ? 1 : 0)) {
            IntTriple req = new IntTriple(constants[84], constants[14], constants[85]);
            requests.add(req);
        }
        // Requests 60 of item 12625 when it is absent or below 60, using
        // DialogConstants.staminaPotionPrice as the third value.
        if (isZero(Bank.contains(constants[7]) ? 1 : 0)
                || isNonZero(Bank.contains(constants[7]) ? 1 : 0) && isLess(Bank.getFirst(constants[7]).getQuantity(), constants[86])) {
            IntTriple req = new IntTriple(constants[7], constants[86], DialogConstants.staminaPotionPrice);
            requests.add(req);
        }
        // Item 8007 is requested when absent or below 15, queued as (8007, 40, 900).
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)
                || isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isLess(Bank.getFirst(constants[10]).getQuantity(), constants[29])) {
            IntTriple req = new IntTriple(constants[10], constants[87], constants[88]);
            requests.add(req);
        }
    }

    private static boolean hasRequiredItems() {
        // True only when item 8007 is in the inventory and an item whose name contains
        // decodedStrings[37] is carried. A third item, matched by decodedStrings[36] when worn or
        // decodedStrings[35] when carried, must also be present. All matches are by substring of
        // the item name, so similarly named items also pass.
        return isNonZero(Inventory.contains(constants[10]) ? 1 : 0)
                && isNonZero(Inventory.contains(item -> item.getName().contains(decodedStrings[constants[94]])) ? 1 : 0)
                && (!isZero(Equipment.contains(item -> item.getName().contains(decodedStrings[constants[93]])) ? 1 : 0)
                || isNonZero(Inventory.contains(item -> item.getName().contains(decodedStrings[constants[92]])) ? 1 : 0));
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Each call makes at most one move per sub-area and relies on being called again on later
     * cycles. The player's position and the positions of NPCs 5798 to 5801 decide which step runs.
     */
    private static void handleTransport() {
        if (isZero(isInArea() ? 1 : 0)) {
            SybeViaShamans.statusText = decodedStrings[constants[44]];
            // Items 249, 251, 253 and 255 are dropped before entering, each dropped separately by
            // Item::drop, followed by a one-tick pause.
            if (isNonZero(Inventory.contains(constants[45], constants[46], constants[47], constants[48]) ? 1 : 0)) {
                Inventory.getAll(constants[45], constants[46], constants[47], constants[48]).stream().forEach(Item::drop);
                Time.sleepTicks(constants[0]);
            }
            // Uses the nearest object whose name contains decodedStrings[40] and lies within 2
            // tiles of (2903, 5470, 0). The wait then polls isInArea for a random 1400 to 1650 ms.
            TileObjects.getNearest(ob -> isNonZero(ob.getName().contains(decodedStrings[constants[87]]) ? 1 : 0) && isAtMost(ob.getWorldLocation().distanceTo(new WorldPoint(constants[97], constants[60], constants[1])), constants[5])).interact(decodedStrings[constants[12]]);
            Time.sleepUntil(() -> isInArea(), ShamanTasks.randomBetween(constants[49], constants[50]));
        }
        if (isNonZero(isInArea() ? 1 : 0)) {
            // Each lookup may return null. Every later branch checks the specific NPC it reads
            // before using it.
            NPC lizard = NPCs.getNearest(constants[51]);
            NPC rusted = NPCs.getNearest(constants[52]);
            NPC verdant = NPCs.getNearest(constants[53]);
            NPC impling = NPCs.getNearest(constants[54]);
            // Applies only while the player stands in x 2898..2902, y 5467..5471. It then waits at
            // (2900, 5470) until NPC 5798 enters x 2896..2900, y 5475..5478, and then moves to
            // (2900, 5476).
            if (isNonZero(new WorldArea(constants[55], constants[56], constants[14], constants[14], constants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNotNull(lizard)) {
                WorldArea lizardArea = new WorldArea(constants[57], constants[58], constants[14], constants[6], constants[1]);
                if (isZero(lizardArea.contains(lizard) ? 1 : 0)) {
                    SybeViaShamans.statusText = decodedStrings[constants[42]];
                    WorldPoint lizardPath = new WorldPoint(constants[59], constants[60], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(lizardPath) ? 1 : 0)) {
                        ShamanTasks.clickWorldPoint(lizardPath);
                        Time.sleepTicks(constants[0]);
                    }
                }
                if (isNonZero(lizardArea.contains(lizard) ? 1 : 0)) {
                    WorldPoint lizardPath2 = new WorldPoint(constants[59], constants[61], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(lizardPath2) ? 1 : 0)) {
                        SybeViaShamans.statusText = decodedStrings[constants[62]];
                        ShamanTasks.clickWorldPoint(lizardPath2);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }
            // rustArea spans x 2891..2901, y 5480..5483. reedArea spans x 2897..2902, y
            // 5475..5481. midArea spans x 2896..2898, y 5471..5478. returnArea spans x 2897..2900,
            // y 5470..5473.
            WorldArea rustArea = new WorldArea(constants[63], constants[64], constants[25], constants[6], constants[1]);
            WorldArea reedArea = new WorldArea(constants[65], constants[58], constants[18], constants[19], constants[1]);
            WorldArea midArea = new WorldArea(constants[57], constants[66], constants[9], constants[20], constants[1]);
            WorldArea returnArea = new WorldArea(constants[65], constants[60], constants[6], constants[6], constants[1]);
            if (!isZero(rustArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(reedArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldArea southArea = new WorldArea(constants[63], constants[64], constants[24], constants[9], constants[1]);
                if (isNotNull(rusted) && isNotNull(verdant) && isNotNull(lizard)) {
                    // The status line is set whenever NPC 5799 or NPC 5800 is outside southArea (x
                    // 2891..2899, y 5480..5482), meaning the step below cannot proceed yet.
                    if (!isNonZero(southArea.contains(rusted) ? 1 : 0) || isZero(southArea.contains(verdant) ? 1 : 0)) {
                        SybeViaShamans.statusText = decodedStrings[constants[67]];
                    }
                    // The move to (2891, 5481) happens only when both NPCs 5799 and 5800 are in
                    // southArea and NPC 5798 is in midArea or returnArea. The player must also be
                    // in reedArea and not already on that tile.
                    if (isNonZero(southArea.contains(rusted) ? 1 : 0) && isNonZero(southArea.contains(verdant) ? 1 : 0) && (!isZero(midArea.contains(lizard) ? 1 : 0) || isNonZero(returnArea.contains(lizard) ? 1 : 0))) {
                        WorldPoint reedPath = new WorldPoint(constants[63], constants[68], constants[1]);
                        if (isNonZero(reedArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(reedPath) ? 1 : 0)) {
                            SybeViaShamans.statusText = decodedStrings[constants[69]];
                            ShamanTasks.clickWorldPoint(reedPath);
                            Time.sleepTicks(constants[0]);
                        }
                    }
                }
                // Only once the player stands exactly on (2891, 5481) is the next tile, (2892,
                // 5484), clicked. This chains the route one tile target per cycle.
                if (isNonZero(rustArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(constants[63], constants[68], constants[1])) ? 1 : 0)) {
                    WorldPoint jumpTile = new WorldPoint(constants[70], constants[71], constants[1]);
                    if (isZero(Players.getLocal().getWorldLocation().equals(jumpTile) ? 1 : 0)) {
                        SybeViaShamans.statusText = decodedStrings[constants[72]];
                        ShamanTasks.clickWorldPoint(jumpTile);
                        Time.sleepTicks(constants[0]);
                    }
                }
            }
            // ruinArea covers x 2887..2896, y 5465..5479 and shrineArea x 2887..2890, y
            // 5479..5485. Both object searches below look within 6 tiles of (2891, 5467).
            WorldArea ruinArea = new WorldArea(constants[73], constants[74], constants[8], constants[29], constants[1]);
            WorldArea shrineArea = new WorldArea(constants[73], constants[75], constants[6], constants[19], constants[1]);
            WorldPoint jumpPoint = new WorldPoint(constants[70], constants[71], constants[1]);
            // Acts only from (2892, 5484), and only when NPC 5801 has orientation 1536 with x at
            // least 2893, or orientation 512 with x at least 2896. Example: orientation 512 at x
            // 2895 does not qualify.
            if (isNonZero(Players.getLocal().getWorldLocation().equals(jumpPoint) ? 1 : 0) && isNotNull(impling) && (isEqual(impling.getOrientation(), constants[76]) && !isLess(impling.getWorldLocation().getX(), constants[77]) || (isEqual(impling.getOrientation(), constants[78]) && isAtLeast(impling.getWorldLocation().getX(), constants[57])))) {
                WorldPoint breakPoint = new WorldPoint(constants[63], constants[56], constants[1]);
                TileObject brokenPlant = TileObjects.getNearest(object -> isNonZero(object.getName().contains(decodedStrings[constants[96]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(breakPoint), constants[18]));
                if (isNotNull(brokenPlant)) {
                    SybeViaShamans.statusText = decodedStrings[constants[79]];
                    brokenPlant.interact(decodedStrings[constants[80]]);
                    Time.sleepTicks(constants[5]);
                }
            }
            // This check is independent of the impling test above, so from some tiles both
            // interactions can run in one cycle, each followed by a two-tick pause.
            if (!isZero(ruinArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) || isNonZero(shrineArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint repairPoint = new WorldPoint(constants[63], constants[56], constants[1]);
                TileObject ruinedStair = TileObjects.getNearest(object -> isNonZero(object.getName().contains(decodedStrings[constants[95]]) ? 1 : 0) && isAtMost(object.getWorldLocation().distanceTo(repairPoint), constants[18]));
                if (isNotNull(ruinedStair)) {
                    SybeViaShamans.statusText = decodedStrings[constants[81]];
                    ruinedStair.interact(decodedStrings[constants[82]]);
                    Time.sleepTicks(constants[5]);
                }
            }
        }
    }

    private static String decodeXor(String data, String key) {
        // Base64-decodes the data, reads it as UTF-8, then XORs each char with the key char at the
        // same index modulo the key length. For example, with a 3-char key, char 4 uses key char
        // 1.
        byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
        String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyCharArr = key.toCharArray();
        // Starts at constants[1] = 0, so the first char pairs with the first key char.
        int shift = constants[1];
        for (char c : decoded.toCharArray()) {
            sb.append((char) (c ^ keyCharArr[shift % keyCharArr.length]));
            shift++;
        }
        return sb.toString();
    }

    private static boolean isInArea() {
        // Requires the player inside x 2886..2903, y 5464..5487 on plane 0 and also x at most
        // 2902, so the effective x range is 2886..2902.
        return isNonZero(new WorldArea(constants[40], constants[41], constants[36], constants[42], constants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtMost(Players.getLocal().getWorldLocation().getX(), constants[43]);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        // Sized 104 to cover indexes 0 to 103. Only constants[103] = 46 sizes decodedStrings,
        // which is why initStrings needs this table first.
        constants = new int[104];
        constants[0] = " ".length();
        constants[1] = 0;
        constants[2] = 273;
        constants[3] = 110;
        constants[4] = 5000;
        constants[5] = "  ".length();
        constants[6] = 4;
        constants[7] = 12625;
        constants[8] = 10;
        constants[9] = "   ".length();
        // Evaluates to 0x1F47 = 8007. The complement sets the high bits, and the 0x3FEF mask keeps
        // 14 bits and clears bit 4.
        constants[10] = ~0x20a8 & 0x3FEF;
        constants[11] = 2552;
        constants[12] = 23;
        constants[13] = 50;
        constants[14] = 5;
        constants[15] = 3329;
        constants[16] = 3289;
        constants[17] = 3182;
        constants[18] = 6;
        constants[19] = 7;
        // 0x1b ^ 0x13 = 0x08 = 8, the length decryptDes cuts its key to.
        constants[20] = 0x1b ^ 0x13;
        constants[21] = 3328;
        constants[22] = 3320;
        constants[23] = 3139;
        constants[24] = 9;
        constants[25] = 11;
        constants[26] = 12;
        constants[27] = 13;
        constants[28] = 14;
        constants[29] = 15;
        constants[30] = 16;
        constants[31] = 2884;
        constants[32] = 5442;
        constants[33] = 57;
        constants[34] = 59;
        constants[35] = 17;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 20;
        constants[39] = 21;
        constants[40] = 2886;
        constants[41] = 5464;
        constants[42] = 24;
        constants[43] = 2902;
        constants[44] = 22;
        constants[45] = 249;
        constants[46] = 251;
        constants[47] = 253;
        constants[48] = 255;
        constants[49] = 1400;
        constants[50] = 1650;
        constants[51] = 5798;
        constants[52] = 5799;
        constants[53] = 5800;
        constants[54] = 5801;
        constants[55] = 2898;
        constants[56] = 5467;
        constants[57] = 2896;
        constants[58] = 5475;
        constants[59] = 2900;
        constants[60] = 5470;
        constants[61] = 5476;
        constants[62] = 25;
        constants[63] = 2891;
        constants[64] = 5480;
        constants[65] = 2897;
        constants[66] = 5471;
        constants[67] = 26;
        constants[68] = 5481;
        constants[69] = 27;
        constants[70] = 2892;
        constants[71] = 5484;
        constants[72] = 28;
        constants[73] = 2887;
        constants[74] = 5465;
        constants[75] = 5479;
        constants[76] = 1536;
        constants[77] = 2893;
        constants[78] = 512;
        constants[79] = 29;
        constants[80] = 30;
        constants[81] = 31;
        constants[82] = 32;
        constants[83] = 1440;
        constants[84] = 11980;
        constants[85] = 25000;
        constants[86] = 60;
        constants[87] = 40;
        constants[88] = 900;
        constants[89] = 100;
        constants[90] = 33;
        constants[91] = 34;
        constants[92] = 35;
        constants[93] = 36;
        constants[94] = 37;
        constants[95] = 38;
        constants[96] = 39;
        constants[97] = 2903;
        constants[98] = 41;
        constants[99] = 42;
        constants[100] = 43;
        constants[101] = 44;
        constants[102] = 45;
        constants[103] = 46;
    }

    private static String decryptAes(String data, String password) {
        // Hashes the password into key bytes, decrypts the Base64-decoded data in one doFinal call
        // and decodes the result as UTF-8.
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decodedBytes);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        // Fills 46 slots, each chosen through constants, so the written indexes are not in order.
        // A string's slot number is what callers must use to read it.
        decodedStrings = new String[constants[103]];
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[0]] = decryptDes("", "");
        decodedStrings[constants[5]] = decryptAes("", "");
        decodedStrings[constants[9]] = decryptAes("", "");
        decodedStrings[constants[6]] = decodeXor("", "");
        decodedStrings[constants[14]] = decodeXor("", "");
        decodedStrings[constants[18]] = decryptAes("", "");
        decodedStrings[constants[19]] = decodeXor("", "");
        decodedStrings[constants[20]] = decodeXor("", "");
        decodedStrings[constants[24]] = decryptAes("", "");
        decodedStrings[constants[8]] = decryptDes("", "");
        decodedStrings[constants[25]] = decryptDes("", "");
        decodedStrings[constants[26]] = decryptDes("", "");
        decodedStrings[constants[27]] = decryptDes("", "");
        decodedStrings[constants[28]] = decryptDes("", "");
        decodedStrings[constants[29]] = decryptDes("", "");
        decodedStrings[constants[30]] = decodeXor("", "");
        decodedStrings[constants[35]] = decryptAes("", "");
        decodedStrings[constants[36]] = decryptAes("", "");
        decodedStrings[constants[37]] = decryptDes("", "");
        decodedStrings[constants[38]] = decryptDes("", "");
        decodedStrings[constants[39]] = decryptAes("", "");
        decodedStrings[constants[44]] = decryptDes("", "");
        decodedStrings[constants[12]] = decryptAes("", "");
        decodedStrings[constants[42]] = decodeXor("", "");
        decodedStrings[constants[62]] = decryptAes("", "");
        decodedStrings[constants[67]] = decodeXor("", "");
        decodedStrings[constants[69]] = decodeXor("", "");
        decodedStrings[constants[72]] = decodeXor("", "");
        decodedStrings[constants[79]] = decryptDes("", "");
        decodedStrings[constants[80]] = decryptDes("", "");
        decodedStrings[constants[81]] = decodeXor("", "");
        decodedStrings[constants[82]] = decodeXor("", "");
        decodedStrings[constants[90]] = decryptAes("", "");
        decodedStrings[constants[91]] = decryptAes("", "");
        decodedStrings[constants[92]] = decryptDes("", "");
        decodedStrings[constants[93]] = decodeXor("", "");
        decodedStrings[constants[94]] = decryptDes("", "");
        decodedStrings[constants[95]] = decryptDes("", "");
        decodedStrings[constants[96]] = decodeXor("", "");
        decodedStrings[constants[87]] = decryptAes("", "");
        decodedStrings[constants[98]] = decryptDes("", "");
        decodedStrings[constants[99]] = decodeXor("", "");
        decodedStrings[constants[100]] = decryptAes("", "");
        decodedStrings[constants[101]] = decryptAes("", "");
        decodedStrings[constants[102]] = decryptDes("", "");
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static String decryptDes(String data, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(password.getBytes(StandardCharsets.UTF_8));
            // DES keys are 8 bytes, so only the first constants[20] = 8 bytes of the digest are
            // kept. The rest of the hash is discarded.
            byte[] keyBytes = Arrays.copyOf(digest, constants[20]);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decodedBytes);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }
}
