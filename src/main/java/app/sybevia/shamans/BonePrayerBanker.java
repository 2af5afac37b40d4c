package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Experience;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BonePrayerBanker implements Task {
    private static int[] ints;

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    static {
        initInts();
        initStrings();
        walkStartPoint = new WorldPoint(ints[78], ints[79], ints[1]);
        anchorNorth = new WorldPoint(ints[80], ints[81], ints[1]);
        altarPoint = new WorldPoint(ints[82], ints[83], ints[1]);
        altarObjectPoint = new WorldPoint(ints[84], ints[43], ints[1]);
        zeroPoint = new WorldPoint(ints[1], ints[1], ints[1]);
        originPoint = new WorldPoint(ints[1], ints[1], ints[1]);
        edgevillePoint = new WorldPoint(ints[85], ints[86], ints[1]);
        entries = new ArrayList<IntTriple>();
    }

    private final int dragonBonesId = BonePrayerBanker.ints[0];

    public BonePrayerBanker() {
    }

    public static List<IntTriple> entries;

    @Override
    public int getDelay() {
        try {
            BonePrayerBanker.run();
        } catch (Exception e) {
            return ints[74];
        }
        return ints[74];
    }

    public static final WorldPoint walkStartPoint;

    // Number of bones needed to reach the next prayer milestone (45, 60, then 99), plus a margin
    private static int calcBonesNeeded() {

        final int level60Xp = ints[69];

        if (isLessThan(Skills.getLevel(Skill.PRAYER), ints[70])
                && isAtLeast(Skills.getLevel(Skill.PRAYER), ints[71])) {
            return (level60Xp - Skills.getExperience(Skill.PRAYER))
                    / ints[72] + ints[21];
        }
        return ((isAtLeast(Skills.getLevel(Skill.PRAYER), ints[70]) ? Experience.getXpForLevel(ints[76]) : ints[73]) - Skills.getExperience(Skill.PRAYER)) / ints[72] + ints[62];
    }

    public static final WorldPoint anchorNorth;

    // Enough coins, the teleport item carried or worn, and bones (plain or noted)
    private static boolean hasRequiredItems() {
        return isTrue(Inventory.contains(ints[9])
                ? ints[2]
                : ints[1]) && Inventory
                .getFirst(ints[9]).getQuantity()
                >= ints[12] && (isTrue(Inventory.contains(LookupTables.burningAmuletIds) ? ints[2] : ints[1]) || isTrue(Equipment.contains(LookupTables.burningAmuletIds)
                ? ints[2]
                : ints[1])) && (isTrue(Inventory.contains(ints[0]) ? ints[2] : ints[1])
                || isTrue(Inventory.contains(ints[50]) ? ints[2] : ints[1]));
    }

    public static final WorldPoint altarPoint;

    private static String decryptDes(final String encryptedText, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ints[18]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final WorldPoint altarObjectPoint;

    static final WorldPoint zeroPoint;

    static final WorldPoint originPoint;

    static final WorldPoint edgevillePoint;

    private static void initStrings() {
        strings = new String[ints[87]];
        strings[ints[1]] = decryptWithKey("", "");
        strings[ints[2]] = xorDecode("",
                "");
        strings[ints[3]] = decryptDes("", "");
        strings[ints[4]] = xorDecode("",
                "");
        strings[ints[6]] = decryptWithKey("",
                "");
        strings[ints[13]] = xorDecode("", "");
        strings[ints[15]] = decryptWithKey("", "");
        strings[ints[17]] = decryptWithKey("", "");
        strings[ints[18]] = decryptDes("", "");
        strings[ints[19]] = decryptWithKey("", "");
        strings[ints[21]] = decryptDes("", "");
        strings[ints[41]] = xorDecode("",
                "");
        strings[ints[44]] = decryptWithKey("", "");
        strings[ints[20]] = decryptDes("", "");
        strings[ints[46]] = xorDecode("",
                "");
        strings[ints[47]] = decryptDes("", "");
        strings[ints[48]] = decryptDes("", "");
        strings[ints[49]] = decryptWithKey("", "");
        strings[ints[51]] = xorDecode("", "");
        strings[ints[52]] = xorDecode("", "");
        strings[ints[14]] = decryptDes("", "");
        strings[ints[53]] = decryptDes("", "");
        strings[ints[54]] = decryptWithKey("", "");
        strings[ints[55]] = xorDecode("",
                "");
        strings[ints[56]] = xorDecode("", "");
        strings[ints[57]] = decryptDes("", "");
        strings[ints[58]] = decryptDes("", "");
        strings[ints[59]] = xorDecode("",
                "");
        strings[ints[60]] = decryptWithKey("",
                "");
        strings[ints[61]] = decryptDes("", "");
        strings[ints[62]] = xorDecode("", "");
        strings[ints[75]] = decryptDes("", "");
        strings[ints[77]] = decryptWithKey("", "");
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initInts() {
        ints = new int[88];
        ints[0] = 536;
        ints[1] = 0;
        ints[2] = 1;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 5000;
        ints[6] = 4;
        ints[7] = 21166;
        ints[8] = 12625;
        ints[9] = 995;
        ints[10] = 10500;
        ints[11] = 200;
        ints[12] = 50;
        ints[13] = 5;
        ints[14] = 20;
        ints[15] = 6;
        ints[16] = -1;
        ints[17] = 7;
        ints[18] = 8;
        ints[19] = 9;
        ints[20] = 13;
        ints[21] = 10;
        ints[22] = 3028;
        ints[23] = 3842;
        ints[24] = 3026;
        ints[25] = 3835;
        ints[26] = 3019;
        ints[27] = 3832;
        ints[28] = 3015;
        ints[29] = 3829;
        ints[30] = 3010;
        ints[31] = 3825;
        ints[32] = 3005;
        ints[33] = 3822;
        ints[34] = 2999;
        ints[35] = 3818;
        ints[36] = 2991;
        ints[37] = 3819;
        ints[38] = 2983;
        ints[39] = 2976;
        ints[40] = 2970;
        ints[41] = 11;
        ints[42] = 2963;
        ints[43] = 3820;
        ints[44] = 12;
        ints[45] = 2959;
        ints[46] = 14;
        ints[47] = 15;
        ints[48] = 16;
        ints[49] = 17;
        ints[50] = 537;
        ints[51] = 18;
        ints[52] = 19;
        ints[53] = 21;
        ints[54] = 22;
        ints[55] = 23;
        ints[56] = 24;
        ints[57] = 25;
        ints[58] = 26;
        ints[59] = 27;
        ints[60] = 28;
        ints[61] = 29;
        ints[62] = 30;
        ints[63] = 2800;
        ints[64] = 11980;
        ints[65] = 25000;
        ints[66] = 8007;
        ints[67] = 40;
        ints[68] = 900;
        ints[69] = 273742;
        ints[70] = 60;
        ints[71] = 45;
        ints[72] = 450;
        ints[73] = 61512;
        ints[74] = 100;
        ints[75] = 31;
        ints[76] = 99;
        ints[77] = 32;
        ints[78] = 3029;
        ints[79] = 3844;
        ints[80] = 2994;
        ints[81] = 3817;
        ints[82] = 2950;
        ints[83] = 3821;
        ints[84] = 2948;
        ints[85] = 3094;
        ints[86] = 3491;
        ints[87] = 33;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static String xorDecode(final String encoded, final String key) {
        final String decoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyArray = key.toCharArray();
        int keyIndex = ints[1];
        for (final char c : decoded.toCharArray()) {
            result.append((char) (c
                    ^ keyArray[keyIndex++
                    % keyArray.length]));
        }
        return String.valueOf(result);
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static String[] strings;

    @Override
    public String getName() {
        return strings[ints[75]];
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    // Queues purchases for every supply the bank is missing
    private static void collectBankItems() {
        if (isFalse(Bank.contains(ints[8])
                ? ints[2]
                : ints[1])) {
            final IntTriple staminaPotionTriple = new IntTriple(
                    ints[8],
                    ints[13],
                    DialogConstants.staminaPotionPrice);
            entries.add(staminaPotionTriple);
        }
        if (isFalse(Bank.contains(ints[0])
                ? ints[2]
                : ints[1])) {
            final IntTriple boneTriple = new IntTriple(
                    ints[0],
                    calcBonesNeeded(),
                    ints[63]);
            entries.add(boneTriple);
        }
        if (isFalse(Bank.contains(ints[7])
                ? ints[2]
                : ints[1])) {
            final IntTriple burningAmuletTriple = new IntTriple(
                    ints[7],
                    ints[3],
                    ints[5]);
            entries.add(burningAmuletTriple);
        }
        if (isFalse(Bank.contains((Item item) -> item.getName()
                .toLowerCase()
                .contains(strings[ints[77]]))
                ? ints[2]
                : ints[1])) {
            final IntTriple ringOfWealthTriple = new IntTriple(
                    ints[64],
                    ints[13],
                    ints[65]);
            entries.add(ringOfWealthTriple);
        }
        if (isFalse(Bank.contains(ints[66])
                ? ints[2]
                : ints[1])) {
            final IntTriple teleportTriple = new IntTriple(
                    ints[66],
                    ints[67],
                    ints[68]);
            entries.add(teleportTriple);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static boolean running = ints[1] != 0;

    @Override
    public boolean isReady() {
        return (isAtLeast(Skills.getLevel(Skill.PRAYER), ints[76])
                ? ints[2]
                : ints[1]) != 0;
    }

    private static String decryptWithKey(final String encryptedText, final String key) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isFinished() {
        return ints[1] != 0;
    }

    public static void run() {
        if (isTrue(running ? ints[2] : ints[1])) {
            SybeViaShamans.statusText = strings[ints[1]];
            GrandExchangeBot.processOffers(entries);

            if (isLessThan(entries.size(), ints[2])) {
                System.out.println(strings[ints[2]]);
                running = ints[1] != 0;
            }
        }

        if (isFalse(running ? ints[2] : ints[1])) {

            if (isFalse(hasRequiredItems()
                    ? ints[2]
                    : ints[1]) && isLessThan(Game.getWildyLevel(), ints[2])) {

                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest)
                        && isFalse(nearest.getArea()
                        .contains(Players.getLocal().getWorldLocation())
                        ? ints[2]
                        : ints[1])) {
                    SybeViaShamans.statusText = strings[ints[3]];
                    BankAutomation.walkToBank(nearest);
                }
                if (isNotNull(nearest)
                        && isTrue(nearest.getArea()
                        .contains(Players.getLocal().getWorldLocation())
                        ? ints[2]
                        : ints[1])) {
                    SybeViaShamans.statusText = strings[ints[4]];
                    if (isFalse(Bank.isOpen() ? ints[2] : ints[1])) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[5]);
                    }
                    if (isTrue(Bank.isOpen() ? ints[2] : ints[1])) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                        if (isFalse(ShamanTasks.allInBank(
                                ints[7],
                                ints[0],
                                ints[8]) ? ints[2] : ints[1])) {
                            collectBankItems();
                            System.out.println(strings[ints[6]]);
                            running = ints[2] != 0;
                            return;
                        }
                        if (isTrue(ShamanTasks.allInBank(
                                ints[7],
                                ints[0],
                                ints[8]) ? ints[2] : ints[1])) {
                            if (isFalse(Equipment.contains(LookupTables.burningAmuletIds) ? ints[2] : ints[1])) {
                                BankAutomation.withdrawUntilInInventory(
                                        LookupTables.burningAmuletIds,
                                        ints[2]);
                            }
                            BankAutomation.withdrawUntilInInventory(
                                    LookupTables.staminaPotionIds,
                                    ints[2]);
                            BankAutomation.withdrawItemIfStocked(
                                    ints[9],
                                    ints[10]);
                            BankAutomation.withdrawItemNoted(
                                    ints[0],
                                    ints[11]);
                        }
                    }
                }
            }

            if (isTrue(hasRequiredItems()
                    ? ints[2]
                    : ints[1])) {
                if (isTrue(Inventory.contains(LookupTables.staminaPotionIds)
                        ? ints[2]
                        : ints[1]) && isLessThan(Movement.getRunEnergy(), ints[12])) {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(strings[ints[13]]);
                    Time.sleepTicks(ints[2]);
                }
                if (isFalse(Movement.isRunEnabled()
                        ? ints[2]
                        : ints[1]) && isGreaterThan(Movement.getRunEnergy(), ints[14])) {
                    Movement.toggleRun();
                    Time.sleepTicks(ints[13]);
                }
                if (isLessThan(Game.getWildyLevel(), ints[2])) {
                    SybeViaShamans.statusText = strings[ints[15]];

                    if (isTrue(Dialog.isOpen() ? ints[2] : ints[1])) {
                        Dialog.close();
                    }
                    if (isFalse(Dialog.isOpen()
                            ? ints[2]
                            : ints[1])
                            && isTrue(Inventory.contains(LookupTables.burningAmuletIds)
                            ? ints[2]
                            : ints[1]) && isEqual(Players.getLocal()
                            .getAnimation(), ints[16])) {
                        Inventory.getFirst(LookupTables.burningAmuletIds).interact(strings[ints[17]]);
                        Time.sleepTicks(ints[3]);
                    }

                    NpcDialogHelper.handleDialog(
                            strings[ints[18]],
                            strings[ints[19]]);
                }
                if (isPositive(Game.getWildyLevel())) {
                    if (isTrue(Inventory.contains(ints[0])
                            ? ints[2]
                            : ints[1])) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint),
                                ints[20])) {
                            SybeViaShamans.statusText = strings[ints[21]];
                            Walker.walkAlong(Arrays.asList(
                                    new WorldPoint(ints[22], ints[23], ints[1]),
                                    new WorldPoint(ints[24], ints[25], ints[1]),
                                    new WorldPoint(ints[26], ints[27], ints[1]),
                                    new WorldPoint(ints[28], ints[29], ints[1]),
                                    new WorldPoint(ints[30], ints[31], ints[1]),
                                    new WorldPoint(ints[32], ints[33], ints[1]),
                                    new WorldPoint(ints[34], ints[35], ints[1]),
                                    new WorldPoint(ints[36], ints[37], ints[1]),
                                    new WorldPoint(ints[38], ints[37], ints[1]),
                                    new WorldPoint(ints[39], ints[37], ints[1]),
                                    new WorldPoint(ints[40], ints[37], ints[1]),
                                    new WorldPoint(ints[42], ints[43], ints[1]),
                                    new WorldPoint(ints[45], ints[43], ints[1])
                            ), new HashMap<>());
                            Time.sleepTicks(ints[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint),
                                ints[20])) {
                            SybeViaShamans.statusText = strings[ints[41]];
                            final TileObject altar = TileObjects.getNearest(strings[ints[44]]);
                            final TileObject bank = TileObjects.getNearest(strings[ints[20]]);
                            if (isTrue(bank.hasAction(strings[ints[46]])
                                    ? ints[2]
                                    : ints[1])) {
                                bank.interact(strings[ints[47]]);
                            }
                            if (isNotNull(altar) && isFalse(bank.hasAction(strings[ints[48]])
                                    ? ints[2]
                                    : ints[1])) {
                                final int prayerBeforeOffer = Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(ints[0]).useOn(TileObjects.getNearest(strings[ints[49]]));
                                Time.sleepTicks(ints[2]);
                            }

                        }
                    }
                    if (isFalse(Inventory.contains(ints[0])
                            ? ints[2]
                            : ints[1])
                            && isTrue(Inventory.contains(ints[50])
                            ? ints[2]
                            : ints[1])) {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint),
                                ints[20])) {
                            SybeViaShamans.statusText = strings[ints[51]];
                            Walker.walkAlong(Arrays.asList(
                                    new WorldPoint(ints[22], ints[23], ints[1]),
                                    new WorldPoint(ints[24], ints[25], ints[1]),
                                    new WorldPoint(ints[26], ints[27], ints[1]),
                                    new WorldPoint(ints[28], ints[29], ints[1]),
                                    new WorldPoint(ints[30], ints[31], ints[1]),
                                    new WorldPoint(ints[32], ints[33], ints[1]),
                                    new WorldPoint(ints[34], ints[35], ints[1]),
                                    new WorldPoint(ints[36], ints[37], ints[1]),
                                    new WorldPoint(ints[38], ints[37], ints[1]),
                                    new WorldPoint(ints[39], ints[37], ints[1]),
                                    new WorldPoint(ints[40], ints[37], ints[1]),
                                    new WorldPoint(ints[42], ints[43], ints[1]),
                                    new WorldPoint(ints[45], ints[43], ints[1])
                            ), new HashMap<>());
                            Time.sleepTicks(ints[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint),
                                ints[20])) {
                            SybeViaShamans.statusText = strings[ints[52]];
                            if (!isFalse(Dialog.canLevelUpContinue() ? ints[2]
                                    : ints[1]) || isTrue(Dialog.isOpen()
                                    ? ints[2]
                                    : ints[1])) {
                                Dialog.close();
                            }
                            final NPC unnotingNpc = NPCs.getNearest(strings[ints[14]]);
                            final TileObject bank = TileObjects.getNearest(strings[ints[53]]);
                            if (isTrue(bank.hasAction(strings[ints[54]])
                                    ? ints[2]
                                    : ints[1])) {
                                bank.interact(strings[ints[55]]);
                            }
                            if (isNotNull(unnotingNpc) && isFalse(bank.hasAction(strings[ints[56]])
                                    ? ints[2]
                                    : ints[1])) {
                                if (isFalse(Dialog.isOpen()
                                        ? ints[2]
                                        : ints[1])) {
                                    Inventory.getFirst(ints[50]).useOn(unnotingNpc);
                                    Time.sleepTicks(ints[3]);
                                }
                                if (isTrue(Dialog.isOpen()
                                        ? ints[2]
                                        : ints[1])) {
                                    final List<Widget> options = Dialog.getOptions();
                                    if (isFalse(options.isEmpty()
                                            ? ints[2]
                                            : ints[1])) {
                                        for (int i = ints[1]; isLessThan(i, options.size()); ++i) {
                                            if (isEqual(Inventory.getAll(ints[50]).get(ints[1]).getQuantity(),
                                                    ints[2]) && isTrue(options.get(i)
                                                    .getText()
                                                    .contains(strings[ints[57]])
                                                    ? ints[2]
                                                    : ints[1])) {
                                                Mouse.click(
                                                        options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(),
                                                        ints[2] != 0);
                                                Time.sleepTicks(ints[3]);
                                            }
                                            if (isEqual(Inventory.getAll(ints[50]).get(ints[1]).getQuantity(),
                                                    ints[13]) && isTrue(options.get(i)
                                                    .getText()
                                                    .contains(strings[ints[58]])
                                                    ? ints[2]
                                                    : ints[1])) {
                                                Mouse.click(
                                                        options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(),
                                                        ints[2] != 0);
                                                Time.sleepTicks(ints[3]);
                                            }
                                            if (isTrue(options.get(i)
                                                    .getText()
                                                    .contains(strings[ints[59]])
                                                    ? ints[2]
                                                    : ints[1])) {
                                                Mouse.click(
                                                        options.get(i).getClickPoint().getX(),
                                                        options.get(i).getClickPoint().getY(),
                                                        ints[2] != 0);
                                                Time.sleepTicks(ints[3]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Carrying coins with bones left means there is still work elsewhere
            if ((isFalse(Inventory.contains(ints[9])
                    ? ints[2]
                    : ints[1])
                    || isFalse(Inventory.contains(ints[0])
                    ? ints[2]
                    : ints[1]) && isFalse(Inventory.contains(ints[50])
                    ? ints[2]
                    : ints[1])) && isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint),
                    ints[20])) {
                SybeViaShamans.statusText = strings[ints[60]];
                final TileItem groundItem = TileItems.getNearest(strings[ints[61]]);
                if (isNotNull(groundItem)) {
                    groundItem.interact(strings[ints[62]]);
                }
            }
        }
    }
}
