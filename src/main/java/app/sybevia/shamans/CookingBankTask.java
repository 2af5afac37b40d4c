/*
 * Runs a cooking loop behind a task interface, where each getDelay call runs one pass of runCycle
 * that either processes buy entries, restocks at the nearest bank, or cooks near a fixed spot. The
 * Cooking level picks one of three ingredient tiers (below 15, 15 to 29, 30 and up), and
 * hasIngredients, addBuyOffers and the bank steps all use that same split. The static buying flag
 * and ingredients list are shared state: a missing ingredient queues entries through addBuyOffers
 * and sets buying, and later passes hand the list to GrandExchangeBot.processOffers until it is
 * empty. Every literal comes from the constants and strings tables, which the static initializer
 * fills before anything else reads them.
 */
package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.runelite.api.Skill.COOKING;

public class CookingBankTask implements Task {
    /**
     * Table of status texts, log messages, action and object names, filled by initStrings and read
     * by an index taken from constants, e.g. strings[constants[16]] is strings[8].
     */
    private static String[] strings;
    /**
     * Every numeric literal of the class, set in initConstants; indices 0 to 3 hold their own
     * values, so constants[1] used as an array size or index means 1, and constants[4] is 5000,
     * the usual limit passed to sleepUntil.
     */
    private static int[] constants;

    public static final WorldPoint bankSpot;
    /**
     * Set to (3272, 3180, 0); runCycle walks here when farther than 5 tiles and looks for the
     * cooking object when within 5.
     */
    public static final WorldPoint cookingSpot;
    /**
     * Ingredient ids per Cooking tier: 317 below level 15, 335 at 15 to 29, 359 at 30 and above,
     * taken from constants 6, 9 and 11.
     */
    public static final int firstIngredientId;
    public static final int secondIngredientId;
    public static final int thirdIngredientId;

    /**
     * While this is true, runCycle skips banking and cooking for any pass that starts and stays in
     * buying mode.
     */
    public static boolean buying;
    /**
     * Entries built by addBuyOffers and handed to GrandExchangeBot.processOffers; buying is
     * cleared on the first pass that finds the list empty. addBuyOffers only appends, so repeated
     * calls can queue the same id again.
     */
    public static List<IntTriple> ingredients;

    @Override
    public int getDelay() {
        // Each call runs one full pass of runCycle before returning the delay of 100.
        runCycle();
        return constants[33];
    }

    @Override
    public boolean isFinished() {
        // constants[0] is 0 and is never reassigned, so this is always false.
        return constants[0] != 0;
    }

    @Override
    public String getName() {
        return strings[constants[34]];
    }

