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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Takes the required items out of the bank, queues the ones the bank lacks,
 * then walks to the destination and talks to the NPC there.
 */
public class BankTask implements Task
{
    private static final String EMPTY = "";
    private static String[] strings;
    private static int[] constants;

    static
    {
        initConstants();
        initStrings();

        firstItemId = constants[7];
        secondItemId = constants[8];
        thirdItemId = constants[9];
    }

    // Items that were missing from the bank
    public static List<IntTriple> missingItems = new ArrayList<>();

    static boolean pathStarted = false;
    static int walkPhase = 0;

    // Where the NPC is talked to
    public static final WorldPoint kitchenPoint = new WorldPoint(constants[24], constants[25], constants[0]);

    // Dialog options
    private static final String[] menuOptions = new String[constants[11]];

    static
    {
        int i = 0;
        menuOptions[i++] = strings[10];
        menuOptions[i++] = strings[11];
        menuOptions[i++] = strings[12];
        menuOptions[i++] = strings[13];
        menuOptions[i++] = strings[14];
    }

    // Item IDs
    public static final int firstItemId;
    public static final int secondItemId;
    public static final int thirdItemId;

    public static WorldPoint altBankPoint= new WorldPoint(constants[30], constants[31], constants[4]);

    // State flags
    public static boolean running = constants[0] != 0;
    static int setupStep = constants[0];

    private static void initConstants()
    {
        constants = new int[] { 0,
                1, 4, 29, 2,
                3, 5000, 1933, 1944, 1927, 8008,
                5, 6, 7, 10, 2000, 11980, 25000,
                8007, 40, 1900, 100,
                8, 9, 3207, 3214, 11, 12, 13, 14, 3209, 3219, 15 };
    }

