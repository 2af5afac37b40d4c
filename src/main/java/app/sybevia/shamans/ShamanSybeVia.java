/*
 * Runs a combat-training loop in the game client. Each call to getDelay runs runTask, which does
 * one of two things: while active is set it passes a shared list of missing items to
 * GrandExchangeBot, and otherwise it restocks at the nearest bank, equips gear and fights NPCs
 * inside fightArea. Every level threshold, item id, coordinate and string comes from two static
 * tables built once in the static initializer. stringTable is sized and indexed through intTable,
 * so intTable has to be filled first. The static active flag and the bankItems list link the
 * banking step, which fills them, to the buying step, which consumes them.
 */
package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/**
 * All state is static, so every instance of this task shares the same flag, purchase list and
 * lookup tables.
 */
public class ShamanSybeVia implements Task {
    public static WorldArea homeArea;
    public static WorldArea gateArea;
    /**
     * When true, runTask only runs the buying step. Banking sets it to true when ownsGearAndFood
     * fails, and the buying step sets it back to false once bankItems is empty.
     */
    public static boolean active = false;

    // Items withdrawn when restocking at the bank
    public static int[] gearItemIds;
    /**
     * Holds every integer the class uses. This includes the booleans written as intTable[0] != 0
     * (false) and intTable[1] != 0 (true), and the indices used to reach stringTable.
     */
    private static int[] intTable;
    /**
     * Filled by initStringTable at slots chosen through intTable. Any slot not assigned there
     * stays null.
     */
    private static String[] stringTable;

    /**
     * Runs one full pass of runTask before returning intTable[0], which is 0, so the delay is 0
     * whether the pass completes or throws. Exceptions are printed and swallowed, so one failing
     * pass does not reach the caller.
     */
    @Override
    public int getDelay() {
        try {
            runTask();
            return intTable[0];
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[0];
        }
    }

    /**
     * intTable[57] is 34, so the name is the slot that initStringTable fills with decryptDes.
     */
    @Override
    public String getName() {
        return stringTable[intTable[57]];
    }

    public static WorldArea fightArea;
    public static WorldPoint spawnPoint;
    public static WorldPoint fightPoint;
    public static WorldPoint startPoint;
    /**
     * Purchase list of IntTriple entries. fillBankItems appends to it and
     * GrandExchangeBot.processOffers receives it on every buying pass.
     */
    public static List<IntTriple> bankItems;

    static {
        // The order matters. initStringTable reads intTable[71] for its size and uses intTable
        // entries as indices, and all three decoders read intTable as well.
        intTable = initIntTable();
        stringTable = initStringTable();
        bankItems = new ArrayList<>();
        // These eight ids are the same ones hasRequiredGear and ownsGearAndFood check (apart from
        // the food id). runTask withdraws them together through withdrawItemsDefault.
        gearItemIds = new int[] {
                intTable[16],
                intTable[17],
                intTable[42],
                intTable[44],
                intTable[40],
                intTable[45],
                intTable[47],
                intTable[49]
        };
        // WorldArea takes x, y, width, height and plane. For example, homeArea starts at 3225,
        // 3290 and spans 11 by 11 tiles on plane 0. fightArea starts at 3244, 3280 and spans 21 by
        // 16 tiles.
        homeArea = new WorldArea(intTable[59], intTable[60], intTable[22], intTable[22], intTable[0]);
        fightArea = new WorldArea(intTable[61], intTable[62], intTable[32], intTable[26], intTable[0]);
        gateArea = new WorldArea(intTable[63], intTable[64], intTable[65], intTable[34], intTable[0]);
        spawnPoint = new WorldPoint(intTable[66], intTable[67], intTable[0]);
        fightPoint = new WorldPoint(intTable[68], intTable[60], intTable[0]);
        startPoint = new WorldPoint(intTable[69], intTable[70], intTable[0]);
    }