    @Override
    public boolean isReady() {
        // With Cooking at 99 or above this returns true; at any lower level it returns false.
        if (isAtLeast(Skills.getLevel(COOKING), constants[35]))
        {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static void runCycle() {
        // The buying check comes first, so a pass that empties the list falls straight through to
        // the banking code below in that same pass.
        if (isNonZero(buying ? 1 : 0))
        {
            SybeViaShamans.statusText = strings[constants[0]];
            GrandExchangeBot.processOffers(ingredients);
            // A size below 1 means the list is empty; buying is then set to false, because
            // constants[0] is 0.
            if (isLess(ingredients.size(), constants[1]))
            {
                System.out.println(strings[constants[1]]);
                buying = constants[0] != 0;
            }
        }

        if (isZero(buying ? 1 : 0))
        {
            //Going to bank
            if (isZero(hasIngredients() ? 1 : 0))
            {
                // Reached only when the current tier's ingredient is absent from the inventory; if
                // no bank is found, nothing in this block runs.
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.statusText = strings[constants[2]];
                    BankAutomation.walkToBank(nearestBank);
                }
                // This is rechecked rather than written as else-if, so a player already inside the
                // bank area after walkToBank can open the bank in the same pass.
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.statusText = strings[constants[3]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        // Both the inventory and worn equipment are deposited, so the withdrawals
                        // below start from an empty inventory.
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[2]);
                        }
                    }
                    // Example: with Cooking at 14, the array holds 317; if the bank lacks it, buy
                    // entries are queued, buying is set, and the pass ends before anything is
                    // withdrawn.
                    if (isLess(Skills.getLevel(COOKING), constants[5]))
                    {
                        int[] array = new int[constants[1]];
                        array[constants[0]] = firstIngredientId;
                        if (isZero((Bank.contains(array) ? 1 : 0)))
                        {
                            addBuyOffers();
                            System.out.println(strings[constants[7]]);
                            buying = constants[1] != 0;
                            return;
                        }
                    }
                    // Levels 15 through 29 use the second id, with 30 (constants[8]) as the
                    // exclusive upper bound.
                    if (isAtLeast(Skills.getLevel(COOKING), constants[5]) && isLess(Skills.getLevel(COOKING), constants[8]))
                    {
                        int[] array = new int[constants[1]];
                        array[constants[0]] = secondIngredientId;
                        if (isZero((Bank.contains(array) ? 1 : 0)))
                        {
                            addBuyOffers();
                            System.out.println(strings[constants[10]]);
                            buying = constants[1] != 0;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(COOKING), constants[8]))
                    {
                        int[] array = new int[constants[1]];
                        array[constants[0]] = thirdIngredientId;
                        if (isZero((Bank.contains(array) ? 1 : 0)))
                        {
                            addBuyOffers();
                            System.out.println(strings[constants[12]]);
                            buying = constants[1] != 0;
                            return;
                        }
                    }
                    int[] IdArray = new int[constants[1]];
                    IdArray[constants[0]] = constants[13];
                    // Item 2552 (constants[13]) is withdrawn only when it is not worn and the
                    // player is more than 25 tiles from cookingSpot; the wait then checks that at
                    // least one copy reached the inventory.
                    if (isZero(Equipment.contains(IdArray) ? 1 : 0) && isGreater(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[14]))
                    {
                        BankAutomation.withdrawUntilInInventory(LookupTables.ringOfDuelingIds, constants[1]);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[4]);
                    }
                    if (isLess(Skills.getLevel(COOKING), constants[5]))
                    {
                        // All copies of the tier's ingredient are withdrawn; the wait polls that
                        // same id, since constants 6, 9 and 11 are the ingredient ids.
                        Bank.withdrawAll(firstIngredientId, WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[6])), constants[4]);
                    }
                    if (isAtLeast(Skills.getLevel(COOKING), constants[5]) && isLess(Skills.getLevel(COOKING), constants[8]))
                    {
                        Bank.withdrawAll(secondIngredientId, WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])), constants[4]);
                    }
                    if (isAtLeast(Skills.getLevel(COOKING), constants[8]))
                    {
                        Bank.withdrawAll(thirdIngredientId, WithdrawMode.DEFAULT);
                        Time.sleepTicks(constants[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])), constants[4]);
                    }
                }
            }
            //Cooking
            if (isNonZero(hasIngredients() ? 1 : 0))
            {
                int[] array = new int[constants[1]];
                array[constants[0]] = constants[13];
                // If item 2552 is in the inventory but not worn, it gets the action strings[8],
                // followed by a three-tick pause, before any walking.
                if (isNonZero((Inventory.contains(array) ? 1 : 0)))
                {
                    int[] IntegerIdArray = new int[constants[1]];
                    IntegerIdArray[constants[0]] = constants[13];
                    if (isZero(Equipment.contains(IntegerIdArray) ? 1 : 0))
                    {
                        SybeViaShamans.statusText = strings[constants[15]];
                        int[] $IntegerIdArray = new int[constants[1]];
                        $IntegerIdArray[constants[0]] = constants[13];
                        Item firstItem = Inventory.getFirst($IntegerIdArray);
                        if (isNotNull(firstItem))
                        {
                            firstItem.interact(strings[constants[16]]);
                            Time.sleepTicks(constants[3]);
                        }
                    }
                }
                // The threshold is 5 tiles, and walkTo is followed by a 4-tick pause; the within-5
                // check below is read again, so arriving during this pass lets cooking start at
                // once.
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10]))
                {
                    SybeViaShamans.statusText = strings[constants[17]];
                    Movement.walkTo(cookingSpot);
                    Time.sleepTicks(constants[7]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookingSpot), constants[10]))
                {
                    SybeViaShamans.statusText = strings[constants[18]];
                    // Finds the nearest object named strings[11], searching from the player's
                    // location; if none is found, the pass does nothing more.
                    TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), strings[constants[19]]);
                    if (isNotNull(range))
                    {
                        if (isZero(Production.isOpen() ? 1: 0))
                        {
                            // The object action strings[12] opens the production interface, which
                            // gets up to 5000 ms to appear.
                            range.interact(strings[constants[20]]);
                            Time.sleepTicks(constants[2]);
                            Time.sleepUntil(() -> Production.isOpen(), constants[4]);
                        }
                        if (isNonZero(Production.isOpen() ? 1 : 0))
                        {
                            // Picks option 1, then waits up to 65000 ms; the lambda returns false
                            // only while ingredients remain and no dialog is open, so the wait
                            // ends once the tier ingredient runs out or a dialog appears.
                            Production.chooseOption(constants[1]);
                            Time.sleepTicks(constants[7]);
                            Time.sleepUntil(() -> (isNonZero(hasIngredients() ? 1 : 0) && !(isNonZero(Dialog.isOpen() ? 1 : 0))) ? false : true, constants[21]);
                        }
                    }
                }
            }
        }
    }

    private static boolean hasIngredients()
    {
        // Only the current tier's ingredient counts: at level 30, a stock of the first or second
        // id gives false, which sends runCycle to the bank.
        if (isAtLeast(Skills.getLevel(COOKING), constants[8]))
        {
            int[] IntegerIdArray = new int[constants[1]];
            IntegerIdArray[constants[0]] = thirdIngredientId;
            return isPositive(Inventory.getCount(IntegerIdArray));
        }
        else if (isAtLeast(Skills.getLevel(COOKING), constants[5]) && isLess(Skills.getLevel(COOKING), constants[8]))
        {
            int[] IntegerIdArray = new int[constants[1]];
            IntegerIdArray[constants[0]] = secondIngredientId;
            return isPositive(Inventory.getCount(IntegerIdArray));
        }
        int[] IntegerIdArray = new int[constants[1]];
        IntegerIdArray[constants[0]] = firstIngredientId;
        return isPositive(Inventory.getCount(IntegerIdArray));
    }

    private static void addBuyOffers()
    {
        // Queues one entry for the current tier: 317 with 250 and 300 below level 15, or the tier
        // id with 500 and 200 otherwise, since the second and third tiers share those numbers.
        if (isLess(Skills.getLevel(COOKING), constants[5]))
        {
            ingredients.add(new IntTriple(firstIngredientId, constants[22], constants[23]));
        }
        if (isAtLeast(Skills.getLevel(COOKING), constants[5]) && isLess(Skills.getLevel(COOKING), constants[8]))
        {
            ingredients.add(new IntTriple(secondIngredientId, constants[24], constants[25]));
        }
        if (isAtLeast(Skills.getLevel(COOKING), constants[8]))
        {
            ingredients.add(new IntTriple(thirdIngredientId, constants[24], constants[25]));
        }
        // Bank item names are lower-cased before the test, so strings[15] can match only if it has
        // no upper-case letters; a miss queues item 2552 with 20 and 2000.
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(strings[constants[5]])) ? 1 : 0))
        {
            ingredients.add(new IntTriple(constants[13], constants[26], constants[27]));
        }
        // The same name test uses strings[14]; a miss queues item 11980 with 5 and 25000.
        if (isZero(Bank.contains(i -> i.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0))
        {
            ingredients.add(new IntTriple(constants[28], constants[10], constants[29]));
        }
        int[] IntegerIdArray = new int[constants[1]];
        IntegerIdArray[constants[0]] = constants[30];
        // Tests for item id 8007 by id; if it is absent, the item is queued with 40 and 900.
        if ((isZero((Bank.contains(IntegerIdArray) ? 1 : 0))))
        {
            ingredients.add(new IntTriple(constants[30], constants[31], constants[32]));
        }
    }

    // Decodes an entry of the string table: Base64, then XOR with the repeating key
    private static String decryptXor(String encryptedString, String key)
    {
        // The Base64 bytes are read back as UTF-8 text, so the XOR acts on chars rather than raw
        // bytes.
        String base64decoded = new String(Base64.getDecoder().decode(encryptedString.getBytes(UTF_8)), UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyPos = constants[0];
        for (char c : base64decoded.toCharArray())
        {
            // The key cycles by position: with a 3-char key, decoded char at index 4 is XORed with
            // key[1], since 4 % 3 = 1.
            decrypted.append((char)(c ^ keyArray[keyPos % keyArray.length]));
            keyPos++;
        }
        return String.valueOf(decrypted);
    }

    private static String decryptAes(String encryptedString, String key)
    {
        try
        {
            // The key text is hashed, and the digest becomes the secret key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(constants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(UTF_8))), UTF_8);
        }
        catch (Exception e)
        {
            // Any failure is printed and returns null, which leaves that string table slot null
            // for every later reader.
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedString, String key)
    {
        try
        {
            // DES takes an 8-byte key, so the digest is cut to its first 8 bytes (constants[16]).
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest
                    .getInstance("")
                    .digest(key.getBytes(UTF_8)), constants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedString.getBytes(UTF_8))), UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bound is inclusive: isAtMost(5, 5) is true, which makes the 5-tile walk and cook checks
     * in runCycle exact complements of isGreater.
     */
    private static boolean isAtMost(int value, int limit)
    {
        if (value <= limit)
        {
            return true;
        }
        return false;
    }

    private static boolean isNotNull(Object object)
    {
        if (object != null)
        {
            return true;
        }
        return false;
    }

    /**
     * Inclusive: level 15 passes isAtLeast(level, 15), so 15 belongs to the second tier, while
     * isLess(15, 15) keeps it out of the first.
     */
    private static boolean isAtLeast(int value, int limit)
    {
        if (value >= limit)
        {
            return true;
        }
        return false;
    }

    /**
     * runCycle converts each boolean to 1 or 0 before calling this method or isZero.
     */
    private static boolean isNonZero(int value)
    {
        if (value != 0)
        {
            return true;
        }
        return false;
    }

    private static boolean isPositive(int value)
    {
        if (value > 0)
        {
            return true;
        }
        return false;
    }

    private static boolean isLess(int value, int limit)
    {
        if (value < limit)
        {
            return true;
        }
        return false;
    }

    private static boolean isGreater(int value, int limit)
    {
        if (value > limit)
        {
            return true;
        }
        return false;
    }

    private static boolean isZero(int value)
    {
        if (value == 0)
        {
            return true;
        }
        return false;
    }

    private static void initConstants()
    {
        // There are 42 slots; index 41 holds 16, the size of the string table.
        constants = new int[42];
        constants[0] = 0x0;
        constants[1] = 0x1;
        constants[2] = 0x2;
        constants[3] = 0x3;
        constants[4] = 0x1388;
        constants[5] = 0xF;
        constants[6] = 0x13D;
        constants[7] = 0x4;
        constants[8] = 0x1E;
        constants[9] = 0x14F;
        constants[10] = 0x5;
        constants[11] = 0x167;
        constants[12] = 0x6;
        constants[13] = 0x9F8;
        constants[14] = 0x19;
        constants[15] = 0x7;
        constants[16] = 0x8;
        constants[17] = 0x9;
        constants[18] = 0xA;
        constants[19] = 0xB;
        constants[20] = 0xC;
        constants[21] = 0xFDE8;
        constants[22] = 0xFA;
        constants[23] = 0x12C;
        constants[24] = 0x1F4;
        constants[25] = 0xC8;
        constants[26] = 0x14;
        constants[27] = 0x7D0;
        constants[28] = 0x2ECC;
        constants[29] = 0x61A8;
        constants[30] = 0x1F47;
        constants[31] = 0x28;
        constants[32] = 0x384;
        constants[33] = 0x64;
        constants[34] = 0xD;
        constants[35] = 0x63;
        constants[36] = 0xE;
        constants[37] = 0xCC5;
        constants[38] = 0xC60;
        constants[39] = 0xCC8;
        constants[40] = 0xC6C;
        constants[41] = 0x10;
    }

    private static void initStrings() {
        // This must run after initConstants, since every index and both cipher modes read
        // constants; slots 0 to 15 are each set once, with constants 7, 10 and 12 mapping to 4, 5
        // and 6.
        strings = new String[constants[41]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptAes("", "");
        strings[constants[3]] = decryptXor("", "");
        strings[constants[7]] = decryptXor("", "");
        strings[constants[10]] = decryptXor("", "");
        strings[constants[12]] = decryptAes("", "");
        strings[constants[15]] = decryptDes("", "");
        strings[constants[16]] = decryptDes("", "");
        strings[constants[17]] = decryptXor("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptXor("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[34]] = decryptXor("", "");
        strings[constants[36]] = decryptXor("", "");
        strings[constants[5]] = decryptAes("", "");
    }

    static
    {
        // The order matters: the strings, the ids and both points all read constants, so
        // initConstants must run first.
        initConstants();
        initStrings();
        secondIngredientId = constants[9];
        thirdIngredientId = constants[11];
        firstIngredientId = constants[6];
        bankSpot = new WorldPoint(constants[37], constants[38], constants[0]);
        cookingSpot = new WorldPoint(constants[39], constants[40], constants[0]);
        ingredients = new ArrayList<>();
    }
}
