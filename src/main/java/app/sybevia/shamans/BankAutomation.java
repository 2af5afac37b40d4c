/*
 * Automates banking for the player through the unethicalite API. Withdrawal helpers send bank
 * requests and pause for game ticks after each one. walkToBank does some set-up steps and then
 * walks toward a bank chosen from where the player stands. openNearestBank picks between the Grand
 * Exchange helper, an NPC and the nearest bank object, also by position. Every number and string
 * the methods use is read from two static tables, intTable and stringTable. The area and point
 * fields read intTable while the class is being initialised, so their values depend on the static
 * block having filled the tables first.
 */
package app.sybevia.shamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Holds only static members and no instance state, so every method acts on the shared client
 * through the API's static entry points.
 */
public class BankAutomation {

   /**
    * Hashes the key with a MessageDigest and keeps the first intTable[29] bytes of the digest as a
    * DES key. It then Base64-decodes the input, decrypts it and reads the result as UTF-8. Any
    * exception is printed and the method returns null, so a failed decode leaves a null in the
    * caller's slot rather than stopping class loading.
    */
   private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf cuts the digest to this length, or pads it with zero bytes if the
            // digest is shorter. This reads intTable, so the method can only run after
            // initIntTable, which the static block's call order ensures.
            byte[] desKeyBytes = Arrays.copyOf(keyBytes, intTable[29]);

