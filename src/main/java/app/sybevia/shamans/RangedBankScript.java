package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class RangedBankScript implements Task {
    // Lookup tables filled once by the static initializer; all constants and strings are read from them.
    private static String[] stringTable;
    private static int[] intTable;

    static {
        initIntTable();
        initStringTable();
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                            intTable[35]),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[10], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void runRoutine() {
        final WorldPoint rangeTrapos = new WorldPoint(intTable[8], intTable[9], intTable[10]);
        final WorldPoint rangeOutsideTrapos = new WorldPoint(intTable[8], intTable[9], intTable[0]);
        WorldArea rangeArea = new WorldArea(intTable[11], intTable[12], intTable[13], intTable[14], intTable[0]);
        WorldArea inTempleRange = new WorldArea(intTable[11], intTable[12], intTable[13], intTable[14], intTable[0]);
        final WorldArea outTempleRange = rangeArea;
        WorldArea kebosArea = new WorldArea(intTable[15], intTable[16], intTable[17], intTable[18], intTable[1]);
        WorldPoint secretDoorTrapos = new WorldPoint(intTable[8], intTable[19], intTable[1]);
        // Eat when hitpoints drop below 45%
        if (isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 45.0))) {
            if (isNonZero(Inventory.contains(new int[]{intTable[2]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{intTable[2]})
                        .interact(stringTable[intTable[10]]);
                Time.sleepTicks(intTable[0]);
            }
        }
        if (isZero(outTempleRange.contains(Players.getLocal()
                .getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.statusText = stringTable[intTable[20]];
            WorldArea isleOfSoulsArea = new WorldArea(intTable[21], intTable[22], intTable[23], intTable[24], intTable[1]);
            if (isZero(isleOfSoulsArea.contains(Players.getLocal()
                    .getWorldLocation()) ? 1 : 0)) {
                WorldPoint edgevillePoint = new WorldPoint(intTable[25], intTable[26], intTable[1]);
                if (isAbove(Players.getLocal().getWorldLocation().distanceTo(edgevillePoint), intTable[27])) {
                    Movement.walkTo(edgevillePoint);
                    Time.sleepTicks(intTable[0]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(edgevillePoint), intTable[27])) {
                    TileObjects.getNearest(new String[]{stringTable[intTable[28]]})
                            .interact(stringTable[intTable[29]]);
                    Time.sleepTicks(intTable[20]);
                }
            }
            if (isNonZero(isleOfSoulsArea.contains(Players.getLocal()
                    .getWorldLocation()) ? 1 : 0)) {
                if (isZero(kebosArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    Movement.walkTo(secretDoorTrapos);
                    Time.sleepTicks(intTable[0]);
                }
            }
            if (isNonZero(kebosArea.contains(Players.getLocal()
                    .getWorldLocation()) ? 1 : 0)) {
                final TileObject door = TileObjects.getNearest(tileObject -> isNonZero(tileObject.getName()
                        .contains(stringTable[intTable[44]]) ? 1 : 0) && isNonZero(kebosArea.contains(tileObject.getWorldLocation()) ? 1 : 0));
                if (isNull(door)) {
                    Walker.walkAlong(Arrays.asList(new WorldPoint(intTable[8], intTable[19], intTable[1]), new WorldPoint(intTable[30], intTable[31], intTable[1]), new WorldPoint(intTable[30], intTable[32], intTable[1]), new WorldPoint(intTable[30], intTable[33], intTable[1])), new HashMap<>());
                }
                if (isNotNull(door)) {
                    door.interact(stringTable[intTable[27]]);
                    Time.sleepTicks(intTable[20]);
                }
            }
        }
        if (isNonZero(outTempleRange.contains(Players.getLocal()
                .getWorldLocation()) ? 1 : 0)) {
            if (isNull(Players.getLocal().getInteracting())) {
                SybeViaShamans.statusText = stringTable[intTable[34]];
                final NPC target = NPCs.getNearest(n -> isNonZero(n.getName()
                        .contains(stringTable[intTable[42]]) ? 1 : 0) && isNonZero(n.hasAction(new String[]{stringTable[intTable[43]]}) ? 1 : 0) && isZero(n.isDead() ? 1 : 0) && isNull(n.getInteracting()));
                final NPC attacker = NPCs.getNearest(r -> isNonZero(r.getName()
                        .contains(stringTable[intTable[40]]) ? 1 : 0) && isZero(r.isDead() ? 1 : 0) && isNonZero(r.hasAction(new String[]{stringTable[intTable[41]]}) ? 1 : 0) && isSameObject(r.getInteracting(), Players.getLocal()));
                if (isNotNull(target) && isNull(attacker)) {
                    SybeViaShamans.statusText = stringTable[intTable[35]];
                    target.interact(stringTable[intTable[36]]);
                    Time.sleepTicks(intTable[10]);
                }
                if (isNotNull(attacker)) {
                    SybeViaShamans.statusText = stringTable[intTable[7]];
                    attacker.interact(stringTable[intTable[13]]);
                    Time.sleepTicks(intTable[20]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                SybeViaShamans.statusText = stringTable[intTable[37]];
                Time.sleepTicks(intTable[0]);
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    @Override
    public boolean isFinished() {
        return intTable[1] != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isBelow(int value, int threshold) {
        return value < threshold;
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];
        final char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = intTable[1];
        while (isBelow(i, length)) {
            final char c = chars[i];
            result.append((char) (c
                    ^ keyChars[keyIndex
                    % keyChars.length]));
            ++keyIndex;
            ++i;
        }
        return String.valueOf(result);
    }

    private static boolean isAbove(int value, int threshold) {
        return value > threshold;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initIntTable() {
        intTable = new int[46];
        intTable[0] = " ".length();
        intTable[1] = (0x22 ^ 0x35) & ~(0xD ^ 0x1A);
        intTable[2] = -(~0x3A & 0x5CBF) & (~0 & 0x5DFF);
        intTable[3] = ~0x4011 & 0x5399;
        intTable[4] = 0x53 ^ 0x4B;
        intTable[5] = -(~0x150 & 0x9FF) & (~0x4000 & 0x79FF);
        intTable[6] = ~0x6006 & 0x7F4F;
        intTable[7] = 62 + 81 - 54 + 68 ^ 109 + 114 - 154 + 82;
        intTable[8] = ~0x76A8 & 0x7EFF;
        intTable[9] = -(~0x4920 & 0x6D6B) & (~0 & 0x2FFF);
        intTable[10] = "  ".length();
        intTable[11] = ~0x70A7 & 0x78F7;
        intTable[12] = ~0x11 & 0xBBF;
        intTable[13] = 0xA0 ^ 0xAB;
        intTable[14] = 0xB5 ^ 0xBE ^ (0x50 ^ 0x56);
        intTable[15] = ~0x1100 & 0x1949;
        intTable[16] = -(~0x100 & 0x5521) & (~0x41 & 0x5FFB);
        intTable[17] = 0x46 ^ 0x7 ^ (0x3B ^ 0x65);
        intTable[18] = 36 + 75 - 70 + 116 ^ 88 + 50 - 91 + 143;
        intTable[19] = ~0x2440 & 0x2FDD;
        intTable[20] = "   ".length();
        intTable[21] = ~0x3220 & 0x3A3B;
        intTable[22] = -(~0x183E & 0x5D3F) & (~0x1020 & 0x5FE6);
        intTable[23] = -(~0x4E14 & 0x7EFD) & (~0x4600 & 0x77FB);
        intTable[24] = (0x45 ^ 0x14) + (0x80 ^ 0xA9) - (0x46 ^ 0xD) + (127 + 6 - 56 + 128);
        intTable[25] = -(~0x1C44 & 0x7DF7) & (~0x244 & 0x6FFF);
        intTable[26] = -(~0x110 & 0x2119) & (~0x4200 & 0x6F9B);
        intTable[27] = 0x58 ^ 0x5E;
        intTable[28] = 0x1B ^ 0x1F;
        intTable[29] = 110 + 107 - 73 + 10 ^ 121 + 129 - 211 + 120;
        intTable[30] = ~0x2121 & 0x2977;
        intTable[31] = ~0x5010 & 0x5BB1;
        intTable[32] = ~0x448 & 0xFEF;
        intTable[33] = -(~0x1C0 & 0x35CF) & (~0x4040 & 0x7FFF);
        intTable[34] = 130 + 147 - 211 + 113 ^ 130 + 66 - 147 + 131;
        intTable[35] = 0xA7 ^ 0xAF;
        intTable[36] = 5 ^ 0xC;
        intTable[37] = 185 + 53 - 227 + 195 ^ 10 + 135 - 57 + 106;
        intTable[38] = 0xC3 ^ 0xA7;
        intTable[39] = 5 ^ 0x66;
        intTable[40] = 85 + 62 - 104 + 116 ^ 76 + 133 - 186 + 122;
        intTable[41] = 0x4E ^ 0x41;
        intTable[42] = 0xF8 ^ 0xBE ^ (0x6B ^ 0x3D);
        intTable[43] = 0x2C ^ 0x3D;
        intTable[44] = 96 + 50 - -9 + 2 ^ 142 + 72 - 154 + 83;
        intTable[45] = 0xBD ^ 0xAE;
    }

    @Override
    public boolean isReady() {
        return isAtLeast(Skills.getLevel(Skill.RANGED), intTable[39]);
    }

    private static boolean isAtMost(int value, int threshold) {
        return value <= threshold;
    }

    public static void bankItems() {
        if (isZero(Inventory.contains(new int[]{intTable[2]}) ? 1 : 0)) {
            final BankLocation bank = BankLocation.getNearest();
            if (isNotNull(bank) && isZero(bank.getArea()
                    .contains(Players.getLocal()
                            .getWorldLocation()) ? 1 : 0)) {
                SybeViaShamans.statusText = stringTable[intTable[1]];
                BankAutomation.walkToBank(bank);
            }
            if (isNotNull(bank) && isNonZero(bank.getArea()
                    .contains(Players.getLocal()
                            .getWorldLocation()) ? 1 : 0)) {
                SybeViaShamans.statusText = stringTable[intTable[0]];
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankAutomation.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(), intTable[3]);
                }
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    if (isPositive(Inventory.getAll()
                            .size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intTable[0]);
                    }
                    BankAutomation.withdrawItemIfStocked(intTable[2], intTable[4]);
                    BankAutomation.withdrawItemIfStocked(intTable[5], intTable[0]);
                    BankAutomation.withdrawItemIfStocked(intTable[6], intTable[7]);
                }
            }
        }
        if (isNonZero(Inventory.contains(new int[]{intTable[2]}) ? 1 : 0)) {
            runRoutine();
        }
    }

    private static boolean isSameObject(Object a, Object b) {
        return a == b;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[45]];
        stringTable[intTable[1]] = decodeXor("", "");
        stringTable[intTable[0]] = decodeXor("", "");
        stringTable[intTable[10]] = decryptCipher("", "");
        stringTable[intTable[20]] = decodeXor("", "");
        stringTable[intTable[28]] = decryptDes("", "");
        stringTable[intTable[29]] = decryptCipher("", "");
        stringTable[intTable[27]] = decryptDes("", "");
        stringTable[intTable[34]] = decryptCipher("", "");
        stringTable[intTable[35]] = decryptDes("", "");
        stringTable[intTable[36]] = decryptDes("", "");
        stringTable[intTable[7]] = decodeXor("", "");
        stringTable[intTable[13]] = decryptDes("", "");
        stringTable[intTable[37]] = decryptDes("", "");
        stringTable[intTable[14]] = decodeXor("", "");
        stringTable[intTable[40]] = decryptDes("", "");
        stringTable[intTable[41]] = decodeXor("", "");
        stringTable[intTable[42]] = decryptCipher("", "");
        stringTable[intTable[43]] = decryptDes("", "");
        stringTable[intTable[44]] = decodeXor("", "");
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[10], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    @Override
    public String getName() {
        return stringTable[intTable[14]];
    }

    @Override
    public int getDelay() {
        try {
            bankItems();
        } catch (Exception e) {
            return intTable[38];
        }
        return intTable[38];
    }
}
