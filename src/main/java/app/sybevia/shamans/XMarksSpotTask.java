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
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksSpotTask implements Task {
    private static int[] intConstants;
    private static String[] stringTable;

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        for (int i = intConstants[0], k = intConstants[0]; isLessThan(i, encoded.toCharArray().length); i++, k++) {
            sb.append((char) (encoded.toCharArray()[i] ^ keyChars[k % keyChars.length]));
        }
        return String.valueOf(sb);
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static final WorldPoint spotTile;
    private static final WorldPoint firstClueTile;
    private static final WorldPoint secondClueTile;
    private static final WorldPoint thirdClueTile;
    private static final WorldPoint fourthClueTile;
    private static final WorldPoint portSarimTile;
    public static boolean active;
    public static long lastResetTime;
    public static List<IntTriple> bankRequirements;
    public static final String[] dialogOptions;
    static boolean pendingReset;
    static int stepCounter;
    static int reportCount;

    public static void runQuestStep() {
        // While active, work through the missing supplies until none are left
        if (isNonZero(active ? 1 : 0)) {
            SybeViaShamans.statusText = stringTable[intConstants[0]];
            GrandExchangeBot.processOffers(bankRequirements);
            if (isLessThan(bankRequirements.size(), intConstants[1])) {
                System.out.println(stringTable[intConstants[1]]);
                active = (intConstants[0] != 0);
            }
        }

        if (isZero(active ? 1 : 0)) {
            Item item;
            if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), intConstants[2])) {
                item = Inventory.getFirst(LookupTables.staminaPotionIds);
                item.interact(stringTable[intConstants[3]]);
                Time.sleepTicks(intConstants[1]);
            }

            if (isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 70.0)) && isNonZero(Inventory.contains(new int[]{intConstants[4]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{intConstants[4]}).interact(stringTable[intConstants[5]]);
            }

            if (isZero(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            // Quest not started and items missing: restock at the nearest bank
            if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[6]];
                    BankAutomation.walkToBank(nearest);
                    Time.sleepTicks(intConstants[3]);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[7]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[8]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[6]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }

                        if (isZero(ShamanTasks.allInBank(new int[]{intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[4], intConstants[14]}) ? 1 : 0)) {
                            buildBankRequirements();
                            System.out.println(stringTable[intConstants[9]]);
                            active = (intConstants[1] != 0);
                            return;
                        }

                        if (isNonZero(ShamanTasks.allInBank(new int[]{intConstants[10], intConstants[11], intConstants[12], intConstants[13], intConstants[4], intConstants[14]}) ? 1 : 0)) {
                            Bank.withdraw(intConstants[11], intConstants[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdraw(intConstants[14], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdraw(intConstants[16], intConstants[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdraw(intConstants[13], intConstants[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            Bank.withdraw(intConstants[10], intConstants[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(intConstants[1]);
                            BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, intConstants[6]);
                            BankAutomation.withdrawItemIfStocked(intConstants[4], intConstants[15]);
                            BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, intConstants[1]);
                        }
                    }
                }
            }

            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId())) && isNonZero(hasRequiredItems() ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotTile), intConstants[3])) {
                    SybeViaShamans.statusText = stringTable[intConstants[17]];
                    if (isLessThan(stepCounter, intConstants[1])) {
                        ShamanTasks.closeBankAndDialogs();
                        stepCounter += intConstants[1];
                    }

                    Movement.walkTo(spotTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(spotTile), intConstants[3])) {
                    SybeViaShamans.statusText = stringTable[intConstants[18]];
                    if (isZero(compareLongs(lastResetTime, 0L))) {
                        lastResetTime = System.currentTimeMillis();
                    }

                    // Allow another cleanup call every 30 seconds
                    if (isNonZero(compareLongs(lastResetTime, 0L)) && isPositive(compareLongs(ShamanTasks.elapsedSince(lastResetTime), 30000L))) {
                        stepCounter = intConstants[0];
                        lastResetTime = System.currentTimeMillis();
                    }

                    if (isLessThan(stepCounter, intConstants[1])) {
                        ShamanTasks.closeBankAndDialogs();
                        stepCounter += intConstants[1];
                    }

                    if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                        item = Inventory.getFirst(new int[]{intConstants[4]});
                        item.interact(stringTable[intConstants[19]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    NpcDialogHelper.talkToNpcWithWalk(stringTable[intConstants[15]], dialogOptions, intConstants[1] != 0);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[1])) {
                reportCount = intConstants[0];
                if (isZero(Inventory.contains(new String[]{stringTable[intConstants[20]]}) ? 1 : 0)) {
                    NpcDialogHelper.handleDialog(dialogOptions);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[3])) {
                if (isNonZero(Inventory.contains(it -> it.getName().contains(stringTable[intConstants[61]])) ? 1 : 0) && isZero(Equipment.contains(eq -> eq.getName().contains(stringTable[intConstants[60]])) ? 1 : 0)) {
                    Inventory.getFirst(it -> it.getName().contains(stringTable[intConstants[53]])).interact(stringTable[intConstants[21]]);
                }

                if (isNonZero(Inventory.contains(it -> it.getName().contains(stringTable[intConstants[59]])) ? 1 : 0) && isZero(Equipment.contains(eq -> eq.getName().contains(stringTable[intConstants[58]])) ? 1 : 0)) {
                    Inventory.getFirst(it -> it.getName().contains(stringTable[intConstants[57]])).interact(stringTable[intConstants[22]]);
                }

                if (isZero(Players.getLocal().getWorldLocation().equals(firstClueTile) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[23]];
                    Movement.walkTo(firstClueTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(firstClueTile) ? 1 : 0)) {
                    Inventory.getFirst(new String[]{stringTable[intConstants[24]]}).interact(stringTable[intConstants[25]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(secondClueTile) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[26]];
                    Movement.walkTo(secondClueTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(secondClueTile) ? 1 : 0)) {
                    Inventory.getFirst(new String[]{stringTable[intConstants[27]]}).interact(stringTable[intConstants[28]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(thirdClueTile) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[29]];
                    Movement.walkTo(thirdClueTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(thirdClueTile) ? 1 : 0)) {
                    Inventory.getFirst(new String[]{stringTable[intConstants[30]]}).interact(stringTable[intConstants[31]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fourthClueTile) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringTable[intConstants[32]];
                    Movement.walkTo(fourthClueTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isNonZero(Players.getLocal().getWorldLocation().equals(fourthClueTile) ? 1 : 0)) {
                    Inventory.getFirst(new String[]{stringTable[intConstants[33]]}).interact(stringTable[intConstants[34]]);
                    Time.sleepTicks(intConstants[3]);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[9])) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(portSarimTile), intConstants[5])) {
                    SybeViaShamans.statusText = stringTable[intConstants[35]];
                    Movement.walkTo(portSarimTile);
                    Time.sleepTicks(intConstants[1]);
                }

                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(portSarimTile), intConstants[5])) {
                    SybeViaShamans.statusText = stringTable[intConstants[36]];
                    if (isLessThan(reportCount, intConstants[1])) {
                        Stats.pending += intConstants[1];
                        Stats.report(SybeViaShamans.discordId);
                        reportCount += intConstants[1];
                        Stats.pending = intConstants[0];
                        pendingReset = (intConstants[0] != 0);
                    }

                    NpcDialogHelper.talkToNpc(stringTable[intConstants[37]], dialogOptions);
                }
            }

            if (isEqual(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[17])) {
                NpcDialogHelper.handleDialog(dialogOptions);
            }

            // Use up every reward item through interface 240
            while (isNonZero(Inventory.contains(new int[]{intConstants[38]}) ? 1 : 0)) {
                if (isNotNull(Widgets.get(intConstants[39]))) {
                    SybeViaShamans.statusText = stringTable[intConstants[40]];
                    Inventory.getFirst(new int[]{intConstants[38]}).interact(stringTable[intConstants[41]]);
                    Time.sleepTicks(intConstants[6]);
                    SybeViaShamans.statusText = stringTable[intConstants[42]];
                    Widget claimButton = Widgets.get(intConstants[39], intConstants[23]);
                    if (isNotNull(claimButton)) {
                        claimButton.interact(stringTable[intConstants[43]]);
                        Time.sleepTicks(intConstants[1]);
                    }

                    Widget confirmButton = Widgets.get(intConstants[39], intConstants[35]);
                    if (isNotNull(confirmButton)) {
                        confirmButton.interact(stringTable[intConstants[44]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                }

                Time.sleepTicks(intConstants[1]);
            }

            NpcDialogHelper.handleDialog(new String[intConstants[0]]);
        }
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    @Override
    public int getDelay() {
        try {
            runQuestStep();
            return intConstants[54];
        } catch (Exception ex) {
            return intConstants[54];
        }
    }

    @Override
    public boolean isReady() {
        return (isAtLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), intConstants[18]) && isZero(Inventory.contains(new int[]{intConstants[38]}) ? 1 : 0) ? intConstants[1] : intConstants[0]) != 0;
    }

    @Override
    public boolean isFinished() {
        return intConstants[0] != 0;
    }

    @Override
    public String getName() {
        return stringTable[intConstants[55]];
    }

    private static boolean hasRequiredItems() {
        return (isNonZero(Inventory.contains(new String[]{stringTable[intConstants[45]]}) ? 1 : 0) && isNonZero(Inventory.contains(new int[]{intConstants[4]}) ? 1 : 0) ? intConstants[1] : intConstants[0]) != 0;
    }

    private static void buildBankRequirements() {
        if (isZero(Bank.contains(new int[]{intConstants[10]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[10], intConstants[1], intConstants[46]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[14]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[14], intConstants[1], intConstants[47]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[4]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[4], intConstants[48], intConstants[49]));
        }

        if (isZero(Bank.contains(it -> it.getName().toLowerCase().contains(stringTable[intConstants[56]])) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[50], intConstants[7], intConstants[51]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[11]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[11], intConstants[15], intConstants[52]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[16]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[16], intConstants[15], intConstants[52]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[13]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[13], intConstants[53], intConstants[52]));
        }

        if (isZero(Bank.contains(new int[]{intConstants[12]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intConstants[12], intConstants[7], DialogConstants.staminaPotionPrice));
        }
    }

    private static int compareLongs(long x, long y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static int compareDoubles(double x, double y) {
        return x < y ? -1 : x == y ? 0 : 1;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    static {
        initIntConstants();
        initStringTable();
        dialogOptions = new String[intConstants[24]];
        dialogOptions[intConstants[0]] = stringTable[intConstants[62]];
        dialogOptions[intConstants[1]] = stringTable[intConstants[63]];
        dialogOptions[intConstants[3]] = stringTable[intConstants[64]];
        dialogOptions[intConstants[5]] = stringTable[intConstants[65]];
        dialogOptions[intConstants[6]] = stringTable[intConstants[66]];
        dialogOptions[intConstants[7]] = stringTable[intConstants[67]];
        dialogOptions[intConstants[9]] = stringTable[intConstants[68]];
        dialogOptions[intConstants[17]] = stringTable[intConstants[69]];
        dialogOptions[intConstants[18]] = stringTable[intConstants[70]];
        dialogOptions[intConstants[19]] = stringTable[intConstants[71]];
        dialogOptions[intConstants[15]] = stringTable[intConstants[72]];
        dialogOptions[intConstants[20]] = stringTable[intConstants[73]];
        dialogOptions[intConstants[21]] = stringTable[intConstants[48]];
        dialogOptions[intConstants[22]] = stringTable[intConstants[74]];
        dialogOptions[intConstants[23]] = stringTable[intConstants[75]];
        spotTile = new WorldPoint(intConstants[76], intConstants[77], intConstants[0]);
        firstClueTile = new WorldPoint(intConstants[78], intConstants[79], 0);
        secondClueTile = new WorldPoint(intConstants[80], intConstants[81], 0);
        thirdClueTile = new WorldPoint(intConstants[82], intConstants[83], 0);
        fourthClueTile = new WorldPoint(intConstants[84], intConstants[85], 0);
        portSarimTile = new WorldPoint(intConstants[86], intConstants[87], 0);
        bankRequirements = new ArrayList<>();
        stepCounter = intConstants[0];
    }

    private static void initIntConstants() {
        intConstants = new int[89];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 70;
        intConstants[3] = 2;
        intConstants[4] = 379;
        intConstants[5] = 3;
        intConstants[6] = 4;
        intConstants[7] = 5;
        intConstants[8] = 5000;
        intConstants[9] = 6;
        intConstants[10] = 11978;
        intConstants[11] = 8008;
        intConstants[12] = 12625;
        intConstants[13] = 8007;
        intConstants[14] = 952;
        intConstants[15] = 10;
        intConstants[16] = 8009;
        intConstants[17] = 7;
        intConstants[18] = 8;
        intConstants[19] = 9;
        intConstants[20] = 11;
        intConstants[21] = 12;
        intConstants[22] = 13;
        intConstants[23] = 14;
        intConstants[24] = 15;
        intConstants[25] = 16;
        intConstants[26] = 17;
        intConstants[27] = 18;
        intConstants[28] = 19;
        intConstants[29] = 20;
        intConstants[30] = 21;
        intConstants[31] = 22;
        intConstants[32] = 23;
        intConstants[33] = 24;
        intConstants[34] = 25;
        intConstants[35] = 26;
        intConstants[36] = 27;
        intConstants[37] = 28;
        intConstants[38] = 23072;
        intConstants[39] = 240;
        intConstants[40] = 29;
        intConstants[41] = 30;
        intConstants[42] = 31;
        intConstants[43] = 32;
        intConstants[44] = 33;
        intConstants[45] = 34;
        intConstants[46] = 15900;
        intConstants[47] = 5900;
        intConstants[48] = 55;
        intConstants[49] = 500;
        intConstants[50] = 11980;
        intConstants[51] = 25000;
        intConstants[52] = 1900;
        intConstants[53] = 40;
        intConstants[54] = 100;
        intConstants[55] = 35;
        intConstants[56] = 36;
        intConstants[57] = 37;
        intConstants[58] = 38;
        intConstants[59] = 39;
        intConstants[60] = 41;
        intConstants[61] = 42;
        intConstants[62] = 43;
        intConstants[63] = 44;
        intConstants[64] = 45;
        intConstants[65] = 46;
        intConstants[66] = 47;
        intConstants[67] = 48;
        intConstants[68] = 49;
        intConstants[69] = 50;
        intConstants[70] = 51;
        intConstants[71] = 52;
        intConstants[72] = 53;
        intConstants[73] = 54;
        intConstants[74] = 56;
        intConstants[75] = 57;
        intConstants[76] = 3229;
        intConstants[77] = 3240;
        intConstants[78] = 3230;
        intConstants[79] = 3209;
        intConstants[80] = 3203;
        intConstants[81] = 3212;
        intConstants[82] = 3109;
        intConstants[83] = 3264;
        intConstants[84] = 3078;
        intConstants[85] = 3259;
        intConstants[86] = 3054;
        intConstants[87] = 3246;
        intConstants[88] = 58;
    }

    private static String decryptAes(String encrypted, String key) {
        try {
            SecretKeySpec sk = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], sk);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec sk = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[18]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], sk);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initStringTable() {
        stringTable = new String[intConstants[88]];
        stringTable[intConstants[0]] = decryptAes("", "");
        stringTable[intConstants[1]] = decodeXor("", "");
        stringTable[intConstants[3]] = decodeXor("", "");
        stringTable[intConstants[5]] = decryptDes("", "");
        stringTable[intConstants[6]] = decodeXor("", "");
        stringTable[intConstants[7]] = decryptDes("", "");
        stringTable[intConstants[9]] = decryptAes("", "");
        stringTable[intConstants[17]] = decodeXor("", "");
        stringTable[intConstants[18]] = decodeXor("", "");
        stringTable[intConstants[19]] = decryptAes("", "");
        stringTable[intConstants[15]] = decodeXor("", "");
        stringTable[intConstants[20]] = decryptDes("", "");
        stringTable[intConstants[21]] = decryptAes("", "");
        stringTable[intConstants[22]] = decryptDes("", "");
        stringTable[intConstants[23]] = decryptAes("", "");
        stringTable[intConstants[24]] = decryptAes("", "");
        stringTable[intConstants[25]] = decodeXor("", "");
        stringTable[intConstants[26]] = decodeXor("", "");
        stringTable[intConstants[27]] = decryptDes("", "");
        stringTable[intConstants[28]] = decodeXor("", "");
        stringTable[intConstants[29]] = decodeXor("", "");
        stringTable[intConstants[30]] = decodeXor("", "");
        stringTable[intConstants[31]] = decryptAes("", "");
        stringTable[intConstants[32]] = decryptDes("", "");
        stringTable[intConstants[33]] = decodeXor("", "");
        stringTable[intConstants[34]] = decryptAes("", "");
        stringTable[intConstants[35]] = decryptAes("", "");
        stringTable[intConstants[36]] = decryptAes("", "");
        stringTable[intConstants[37]] = decryptAes("", "");
        stringTable[intConstants[40]] = decodeXor("", "");
        stringTable[intConstants[41]] = decodeXor("", "");
        stringTable[intConstants[42]] = decryptDes("", "");
        stringTable[intConstants[43]] = decodeXor("", "");
        stringTable[intConstants[44]] = decodeXor("", "");
        stringTable[intConstants[45]] = decodeXor("", "");
        stringTable[intConstants[55]] = decodeXor("", "");
        stringTable[intConstants[56]] = decodeXor("", "");
        stringTable[intConstants[57]] = decryptDes("", "");
        stringTable[intConstants[58]] = decodeXor("", "");
        stringTable[intConstants[59]] = decryptAes("", "");
        stringTable[intConstants[53]] = decodeXor("", "");
        stringTable[intConstants[60]] = decryptDes("", "");
        stringTable[intConstants[61]] = decryptAes("", "");
        stringTable[intConstants[62]] = decryptAes("", "");
        stringTable[intConstants[63]] = decryptAes("", "");
        stringTable[intConstants[64]] = decodeXor("", "");
        stringTable[intConstants[65]] = decryptDes("", "");
        stringTable[intConstants[66]] = decryptDes("", "");
        stringTable[intConstants[67]] = decryptAes("", "");
        stringTable[intConstants[68]] = decodeXor("", "");
        stringTable[intConstants[69]] = decryptDes("", "");
        stringTable[intConstants[70]] = decodeXor("", "");
        stringTable[intConstants[71]] = decryptDes("", "");
        stringTable[intConstants[72]] = decryptDes("", "");
        stringTable[intConstants[73]] = decodeXor("", "");
        stringTable[intConstants[48]] = decodeXor("", "");
        stringTable[intConstants[74]] = decryptDes("", "");
        stringTable[intConstants[75]] = decryptDes("", "");
    }
}