            SecretKeySpec secretKeySpec = new SecretKeySpec(desKeyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Follows the same steps as decryptDes, but the whole digest becomes the key and the algorithm
     * names come from the literals given to SecretKeySpec and Cipher.getInstance. Like decryptDes,
     * it prints any exception and returns null.
     */
    private static String decryptDesEmptyKey(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the text, reads the bytes as UTF-8 and XORs each character with the key
     * character at the same position modulo the key length. Unlike the DES helpers it catches
     * nothing, so invalid Base64 throws IllegalArgumentException to the caller.
     */
    private static String xorDecode(String encodedText, String key) {
        String base64Decoded = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedText = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : base64Decoded.toCharArray()) {
            // The key repeats cyclically. For example, with key "ab", characters 0, 1 and 2 are
            // XORed with 'a', 'b' and 'a'.
            decodedText.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }
        return decodedText.toString();
    }

    /**
     * Numeric constants for the whole class: loop starts, tile coordinates and sizes, tick counts,
     * a varbit id, timeouts and the indexes into stringTable.
     */
    private static int[] intTable;

    /**
     * Decoded text for item-name matches, object and NPC names, and menu actions. Slots are always
     * addressed through intTable entries rather than literal indexes.
     */
    private static String[] stringTable;

    // the tables must be filled before the area and point constants below are built
    static {
        BankAutomation.initIntTable();
        BankAutomation.initStringTable();
    }

    /**
     * Requests the given quantity of each id in array order in default mode, pausing intTable[1]
     * ticks after each request. It checks neither bank stock nor whether an item arrived, and an
     * empty array sends no requests.
     */
    public static void withdrawItemsDefault(int[] itemIds, int quantity) {
        int i = intTable[2];
        while (i < itemIds.length) {
            Bank.withdraw(itemIds[i], quantity, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(intTable[1]);
            i++;
        }
    }

    /**
     * Makes a single noted withdrawal, followed by the same intTable[1]-tick pause the other
     * helpers use.
     */
    public static void withdrawItemNoted(int itemId, int quantity) {
        Bank.withdraw(itemId, quantity, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(intTable[1]);
    }

    /**
     * A missing id is only printed. A present id is withdrawn in default mode and then paused on.
     * The bank is queried once for each branch.
     */
    public static void withdrawItemIfStocked(int itemId, int quantity) {
        if (!Bank.contains(itemId)) {
            System.out.println(String.valueOf("") + itemId + String.valueOf(""));
        }
        if (Bank.contains(itemId)) {
            Bank.withdraw(itemId, quantity, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(intTable[1]);
        }
    }

    /**
     * Tries ids in order and stops at the first one found in the inventory after its pause, so
     * later ids are not requested. For ids {A, B, C}, if A never arrives but B does, C is skipped.
     * If none arrive, each is tried once.
     */
    public static void withdrawUntilInInventory(int[] itemIds, int quantity) {
        int i = intTable[2];
        while (i < itemIds.length) {
            Bank.withdraw(itemIds[i], quantity, Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(intTable[1]);
            // The inventory is checked only after the tick pause, so the withdrawal has time to
            // register before the test.
            if (!Inventory.contains(itemIds[i])) {
                i++;
                continue;
            }
            break;
        }
    }

    /**
     * These areas and points are built while the class initialises. All lie on plane intTable[2]
     * except roguesDenPoint, which uses intTable[1].
     */
    public static final WorldArea grandExchangeArea = new WorldArea(intTable[40], intTable[41], intTable[42], intTable[43], intTable[2]);

    public static final WorldPoint varrockWestPoint = new WorldPoint(intTable[44], intTable[45], intTable[2]);

    /**
     * Both the width and the height of this area come from intTable[48], so the area is square.
     */
    public static final WorldArea faladorBankArea = new WorldArea(intTable[46], intTable[47], intTable[48], intTable[48], intTable[2]);

    public static final WorldArea varrockWestArea = new WorldArea(intTable[49], intTable[50], intTable[51], intTable[52], intTable[2]);

    public static final WorldArea feroxEnclaveArea = new WorldArea(intTable[53], intTable[54], intTable[38], intTable[11], intTable[2]);

    public static final WorldArea faladorEastArea = new WorldArea(intTable[55], intTable[56], intTable[57], intTable[58], intTable[2]);

    public static final WorldArea faladorEastBankArea = new WorldArea(intTable[59], intTable[60], intTable[61], intTable[62], intTable[2]);

    public static final WorldArea wintertodtCampArea = new WorldArea(intTable[63], intTable[64], intTable[35], intTable[36], intTable[2]);

    public static final WorldArea faladorWestBankArea = new WorldArea(intTable[7], intTable[65], intTable[66], intTable[67], intTable[2]);

    /**
     * This field and castleWarsPoint are public and not final. Any code can reassign them, and
     * walkToBank and openNearestBank read the current value on each call.
     */
    public static WorldPoint faladorEastPoint = new WorldPoint(intTable[68], intTable[69], intTable[2]);

    public static WorldPoint castleWarsPoint = new WorldPoint(intTable[70], intTable[71], intTable[2]);

    /**
     * Package-private point that openNearestBank measures against with the intTable[28] distance
     * limit.
     */
    static WorldPoint roguesDenPoint = new WorldPoint(intTable[72], intTable[73], intTable[1]);

    /**
     * Set-up steps run first, in a fixed order: a dialog reply, an item interaction near set
     * places, then ring interactions. After that, a single Movement.walkTo is issued toward a bank
     * picked by position, followed by a short pause. The method returns without waiting for
     * arrival.
     */
    public static void walkToBank(BankLocation location) {

        // Only when the varbit at intTable[0] equals intTable[1] and a dialog is open does it pass
        // NpcDialogHelper one option taken from stringTable.
        if (Vars.getBit(intTable[0]) == intTable[1] && Dialog.isOpen()) {
            NpcDialogHelper.handleDialog(new String[]{stringTable[intTable[2]]});
        }

        // These three locations are local and rebuilt on every call rather than kept as fields.
        WorldPoint giantsFoundryPoint = new WorldPoint(intTable[3], intTable[4], intTable[2]);
        WorldPoint shearPoint = new WorldPoint(intTable[5], intTable[6], intTable[2]);
        WorldArea giantsFoundryMeetArea = new WorldArea(intTable[7], intTable[8], intTable[9], intTable[10], intTable[2]);

        // Needs all three conditions at once: being on, near or inside one of the three locations;
        // an inventory item whose name contains one table string; and the player's animation equal
        // to intTable[12]. The item then used is looked up by a different table string.
        if ((Players.getLocal().getWorldLocation().equals(giantsFoundryPoint)
                || Players.getLocal().getWorldLocation().distanceTo(shearPoint) <= intTable[11]
                || giantsFoundryMeetArea.contains(Players.getLocal().getWorldLocation())) && Inventory.contains(item -> item.getName().contains(stringTable[intTable[39]]))
                && Players.getLocal().getAnimation() == intTable[12]) {
            Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[38]])).interact(stringTable[intTable[1]]);
            Time.sleepTicks(intTable[13]);
        }

        // The wealth and dueling ring checks are independent, so a single call can interact with
        // both, each followed by its own pause.
        if (Inventory.contains(LookupTables.ringOfWealthIds) && !Equipment.contains(LookupTables.ringOfWealthIds)) {
            Inventory.getFirst(LookupTables.ringOfWealthIds).interact(stringTable[intTable[14]]);
            Time.sleepTicks(intTable[14]);
        }

        if (Inventory.contains(LookupTables.ringOfDuelingIds) && !Equipment.contains(LookupTables.ringOfDuelingIds)) {
            Inventory.getFirst(LookupTables.ringOfDuelingIds).interact(stringTable[intTable[15]]);
            Time.sleepTicks(intTable[14]);
        }

        // Tested first: being within intTable[11] tiles of varrockWestPoint or inside
        // varrockWestArea sends the player to Varrock West bank, and the requested location is
        // ignored.
        if (Players.getLocal().getWorldLocation().distanceTo(varrockWestPoint) > intTable[11] && !varrockWestArea.contains(Players.getLocal().getWorldLocation())) {

            // Tested next: being within intTable[16] tiles of faladorEastPoint, or inside
            // faladorBankArea or faladorEastArea, sends the player to Falador East bank. Only
            // outside all of these do the cases below apply.
            if (Players.getLocal().getWorldLocation().distanceTo(faladorEastPoint) > intTable[16] && !faladorBankArea.contains(Players.getLocal().getWorldLocation()) && !faladorEastArea.contains(Players.getLocal().getWorldLocation())) {

                // These two areas also override the requested location. The west bank area walks
                // to Falador West bank, and the east bank area walks to
                // GrandExchangeBot.grandExchangePoint. Both return immediately.
                if (faladorWestBankArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                    Time.sleepTicks(intTable[14]);
                    return;
                } else if (faladorEastBankArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(GrandExchangeBot.grandExchangePoint);
                    Time.sleepTicks(intTable[14]);
                    return;
                }

                WorldArea faladorNextMineArea = new WorldArea(intTable[17], intTable[18], intTable[13], intTable[19], intTable[2]);
                WorldArea faladorSwordSmithingArea = new WorldArea(intTable[20], intTable[21], intTable[22], intTable[23], intTable[2]);

                // In either of these two areas, an inventory item matched by one table string is
                // interacted with before walking. The lookup for the interaction uses a second
                // table string.
                if (faladorNextMineArea.contains(Players.getLocal().getWorldLocation()) || faladorSwordSmithingArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(item -> item.getName().contains(stringTable[intTable[37]]))) {
                        Inventory.getFirst(item -> item.getName().contains(stringTable[intTable[36]])).interact(stringTable[intTable[24]]);
                        Time.sleepTicks(intTable[24]);
                    }
                }

                // Inside this underground area, the nearest object with the table name is
                // interacted with first. If there is none, the step is skipped and the walk below
                // still runs in the same call.
                WorldArea underGroundWestMiningArea = new WorldArea(intTable[25], intTable[26], intTable[27], intTable[13], intTable[2]);
                if (underGroundWestMiningArea.contains(Players.getLocal().getWorldLocation())) {
                    TileObject ladder = TileObjects.getNearest(stringTable[intTable[19]]);
                    if (ladder != null) {
                        ladder.interact(stringTable[intTable[13]]);
                        Time.sleepTicks(intTable[24]);
                    }
                }

                // Reached only when no earlier branch returned. The requested location is walked
                // to after any of the preparation steps above.
                Movement.walkTo(location);
                Time.sleepTicks(intTable[14]);

            } else {
                Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
                Time.sleepTicks(intTable[14]);
                return;
            }
        } else {
            Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
            Time.sleepTicks(intTable[14]);
            return;
        }
    }

    /**
     * Chooses how to open a bank from the player's position. Near roguesDenPoint it first tries an
     * NPC. Inside either Grand Exchange area it uses GrandExchange.openBank. Elsewhere it
     * interacts with the nearest bank object, using one of two sets of names. Each path waits up
     * to intTable[30] for Bank.isOpen.
     */
    public static void openNearestBank() {

        // This branch does not return, so the location checks below still run in the same call
        // after the NPC interaction.
        if (Players.getLocal().getWorldLocation().distanceTo(BankAutomation.roguesDenPoint) <= intTable[28]) {
            NPCs.getNearest(stringTable[intTable[27]]).interact(stringTable[intTable[29]]);
            Time.sleepUntil(Bank::isOpen, intTable[30]);
        }

        // Both the library's Grand Exchange bank area and this class's grandExchangeArea count as
        // being at the exchange, which the final else handles.
        if (!BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation()) && !grandExchangeArea.contains(Players.getLocal().getWorldLocation())) {

            // Inside the Castle Wars, Barbarian Outpost, Shantay Pass, Ferox Enclave or Wintertodt
            // areas, or within intTable[11] tiles of castleWarsPoint, the else branch uses its own
            // object name and two possible actions. Everywhere else the generic object below is
            // used.
            if (!BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                        && !BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                        && !BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())
                        && !feroxEnclaveArea.contains(Players.getLocal().getWorldLocation())
                        && !wintertodtCampArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(castleWarsPoint) > intTable[11]) {

                // Skips the generic bank object within intTable[28] tiles of roguesDenPoint, where
                // the NPC step above has already been tried.
                if (!grandExchangeArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(BankAutomation.roguesDenPoint) > intTable[28]) {
                    TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringTable[intTable[34]]);
                    if (bankObject != null) {
                        bankObject.interact(stringTable[intTable[35]]);
                        // The fixed pause comes before the wait. sleepUntil then returns as soon
                        // as Bank.isOpen is true, or after intTable[30].
                        Time.sleepTicks(intTable[15]);
                        Time.sleepUntil(Bank::isOpen, intTable[30]);
                    }
                }

            } else {
                TileObject bankObject = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringTable[intTable[31]]);
                if (bankObject != null) {
                    // Each check tests the object for an action from one table slot and then
                    // interacts using a different slot. Both checks run, so an object offering
                    // both tested actions is interacted with twice in one call.
                    if (bankObject.hasAction(stringTable[intTable[23]])) {
                        bankObject.interact(stringTable[intTable[22]]);
                        Time.sleepTicks(intTable[15]);
                        Time.sleepUntil(Bank::isOpen, intTable[30]);
                    }
                    if (bankObject.hasAction(stringTable[intTable[32]])) {
                        bankObject.interact(stringTable[intTable[33]]);
                        Time.sleepTicks(intTable[15]);
                        Time.sleepUntil(Bank::isOpen, intTable[30]);
                    }
                }
            }

        } else {
            GrandExchange.openBank();
            Time.sleepTicks(intTable[15]);
            Time.sleepUntil(Bank::isOpen, intTable[30]);
        }
    }

    /**
     * Varargs form that withdraws intTable[1] of each id, the same table entry used as the tick
     * pause. Calling it with no ids does nothing.
     */
    public static void withdrawAllItems(int... items) {
        int i = intTable[2];
        while (i < items.length) {
            Bank.withdraw(items[i], intTable[1], Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(intTable[1]);
            i++;
        }
    }

    /**
     * Sizes stringTable by intTable[11] and fills each slot with one of the three decoders.
     * Because the slot indexes come from intTable, this must run after initIntTable. A DES decoder
     * that fails leaves null in its slot.
     */
    private static void initStringTable() {
        stringTable = new String[intTable[11]];
        stringTable[intTable[2]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[1]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[14]] = BankAutomation.decryptDesEmptyKey("", "");
        stringTable[intTable[15]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[24]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[19]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[13]] = BankAutomation.decryptDesEmptyKey("", "");
        stringTable[intTable[27]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[29]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[31]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[23]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[22]] = BankAutomation.decryptDesEmptyKey("", "");
        stringTable[intTable[32]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[33]] = BankAutomation.decryptDesEmptyKey("", "");
        stringTable[intTable[34]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[35]] = BankAutomation.xorDecode("", "");
        stringTable[intTable[36]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[37]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[38]] = BankAutomation.decryptDes("", "");
        stringTable[intTable[39]] = BankAutomation.xorDecode("", "");
    }

    /**
     * Fills 74 slots, indexes 0 to 73, each from a constant bitwise or arithmetic expression or a
     * string length, evaluated once at class load. Index 73 is the highest read elsewhere, by
     * roguesDenPoint.
     */
    private static void initIntTable() {
        intTable = new int[74];
        intTable[0] = -(~0x80 & 0x37ce) & (~0x4030 & 0x7ffd);
        intTable[1] = " ".length();
        intTable[2] = (0x20 ^ 0x68) & ~(0x23 ^ 0x6b);
        intTable[3] = ~0x1241 & 0x1bd5;
        intTable[4] = ~0x4406 & 0x557f;
        intTable[5] = -(~0xed & 0x74ef) & (~0x50 & 0x7fd9);
        intTable[6] = ~0x970 & 0x1ffd;
        intTable[7] = ~0x1003 & 0x1b7f;
        intTable[8] = ~0x4825 & 0x5ea5;
        intTable[9] = 0x94 ^ 0x9a ^ (0x48 ^ 0x5d);
        intTable[10] = 0x3a ^ 5 ^ (0x40 ^ 0x63);
        intTable[11] = 0xa7 ^ 0x8f ^ (0x1c ^ 0x20);
        intTable[12] = -" ".length();
        intTable[13] = 0x5a ^ 0x5c;
        intTable[14] = "  ".length();
        intTable[15] = "   ".length();
        intTable[16] = 0x95 ^ 0xbd;
        intTable[17] = -(~0x2e60 & 0x7ee5) & (~0x2443 & 0x7ef7);
        intTable[18] = ~0x200c & 0x2d4c;
        intTable[19] = 6 ^ 3;
        intTable[20] = ~0x1063 & 0x1a67;
        intTable[21] = -(~0x1b0c & 0x3f1e) & (~0x40 & 0x2f7d);
        intTable[22] = 0x27 ^ 0x2c;
        intTable[23] = 0xc3 ^ 0xab ^ (0x19 ^ 0x7b);
        intTable[24] = 0xbf ^ 0xae ^ (0x7e ^ 0x6b);
        intTable[25] = ~0x80 & 0xccf;
        intTable[26] = -(54 + 55 - 74 + 104) & (~0x1020 & 0x1ffb);
        intTable[27] = 0x12 ^ 0x15;
        intTable[28] = 0x9f ^ 0xb7 ^ (0x28 ^ 0x1e);
        intTable[29] = 0x59 ^ 0x51;
        intTable[30] = -(~0x695 & 0x76f5) & (~0 & 0x7fff);
        intTable[31] = 0x94 ^ 0x9d;
        intTable[32] = 0x56 ^ 0x5a;
        intTable[33] = 66 + 85 - 115 + 165 ^ 162 + 149 - 279 + 164;
        intTable[34] = 0x23 ^ 0x2d;
        intTable[35] = 0xf ^ 0;
        intTable[36] = 153 + 1 - 10 + 36 ^ 89 + 8 - -1 + 66;
        intTable[37] = 0xb7 ^ 0x9a ^ (0xa1 ^ 0x9d);
        intTable[38] = 0xb3 ^ 0xa1;
        intTable[39] = 0x70 ^ 0x64 ^ (0x6f ^ 0x68);
        intTable[40] = ~0x1a8 & 0xdef;
        intTable[41] = ~0x5024 & 0x5db5;
        intTable[42] = 0x92 ^ 0xbb;
        intTable[43] = 28 + 61 - 12 + 71 ^ 102 + 172 - 266 + 171;
        intTable[44] = ~0x5332 & 0x5fb6;
        intTable[45] = -(~0x154 & 0x355) & (~0x42 & 0xf67);
        intTable[46] = -(~0x1b30 & 0x1f35) & (~0x40a0 & 0x4fff);
        intTable[47] = ~0x2355 & 0x2fdf;
        intTable[48] = 0x56 ^ 0x3f;
        intTable[49] = -(~0xc78 & 0x3f7c) & (~0x4000 & 0x7f7f);
        intTable[50] = -(~0x3721 & 0x7763) & (~0x3000 & 0x7d67);
        intTable[51] = 0x36 ^ 0x15;
        intTable[52] = 0xc4 ^ 0x88 ^ (0x1d ^ 0x6b);
        intTable[53] = -(~0x970 & 0x3bfb) & (~0 & 0x3ebf);
        intTable[54] = ~0x5050 & 0x5e73;
        intTable[55] = -(~0xc & 0x61ed) & (~1 & 0x6fff);
        intTable[56] = -(~0x151a & 0x573f) & (~1 & 0x4f7f);
        intTable[57] = 0xdd ^ 0x81;
        intTable[58] = 0x58 ^ 0x7d ^ (0xaa ^ 0xa7) & ~(0x7f ^ 0x72);
        intTable[59] = ~0x70c1 & 0x7cfb;
        intTable[60] = ~0x3206 & 0x3f77;
        intTable[61] = 0x12 ^ 0x23;
        intTable[62] = 0xf9 ^ 0xbd;
        intTable[63] = ~0x3880 & 0x3ede;
        intTable[64] = -(~0xa66 & 0x5a7e) & (~0 & 0x5f77);
        intTable[65] = ~0x6112 & 0x6dff;
        intTable[66] = 0x1e ^ 0x59 ^ (0x61 ^ 0xb);
        intTable[67] = 0x73 ^ 0x57;
        intTable[68] = -(~0x13b4 & 0x37f5) & (~0x4000 & 0x6fdf);
        intTable[69] = -(~0xca1 & 0x7cf7) & (~0x100 & 0x7dff);
        intTable[70] = -(~0x7a1 & 0x1fa3) & (~0x2004 & 0x3ebf);
        intTable[71] = -(~0x488 & 0x26e9) & (~0x1006 & 0x3fef);
        intTable[72] = -(~0x360 & 0x3372) & (~0x4400 & 0x7ff5);
        intTable[73] = -(0x6c ^ 0x7d) & (~0x6c02 & 0x7f7f);
    }

}
