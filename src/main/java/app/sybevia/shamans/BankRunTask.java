/*
 * Automates a sequence of in-game steps for the local player, one pass per call, keyed on the
 * value of the varp whose id is held in state, and restocks through the bank and GrandExchangeBot
 * in between. getDelay is the entry point: it runs doBankingCycle once, drops any exception, and
 * returns the same delay either way. While running is set, a pass only lets
 * GrandExchangeBot.processOffers work through bankPlan; once running is clear, the pass walks down
 * a chain of separate if-blocks, each testing the varp, the player's position and the inventory
 * before issuing a few walk, interact or dialog actions and sleeping. The private helpers handle
 * banking, the multi-area route to stairPoint and the visit to a fixed set of objects, and
 * queueMissingItems fills bankPlan when the bank lacks a needed item. The static initialiser must
 * fill constants and strings before anything else, because every field, location and name is read
 * from those two tables by index.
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

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BankRunTask implements Task {
    /**
     * Holds a varp id (302, from constants[163]) rather than a value; each stage block reads it
     * through ShamanTasks.getVarpValue and compares the result against small numbers from
     * constants.
     */
    public static int state;
    /**
     * Index table filled by initConstants; most code reads constants[k] for a plain number, so
     * changing one entry changes every place that uses that index, not one meaning.
     */
    private static int[] constants;
    /**
     * These locations are built in the static block from constants; every one is on plane
     * constants[1] (0) except templeTopFloorPoint, which uses constants[5] (2) as its plane.
     */
    public static final WorldPoint kingRoaldPoint;
    public static final WorldPoint templeDoorPoint;
    public static final WorldPoint startPoint;
    public static final WorldPoint exitPoint;
    public static final WorldPoint templeTopFloorPoint;
    public static final WorldPoint templeGroundFloorPoint;
    public static final WorldPoint wellPoint;
    public static final WorldPoint stairPoint;
    /**
     * While true, doBankingCycle only hands bankPlan to GrandExchangeBot and skips all movement;
     * it is set true after queueMissingItems and cleared when bankPlan is found empty.
     */
    public static boolean running = false;
    /**
     * A second varp id (307, from constants[164]); isReady and the last stage block compare its
     * value against constants[3] (5).
     */
    public static int natureSpiritVarp;
    /**
     * Entries of three ints appended by queueMissingItems and passed to
     * GrandExchangeBot.processOffers; the code here only adds to the list and reads its size.
     */
    public static List<IntTriple> bankPlan = new ArrayList<>();
    /**
     * Reset to 0 when the varp reaches 4 and raised to 1 after the one-time Stats.report, so the
     * report fires once per pass through that part of the sequence.
     */
    static int stage;
    static boolean needsReset;
    /**
     * The twenty names built in the static block; the same array is passed to every
     * NpcDialogHelper call here.
     */
    static String[] actionTargets;
    /**
     * Working list for useItemOnMonuments; seven ids are appended on each call and removed from
     * the front as they are used.
     */
    static ArrayList<Integer> objectIds;
    /**
     * Becomes true once the open dialog text contains a given string in the varp 3 block,
     * switching that block from the temple door to kingRoaldPoint; no method here clears it.
     */
    public static boolean dialogSeen;
    /**
     * Filled by initStrings with constants[185] (140) slots; a slot whose decoding throws is left
     * null.
     */
    private static String[] strings;

    /**
     * A single pass; the stage blocks are plain ifs rather than else-ifs and each re-reads the
     * varp, so when one block advances the varp, the next block can act in the same call.
     */
    public static void doBankingCycle() {
        if (running) {
            GrandExchangeBot.processOffers(bankPlan);
            // With constants[0] = 1 this tests for an empty list; the message is printed and
            // running is cleared so the rest of this same call proceeds to the stage blocks.
            if (bankPlan.size() < constants[0]) {
                System.out.println(strings[constants[1]]);
                // constants[1] is 0, so this assigns false; the class writes its booleans as
                // comparisons of 1 or 0 against 0.
                running = constants[1] != 0;
            }
        }

        if (!running) {
            // Varp constants[2] (107) below 5 hands control to ShamanAccountTask for this pass;
            // the banking below only starts once that varp equals exactly 5.
            if (ShamanTasks.getVarpValue(constants[2]) < constants[3])
                ShamanAccountTask.runTask();
            // Banking runs only before the sequence starts (varp value 0), when any of the four
            // hasRequiredItems checks fails.
            if (!hasRequiredItems() && ShamanTasks.getVarpValue(state) < constants[0] && ShamanTasks.getVarpValue(constants[2]) == constants[3]) {
                BankLocation bank = BankLocation.getNearest();
                // Walking and arrival are tested separately and the location is re-read, so a
                // player who reaches the bank area during walkToBank can open it in the same call.
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = strings[constants[0]];
                    BankAutomation.walkToBank(bank);
                }
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        // Waits at most constants[4] (5000) milliseconds for the bank interface;
                        // if it is still closed, the Bank.isOpen check below skips the rest until
                        // a later call.
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);

                    }
                    if (Bank.isOpen()) {
                        SybeViaShamans.statusText = strings[constants[5]];
                        // Deposits inventory and then equipment only when each holds something,
                        // sleeping 4 and 2 ticks so the bank contents settle before the stock
                        // check.
                        if (Inventory.getAll().size() > constants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);

                        }
                        if (Equipment.getAll().size() > constants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[5]);

                        }
                        // If any of the five ids 8007, 1925, 7936, 12625 or 379 is absent, the
                        // missing ones are queued, running is set true and the pass returns, so
                        // later calls buy through GrandExchangeBot before banking is retried.
                        if (!ShamanTasks.allInBank(constants[7], constants[8], constants[9], constants[11], constants[12])) {
                            queueMissingItems();
                            System.out.println(strings[constants[10]]);
                            running = constants[0] != 0;
                            return;
                        } else if (ShamanTasks.allInBank(constants[7], constants[8], constants[9], constants[11], constants[12])) {
                            // Withdraw amounts traced from constants: 8007 x10, 1331 x1, 1925 x1,
                            // 12625 x4, 379 x10; id 1331 is withdrawn here although it is not part
                            // of the stock check.
                            BankAutomation.withdrawItemIfStocked(constants[7], constants[13]);
                            BankAutomation.withdrawItemIfStocked(constants[14], constants[0]);
                            BankAutomation.withdrawItemIfStocked(constants[8], constants[0]);
                            BankAutomation.withdrawItemIfStocked(constants[11], constants[6]);
                            BankAutomation.withdrawItemIfStocked(constants[12], constants[13]);
                        }
                    }
                }
            }
            // Runs on every pass that gets this far, before any stage block; it uses the first
            // match from LookupTables.staminaPotionIds once run energy drops below constants[15]
            // (50).
            if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < constants[15]) {
                Inventory.getFirst(LookupTables.staminaPotionIds).interact(strings[constants[6]]);
                Time.sleepTicks(constants[0]);

            }
            // Same pattern for item 379 with the action at strings[5], taken when
            // ShamanTasks.getHitpointsPercent reports below 60.
            if (Inventory.contains(constants[12]) && ShamanTasks.getHitpointsPercent() < 60.0) {
                Inventory.getFirst(constants[12]).interact(strings[constants[3]]);
                Time.sleepTicks(constants[0]);

            }
            // Varp value 0 with all required items held: walk to within 3 tiles of kingRoaldPoint,
            // closing any dialog first, then talk to the NPC named at strings[8].
            if (ShamanTasks.getVarpValue(state) < constants[0] && hasRequiredItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(kingRoaldPoint) > constants[10]) {
                    SybeViaShamans.statusText = strings[constants[16]];
                    if (Dialog.isOpen())
                        Dialog.close();
                    Movement.walkTo(kingRoaldPoint);
                    Time.sleepTicks(constants[0]);

                }
                // Re-checked after the walk rather than written as else, so arriving during walkTo
                // lets the talk happen in the same call.
                if (Players.getLocal().getWorldLocation().distanceTo(kingRoaldPoint) <= constants[10]) {
                    SybeViaShamans.statusText = strings[constants[17]];
                    NpcDialogHelper.talkToNpc(strings[constants[18]], actionTargets);

                }
            }
            // Varp value 1: go within 2 tiles of templeDoorPoint, then interact with the object at
            // strings[11] only while no dialog is open, so an open dialog is advanced instead of
            // restarted.
            if (ShamanTasks.getVarpValue(state) == constants[0]) {
                if (Players.getLocal().getWorldLocation().distanceTo(templeDoorPoint) > constants[5]) {
                    SybeViaShamans.statusText = strings[constants[19]];
                    Movement.walkTo(templeDoorPoint);
                    Time.sleepTicks(constants[0]);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(templeDoorPoint) <= constants[5]) {
                    SybeViaShamans.statusText = strings[constants[13]];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(strings[constants[20]]).interact(strings[constants[21]]);
                    }
                    NpcDialogHelper.handleDialog(actionTargets);

                }
            }
            // Varp value 2 has three parts that can all run in one pass: reach the point (3405,
            // 3506, 0), get through the door there, then deal with the NPC at strings[22] once it
            // is present.
            if (ShamanTasks.getVarpValue(state) == constants[5]) {
                if (NPCs.getNearest(strings[constants[22]]) == null) {
                    SybeViaShamans.statusText = strings[constants[23]];
                    TileObject table = TileObjects.getNearest(strings[constants[24]]);
                    // A dialog left open near the object at strings[15] (within 4 tiles) is
                    // advanced before any walking, so the walk below does not start while that
                    // dialog is still being handled.
                    if (table != null && Players.getLocal().getWorldLocation().distanceTo(table) <= constants[6] && Dialog.isOpen())
                        NpcDialogHelper.handleDialog(actionTargets);

                    // Walks when no dialog is open, or when the player is more than 5 tiles from
                    // the point even with a dialog open.
                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(constants[25], constants[26], constants[1])) > constants[3]) {
                        Movement.walkTo(new WorldPoint(constants[25], constants[26], constants[1]));
                        Time.sleepTicks(constants[10]);

                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[26], constants[1])) <= constants[3]) {
                    if (NPCs.getNearest(strings[constants[27]]) == null) {
                        TileObject door = TileObjects.getNearest(strings[constants[28]]);
                        if (door != null && !Dialog.isOpen()) {
                            // Both actions are tested on the same door object one after the other,
                            // so whichever of the two names the door offers is the one taken.
                            if (door.hasAction(strings[constants[29]])) {
                                door.interact(strings[constants[30]]);
                                Time.sleepTicks(constants[5]);

                            }
                            if (door.hasAction(strings[constants[31]])) {
                                door.interact(strings[constants[32]]);
                                Time.sleepTicks(constants[5]);

                            }
                        }
                        NpcDialogHelper.handleDialog(actionTargets);

                    }
                }
                if (NPCs.getNearest(strings[constants[33]]) != null) {
                    // Item 1331 is used with the action at strings[23] only while it is carried
                    // and not already equipped, so the action is not repeated after it is worn.
                    if (Inventory.contains(constants[14]) && !Equipment.contains(constants[14]))
                        Inventory.getFirst(constants[14]).interact(strings[constants[34]]);

                    // The NPC is clicked only while the player is interacting with nothing, so an
                    // ongoing interaction is not interrupted by a new click every pass.
                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(strings[constants[35]]).interact(strings[constants[36]]);
                        Time.sleepTicks(constants[5]);

                    }
                }
            }
            // Varp value 3: first return to templeDoorPoint until a dialog line matches, then go
            // back to kingRoaldPoint; dialogSeen decides which half runs.
            if (ShamanTasks.getVarpValue(state) == constants[10]) {
                if (!dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(templeDoorPoint) > constants[5]) {
                        // On the way, item 8007 is used with the action at strings[27] when the
                        // object named at strings[26] is in the scene, followed by a 5-tick wait.
                        if (TileObjects.getNearest(strings[constants[37]]) != null && Inventory.contains(constants[7])) {
                            Inventory.getFirst(constants[7]).interact(strings[constants[38]]);
                            Time.sleepTicks(constants[3]);

                        }
                        SybeViaShamans.statusText = strings[constants[39]];
                        Movement.walkTo(templeDoorPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(templeDoorPoint) <= constants[5]) {
                        SybeViaShamans.statusText = strings[constants[40]];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[constants[41]]).interact(strings[constants[42]]);
                        }
                        NpcDialogHelper.handleDialog(actionTargets);

                        // Checked after handleDialog, so the match is made against whatever dialog
                        // text is on screen once this pass has advanced it.
                        if (Dialog.isOpen() && Dialog.getText().contains(strings[constants[43]])) {
                            dialogSeen = constants[0] != 0;
                        }
                    }
                }
                if (dialogSeen) {
                    if (Players.getLocal().getWorldLocation().distanceTo(kingRoaldPoint) > constants[10]) {
                        SybeViaShamans.statusText = strings[constants[44]];
                        Movement.walkTo(kingRoaldPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(kingRoaldPoint) <= constants[10]) {
                        SybeViaShamans.statusText = strings[constants[45]];
                        NpcDialogHelper.talkToNpc(strings[constants[46]], actionTargets);

                    }
                }
            }
            // Varp value 4 resets stage to 0, so the report in the later stage block can fire
            // again; it banks through bankAndWithdraw until hasBankSupplies holds, then goes to
            // templeTopFloorPoint on plane 2.
            if (ShamanTasks.getVarpValue(state) == constants[6]) {
                stage = constants[1];
                if (!hasBankSupplies()) {
                    bankAndWithdraw();
                }
                // Re-tested after bankAndWithdraw instead of using else, so a withdrawal that
                // completes in this call lets the walk start at once.
                if (hasBankSupplies()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(templeTopFloorPoint) > constants[10]) {
                        SybeViaShamans.statusText = strings[constants[47]];
                        if (Dialog.isOpen())
                            Dialog.close();
                        Movement.walkTo(templeTopFloorPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(templeTopFloorPoint) <= constants[10]) {
                        SybeViaShamans.statusText = strings[constants[48]];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(strings[constants[49]]).interact(strings[constants[50]]);
                        }
                        NpcDialogHelper.handleDialog(actionTargets);

                    }
                }
            }
            // Varp value 5 is driven by inventory contents: with neither item from strings[40] or
            // strings[41], the player goes to the ground-floor spot; with the item at strings[47],
            // the player goes to wellPoint; and the later checks cover the remaining combinations.
            if (ShamanTasks.getVarpValue(state) == constants[3]) {
                if (!Inventory.contains(strings[constants[51]]) && !Inventory.contains(strings[constants[52]])) {
                    // The plane is tested explicitly as well as the distance, so being within 7
                    // tiles on another floor still counts as not arrived.
                    if (Players.getLocal().getWorldLocation().distanceTo(templeGroundFloorPoint) > constants[17] || Players.getLocal().getWorldLocation().getPlane() != constants[1]) {
                        SybeViaShamans.statusText = strings[constants[53]];
                        Movement.walkTo(templeGroundFloorPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(templeGroundFloorPoint) <= constants[17] && Players.getLocal().getWorldLocation().getPlane() == constants[1]) {
                        if (Players.getLocal().getInteracting() == null) {
                            // NPC id 3486 is looked up by id, not by name, and clicked only while
                            // the player has no current interaction target.
                            NPCs.getNearest(constants[54]).interact(strings[constants[55]]);
                            Time.sleepTicks(constants[5]);

                        }
                        TileItem loot = TileItems.getNearest(strings[constants[56]]);
                        // With a full inventory, item 379 is used with the action at strings[45]
                        // before the ground item at strings[44] is picked up.
                        if (Inventory.isFull()) {
                            Inventory.getFirst(constants[12]).interact(strings[constants[57]]);
                            Time.sleepTicks(constants[0]);

                        }
                        if (loot != null) {
                            loot.interact(strings[constants[58]]);
                            Time.sleepTicks(constants[5]);

                        }
                    }
                }
                if (Inventory.contains(strings[constants[59]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) > constants[13]) {
                        SybeViaShamans.statusText = strings[constants[60]];
                        Movement.walkTo(wellPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    // Within 10 tiles of wellPoint, the whole object visit in useItemOnMonuments
                    // runs inside this one call.
                    if (Players.getLocal().getWorldLocation().distanceTo(wellPoint) <= constants[13]) {
                        SybeViaShamans.statusText = strings[constants[61]];
                        useItemOnMonuments();
                    }
                }
                // The inventory test uses strings[50] and strings[51], while the item used on
                // object id 3485 is the one named at strings[53].
                if (Inventory.contains(strings[constants[15]]) && !Inventory.contains(strings[constants[62]])) {
                    SybeViaShamans.statusText = strings[constants[63]];
                    Inventory.getFirst(strings[constants[64]]).useOn(TileObjects.getNearest(constants[65]));
                    Time.sleepTicks(constants[6]);

                }
                // Holding both items from strings[54] and strings[55] sends the player to
                // templeTopFloorPoint, where the item at strings[58] is used on the object at
                // strings[59].
                if (Inventory.contains(strings[constants[66]]) && Inventory.contains(strings[constants[67]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(templeTopFloorPoint) > constants[10]) {
                        SybeViaShamans.statusText = strings[constants[68]];
                        if (Dialog.isOpen())
                            Dialog.close();
                        Movement.walkTo(templeTopFloorPoint);
                        Time.sleepTicks(constants[0]);

                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(templeTopFloorPoint) <= constants[10]) {
                        SybeViaShamans.statusText = strings[constants[69]];
                        Inventory.getFirst(strings[constants[70]]).useOn(TileObjects.getNearest(strings[constants[71]]));
                        Time.sleepTicks(constants[10]);

                    }
                }
            }
            // Varp value 6: when the NPC can be interacted with, the player talks to it; otherwise
            // the object at strings[65] is used. The same reachable-or-object pattern then applies
            // to the object at strings[68] once the item at strings[67] is held.
            if (ShamanTasks.getVarpValue(state) == constants[16]) {
                NPC questNpc = NPCs.getNearest(strings[constants[72]]);
                if (!Inventory.contains(strings[constants[73]]) && questNpc != null) {
                    if (Reachable.isInteractable(questNpc)) {
                        SybeViaShamans.statusText = strings[constants[74]];
                        NpcDialogHelper.talkToNpc(strings[constants[75]], actionTargets);
                    }
                    // Reachability is re-evaluated rather than using else, so if talkToNpc changes
                    // the situation, the object fallback is judged on the new state.
                    if (!Reachable.isInteractable(questNpc)) {
                        SybeViaShamans.statusText = strings[constants[76]];
                        TileObjects.getNearest(strings[constants[77]]).interact(strings[constants[78]]);
                        Time.sleepTicks(constants[5]);

                    }
                }
                if (Inventory.contains(strings[constants[79]])) {
                    TileObject useTarget = TileObjects.getNearest(strings[constants[80]]);
                    if (useTarget != null) {
                        if (Reachable.isInteractable(useTarget)) {
                            SybeViaShamans.statusText = strings[constants[81]];
                            Inventory.getFirst(strings[constants[82]]).useOn(useTarget);
                            Time.sleepTicks(constants[5]);

                        }
                        if (!Reachable.isInteractable(useTarget)) {
                            SybeViaShamans.statusText = strings[constants[83]];
                            TileObjects.getNearest(strings[constants[84]]).interact(strings[constants[85]]);
                            Time.sleepTicks(constants[5]);

                        }
                    }
                }
            }
            // Varp value 7 repeats the reachable-or-object pattern with the NPC at strings[74] and
            // the object at strings[78], with no inventory condition.
            if (ShamanTasks.getVarpValue(state) == constants[17]) {
                NPC questNpc = NPCs.getNearest(strings[constants[86]]);
                if (questNpc != null) {
                    if (Reachable.isInteractable(questNpc)) {
                        SybeViaShamans.statusText = strings[constants[87]];
                        NpcDialogHelper.talkToNpc(strings[constants[88]], actionTargets);
                    }
                    if (!Reachable.isInteractable(questNpc)) {
                        SybeViaShamans.statusText = strings[constants[89]];
                        TileObjects.getNearest(strings[constants[90]]).interact(strings[constants[91]]);
                        Time.sleepTicks(constants[5]);

                    }
                }
            }
            // Varp value 8: reach stairPoint through the same three-way route as walkToStartArea,
            // then talk to the NPC at strings[87].
            if (ShamanTasks.getVarpValue(state) == constants[18]) {
                if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[3]) {
                    SybeViaShamans.statusText = strings[constants[92]];
                    // WorldArea takes x, y, width, height and plane, so this spans 48 by 32 tiles
                    // from (3399, 9879), and the temple area spans 37 by 52 tiles from (3388,
                    // 3462), both on plane 0.
                    WorldArea undergroundArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
                    WorldArea templeArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
                    // Outside both areas the player heads for (3405, 3504, 0); inside the temple
                    // area the player uses the object there to move on; inside the underground
                    // area the player walks on to stairPoint.
                    if (!undergroundArea.contains(Players.getLocal().getWorldLocation()) && !templeArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                        Time.sleepTicks(constants[0]);

                    }
                    if (templeArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3]) {
                            Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                            Time.sleepTicks(constants[0]);

                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3]) {
                            TileObject table = TileObjects.getNearest(strings[constants[98]]);
                            if (table != null) {
                                // Both actions of the object at strings[81] are tried in turn on
                                // the same object, each followed by a 3-tick wait.
                                if (table.hasAction(strings[constants[99]])) {
                                    table.interact(strings[constants[100]]);
                                    Time.sleepTicks(constants[10]);

                                }
                                if (table.hasAction(strings[constants[101]])) {
                                    table.interact(strings[constants[102]]);
                                    Time.sleepTicks(constants[10]);

                                }
                            }
                        }
                    }
                    if (undergroundArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(stairPoint);
                        Time.sleepTicks(constants[0]);

                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= constants[3]) {
                    SybeViaShamans.statusText = strings[constants[103]];
                    NpcDialogHelper.talkToNpc(strings[constants[104]], actionTargets);
                }
            }
            // Covers varp values 10 up to but not including 60; value 9 has no block of its own
            // and is left to the trailing handleDialog.
            if (ShamanTasks.getVarpValue(state) >= constants[13] && ShamanTasks.getVarpValue(state) < constants[72]) {
                if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= constants[3]) {
                    if (Inventory.contains(strings[constants[105]])) {
                        SybeViaShamans.statusText = strings[constants[106]];
                        // Fires once while stage is below 1: it adds 1 to Stats.pending, reports
                        // with the account id field, then sets stage to 1 and zeroes pending, so
                        // one unit is reported per reset of stage.
                        if (stage < constants[0]) {
                            Stats.pending += constants[0];
                            Stats.report(SybeViaShamans.discordId);
                            stage += constants[0];
                            Stats.pending = constants[1];
                            needsReset = constants[1] != 0;
                        }
                        NpcDialogHelper.talkToNpc(strings[constants[107]], actionTargets);
                    }
                }
                // Without the item at strings[91], the player banks through bankSetup; the varp
                // bound repeats the outer range test.
                if (!Inventory.contains(strings[constants[108]]) && ShamanTasks.getVarpValue(state) < constants[72]) {
                    SybeViaShamans.statusText = strings[constants[109]];
                    bankSetup();
                }
                // Holding the item at strings[93] while more than 5 tiles from stairPoint runs the
                // same route logic as the varp 8 block.
                if (Inventory.contains(strings[constants[110]]) && Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[3] && Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[3]) {
                    SybeViaShamans.statusText = strings[constants[111]];
                    WorldArea undergroundArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
                    WorldArea templeArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
                    if (!undergroundArea.contains(Players.getLocal().getWorldLocation()) && !templeArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                        Time.sleepTicks(constants[0]);

                    }
                    if (templeArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3]) {
                            Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                            Time.sleepTicks(constants[0]);

                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3]) {
                            TileObject table = TileObjects.getNearest(strings[constants[112]]);
                            if (table != null) {
                                if (table.hasAction(strings[constants[113]])) {
                                    table.interact(strings[constants[114]]);
                                    Time.sleepTicks(constants[10]);

                                }
                                if (table.hasAction(strings[constants[115]])) {
                                    table.interact(strings[constants[116]]);
                                    Time.sleepTicks(constants[10]);

                                }
                            }
                        }
                    }
                    if (undergroundArea.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(stairPoint);
                        Time.sleepTicks(constants[0]);

                    }
                }
            }
            // From varp value 60 onward, while the second varp is below 5, the player returns to
            // stairPoint and works through the widget and dialog there; isReady uses the opposite
            // of this condition.
            if (ShamanTasks.getVarpValue(state) >= constants[72] && ShamanTasks.getVarpValue(natureSpiritVarp) < constants[3]) {
                SybeViaShamans.statusText = strings[constants[117]];
                if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[3]) {
                    walkToStartArea();
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= constants[3]) {
                    // The widget (153, 16) is looked up three times, once for the null test and
                    // once for each coordinate of its click point, then clicked with the boolean
                    // flag set to true.
                    if (Widgets.get(constants[118], constants[27]) != null) {
                        Mouse.click(Widgets.get(constants[118], constants[27]).getClickPoint().getX(), Widgets.get(constants[118], constants[27]).getClickPoint().getY(), constants[0] != 0);
                        Time.sleepTicks(constants[10]);

                    }
                    NpcDialogHelper.talkToNpc(strings[constants[119]], actionTargets);
                    NpcDialogHelper.handleDialog(actionTargets);

                }

            }
            // Runs at the end of every pass that is not buying, so a dialog opened by any block
            // above is advanced in the same call.
            NpcDialogHelper.handleDialog(actionTargets);
        }

    }

    static {
        // Order matters: constants must exist before initStrings sizes its array, and both tables
        // must exist before the locations and names below are built.
        initConstants();
        initStrings();
        kingRoaldPoint = new WorldPoint(constants[149], constants[150], constants[1]);
        templeDoorPoint = new WorldPoint(constants[151], constants[152], constants[1]);
        startPoint = new WorldPoint(constants[25], constants[153], constants[1]);
        exitPoint = new WorldPoint(constants[154], constants[155], constants[1]);
        templeTopFloorPoint = new WorldPoint(constants[156], constants[152], constants[5]);
        templeGroundFloorPoint = new WorldPoint(constants[157], constants[158], constants[1]);
        wellPoint = new WorldPoint(constants[159], constants[160], constants[1]);
        stairPoint = new WorldPoint(constants[161], constants[162], constants[1]);
        // Only varp ids are stored here; their values are read each time through
        // ShamanTasks.getVarpValue.
        state = constants[163];
        natureSpiritVarp = constants[164];

        // The array has constants[31] (20) slots, and the indices used resolve to 0 through 19 in
        // order, filled from strings[120] to strings[139].
        var names = new String[constants[31]];
        names[constants[1]] = strings[constants[165]];
        names[constants[0]] = strings[constants[166]];
        names[constants[5]] = strings[constants[167]];
        names[constants[10]] = strings[constants[168]];
        names[constants[6]] = strings[constants[169]];
        names[constants[3]] = strings[constants[170]];
        names[constants[16]] = strings[constants[171]];
        names[constants[17]] = strings[constants[172]];
        names[constants[18]] = strings[constants[173]];
        names[constants[19]] = strings[constants[174]];
        names[constants[13]] = strings[constants[175]];
        names[constants[20]] = strings[constants[176]];
        names[constants[21]] = strings[constants[177]];
        names[constants[22]] = strings[constants[178]];
        names[constants[23]] = strings[constants[179]];
        names[constants[24]] = strings[constants[180]];
        names[constants[27]] = strings[constants[181]];
        names[constants[28]] = strings[constants[182]];
        names[constants[29]] = strings[constants[183]];
        names[constants[30]] = strings[constants[184]];

        actionTargets = names;

        // Created empty here; useItemOnMonuments appends to it on each call.
        objectIds = new ArrayList<>();
    }


    /**
     * All four must hold: a positive count of the item named at strings[116], of ids 379 and
     * 12625, and possession of id 8007; it gates both the banking at the start and the varp 0
     * step.
     */
    public static boolean hasRequiredItems() {
        return Inventory.getCount(strings[constants[140]]) > constants[1]
                && Inventory.getCount(constants[12]) > constants[1]
                && Inventory.getCount(constants[11]) > constants[1]
                && Inventory.contains(constants[7]);
    }

    /**
     * Like hasRequiredItems, but it requires the name at strings[117] and id 7936 instead of the
     * name at strings[116] and id 12625; it decides whether the varp 4 block banks or moves on.
     */
    private static boolean hasBankSupplies() {
        return Inventory.getCount(strings[constants[141]]) > constants[1]
                && Inventory.getCount(constants[12]) > constants[1]
                && Inventory.contains(constants[7])
                && Inventory.contains(constants[9]);
    }

    /**
     * Makes at most one leg of progress per call: walk toward (3405, 3504, 0), use the object by
     * the temple to move on, or walk from the underground area to stairPoint, depending on which
     * area contains the player.
     */
    private static void walkToStartArea() {
        if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > constants[3]) {
            SybeViaShamans.statusText = strings[constants[131]];
            WorldArea undergroundArea = new WorldArea(constants[93], constants[94], constants[60], constants[43], constants[1]);
            WorldArea templeArea = new WorldArea(constants[95], constants[96], constants[48], constants[63], constants[1]);
            if (!undergroundArea.contains(Players.getLocal().getWorldLocation()) && !templeArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                Time.sleepTicks(constants[0]);

            }
            if (templeArea.contains(Players.getLocal().getWorldLocation())) {
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) > constants[3]) {
                    Movement.walkTo(new WorldPoint(constants[25], constants[97], constants[1]));
                    Time.sleepTicks(constants[0]);

                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constants[25], constants[97], constants[1])) <= constants[3]) {
                    // The object name index here is constants[2] (107), the same entry used
                    // elsewhere as a varp id.
                    TileObject table = TileObjects.getNearest(strings[constants[2]]);
                    if (table != null) {
                        if (table.hasAction(strings[constants[132]])) {
                            table.interact(strings[constants[133]]);
                            Time.sleepTicks(constants[10]);

                        }
                        if (table.hasAction(strings[constants[134]])) {
                            table.interact(strings[constants[135]]);
                            Time.sleepTicks(constants[10]);

                        }
                    }
                }
            }
            if (undergroundArea.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(stairPoint);
                Time.sleepTicks(constants[0]);

            }
        }
    }

    /**
     * Deposits only the inventory, so equipped items stay worn; it then withdraws 8007 x10, 1925
     * x1, 12625 x1, 379 x5 and 7936 x30 (constants[41] = 30).
     */
    private static void bankAndWithdraw() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[constants[138]];
            BankAutomation.walkToBank(bank);
        }
        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankAutomation.openNearestBank();
                // Bank.isOpen is polled for up to 5000 ms; the withdrawals below run only if the
                // bank actually opened.
                Time.sleepUntil(() -> Bank.isOpen(), constants[4]);

            }
            if (Bank.isOpen()) {
                SybeViaShamans.statusText = strings[constants[139]];
                if (Inventory.getAll().size() > constants[1]) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[6]);

                }
                BankAutomation.withdrawItemIfStocked(constants[7], constants[13]);
                BankAutomation.withdrawItemIfStocked(constants[8], constants[0]);
                BankAutomation.withdrawItemIfStocked(constants[11], constants[0]);
                BankAutomation.withdrawItemIfStocked(constants[12], constants[3]);
                BankAutomation.withdrawItemIfStocked(constants[9], constants[41]);
            }
        }
    }

    /**
     * A smaller restock used in the 10 to 59 varp range: it deposits the inventory, then withdraws
     * 8007 x10, 12625 x1 and 7936 x30.
     */
    private static void bankSetup() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[constants[136]];
            BankAutomation.walkToBank(bank);
        }
        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankAutomation.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), constants[4]);

            }
            if (Bank.isOpen()) {
                SybeViaShamans.statusText = strings[constants[137]];
                if (Inventory.getAll().size() > constants[1]) {
                    Bank.depositInventory();
                    Time.sleepTicks(constants[6]);

                }
                BankAutomation.withdrawItemIfStocked(constants[7], constants[13]);
                BankAutomation.withdrawItemIfStocked(constants[11], constants[0]);
                BankAutomation.withdrawItemIfStocked(constants[9], constants[41]);
            }
        }
    }

    /**
     * Each check appends a triple for an id the bank lacks; for example, a missing 12625 adds
     * (12625, 5, DialogConstants.staminaPotionPrice), and a missing 379 adds (379, 30, 300).
     */
    private static void queueMissingItems() {
        if (!Bank.contains(constants[14])) {
            bankPlan.add(new IntTriple(constants[14], constants[0], constants[142]));
        }
        if (!Bank.contains(constants[8])) {
            bankPlan.add(new IntTriple(constants[8], constants[0], constants[142]));
        }
        if (!Bank.contains(constants[11])) {
            bankPlan.add(new IntTriple(constants[11], constants[3], DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(constants[12])) {
            bankPlan.add(new IntTriple(constants[12], constants[41], constants[143]));
        }
        // Id 7936 is also queued when present but below 50 in the bank, in which case the triple
        // is (7936, 50, 90).
        if (!Bank.contains(constants[9]) || (Bank.contains(constants[9]) && Bank.getFirst(constants[9]).getQuantity() < constants[15])) {
            bankPlan.add(new IntTriple(constants[9], constants[15], constants[107]));
        }
        // This check matches by lowercased name containing strings[119] rather than by id, so any
        // banked item with that text in its name satisfies it; otherwise id 11980 is queued with 5
        // and 25000.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[148]]))) {
            bankPlan.add(new IntTriple(constants[144], constants[3], constants[145]));
        }
        if (!Bank.contains(constants[7])) {
            bankPlan.add(new IntTriple(constants[7], constants[51], constants[146]));
        }
    }

    /**
     * The seven ids are appended on every call without clearing, so ids left from a visit cut
     * short stay at the front and are visited before the new ones.
     */
    private static void useItemOnMonuments() {
        objectIds.add(constants[120]);
        objectIds.add(constants[121]);
        objectIds.add(constants[122]);
        objectIds.add(constants[123]);
        objectIds.add(constants[124]);
        objectIds.add(constants[125]);
        objectIds.add(constants[126]);
        // Visit the objects in order; an id is dropped once the item is used up
        // The visit stops while the next object is not in the scene and the item is still carried
        while (!objectIds.isEmpty()) {
            // The visit runs only while the item named at strings[102] is absent; once that item
            // is carried, the loop ends.
            if (!Inventory.contains(strings[constants[127]])) {
                // constants[1] is 0, so the head of the list is always the object being sought.
                var monument = TileObjects.getNearest(objectIds.get(constants[1]));
                if (monument != null && Inventory.contains(strings[constants[128]])) {
                    Inventory.getFirst(strings[constants[129]]).useOn(monument);
                    Time.sleepTicks(constants[3]);

                }
                if (!Inventory.contains(strings[constants[130]])) {
                    // Passing an int selects List.remove(int index), so this drops the head entry
                    // rather than searching for the value 0.
                    objectIds.remove(constants[1]);
                    Time.sleepTicks(constants[5]);

                } else if (monument == null) {
                    break;
                }
            } else break;
        }
    }

    @Override
    public int getDelay() {
        // Any exception thrown by a game call ends the pass silently, and the same delay of
        // constants[117] (100) is returned whether or not the pass finished.
        try {
            doBankingCycle();
        } catch (Exception e) {
            return constants[117];
        }
        return constants[117];
    }


    @Override
    public String getName() {
        // The task name is the decoded entry at strings[118].
        return strings[constants[147]];
    }

    @Override
    public boolean isReady() {
        // Ready only once the main varp has reached 60 and the second varp has reached 5, the
        // point where the last stage block in doBankingCycle stops acting.
        return ShamanTasks.getVarpValue(BankRunTask.state) >= constants[72] && ShamanTasks.getVarpValue(BankRunTask.natureSpiritVarp) >= constants[3];
    }

    @Override
    public boolean isFinished() {
        // constants[1] is 0, so this always returns false.
        return constants[1] != 0;
    }

    // Numeric lookup table used throughout the task
    private static void initConstants() {
        // 186 entries; entries 0 and 1 hold 1 and 0, which the class uses as literal ones and
        // zeros and, through != 0, as true and false.
        constants = new int[186];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 107;
        constants[3] = 5;
        constants[4] = 5000;
        constants[5] = 2;
        constants[6] = 4;
        constants[7] = 8007;
        constants[8] = 1925;
        constants[9] = 7936;
        constants[10] = 3;
        constants[11] = 12625;
        constants[12] = 379;
        constants[13] = 10;
        constants[14] = 1331;
        constants[15] = 50;
        constants[16] = 6;
        constants[17] = 7;
        constants[18] = 8;
        constants[19] = 9;
        constants[20] = 11;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 14;
        constants[24] = 15;
        constants[25] = 3405;
        constants[26] = 3506;
        constants[27] = 16;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 35;
        constants[47] = 36;
        constants[48] = 37;
        constants[49] = 38;
        constants[50] = 39;
        constants[51] = 40;
        constants[52] = 41;
        constants[53] = 42;
        constants[54] = 3486;
        constants[55] = 43;
        constants[56] = 44;
        constants[57] = 45;
        constants[58] = 46;
        constants[59] = 47;
        constants[60] = 48;
        constants[61] = 49;
        constants[62] = 51;
        constants[63] = 52;
        constants[64] = 53;
        constants[65] = 3485;
        constants[66] = 54;
        constants[67] = 55;
        constants[68] = 56;
        constants[69] = 57;
        constants[70] = 58;
        constants[71] = 59;
        constants[72] = 60;
        constants[73] = 61;
        constants[74] = 62;
        constants[75] = 63;
        constants[76] = 64;
        constants[77] = 65;
        constants[78] = 66;
        constants[79] = 67;
        constants[80] = 68;
        constants[81] = 69;
        constants[82] = 70;
        constants[83] = 71;
        constants[84] = 72;
        constants[85] = 73;
        constants[86] = 74;
        constants[87] = 75;
        constants[88] = 76;
        constants[89] = 77;
        constants[90] = 78;
        constants[91] = 79;
        constants[92] = 80;
        constants[93] = 3399;
        constants[94] = 9879;
        constants[95] = 3388;
        constants[96] = 3462;
        constants[97] = 3504;
        constants[98] = 81;
        constants[99] = 82;
        constants[100] = 83;
        constants[101] = 84;
        constants[102] = 85;
        constants[103] = 86;
        constants[104] = 87;
        constants[105] = 88;
        constants[106] = 89;
        constants[107] = 90;
        constants[108] = 91;
        constants[109] = 92;
        constants[110] = 93;
        constants[111] = 94;
        constants[112] = 95;
        constants[113] = 96;
        constants[114] = 97;
        constants[115] = 98;
        constants[116] = 99;
        constants[117] = 100;
        constants[118] = 153;
        constants[119] = 101;
        constants[120] = 3496;
        constants[121] = 3498;
        constants[122] = 3495;
        constants[123] = 3497;
        constants[124] = 3494;
        constants[125] = 3499;
        constants[126] = 3493;
        constants[127] = 102;
        constants[128] = 103;
        constants[129] = 104;
        constants[130] = 105;
        constants[131] = 106;
        constants[132] = 108;
        constants[133] = 109;
        constants[134] = 110;
        constants[135] = 111;
        constants[136] = 112;
        constants[137] = 113;
        constants[138] = 114;
        constants[139] = 115;
        constants[140] = 116;
        constants[141] = 117;
        constants[142] = 9000;
        constants[143] = 300;
        constants[144] = 11980;
        constants[145] = 25000;
        constants[146] = 900;
        constants[147] = 118;
        constants[148] = 119;
        constants[149] = 3222;
        constants[150] = 3473;
        constants[151] = 3407;
        constants[152] = 3489;
        constants[153] = 9902;
        constants[154] = 8013;
        constants[155] = 6422;
        constants[156] = 3415;
        constants[157] = 3412;
        constants[158] = 3488;
        constants[159] = 3422;
        constants[160] = 9887;
        constants[161] = 3440;
        constants[162] = 9895;
        constants[163] = 302;
        constants[164] = 307;
        constants[165] = 120;
        constants[166] = 121;
        constants[167] = 122;
        constants[168] = 123;
        constants[169] = 124;
        constants[170] = 125;
        constants[171] = 126;
        constants[172] = 127;
        constants[173] = 128;
        constants[174] = 129;
        constants[175] = 130;
        constants[176] = 131;
        constants[177] = 132;
        constants[178] = 133;
        constants[179] = 134;
        constants[180] = 135;
        constants[181] = 136;
        constants[182] = 137;
        constants[183] = 138;
        constants[184] = 139;
        constants[185] = 140;
    }

    /**
     * The key is the message digest of param_1 in UTF-8, and param_0 is Base64-decoded before
     * decryption; on any exception the stack trace is printed and null is returned.
     */
    private static String decryptAes(final String param_0, final String param_1) {
        String str = "";
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance(str).digest(
                            param_1.getBytes(StandardCharsets.UTF_8)
                    ), str);
            final Cipher cipher = Cipher.getInstance(str);
            // constants[5] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(constants[5], secretKeySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(param_0.getBytes(StandardCharsets.UTF_8))
                    ),
                    StandardCharsets.UTF_8
            );
        } catch (final Exception innerE) {
            innerE.printStackTrace();
        }
        return null;
    }

    /**
     * Same flow as decryptAes, but the digest is cut to constants[18] (8) bytes, the key length
     * DES requires.
     */
    private static String decryptDes(final String param_0, final String param_1) {
        String str = "";
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance(str)
                                    .digest(param_1.getBytes(StandardCharsets.UTF_8)),
                            constants[18]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[5], secretKeySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(param_0.getBytes(StandardCharsets.UTF_8))
                    ),
                    StandardCharsets.UTF_8
            );
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * XORs each character of the Base64-decoded param_0 with the key character at the same
     * position modulo the key length; for example, with a three-character key, the fourth
     * character uses the first key character again.
     */
    private static String decodeXor(final String param_0, final String str) {
        final String str2 = new String(
                Base64.getDecoder().decode(param_0.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = str.toCharArray();
        int n2 = constants[1];
        for (final char c : str2.toCharArray()) {
            sb.append((char) (c ^ charArray[n2 % charArray.length]));
            ++n2;
        }
        return String.valueOf(sb);
    }

    /**
     * Each slot is filled by one of the three decoders; the indices come through constants, so
     * slot numbers match the resolved values, not the constants indices.
     */
    private static void initStrings() {
        strings = new String[constants[185]];
        strings[constants[1]] = decryptAes("", "");
        strings[constants[0]] = decryptDes("", "");
        strings[constants[5]] = decodeXor("", "");
        strings[constants[10]] = decryptDes("", "");
        strings[constants[6]] = decryptDes("", "");
        strings[constants[3]] = decodeXor("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decryptAes("", "");
        strings[constants[19]] = decryptAes("", "");
        strings[constants[13]] = decodeXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptAes("", "");
        strings[constants[22]] = decodeXor("", "");
        strings[constants[23]] = decryptAes("", "");
        strings[constants[24]] = decodeXor("", "");
        strings[constants[27]] = decodeXor("", "");
        strings[constants[28]] = decryptDes("", "");
        strings[constants[29]] = decryptAes("", "");
        strings[constants[30]] = decryptAes("", "");
        strings[constants[31]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decryptAes("", "");
        strings[constants[34]] = decryptAes("", "");
        strings[constants[35]] = decryptAes("", "");
        strings[constants[36]] = decryptDes("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[38]] = decodeXor("", "");
        strings[constants[39]] = decryptAes("", "");
        strings[constants[40]] = decodeXor("", "");
        strings[constants[41]] = decryptAes("", "");
        strings[constants[42]] = decryptDes("", "");
        strings[constants[43]] = decodeXor("", "");
        strings[constants[44]] = decodeXor("", "");
        strings[constants[45]] = decodeXor("", "");
        strings[constants[46]] = decryptDes("", "");
        strings[constants[47]] = decodeXor("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[49]] = decryptAes("", "");
        strings[constants[50]] = decodeXor("", "");
        strings[constants[51]] = decryptAes("", "");
        strings[constants[52]] = decryptAes("", "");
        strings[constants[53]] = decodeXor("", "");
        strings[constants[55]] = decryptAes("", "");
        strings[constants[56]] = decodeXor("", "");
        strings[constants[57]] = decryptDes("", "");
        strings[constants[58]] = decryptAes("", "");
        strings[constants[59]] = decryptDes("", "");
        strings[constants[60]] = decryptAes("", "");
        strings[constants[61]] = decryptDes("", "");
        strings[constants[15]] = decodeXor("", "");
        strings[constants[62]] = decryptDes("", "");
        strings[constants[63]] = decodeXor("", "");
        strings[constants[64]] = decryptDes("", "");
        strings[constants[66]] = decryptDes("", "");
        strings[constants[67]] = decryptDes("", "");
        strings[constants[68]] = decryptAes("", "");
        strings[constants[69]] = decryptAes("", "");
        strings[constants[70]] = decryptDes("", "");
        strings[constants[71]] = decryptAes("", "");
        strings[constants[72]] = decodeXor("", "");
        strings[constants[73]] = decryptAes("", "");
        strings[constants[74]] = decryptDes("", "");
        strings[constants[75]] = decodeXor("", "");
        strings[constants[76]] = decryptAes("", "");
        strings[constants[77]] = decodeXor("", "");
        strings[constants[78]] = decryptDes("", "");
        strings[constants[79]] = decryptAes("", "");
        strings[constants[80]] = decryptDes("", "");
        strings[constants[81]] = decodeXor("", "");
        strings[constants[82]] = decryptAes("", "");
        strings[constants[83]] = decodeXor("", "");
        strings[constants[84]] = decodeXor("", "");
        strings[constants[85]] = decodeXor("", "");
        strings[constants[86]] = decryptDes("", "");
        strings[constants[87]] = decryptAes("", "");
        strings[constants[88]] = decodeXor("", "");
        strings[constants[89]] = decryptDes("", "");
        strings[constants[90]] = decryptAes("", "");
        strings[constants[91]] = decryptDes("", "");
        strings[constants[92]] = decodeXor("", "");
        strings[constants[98]] = decryptDes("", "");
        strings[constants[99]] = decodeXor("", "");
        strings[constants[100]] = decryptAes("", "");
        strings[constants[101]] = decryptAes("", "");
        strings[constants[102]] = decryptDes("", "");
        strings[constants[103]] = decryptDes("", "");
        strings[constants[104]] = decodeXor("", "");
        strings[constants[105]] = decryptDes("", "");
        strings[constants[106]] = decodeXor("", "");
        strings[constants[107]] = decryptDes("", "");
        strings[constants[108]] = decryptAes("", "");
        strings[constants[109]] = decryptDes("", "");
        strings[constants[110]] = decryptAes("", "");
        strings[constants[111]] = decryptAes("", "");
        strings[constants[112]] = decryptDes("", "");
        strings[constants[113]] = decodeXor("", "");
        strings[constants[114]] = decryptAes("", "");
        strings[constants[115]] = decryptAes("", "");
        strings[constants[116]] = decodeXor("", "");
        strings[constants[117]] = decryptAes("", "");
        strings[constants[119]] = decodeXor("", "");
        strings[constants[127]] = decodeXor("", "");
        strings[constants[128]] = decodeXor("", "");
        strings[constants[129]] = decodeXor("", "");
        strings[constants[130]] = decryptAes("", "");
        strings[constants[131]] = decryptAes("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[132]] = decryptAes("", "");
        strings[constants[133]] = decryptAes("", "");
        strings[constants[134]] = decryptAes("", "");
        strings[constants[135]] = decryptDes("", "");
        strings[constants[136]] = decodeXor("", "");
        strings[constants[137]] = decodeXor("", "");
        strings[constants[138]] = decryptAes("", "");
        strings[constants[139]] = decodeXor("", "");
        strings[constants[140]] = decodeXor("", "");
        strings[constants[141]] = decodeXor("", "");
        strings[constants[147]] = decryptDes("", "");
        strings[constants[148]] = decryptDes("", "");
        strings[constants[165]] = decodeXor("", "");
        strings[constants[166]] = decryptAes("", "");
        strings[constants[167]] = decryptAes("", "");
        strings[constants[168]] = decryptAes("", "");
        strings[constants[169]] = decryptAes("", "");
        strings[constants[170]] = decodeXor("", "");
        strings[constants[171]] = decodeXor("", "");
        strings[constants[172]] = decryptDes("", "");
        strings[constants[173]] = decodeXor("", "");
        strings[constants[174]] = decryptAes("", "");
        strings[constants[175]] = decodeXor("", "");
        strings[constants[176]] = decryptDes("", "");
        strings[constants[177]] = decodeXor("", "");
        strings[constants[178]] = decryptAes("", "");
        strings[constants[179]] = decryptAes("", "");
        strings[constants[180]] = decryptAes("", "");
        strings[constants[181]] = decryptAes("", "");
        strings[constants[182]] = decryptAes("", "");
        strings[constants[183]] = decryptAes("", "");
        strings[constants[184]] = decryptDes("", "");
    }
}
