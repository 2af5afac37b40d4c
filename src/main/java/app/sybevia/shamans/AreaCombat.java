package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class AreaCombat {
    private static String[] stringTable;
    private static int[] intTable;

    public static void fightInArea() {
        WorldArea shamansCombatArea = new WorldArea(intTable[0], intTable[1], intTable[2], intTable[3], intTable[4]);
        WorldPoint safeAreaPoint = new WorldPoint(intTable[5], intTable[6], intTable[4]);
        WorldPoint loginPoint = new WorldPoint(intTable[7], intTable[8], intTable[4]);
        ShamanTasks.turnAutoRetaliateOn();
        if (isZero(shamansCombatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint tollGateNorthPoint = new WorldPoint(intTable[9], intTable[10], intTable[4]);
            WorldPoint tollGateSouthPoint = new WorldPoint(intTable[9], intTable[11], intTable[4]);
            if (!isZero(Players.getLocal().getWorldLocation().equals(tollGateNorthPoint) ? 1 : 0) || isNonZero(Players.getLocal().getWorldLocation().equals(tollGateSouthPoint) ? 1 : 0)) {
                WorldPoint safePoint = new WorldPoint(intTable[12], intTable[13], intTable[4]);
                ShamanTasks.clickWorldPoint(safePoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(safePoint), intTable[14]);
            }
            SybeViaShamans.statusText = stringTable[intTable[4]];
            Movement.walkTo(safeAreaPoint);
            Time.sleepTicks(intTable[15]);
        }
        List<Player> players = Players.getAll(player -> shamansCombatArea.contains(player));
        // Too many players in the area: move away and hop worlds
        if (isNonZero(shamansCombatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isAtLeast(players.size(), intTable[16])) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(loginPoint), intTable[17])) {
                SybeViaShamans.statusText = stringTable[intTable[15]];
                Movement.walkTo(loginPoint);
                Time.sleepTicks(intTable[15]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(loginPoint), intTable[17])) {
                SybeViaShamans.statusText = stringTable[intTable[17]];
                ShamanTasks.hopToRandomWorld();
            }
        }
        if (isNonZero(shamansCombatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isLess(players.size(), intTable[16])) {
            if (isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 55.0))) {
                if (isNonZero(Inventory.contains(intTable[18]) ? 1 : 0)) {
                    Inventory.getFirst(intTable[18]).interact(stringTable[intTable[19]]);
                    Time.sleepTicks(intTable[15]);
                }
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                SybeViaShamans.statusText = stringTable[intTable[20]];
            }
            // A health ratio of -1 means no health bar is shown
            if (isNotNull(Players.getLocal().getInteracting()) && isEqual(Players.getLocal().getHealthRatio(), intTable[21])) {
                NPC attacker = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringTable[intTable[29]]) ? 1 : 0) && isSameRef(npc.getInteracting(), Players.getLocal()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(attacker)) {
                    attacker.interact(stringTable[intTable[22]]);
                    Time.sleepTicks(intTable[17]);
                    return;
                }
                NPC freeTarget = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringTable[intTable[28]]) ? 1 : 0) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(freeTarget) && isNull(attacker)) {
                    SybeViaShamans.statusText = stringTable[intTable[16]];
                    freeTarget.interact(stringTable[intTable[23]]);
                    Time.sleepTicks(intTable[17]);
                    return;
                }
            }
            if (isNull(Players.getLocal().getInteracting())) {
                NPC freeTarget = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringTable[intTable[27]]) ? 1 : 0) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? 1 : 0));
                NPC attacker = NPCs.getNearest(npc -> isNonZero(npc.getName().contains(stringTable[intTable[26]]) ? 1 : 0) && isSameRef(npc.getInteracting(), Players.getLocal()) && isZero(npc.isDead() ? 1 : 0));
                if (isNotNull(freeTarget) && isNull(attacker)) {
                    SybeViaShamans.statusText = stringTable[intTable[24]];
                    freeTarget.interact(stringTable[intTable[25]]);
                    Time.sleepTicks(intTable[17]);
                }
            }
        }
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static int compareDoubles(double d, double d2) {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isSameRef(Object object, Object object2) {
        return object == object2;
    }

    private static String decodeXorString(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        int n = intTable[4];
        char[] cArray2 = string.toCharArray();
        int n2 = cArray2.length;
        int n3 = intTable[4];
        while (isLess(n3, n2)) {
            char c = cArray2[n3];
            stringBuilder.append((char)(c ^ cArray[n++ % cArray.length]));
            ++n3;
        }
        return String.valueOf(stringBuilder);
    }

    private static String decryptCipher(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String string, String string2) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), intTable[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    static {
        AreaCombat.initIntTable();
        AreaCombat.initStringTable();
    }

    private static void initIntTable() {
        intTable = new int[31];
        AreaCombat.intTable[0] = 3355;
        AreaCombat.intTable[1] = 3131;
        AreaCombat.intTable[2] = 38;
        AreaCombat.intTable[3] = 39;
        AreaCombat.intTable[4] = 0;
        AreaCombat.intTable[5] = 3377;
        AreaCombat.intTable[6] = 3150;
        AreaCombat.intTable[7] = 3370;
        AreaCombat.intTable[8] = 3166;
        AreaCombat.intTable[9] = 3268;
        AreaCombat.intTable[10] = 3228;
        AreaCombat.intTable[11] = 3227;
        AreaCombat.intTable[12] = 3278;
        AreaCombat.intTable[13] = 3226;
        AreaCombat.intTable[14] = 4500;
        AreaCombat.intTable[15] = 1;
        AreaCombat.intTable[16] = 6;
        AreaCombat.intTable[17] = 2;
        AreaCombat.intTable[18] = 379;
        AreaCombat.intTable[19] = 3;
        AreaCombat.intTable[20] = 4;
        AreaCombat.intTable[21] = -1;
        AreaCombat.intTable[22] = 5;
        AreaCombat.intTable[23] = 7;
        AreaCombat.intTable[24] = 8;
        AreaCombat.intTable[25] = 9;
        AreaCombat.intTable[26] = 10;
        AreaCombat.intTable[27] = 11;
        AreaCombat.intTable[28] = 12;
        AreaCombat.intTable[29] = 13;
        AreaCombat.intTable[30] = 14;
    }

    // Strings are stored encoded and decoded once when the class loads
    private static void initStringTable() {
        stringTable = new String[intTable[30]];
        AreaCombat.stringTable[intTable[4]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[15]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[17]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[19]] = AreaCombat.decryptDes("", "");
        AreaCombat.stringTable[intTable[20]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[22]] = AreaCombat.decryptDes("", "");
        AreaCombat.stringTable[intTable[16]] = AreaCombat.decodeXorString("", "");
        AreaCombat.stringTable[intTable[23]] = AreaCombat.decodeXorString("", "");
        AreaCombat.stringTable[intTable[24]] = AreaCombat.decryptDes("", "");
        AreaCombat.stringTable[intTable[25]] = AreaCombat.decryptDes("", "");
        AreaCombat.stringTable[intTable[26]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[27]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[28]] = AreaCombat.decryptCipher("", "");
        AreaCombat.stringTable[intTable[29]] = AreaCombat.decryptDes("", "");
    }
}