    private static void initStrings()
    {
        strings = new String[constants[32]];
        strings[0] = decryptBase64Cipher("", "");
        strings[1] = decryptBase64Cipher("", "");
        strings[2] = decryptBase64Des("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptBase64Cipher("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptBase64Cipher("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptBase64Cipher("", "");
        strings[9] = decryptBase64Cipher("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptBase64Cipher("", "");
        strings[12] = decryptBase64Cipher("", "");
        strings[13] = decryptBase64Cipher("", "");
        strings[14] = decryptBase64Cipher("", "");
    }

    // Runs one step of the task and returns the delay before the next one
    @Override
    public int getDelay() {
        try {
            executeTask();
        }
        catch (Exception e) {
            e.printStackTrace();
            return constants[21];
        }
        return constants[21];
    }

    @Override
    public String getName() {
        return strings[8];
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    @Override
    public boolean isReady() {
        int done;
        if (isAtLeast(ShamanTasks.getVarpValue(constants[3]), constants[4])) {
            done = constants[1];
        } else {
            done = constants[0];
        }
        return (done & 1) != 0;
    }

    // Whether the inventory holds all three required items
    private static boolean hasSupplies() {
        int hasSupplies;
        if (isPositive(Inventory.getCount(firstItemId)) &&
                isPositive(Inventory.getCount(thirdItemId)) &&
                isPositive(Inventory.getCount(secondItemId))) {
            hasSupplies = constants[1];
        } else {
            hasSupplies = constants[0];
        }

        return (hasSupplies & 1) != 0;
    }

    // Queues every required item that the bank does not contain
    private static void addMissingItems() {

        if (isZero(Bank.contains(thirdItemId) ? 1 : 0)) {
            missingItems.add(new IntTriple(thirdItemId, constants[1], constants[6]));
        }

        if (isZero(Bank.contains(secondItemId) ? 1 : 0)) {
            missingItems.add(new IntTriple(secondItemId, constants[1], constants[6]));
        }

        if (isZero(Bank.contains(firstItemId) ? 1 : 0)) {
            missingItems.add(new IntTriple(firstItemId, constants[1], constants[6]));
        }

        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            missingItems.add(new IntTriple(constants[10], constants[14],
                    constants[15]));
        }

        if (isZero(Bank.contains(item -> item.getName()
                .toLowerCase()
                .contains(strings[9])) ? 1 : 0)) {
            missingItems.add(new IntTriple(constants[16],
                    constants[11], constants[17]));
        }

        if (isZero(Bank.contains(constants[18]) ? 1 : 0)) {
            missingItems.add(new IntTriple(constants[18],
                    constants[19], constants[20]));
        }
    }

    public static void executeTask() {
        // Process the queued missing items first
        if (isNonZero(running ? 1 : 0)) {
            SybeViaShamans.statusText = strings[0];
            GrandExchangeBot.processOffers(missingItems);

            // Done once nothing is left in the queue
            if (isLessThan(missingItems.size(), constants[1])) {
                System.out.println(strings[1]);
                running  = constants[0] != 0;
            }
        }

        if (isZero(running ? 1 : 0)) {
            // Go to the nearest bank if the items are missing and the destination is not near
            if (isZero(hasSupplies() ? 1 : 0) &&
                    isGreaterThan(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(kitchenPoint), constants[2]) &&
                    isLessThan(ShamanTasks.getVarpValue(constants[3]) , constants[4])) {
                BankLocation closestBank = BankLocation.getNearest();
                // Walk to the bank if not within its bounds
                if (isNotNull(closestBank) &&
                        isZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = strings[2];
                    BankAutomation.walkToBank(closestBank);
                }
                // Within the bank bounds, use the bank
                if (isNotNull(closestBank) &&
                        isNonZero(closestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = strings[3];

                    // Open the bank if not already open
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, constants[6]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Deposit all inventory/equipment if any exists
                        if (isPositive(Inventory.getAll()
                                .size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[2]);
                        }

                        if (isPositive(Equipment.getAll()
                                .size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }

                        // If any required item is not in the bank, queue the missing ones
                        if (isZero(ShamanTasks.allInBank(firstItemId, secondItemId, thirdItemId, constants[10]) ? 1 : 0)) {
                            addMissingItems();
                            System.out.println(strings[4]);
                            running = constants[1] != 0;
                            return;
                        }

                        if (isNonZero(SybeViaShamans.sessionActive ? 1 : 0)) {
                            BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, constants[1]);
                        }

                        // Withdraw all required items
                        if (isNonZero(ShamanTasks.allInBank(firstItemId, secondItemId, thirdItemId, constants[10]) ? 1 : 0)) {
                            BankAutomation.withdrawAllItems(firstItemId, secondItemId, thirdItemId, constants[10]);
                        }
                    }
                }
            }

            // With the items in hand (or already near), walk to the destination and talk to the NPC
            if ((isNonZero(hasSupplies() ? 1 : 0) || isAtMost(Players.getLocal()
                    .getWorldLocation()
                    .distanceTo(kitchenPoint), constants[2])) &&
                    isLessThan(ShamanTasks.getVarpValue(constants[3]), constants[4])) {
                SybeViaShamans.statusText = strings[5];
                // Walk to destination if not within proximity
                if (isGreaterThan(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(kitchenPoint), constants[5])) {
                    walkPhase = constants[0];
                    Movement.walkTo(kitchenPoint);
                }

                // Close enough: talk to the NPC
                if (isAtMost(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(kitchenPoint), constants[5])) {

                    if (isLessThan(walkPhase, constants[1])) {
                        Stats.pending += constants[1];
                        Stats.report(SybeViaShamans.discordId);
                        walkPhase += constants[1];
                        Stats.pending = constants[0];
                        pathStarted = constants[0] != 0;
                    }
                    SybeViaShamans.statusText = strings[6];

                    // Only done once
                    if (isLessThan(setupStep, constants[1])) {
                        ShamanTasks.closeBankAndDialogs();
                        setupStep += constants[1];
                    }
                    NpcDialogHelper.talkToNpc(strings[7], menuOptions);
                }
            }

            NpcDialogHelper.handleDialog(new String[constants[0]]);
        }
    }

    private static String decryptBase64Cipher(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance(EMPTY)
                    .digest(key.getBytes(StandardCharsets.UTF_8)), EMPTY);

            Cipher cipher = Cipher.getInstance(EMPTY);
            cipher.init(constants[4], keySpec);

            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptBase64Des(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(EMPTY)
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[22]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);

            byte[] decoded = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);

        StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        final char[] chars = encoded.toCharArray();
        for (int keyIndex = constants[0], length = chars.length, i = keyIndex; isLessThan(i, length); keyIndex++, i++) {

            builder.append((char) (chars[i] ^ keyChars[keyIndex %
                    keyChars.length]));
        }

        String result = String.valueOf(builder);
        return result;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
}
