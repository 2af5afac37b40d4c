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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class LoopGuard {
    /**
     * Table of every numeric literal the class uses; other members read literals from here by
     * index, so it must be filled by initIntConstants before any helper, string initializer or
     * static field below touches it.
     */
    private static int[] intConstants;

    /**
     * Twenty strings built once at class load; slots are addressed through intConstants (for
     * example stringConstants[intConstants[9]] is slot 6), so the slot number and the intConstants
     * index usually differ.
     */
    private static String[] stringConstants;
    /**
     * Set by runBankRoutine when a gear item is neither banked nor carried; while true, the next
     * call feeds requirements to GrandExchangeBot instead of banking, and clears it again only
     * when the list has become empty.
     */
    public static boolean halted;
    /**
     * Shared, appended-to list of IntTriple entries built by buildRequirements and handed to
     * GrandExchangeBot.processOffers; nothing in this class removes entries from it.
     */
    public static List<IntTriple> requirements;
    /**
     * Holds intConstants[41] (1381), copied in the static block; it is also slot 0 of gearItemIds.
     */
    private static int staffOfAirId;
    /**
     * Holds intConstants[42] (1059), copied in the static block; it is also slot 1 of gearItemIds.
     */
    private static int leatherGlovesId;
    /**
     * Four item ids {1381, 1059, 1704, 2552} that runBankRoutine walks through when equipping from
     * the inventory.
     */
    private static int[] gearItemIds;

    /**
     * Booleans throughout the class are turned into 0 or 1 with "? 1 : 0" and passed here, so
     * isZero(b ? 1 : 0) reads as "b is false" and isNonZero(b ? 1 : 0) as "b is true".
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return !isZero(n);
    }

    /**
     * Compares with intConstants[0], which is 0, so this is n > 0 and fails with a
     * NullPointerException if called before initIntConstants has run.
     */
    private static boolean isPositive(int n) {
        return (n > intConstants[0]);
    }

    private static boolean isAtLeast(int n, int limit) {
        return (n >= limit);
    }

    private static boolean isLessThan(int n, int limit) {
        return (n < limit);
    }

    private static boolean isNonNull(Object object) {
        return (object != null);
    }

    /**
     * Base64-decodes the input as UTF-8, then XORs each character with the key character at the
     * same position, wrapping around the key; the result is built in a StringBuilder and returned
     * as a new String.
     */
    private static String decodeXorString(String inputString, String keyString) {
        inputString = new String(Base64.getDecoder().decode(inputString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        int n = intConstants[0];
        final char[] charArray = inputString.toCharArray();
        for (int length = charArray.length, i = intConstants[0]; i < length; ++i) {
            final char c = charArray[i];
            // The counter n grows by one per character and is reduced modulo the key length, so
            // with a three-character key the fifth character (n = 4) is XORed with key character 4
            // % 3 = 1.
            stringBuilder.append((char)(c ^ keyString.toCharArray()[n % keyString.toCharArray().length]));
            ++n;
        }
        return String.valueOf(stringBuilder);
    }

    /**
     * Hashes the key, keeps the first intConstants[11] = 8 bytes as a DES key, and decrypts the
     * Base64-decoded input, returning the plaintext as UTF-8.
     */
    private static String decryptDes(String secure, String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[11]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            // intConstants[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher is set up for
            // decryption.
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(secure.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            // Any failure (bad algorithm name, key, padding or Base64) is printed and turned into
            // a null return, so the matching stringConstants slot ends up null instead of stopping
            // class loading.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptDes, except that the whole digest, untruncated, becomes the key bytes
     * and the algorithm names come from the arguments given here; errors are likewise printed and
     * yield null.
     */
    private static String decryptWithDigestKey(String secure, String key) {
        try {
            final SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(secure.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Fills all 44 slots in index order; the static block calls this first, because every other
     * helper and initializer reads its indices or bounds from this array.
     */
    private static void initIntConstants() {
        intConstants = new int[44];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5000;
        intConstants[6] = 5;
        intConstants[7] = 2552;
        intConstants[8] = 1704;
        intConstants[9] = 6;
        intConstants[10] = 7;
        intConstants[11] = 8;
        intConstants[12] = 9;
        intConstants[13] = 10;
        intConstants[14] = 11;
        intConstants[15] = 12;
        intConstants[16] = 6500;
        intConstants[17] = 13;
        intConstants[18] = 14;
        intConstants[19] = 15;
        intConstants[20] = 16;
        intConstants[21] = 8410;
        intConstants[22] = 1510;
        intConstants[23] = 28510;
        intConstants[24] = 5450;
        intConstants[25] = 558;
        intConstants[26] = 555;
        intConstants[27] = 3000;
        intConstants[28] = 557;
        intConstants[29] = 4000;
        intConstants[30] = 554;
        intConstants[31] = 8000;
        intConstants[32] = 500;
        intConstants[33] = 11980;
        intConstants[34] = 25000;
        intConstants[35] = 8007;
        intConstants[36] = 400;
        intConstants[37] = 900;
        intConstants[38] = 17;
        intConstants[39] = 18;
        intConstants[40] = 19;
        intConstants[41] = 1381;
        intConstants[42] = 1059;
        intConstants[43] = 20;
    }

    /**
     * Each slot is produced by one of the three decoders; a decoder that fails leaves null in its
     * slot, and callers such as interact or hasAction then receive that null.
     */
    private static void initStringConstants() {
        // intConstants[43] is 20, and the twenty assignments below fill slots 0 through 19 once
        // each, so no slot is left at its default null by omission.
        stringConstants = new String[intConstants[43]];
        stringConstants[intConstants[0]] = decodeXorString("", "");
        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[2]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[3]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[4]] = decodeXorString("", "");
        // intConstants[6] is 5, so this writes slot 5; intConstants[5] (5000) is a timeout
        // elsewhere and would be out of range here.
        stringConstants[intConstants[6]] = decodeXorString("", "");
        stringConstants[intConstants[9]] = decodeXorString("", "");
        stringConstants[intConstants[10]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[11]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[12]] = decodeXorString("", "");
        stringConstants[intConstants[13]] = decodeXorString("", "");
        stringConstants[intConstants[14]] = decodeXorString("", "");
        stringConstants[intConstants[15]] = decryptDes("", "");
        stringConstants[intConstants[17]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[18]] = decryptDes("", "");
        stringConstants[intConstants[19]] = decryptDes("", "");
        stringConstants[intConstants[20]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[38]] = decodeXorString("", "");
        stringConstants[intConstants[39]] = decodeXorString("", "");
        stringConstants[intConstants[40]] = decodeXorString("", "");
    }

    static {
        // Order matters: the string table needs intConstants for its size and indices, and the id
        // fields and gearItemIds are read from intConstants too.
        initIntConstants();
        initStringConstants();
        LoopGuard.requirements = new ArrayList<IntTriple>();
        staffOfAirId = intConstants[41];
        leatherGlovesId = intConstants[42];
        // An array of intConstants[4] = 4 slots, filled with the two named ids followed by 1704
        // and 2552.
        final int[] itemIds = new int[intConstants[4]];
        itemIds[intConstants[0]] = staffOfAirId;
        itemIds[intConstants[1]] = leatherGlovesId;
        itemIds[intConstants[2]] = intConstants[8];
        itemIds[intConstants[3]] = intConstants[7];
        gearItemIds = itemIds;
    }

    /**
     * For each of the two lookup tables, if some listed item is carried but none is worn, the
     * first carried match is used with a stored action string and one game tick is waited; a table
     * already represented in equipment is skipped.
     */
    public static void wearItems() {
        // Both checks use the whole id table, so any matching variant in equipment counts as worn
        // and stops a second one from being put on.
        if (isNonZero(Inventory.contains(LookupTables.ringOfWealthIds) ? 1 : 0) && isZero(Equipment.contains(LookupTables.ringOfWealthIds) ? 1 : 0)) {
            Inventory.getFirst(LookupTables.ringOfWealthIds).interact(stringConstants[intConstants[38]]);
            Time.sleepTicks(intConstants[1]);
        }
        if (isNonZero(Inventory.contains(LookupTables.amuletOfGloryIds) ? 1 : 0) && isZero(Equipment.contains(LookupTables.amuletOfGloryIds) ? 1 : 0)) {
            Inventory.getFirst(LookupTables.amuletOfGloryIds).interact(stringConstants[intConstants[39]]);
            Time.sleepTicks(intConstants[1]);
        }
    }

    /**
     * One pass of the banking state machine, meant to be called repeatedly: it either works on the
     * buy list while halted, or banks, withdraws the four gear items and equips them, doing one
     * step per call until hasEquippedSet holds.
     */
    public static void runBankRoutine() {
        // While halted, the missing requirements are bought first
        if (isNonZero(halted ? 1 : 0)) {
            SybeViaShamans.statusText = stringConstants[intConstants[0]];
            // The shared list is handed over as is; this method looks only at its size afterwards.
            GrandExchangeBot.processOffers(LoopGuard.requirements);
            // The halt is lifted only when fewer than one entry is left, so the same call can go
            // straight on to banking below.
            if (isLessThan(LoopGuard.requirements.size(), intConstants[1])) {
                System.out.println(stringConstants[intConstants[1]]);
                halted = (intConstants[0] != 0);
            }
        }
        // Nothing below runs once the full set is worn or while still halted, which makes repeated
        // calls cheap after gearing up.
        if (isZero(halted ? 1 : 0) && isZero(hasEquippedSet() ? 1 : 0)) {
            System.out.println(stringConstants[intConstants[2]]);
            if (isZero(hasInventorySet() ? 1 : 0)) {
                // A null nearest bank skips both the walk and the bank steps, and this call ends
                // without changing anything.
                final BankLocation nearest = BankLocation.getNearest();
                // Walking is followed by a fresh location check, so if the walk has not arrived
                // yet the banking block is skipped and the next call continues.
                if (isNonNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringConstants[intConstants[3]];
                    BankAutomation.walkToBank(nearest);
                }
                if (isNonNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[4]];
                        BankAutomation.openNearestBank();
                        // Waits up to 5000 (intConstants[5]) for the bank to open; if it is still
                        // closed, the open-bank block below is skipped for this call.
                        Time.sleepUntil(Bank::isOpen, intConstants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[6]];
                        // Inventory and equipment are emptied first so the withdrawals below start
                        // from a known state.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[3]);
                        }
                        // The outer condition already requires hasEquippedSet to be false, so worn
                        // equipment is deposited whenever any is present.
                        if (isPositive(Equipment.getAll().size()) && isZero(hasEquippedSet() ? 1 : 0)) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }
                        // An item neither banked nor carried: collect what has to be bought and halt
                        int[] missingSecond = new int[intConstants[1]];
                        missingSecond[intConstants[0]] = leatherGlovesId;
                        if (isZero(Bank.contains(missingSecond) ? 1 : 0)) {
                            int[] heldSecond = new int[intConstants[1]];
                            heldSecond[intConstants[0]] = leatherGlovesId;
                            // getCount >= 1 means one carried copy is enough to skip buying even
                            // though the bank has none.
                            if (!isAtLeast(Inventory.getCount(heldSecond), intConstants[1])) {
                                buildRequirements();
                                System.out.println(stringConstants[intConstants[9]]);
                                halted = (intConstants[1] != 0);
                                return;
                            }
                        }
                        int[] missingFirst = new int[intConstants[1]];
                        missingFirst[intConstants[0]] = staffOfAirId;
                        if (isZero(Bank.contains(missingFirst) ? 1 : 0)) {
                            int[] heldFirst = new int[intConstants[1]];
                            heldFirst[intConstants[0]] = staffOfAirId;
                            // The staff check uses contains rather than a count; any carried copy
                            // also avoids the halt.
                            if (!isNonZero(Inventory.contains(heldFirst) ? 1 : 0)) {
                                buildRequirements();
                                System.out.println(stringConstants[intConstants[9]]);
                                halted = (intConstants[1] != 0);
                                return;
                            }
                        }
                        int[] missingFourth = new int[intConstants[1]];
                        missingFourth[intConstants[0]] = intConstants[7];
                        if (isZero(Bank.contains(missingFourth) ? 1 : 0)) {
                            int[] heldFourth = new int[intConstants[1]];
                            heldFourth[intConstants[0]] = intConstants[7];
                            if (!isAtLeast(Inventory.getCount(heldFourth), intConstants[1])) {
                                buildRequirements();
                                System.out.println(stringConstants[intConstants[9]]);
                                halted = (intConstants[1] != 0);
                                return;
                            }
                        }
                        int[] missingThird = new int[intConstants[1]];
                        missingThird[intConstants[0]] = intConstants[8];
                        if (isZero(Bank.contains(missingThird) ? 1 : 0)) {
                            int[] heldThird = new int[intConstants[1]];
                            heldThird[intConstants[0]] = intConstants[8];
                            // The four absence checks run gloves, staff, 2552, 1704 in that order;
                            // the first item found missing triggers buildRequirements, which still
                            // scans every item, so one halt queues all shortages at once.
                            if (isLessThan(Inventory.getCount(heldThird), intConstants[1])) {
                                buildRequirements();
                                System.out.println(stringConstants[intConstants[9]]);
                                halted = (intConstants[1] != 0);
                                return;
                            }
                        }
                        // Withdrawal phase: each banked gear item with no carried copy is
                        // withdrawn one at a time, in staff, gloves, 2552, 1704 order.
                        int[] bankedFirst = new int[intConstants[1]];
                        bankedFirst[intConstants[0]] = staffOfAirId;
                        if (isNonZero(Bank.contains(bankedFirst) ? 1 : 0)) {
                            int[] countFirst = new int[intConstants[1]];
                            countFirst[intConstants[0]] = staffOfAirId;
                            if (isLessThan(Inventory.getCount(countFirst), intConstants[1])) {
                                Bank.withdraw(staffOfAirId, intConstants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                                // Waits until at least one copy shows in the inventory or 5000
                                // (intConstants[5]) runs out; a timeout is not treated as an
                                // error, and the next call retries.
                                Time.sleepUntil(() -> {
                                    final int mask;
                                    int found = isPositive(Inventory.getCount(staffOfAirId)) ? 1 : 0;
                                    mask = intConstants[1];
                                    // mask is 1 and found is 0 or 1, so the AND is non-zero
                                    // exactly when found is 1.
                                    return (found & mask) != 0;
                                }, intConstants[5]);
                            }
                        }
                        int[] bankedSecond = new int[intConstants[1]];
                        bankedSecond[intConstants[0]] = leatherGlovesId;
                        if (isNonZero(Bank.contains(bankedSecond) ? 1 : 0)) {
                            int[] countSecond = new int[intConstants[1]];
                            countSecond[intConstants[0]] = leatherGlovesId;
                            if (isLessThan(Inventory.getCount(countSecond), intConstants[1])) {
                                Bank.withdraw(leatherGlovesId, intConstants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> {
                                    final int mask;
                                    int found = isPositive(Inventory.getCount(leatherGlovesId)) ? 1 : 0;
                                    mask = intConstants[1];
                                    return (found & mask) != 0;
                                }, intConstants[5]);
                            }
                        }
                        int[] bankedFourth = new int[intConstants[1]];
                        bankedFourth[intConstants[0]] = intConstants[7];
                        if (isNonZero(Bank.contains(bankedFourth) ? 1 : 0)) {
                            int[] countFourth = new int[intConstants[1]];
                            countFourth[intConstants[0]] = intConstants[7];
                            if (isLessThan(Inventory.getCount(countFourth), intConstants[1])) {
                                Bank.withdraw(intConstants[7], intConstants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> {
                                    final int mask;
                                    int found = isPositive(Inventory.getCount(intConstants[7])) ? 1 : 0;
                                    mask = intConstants[1];
                                    return (found & mask) != 0;
                                }, intConstants[5]);
                            }
                        }
                        int[] bankedThird = new int[intConstants[1]];
                        bankedThird[intConstants[0]] = intConstants[8];
                        if (isNonZero(Bank.contains(bankedThird) ? 1 : 0)) {
                            int[] countThird = new int[intConstants[1]];
                            countThird[intConstants[0]] = intConstants[8];
                            if (isLessThan(Inventory.getCount(countThird), intConstants[1])) {
                                Bank.withdraw(intConstants[8], intConstants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(intConstants[1]);
                                Time.sleepUntil(() -> {
                                    final int mask;
                                    int found = isPositive(Inventory.getCount(intConstants[8])) ? 1 : 0;
                                    mask = intConstants[1];
                                    return (found & mask) != 0;
                                }, intConstants[5]);
                            }
                        }
                    }
                }
            }
            // Reached either right after withdrawing in this call or on a later call; the
            // inventory must hold the full set checked by hasInventorySet.
            if (isNonZero(hasInventorySet() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    // Items are equipped with the bank closed, so it is closed first; if it has
                    // not closed by the next check, equipping waits for a later call.
                    Bank.close();
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    // With the Grand Exchange open, the bank is opened and one tick waited before
                    // the equip loop.
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0)) {
                        BankAutomation.openNearestBank();
                        Time.sleepTicks(intConstants[1]);
                    }
                    // For every gear id, the first carried copy is given each of the three stored
                    // actions it offers, waiting one tick after each action and one more per item.
                    for (int n = intConstants[0]; isLessThan(n, LoopGuard.gearItemIds.length); ++n) {
                        final Item first = Inventory.getFirst(LoopGuard.gearItemIds[n]);
                        if (isNonNull(first) && isNonZero(Inventory.contains(first.getId()) ? 1 : 0)) {
                            if (isNonZero(first.hasAction(stringConstants[intConstants[10]]) ? 1 : 0)) {
                                first.interact(stringConstants[intConstants[11]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            if (isNonZero(first.hasAction(stringConstants[intConstants[12]]) ? 1 : 0)) {
                                first.interact(stringConstants[intConstants[13]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            if (isNonZero(first.hasAction(stringConstants[intConstants[14]]) ? 1 : 0)) {
                                first.interact(stringConstants[intConstants[15]]);
                                Time.sleepTicks(intConstants[1]);
                            }
                            Time.sleepTicks(intConstants[1]);
                        }
                    }
                    // Once everything is worn, the bank is reopened and waited on for up to 6500
                    // (intConstants[16]).
                    if (isNonZero(hasEquippedSet() ? 1 : 0) && isZero(Bank.isOpen() ? 1 : 0)) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[16]);
                    }
                }
            }
        }
    }

    /**
     * Appends one IntTriple per shortfall to the shared list without clearing it first, so entries
     * from an earlier call stay; each entry is built from an item id and two further numbers from
     * intConstants.
     */
    public static void buildRequirements() {
        int[] firstIds = new int[intConstants[1]];
        firstIds[intConstants[0]] = LoopGuard.staffOfAirId;
        if (isZero(Bank.contains(firstIds) ? 1 : 0)) {
            // Gear entries use 1 as the second value: staff 8410, gloves 1510, item 1704 28510 and
            // item 2552 5450 as the third.
            final IntTriple requirement = new IntTriple(LoopGuard.staffOfAirId, intConstants[1], intConstants[21]);
            LoopGuard.requirements.add(requirement);
        }
        int[] secondIds = new int[intConstants[1]];
        secondIds[intConstants[0]] = LoopGuard.leatherGlovesId;
        if (isZero(Bank.contains(secondIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(LoopGuard.leatherGlovesId, intConstants[1], intConstants[22]);
            LoopGuard.requirements.add(requirement);
        }
        int[] thirdIds = new int[intConstants[1]];
        thirdIds[intConstants[0]] = intConstants[8];
        if (isZero(Bank.contains(thirdIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[8], intConstants[1], intConstants[23]);
            LoopGuard.requirements.add(requirement);
        }
        int[] fourthIds = new int[intConstants[1]];
        fourthIds[intConstants[0]] = intConstants[7];
        if (isZero(Bank.contains(fourthIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[7], intConstants[1], intConstants[24]);
            LoopGuard.requirements.add(requirement);
        }
        int[] firstSupplyIds = new int[intConstants[1]];
        firstSupplyIds[intConstants[0]] = intConstants[25];
        if (isZero(Bank.contains(firstSupplyIds) ? 1 : 0)) {
            // Supply ids 558, 555, 557 and 554 get second values 5000, 3000, 4000 and 8000, each
            // with 10 as the third.
            final IntTriple requirement = new IntTriple(intConstants[25], intConstants[5], intConstants[13]);
            LoopGuard.requirements.add(requirement);
        }
        int[] secondSupplyIds = new int[intConstants[1]];
        secondSupplyIds[intConstants[0]] = intConstants[26];
        if (isZero(Bank.contains(secondSupplyIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[26], intConstants[27], intConstants[13]);
            LoopGuard.requirements.add(requirement);
        }
        int[] thirdSupplyIds = new int[intConstants[1]];
        thirdSupplyIds[intConstants[0]] = intConstants[28];
        if (isZero(Bank.contains(thirdSupplyIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[28], intConstants[29], intConstants[13]);
            LoopGuard.requirements.add(requirement);
        }
        int[] fourthSupplyIds = new int[intConstants[1]];
        fourthSupplyIds[intConstants[0]] = intConstants[30];
        if (isZero(Bank.contains(fourthSupplyIds) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[30], intConstants[31], intConstants[13]);
            LoopGuard.requirements.add(requirement);
        }
        // Supplies that are banked but running low are bought again
        int[] firstSupplyBanked = new int[intConstants[1]];
        firstSupplyBanked[intConstants[0]] = intConstants[25];
        if (isNonZero(Bank.contains(firstSupplyBanked) ? 1 : 0)) {
            int[] firstSupplyStock = new int[intConstants[1]];
            firstSupplyStock[intConstants[0]] = intConstants[25];
            // Example: 300 of item 558 in the bank is under the 500 limit (intConstants[32]), so
            // (558, 5000, 10) is added; a bank with none of it was already covered above, and the
            // two checks are exclusive, so each supply is added at most once per call.
            if (isLessThan(Bank.getFirst(firstSupplyStock).getQuantity(), intConstants[32])) {
                final IntTriple requirement = new IntTriple(intConstants[25], intConstants[5], intConstants[13]);
                LoopGuard.requirements.add(requirement);
            }
        }
        int[] secondSupplyBanked = new int[intConstants[1]];
        secondSupplyBanked[intConstants[0]] = intConstants[26];
        if (isNonZero(Bank.contains(secondSupplyBanked) ? 1 : 0)) {
            int[] secondSupplyStock = new int[intConstants[1]];
            secondSupplyStock[intConstants[0]] = intConstants[26];
            if (isLessThan(Bank.getFirst(secondSupplyStock).getQuantity(), intConstants[32])) {
                final IntTriple requirement = new IntTriple(intConstants[26], intConstants[27], intConstants[13]);
                LoopGuard.requirements.add(requirement);
            }
        }
        int[] thirdSupplyBanked = new int[intConstants[1]];
        thirdSupplyBanked[intConstants[0]] = intConstants[28];
        if (isNonZero(Bank.contains(thirdSupplyBanked) ? 1 : 0)) {
            int[] thirdSupplyStock = new int[intConstants[1]];
            thirdSupplyStock[intConstants[0]] = intConstants[28];
            if (isLessThan(Bank.getFirst(thirdSupplyStock).getQuantity(), intConstants[32])) {
                final IntTriple requirement = new IntTriple(intConstants[28], intConstants[29], intConstants[13]);
                LoopGuard.requirements.add(requirement);
            }
        }
        int[] fourthSupplyBanked = new int[intConstants[1]];
        fourthSupplyBanked[intConstants[0]] = intConstants[30];
        if (isNonZero(Bank.contains(fourthSupplyBanked) ? 1 : 0)) {
            int[] fourthSupplyStock = new int[intConstants[1]];
            fourthSupplyStock[intConstants[0]] = intConstants[30];
            if (isLessThan(Bank.getFirst(fourthSupplyStock).getQuantity(), intConstants[32])) {
                final IntTriple requirement = new IntTriple(intConstants[30], intConstants[31], intConstants[13]);
                LoopGuard.requirements.add(requirement);
            }
        }
        // Item names are lowercased before the substring test against slot 19, so only a lowercase
        // stored string can match; with no match, (11980, 5, 25000) is added.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[40]])) ? 1 : 0)) {
            final IntTriple requirement = new IntTriple(intConstants[33], intConstants[6], intConstants[34]);
            LoopGuard.requirements.add(requirement);
        }
        int[] lastIds = new int[intConstants[1]];
        lastIds[intConstants[0]] = intConstants[35];
        if (isZero(Bank.contains(lastIds) ? 1 : 0)) {
            // Item 8007 is added as (8007, 400, 900) only when the bank has none; unlike the
            // supplies, it has no low-stock check.
            final IntTriple requirement = new IntTriple(intConstants[35], intConstants[36], intConstants[37]);
            LoopGuard.requirements.add(requirement);
        }
    }

    /**
     * True only when the inventory holds an item named by slot 13, item 1704, an item named by
     * slot 14 and any ring from ringOfDuelingIds; the nested checks stop at the first one that
     * fails.
     */
    private static boolean hasInventorySet() {
        int n = intConstants[0];
        String[] nameQuery = new String[intConstants[1]];
        nameQuery[intConstants[0]] = stringConstants[intConstants[17]];
        if (isNonZero(Inventory.contains(nameQuery) ? 1 : 0)) {
            int[] idQuery = new int[intConstants[1]];
            idQuery[intConstants[0]] = intConstants[8];
            if (isNonZero(Inventory.contains(idQuery) ? 1 : 0)) {
                String[] secondNameQuery = new String[intConstants[1]];
                secondNameQuery[intConstants[0]] = stringConstants[intConstants[18]];
                if (isNonZero(Inventory.contains(secondNameQuery) ? 1 : 0) && isNonZero(Inventory.contains(LookupTables.ringOfDuelingIds) ? 1 : 0)) {
                    n = intConstants[1];
                }
            }
        }
        // n is set to 1 only on the innermost branch, so the low-bit test is true exactly when all
        // four checks passed.
        return (n & 0x1) != 0x0;
    }

    /**
     * True only when the worn equipment has an item named by slot 15, ids 1704 and 2552, and an
     * item named by slot 16; runBankRoutine uses it to decide whether any banking is needed.
     */
    public static boolean hasEquippedSet() {
        int n = intConstants[0];
        String[] nameQuery = new String[intConstants[1]];
        nameQuery[intConstants[0]] = stringConstants[intConstants[19]];
        if (isNonZero(Equipment.contains(nameQuery) ? 1 : 0)) {
            int[] idQuery = new int[intConstants[1]];
            idQuery[intConstants[0]] = intConstants[8];
            if (isNonZero(Equipment.contains(idQuery) ? 1 : 0)) {
                int[] secondIdQuery = new int[intConstants[1]];
                secondIdQuery[intConstants[0]] = intConstants[7];
                if (isNonZero(Equipment.contains(secondIdQuery) ? 1 : 0)) {
                    final String[] secondNameQuery = new String[intConstants[1]];
                    secondNameQuery[intConstants[0]] = stringConstants[intConstants[20]];
                    if (isNonZero(Equipment.contains(secondNameQuery) ? 1 : 0)) {
                        n = intConstants[1];
                    }
                }
            }
        }
        return (n & 0x1) != 0x0;
    }
}