    /**
     * Ready once Defence reaches intTable[2], which is 40. Level 39 gives false and level 40 gives
     * true.
     */
    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.DEFENCE) >= intTable[2];
    }

    /**
     * intTable[0] is 0, so this evaluates to false on every call.
     */
    @Override
    public boolean isFinished() {
        return intTable[0] != 0;
    }

    /**
     * A single call can run both phases. If the buying block clears active, the same pass goes
     * straight on to banking and fighting. A pass that sets active inside the bank branch returns
     * at once.
     */
    public static void runTask() {
        if (active) {
            SybeViaShamans.statusText = stringTable[intTable[0]];
            GrandExchangeBot.processOffers(bankItems);
            // intTable[1] is 1, so this tests for an empty purchase list.
            if (bankItems.size() < intTable[1]) {
                System.out.println(stringTable[intTable[1]]);
                // intTable[0] != 0 is false, which leaves buying mode.
                active = intTable[0] != 0;
            }
        }

        if (!active) {
            // Restocking happens only while gear is incomplete and Defence is below 40. At Defence
            // 40 or higher this branch is skipped, and the pass does only what the hasRequiredGear
            // block below allows.
            if (!hasRequiredGear() && Skills.getLevel(Skill.DEFENCE) < intTable[2]) {
                BankLocation bankLoc = BankLocation.getNearest();
                // The bank area is tested again at the next step rather than with else, so a pass
                // that is already inside the area banks straight away without walking.
                if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringTable[intTable[3]];
                    BankAutomation.walkToBank(bankLoc);
                }
                if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringTable[intTable[4]];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        // Waits until the bank opens or until the timeout of intTable[5], which is
                        // 5000, runs out. The following isOpen check then guards against the
                        // timeout case.
                        Time.sleepUntil(() -> Bank.isOpen(), intTable[5]);
                    }
                    if (Bank.isOpen()) {
                        // The inventory and equipment are emptied first, pausing one and two
                        // ticks. This puts everything owned in the bank, which ownsGearAndFood and
                        // fillBankItems then rely on.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[1]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[3]);
                        }
                        // If any required item is missing from the bank, inventory and equipment
                        // together, the missing ids are queued for buying. Returning here skips
                        // the withdrawals for this pass.
                        if (!ownsGearAndFood()) {
                            fillBankItems();
                            System.out.println(stringTable[intTable[6]]);
                            // intTable[1] != 0 is true.
                            active = intTable[1] != 0;
                            return;
                        }
                        // Withdraw supplies
                        BankAutomation.withdrawItemsDefault(gearItemIds, intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[7], intTable[8]);
                        BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[9], intTable[10]);
                        BankAutomation.withdrawItemIfStocked(intTable[11], intTable[12]);
                    }
                }
            }

            // Checked again after the withdrawals, so gear taken out of the bank earlier in this
            // pass is equipped in the same pass.
            if (hasRequiredGear()) {
                equipGear();
                // Enable run once there is enough energy
                if (Movement.getRunEnergy() >= intTable[13] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }
                // Set the attack style while gear is missing or a scimitar is worn
                if (!Equipment.contains(stringTable[intTable[10]])
                        || !Equipment.contains(stringTable[intTable[14]])
                        || !Equipment.contains(stringTable[intTable[15]])) {
                    setDefensiveStyle();
                } else if (Equipment.contains(intTable[16]) || Equipment.contains(intTable[17])) {
                    setDefensiveStyle();
                }
                // Heal when health drops below 45%
                if (ShamanTasks.getHitpointsPercent() < 45.0) {
                    // Uses the first inventory item with id 379 (intTable[11]) with the action in
                    // stringTable[8], then waits a tick. This is the same id that hasRequiredGear
                    // requires in the inventory.
                    if (Inventory.contains(intTable[11])) {
                        Inventory.getFirst(intTable[11]).interact(stringTable[intTable[18]]);
                        Time.sleepTicks(intTable[1]);
                    }
                }

                // With Attack and Strength both at 20 or above, the pass goes to
                // RangedBankScript.bankItems instead of fighting. For example, Attack 20 with
                // Strength 19 still calls fightNpc.
                if (Skills.getLevel(Skill.ATTACK) >= intTable[19]
                        && Skills.getLevel(Skill.STRENGTH) >= intTable[19]) {
                    RangedBankScript.bankItems();
                } else {
                    fightNpc();
                }
            }
        }
    }

    public static void equipGear() {
        // When client var 11 equals 1, a CC_OP menu action is invoked with identifier 1, param0 -1
        // and param1 from intTable[28].
        if (Static.getClient().getVar(intTable[22]) == intTable[1]) {
            Static.getClient().invokeMenuAction(
                    stringTable[intTable[13]], stringTable[intTable[26]], intTable[1],
                    MenuAction.CC_OP.getId(),
                    intTable[27],
                    intTable[28]
            );
        }
        // Wield the weapon that fits the attack level
        if (Skills.getLevel(Skill.ATTACK) < intTable[10]) {
            if (Inventory.contains(stringTable[intTable[29]])) {
                Inventory.getFirst(stringTable[intTable[30]]).interact(stringTable[intTable[31]]);
            }
        }
        // The weapon tiers split Attack into ranges below 5, 5 to 19, 20 to 29, 30 to 39 and 40 or
        // more. Each tier wields only its own weapon. The lower three tiers find it by name and
        // the upper two by ids 1331 and 1333.
        if (Skills.getLevel(Skill.ATTACK) >= intTable[10] && Skills.getLevel(Skill.ATTACK) < intTable[19]) {
            if (Inventory.contains(stringTable[intTable[19]])) {
                Inventory.getFirst(stringTable[intTable[32]]).interact(stringTable[intTable[33]]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= intTable[19] && Skills.getLevel(Skill.ATTACK) < intTable[34]) {
            if (Inventory.contains(stringTable[intTable[35]])) {
                Inventory.getFirst(stringTable[intTable[36]]).interact(stringTable[intTable[37]]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= intTable[34] && Skills.getLevel(Skill.ATTACK) < intTable[2]) {
            if (Inventory.contains(intTable[16])) {
                Inventory.getFirst(intTable[16]).interact(stringTable[intTable[38]]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            if (Inventory.contains(intTable[17])) {
                Inventory.getFirst(intTable[17]).interact(stringTable[intTable[39]]);
            }
        }
        // Wear gear by defence level
        if (Skills.getLevel(Skill.DEFENCE) >= intTable[34]) {
            if (Inventory.contains(intTable[40])) {
                Inventory.getFirst(intTable[40]).interact(stringTable[intTable[41]]);
            }
            if (Inventory.contains(intTable[42])) {
                Inventory.getFirst(intTable[42]).interact(stringTable[intTable[43]]);
            }
            if (Inventory.contains(intTable[44])) {
                Inventory.getFirst(intTable[44]).interact(stringTable[intTable[34]]);
            }
            if (Inventory.contains(intTable[45])) {
                Inventory.getFirst(intTable[45]).interact(stringTable[intTable[46]]);
            }
        }
        if (Inventory.contains(intTable[47])) {
            Inventory.getFirst(intTable[47]).interact(stringTable[intTable[48]]);
        }
        if (Inventory.contains(intTable[49])) {
            Inventory.getFirst(intTable[49]).interact(stringTable[intTable[50]]);
        }
    }

    /**
     * Branches on Attack 40. Above it id 1333 is required and below it id 1331. Both branches then
     * need ids 1123, 1073, 1161, 1199, 1704 and 11126 in equipment or inventory, and they return
     * false at the first missing one. Food id 379 counts only when it is in the inventory. For
     * example, Attack 45 with only id 1331 gives false.
     */
    public static boolean hasRequiredGear() {
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            if (!Equipment.contains(intTable[17]) && !Inventory.contains(intTable[17])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[42]) && !Inventory.contains(intTable[42])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[44]) && !Inventory.contains(intTable[44])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[40]) && !Inventory.contains(intTable[40])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[45]) && !Inventory.contains(intTable[45])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[47]) && !Inventory.contains(intTable[47])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[49]) && !Inventory.contains(intTable[49])) return intTable[0] != 0;
            return Inventory.contains(intTable[11]) ? (intTable[1] != 0) : (intTable[0] != 0);
        } else {
            if (!Equipment.contains(intTable[16]) && !Inventory.contains(intTable[16])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[42]) && !Inventory.contains(intTable[42])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[44]) && !Inventory.contains(intTable[44])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[40]) && !Inventory.contains(intTable[40])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[45]) && !Inventory.contains(intTable[45])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[47]) && !Inventory.contains(intTable[47])) return intTable[0] != 0;
            if (!Equipment.contains(intTable[49]) && !Inventory.contains(intTable[49])) return intTable[0] != 0;
            return Inventory.contains(intTable[11]) ? (intTable[1] != 0) : (intTable[0] != 0);
        }
    }

    /**
     * For each id absent from the bank, appends IntTriple(id, second, third). For example, a
     * missing 8007 adds (8007, 40, 900). Only the bank is checked, which works because runTask has
     * just deposited the inventory and equipment. The list is never cleared or checked for
     * existing entries here, so calling it again before the list empties adds repeated entries.
     */
    public static void fillBankItems() {
        if (!Bank.contains(intTable[9])) {
            IntTriple entry = new IntTriple(intTable[9], intTable[2], intTable[51]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[52])) {
            IntTriple entry = new IntTriple(intTable[52], intTable[10], intTable[51]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[49])) {
            IntTriple entry = new IntTriple(intTable[49], intTable[1], intTable[53]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[47])) {
            IntTriple entry = new IntTriple(intTable[47], intTable[1], intTable[54]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[11])) {
            IntTriple entry = new IntTriple(intTable[11], intTable[12], intTable[55]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[40])) {
            IntTriple entry = new IntTriple(intTable[40], intTable[1], intTable[56]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[44])) {
            IntTriple entry = new IntTriple(intTable[44], intTable[1], intTable[56]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[45])) {
            IntTriple entry = new IntTriple(intTable[45], intTable[1], intTable[56]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[42])) {
            IntTriple entry = new IntTriple(intTable[42], intTable[1], intTable[56]);
            bankItems.add(entry);
        }

        // Id 1333 is queued only at Attack 40 or higher. Id 1331 below is queued whenever it is
        // missing, whatever the level.
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2] && !Bank.contains(intTable[17])) {
            IntTriple entry = new IntTriple(intTable[17], intTable[1], intTable[54]);
            bankItems.add(entry);
        }

        if (!Bank.contains(intTable[16])) {
            IntTriple entry = new IntTriple(intTable[16], intTable[1], intTable[56]);
            bankItems.add(entry);
        }
    }

    /**
     * Uses the same tiers and ids as hasRequiredGear, but an item also counts when it is in the
     * bank. Food id 379 passes when it is in the inventory or the bank. Ids 8007 and 8008 are not
     * checked, so their absence alone never starts buying.
     */
    public static boolean ownsGearAndFood() {
        if (Skills.getLevel(Skill.ATTACK) >= intTable[2]) {
            if ((!Equipment.contains(intTable[17])
                    && !Inventory.contains(intTable[17]))
                    && !Bank.contains(intTable[17])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[42])
                    && !Inventory.contains(intTable[42]))
                    && !Bank.contains(intTable[42])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[44])
                    && !Inventory.contains(intTable[44]))
                    && !Bank.contains(intTable[44])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[40])
                    && !Inventory.contains(intTable[40]))
                    && !Bank.contains(intTable[40])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[45])
                    && !Inventory.contains(intTable[45]))
                    && !Bank.contains(intTable[45])) return intTable[0] != 0;
            if ((!Inventory.contains(intTable[47])
                    && !Equipment.contains(intTable[47]))
                    && !Bank.contains(intTable[47])) return intTable[0] != 0;
            if ((!Inventory.contains(intTable[49])
                    && !Equipment.contains(intTable[49]))
                    && !Bank.contains(intTable[49])) return intTable[0] != 0;
            return !Inventory.contains(intTable[11])
                    && !Bank.contains(intTable[11]) ? (intTable[0] != 0) : (intTable[1] != 0);
        } else {
            if ((!Equipment.contains(intTable[16])
                    && !Inventory.contains(intTable[16]))
                    && !Bank.contains(intTable[16])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[42])
                    && !Inventory.contains(intTable[42]))
                    && !Bank.contains(intTable[42])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[44])
                    && !Inventory.contains(intTable[44]))
                    && !Bank.contains(intTable[44])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[40])
                    && !Inventory.contains(intTable[40]))
                    && !Bank.contains(intTable[40])) return intTable[0] != 0;
            if ((!Equipment.contains(intTable[45])
                    && !Inventory.contains(intTable[45]))
                    && !Bank.contains(intTable[45])) return intTable[0] != 0;
            if ((!Inventory.contains(intTable[47])
                    && !Equipment.contains(intTable[47]))
                    && !Bank.contains(intTable[47])) return intTable[0] != 0;
            if ((!Inventory.contains(intTable[49])
                    && !Equipment.contains(intTable[49]))
                    && !Bank.contains(intTable[49])) return intTable[0] != 0;
            return !Inventory.contains(intTable[11])
                    && !Bank.contains(intTable[11]) ? (intTable[0] != 0) : (intTable[1] != 0);
        }
    }

    public static void fightNpc() {
        // After walking one tick, the area is tested again, so fighting begins in this pass only
        // if the player has already arrived.
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = stringTable[intTable[20]];
            Movement.walkTo(fightPoint);
            Time.sleepTicks(intTable[1]);
        }
        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = stringTable[intTable[21]];
            if (Players.getLocal().getInteracting() == null) {
                // Candidate target: the nearest NPC whose name contains stringTable[35], that is
                // not interacting with anything and is not dead.
                NPC target = NPCs.getNearest(npc ->
                        npc.getName().contains(stringTable[intTable[58]])
                                && npc.getInteracting() == null
                                && !npc.isDead()
                );
                // NPCs named by stringTable[11] or stringTable[12] that are already targeting the
                // player take priority. The first of them is attacked, and a new target is picked
                // only when none exist and the player is standing still.
                List<NPC> inCombat = NPCs.getAll(
                        stringTable[intTable[22]],
                        stringTable[intTable[23]]
                ).stream()
                        .filter(npc -> npc.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());
                if (!inCombat.isEmpty()) {
                    inCombat.get(intTable[0]).interact(stringTable[intTable[24]]);
                    Time.sleepTicks(intTable[3]);
                }
                if (target != null && !Players.getLocal().isMoving() && inCombat.isEmpty()) {
                    target.interact(stringTable[intTable[25]]);
                    Time.sleepTicks(intTable[3]);
                }
            }
            // While a fight is in progress the pass waits intTable[6], which is 4 ticks, before
            // returning.
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(intTable[6]);
            }
        }
    }

    public static void setDefensiveStyle() {
        // Switches to the fourth attack style only while Defence is below 40. From 40 upward the
        // current style is left unchanged.
        if (Skills.getLevel(Skill.DEFENCE) < intTable[2]) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    private static String[] initStringTable() {
        // The array has intTable[71] slots, which is 36. Slots are chosen through intTable, so for
        // example t[intTable[57]] writes slot 34, which getName reads.
        String[] t = new String[intTable[71]];
        t[intTable[0]] = decodeXor("", "");
        t[intTable[1]] = decryptCipher("", "");
        t[intTable[3]] = decryptDes("", "");
        t[intTable[4]] = decodeXor("", "");
        t[intTable[6]] = decodeXor("", "");
        t[intTable[10]] = decodeXor("", "");
        t[intTable[14]] = decryptDes("", "");
        t[intTable[15]] = decryptDes("", "");
        t[intTable[18]] = decryptCipher("", "");
        t[intTable[20]] = decryptCipher("", "");
        t[intTable[21]] = decodeXor("", "");
        t[intTable[22]] = decryptDes("", "");
        t[intTable[23]] = decodeXor("", "");
        t[intTable[24]] = decodeXor("", "");
        t[intTable[25]] = decodeXor("", "");
        t[intTable[13]] = decryptCipher("", "");
        t[intTable[26]] = decryptCipher("", "");
        t[intTable[29]] = decryptDes("", "");
        t[intTable[30]] = decodeXor("", "");
        t[intTable[31]] = decodeXor("", "");
        t[intTable[19]] = decryptCipher("", "");
        t[intTable[32]] = decryptCipher("", "");
        t[intTable[33]] = decryptCipher("", "");
        t[intTable[35]] = decryptDes("", "");
        t[intTable[36]] = decryptCipher("", "");
        t[intTable[37]] = decodeXor("", "");
        t[intTable[38]] = decryptDes("", "");
        t[intTable[39]] = decryptCipher("", "");
        t[intTable[41]] = decryptCipher("", "");
        t[intTable[43]] = decryptCipher("", "");
        t[intTable[34]] = decryptCipher("", "");
        t[intTable[46]] = decryptDes("", "");
        t[intTable[48]] = decryptDes("", "");
        t[intTable[50]] = decryptDes("", "");
        t[intTable[57]] = decryptDes("", "");
        t[intTable[58]] = decodeXor("", "");
        return t;
    }

    private static int[] initIntTable() {
        // Has 72 entries. Several values double as stringTable indices, and some values appear at
        // more than one index, such as 1 in t[1] and the indices stored in small-numbered slots.
        int[] t = new int[72];
        t[0] = 0;
        t[1] = 1;
        t[2] = 40;
        t[3] = 2;
        t[4] = 3;
        t[5] = 5000;
        t[6] = 4;
        t[7] = 995;
        t[8] = 1000;
        t[9] = 8007;
        t[10] = 5;
        t[11] = 379;
        t[12] = 100;
        t[13] = 15;
        t[14] = 6;
        t[15] = 7;
        t[16] = 1331;
        t[17] = 1333;
        t[18] = 8;
        t[19] = 20;
        t[20] = 9;
        t[21] = 10;
        t[22] = 11;
        t[23] = 12;
        t[24] = 13;
        t[25] = 14;
        t[26] = 16;
        t[27] = -1;
        t[28] = 38862878;
        t[29] = 17;
        t[30] = 18;
        t[31] = 19;
        t[32] = 21;
        t[33] = 22;
        t[34] = 30;
        t[35] = 23;
        t[36] = 24;
        t[37] = 25;
        t[38] = 26;
        t[39] = 27;
        t[40] = 1161;
        t[41] = 28;
        t[42] = 1123;
        t[43] = 29;
        t[44] = 1073;
        t[45] = 1199;
        t[46] = 31;
        t[47] = 1704;
        t[48] = 32;
        t[49] = 11126;
        t[50] = 33;
        t[51] = 900;
        t[52] = 8008;
        t[53] = 35000;
        t[54] = 25000;
        t[55] = 500;
        t[56] = 15000;
        t[57] = 34;
        t[58] = 35;
        t[59] = 3225;
        t[60] = 3290;
        t[61] = 3244;
        t[62] = 3280;
        t[63] = 3185;
        t[64] = 3167;
        t[65] = 48;
        t[66] = 3213;
        t[67] = 3181;
        t[68] = 3254;
        t[69] = 3231;
        t[70] = 3296;
        t[71] = 36;
        return t;
    }

    // ---- String table decoders ----
        private static String decryptCipher(final String data, final String key) {
        // Hashes the key with MessageDigest and uses the digest as the key bytes. intTable[3] is
        // 2, which is Cipher.DECRYPT_MODE. The data is Base64-decoded, decrypted and read as
        // UTF-8. Any exception is printed and null is returned, leaving a null slot in
        // stringTable.
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (java.lang.Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
        /**
         * Works like decryptCipher, except the digest is cut to intTable[18], which is 8 bytes,
         * the key length DES requires. Failures are printed and give null.
         */
        private static String decryptDes(final String data, final String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), intTable[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (java.lang.Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
        /**
         * Base64-decodes the data to UTF-8 text, then XORs each character with the key character
         * at the same position modulo the key length. With a key of length 3, characters 0, 1, 2
         * and 3 use key characters 0, 1, 2 and 0.
         */
        private static String decodeXor(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int n = intTable[0];
        for (final char c : data.toCharArray()) {
            sb.append((char)(c ^ keyChars[n % keyChars.length]));
            ++n;
        }
        return String.valueOf(sb);
    }
}
