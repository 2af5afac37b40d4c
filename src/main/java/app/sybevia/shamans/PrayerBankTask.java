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

/**
 * Gathers supplies at a bank and trains Prayer at a wilderness altar until the target level is reached.
 */
public class PrayerBankTask implements Task
{
    public static boolean running;
    public static List<IntTriple> requirements = new ArrayList<>();

    public static final WorldPoint altarPoint = new WorldPoint(2950, 3821, 0);

    public static final WorldPoint walkStartPoint = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint southPoint = new WorldPoint(2994, 3817, 0);
    static final WorldPoint zeroPointA = new WorldPoint(0, 0, 0);
    static final WorldPoint zeroPointB = new WorldPoint(0, 0, 0);
    public static final WorldPoint altarObjectPoint = new WorldPoint(2948, 3820, 0);
    static final WorldPoint edgevillePoint = new WorldPoint(3094, 3491, 0);

    private final int dragonBonesId = constants[0];

    private static String[] stringTable;
    private static int[] constants;

    private static boolean isZero(int flag) { return flag == 0; }
    private static boolean isNonZero(int flag) { return flag != 0; }

    private static boolean isLessThan(int a, int b) { return a < b; }

    private static boolean isGreaterThan(int a, int b) { return a > b; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    private static boolean isAtMost(int a, int b) { return a <= b; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isPositive(int a) { return a > 0; }

    private static boolean isNotNull(Object o) { return o != null; }

    private static void initConstants()
    {
        constants = new int[87];
        constants[0] = ~0x51C1 & 0x53D9;
        constants[1] = (0x7F + 0x19 - 0x09 + 0x54 ^ 0x1E + 0x7F - 0x2D + 0x4F) & (0x80 + 0x0C - 0x66 + 0xA0 ^ 0x75 + 0x62 - 0x7D + 0x40 ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0x29 ^ 0x04;
        constants[4] = "  ".length();
        constants[5] = "   ".length();
        constants[6] = ~0x4C14 & 0x5F9C;
        constants[7] = (0x89 + 0x7D - 0xF2 + 0x8A ^ 0x8A + 0x11 - 0x12 + 0x11);
        constants[8] = ~0x0D00 & 0x5FAE;
        constants[9] = -(~0x2464 & 0x6CED) & (~0x0606 & 0x7FDF);
        constants[10] = ~0x1418 & 0x17FB;
        constants[11] = ~0x06EB & 0x2FEF;
        constants[12] = 0x08 + 0x60 - 0x0B + 0x6B;
        constants[13] = 0x1B ^ 0x29;
        constants[14] = 0x01 + 0x06 - 0xFFFFFFF9 + 0x93 ^ 0x08 + 0x29 - 0x27 + 0x9A;
        constants[15] = (0x65 ^ 0x3A) ^ (0x2F ^ 0x64);
        constants[16] = 0x0B ^ 0x0D;
        constants[17] = -" ".length();
        constants[18] = (0xBC ^ 0xA3) ^ (0xD8 ^ 0xC0);
        constants[19] = 0x23 + 0x82 - 0x9E + 0x85 ^ 0x63 + 0x58 - 0x83 + 0x4C;
        constants[20] = (0x57 ^ 0x66) ^ (0x26 ^ 0x1E);
        constants[21] = 0x4A ^ 0x47;
        constants[22] = 0x04 ^ 0x0E;
        constants[23] = -(~0x2B2C & 0x7F2E) & (~0x2020 & 0x7FF5);
        constants[24] = ~0x00BC & 0x0FBE;
        constants[25] = -(~0x0600 & 0x7625) & (~0x08 & 0x7BFE);
        constants[26] = ~0x2004 & 0x2EFF;
        constants[27] = ~0x5024 & 0x5BEF;
        constants[28] = ~0x5005 & 0x5EFD;
        constants[29] = -(~0x1260 & 0x7671) & (~0x1000 & 0x7FD7);
        constants[30] = ~0x1002 & 0x1EF7;
        constants[31] = ~0x4431 & 0x4FF3;
        constants[32] = ~0x110E & 0x1FFF;
        constants[33] = -(~0x00AC & 0x24ED) & (~0x4002 & 0x6FFF);
        constants[34] = -(~0x405A & 0x715B) & (~0x0000 & 0x3FEE);
        constants[35] = ~0x4400 & 0x4FB7;
        constants[36] = ~0x5011 & 0x5EFB;
        constants[37] = ~0x0410 & 0x0FBF;
        constants[38] = -(~0x2282 & 0x7293) & (~0x2000 & 0x7EFB);
        constants[39] = -(~0x00CE & 0x34DF) & (~0x4008 & 0x7FBF);
        constants[40] = -(~0x2A08 & 0x6A1F) & (~0x3048 & 0x7BFE);
        constants[41] = -(~0x0004 & 0x0465) & (~0x3004 & 0x3FFE);
        constants[42] = (0x6B ^ 0x60);
        constants[43] = -(~0x01B8 & 0x75FD) & (~0 & 0x7FD7);
        constants[44] = ~0x2103 & 0x2FEF;
        constants[45] = (0x35 ^ 0x39);
        constants[46] = ~0x7430 & 0x7FBF;
        constants[47] = (0x1C ^ 0x12);
        constants[48] = (0x31 + 0x4E - 0x0E + 0x24 ^ 0x62 + 0x2A - 0x4F + 0x5D);
        constants[49] = (0xB5 ^ 0xA5);
        constants[50] = (0x94 ^ 0xA5) ^ (0x9A ^ 0xBA);
        constants[51] = -(~0x021C & 0x1EFD) & (~0x0100 & 0x1FF9);
        constants[52] = (0x58 ^ 0x4D) ^ (0x7D ^ 0x7A);
        constants[53] = 0xB9 ^ 0xAA;
        constants[54] = (0x8F ^ 0x9A);
        constants[55] = (0x37 ^ 0x21);
        constants[56] = (0xD5 ^ 0xC2);
        constants[57] = (0x9D ^ 0xAC) ^ (0x94 ^ 0xBD);
        constants[58] = (0xA5 ^ 0xBC);
        constants[59] = (0x55 ^ 0x4F);
        constants[60] = (0xBA ^ 0xA1);
        constants[61] = (0x22 ^ 0x3E);
        constants[62] = (0x2C ^ 0x31);
        constants[63] = (0x6A ^ 0x74);
        constants[64] = ~0x1405 & 0x1EF5;
        constants[65] = ~0 & 0x2ECC;
        constants[66] = ~0x00203 & 0x63AB;
        constants[67] = ~0x6088 & 0x7FCF;
        constants[68] = 0x18 + 0x49 - 0xFFFFFFD8 + 0x2F ^ 0x71 + 0x46 - 0x46 + 0x1F;
        constants[69] = ~0x4C12 & 0x4F96;
        constants[70] = ~0x4031 & 0x46D7F;
        constants[71] = (0x24 ^ 0x17) ^ (0xA6 ^ 0xA9);
        constants[72] = -(~0x4408 & 0x4E3E) & (~0x3008 & 0x3BFF);
        constants[73] = -(~0x00000404 & 0xFA5) & (~0x401 & 0xFFE9);
        constants[74] = 0x4D + 0x7B - 0xBB + 0x98 ^ 0x6D + 0xA8 - 0xE3 + 0x8F;
        constants[75] = (0x0D ^ 0x12);
        constants[76] = (0x0C ^ 0x2C);
        constants[77] = -(~0x428 & 0x342B) & (~0x408 & 0x3FDF);
        constants[78] = ~0x70D3 & 0x7FD7;
        constants[79] = -((0xFC ^ 0xB1)) & (~0x6400 & 0x6FFE);
        constants[80] = -(~0x5E04 & 0x7F15) & (~0x1000 & 0x3FF9);
        constants[81] = -(~0x38B8 & 0x3CFA) & (~0x7008 & 0x7FCF);
        constants[82] = -(~0x2A38 & 0x2B39) & (~0x7002 & 0x7FEF);
        constants[83] = -(~0x00D02 & 0x2D53) & (~0x4401 & 0x6FD5);
        constants[84] = -(~0x00034 & 0x32FD) & (~0x01 & 0x3EDF);
        constants[85] = -(~0x4D2A & 0x7D3F) & (~0x40 & 0x3DF7);
        constants[86] = (0x29 ^ 0x07) ^ (0x6E ^ 0x61);
    }

    private static void initStrings()
    {
        stringTable = new String[constants[86]];

        stringTable[constants[1]] = decryptAes("", "");
        stringTable[constants[2]] = decryptAes("", "");
        stringTable[constants[4]] = decryptDes("", "");
        stringTable[constants[5]] = decryptXor("", "");
        stringTable[constants[7]] = decryptAes("", "");
        stringTable[constants[14]] = decryptXor("", "");
        stringTable[constants[16]] = decryptDes("", "");
        stringTable[constants[18]] = decryptDes("", "");
        stringTable[constants[19]] = decryptDes("", "");
        stringTable[constants[20]] = decryptAes("", "");
        stringTable[constants[22]] = decryptDes("", "");
        stringTable[constants[42]] = decryptXor("", "");
        stringTable[constants[45]] = decryptDes("", "");
        stringTable[constants[21]] = decryptXor("", "");
        stringTable[constants[47]] = decryptDes("", "");
        stringTable[constants[48]] = decryptXor("", "");
        stringTable[constants[49]] = decryptDes("", "");
        stringTable[constants[50]] = decryptAes("", "");
        stringTable[constants[52]] = decryptDes("", "");
        stringTable[constants[53]] = decryptXor("", "");
        stringTable[constants[15]] = decryptXor("", "");
        stringTable[constants[54]] = decryptDes("", "");
        stringTable[constants[55]] = decryptAes("", "");
        stringTable[constants[56]] = decryptDes("", "");
        stringTable[constants[57]] = decryptXor("", "");
        stringTable[constants[58]] = decryptDes("", "");
        stringTable[constants[59]] = decryptDes("", "");
        stringTable[constants[60]] = decryptAes("", "");
        stringTable[constants[61]] = decryptAes("", "");
        stringTable[constants[62]] = decryptDes("", "");
        stringTable[constants[63]] = decryptAes("", "");
        stringTable[constants[75]] = decryptXor("", "");
        stringTable[constants[76]] = decryptAes("", "");
    }

    static
    {
        initConstants();
        initStrings();
    }

    @Override
    public boolean isReady()
    {
        return isAtLeast(Skills.getLevel(Skill.PRAYER), constants[3]) ? constants[2] != 0 : constants[1] != 0;
    }

    @Override
    public boolean isFinished()
    {
        return constants[1] != 0;
    }

    @Override
    public String getName()
    {
        return stringTable[constants[75]];
    }

    public static void execute()
    {
        if (isNonZero(running ? 1 : 0))
        {
            SybeViaShamans.statusText = stringTable[constants[1]];
            GrandExchangeBot.processOffers(requirements);
            if (isLessThan(requirements.size(), constants[2]))
            {
                System.out.println(stringTable[constants[2]]);
                running = constants[1] != 0;
            }
        }

        if (isZero(running ? 1 : 0) && isLessThan(Skills.getLevel(Skill.PRAYER), constants[3]))
        {
            if (isZero(hasSupplies() ? 1 : 0) && isLessThan(Game.getWildyLevel(), constants[2]))
            {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[4]];
                    BankAutomation.walkToBank(nearest);
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[5]];
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0))
                    {
                        if (isPositive(Inventory.getAll().size()))
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        if (isPositive(Equipment.getAll().size()))
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[4]);
                        }
                        if (isZero(ShamanTasks.allInBank(constants[8], constants[0], constants[9]) ? 1 : 0))
                        {
                            collectBankRequirements();
                            System.out.println(stringTable[constants[7]]);
                            running = constants[2] != 0;
                            return;
                        }
                        if (isNonZero(ShamanTasks.allInBank(constants[8], constants[0], constants[9]) ? 1 : 0))
                        {
                            if (isZero(Equipment.contains(LookupTables.burningAmuletIds) ? 1 : 0))
                            {
                                BankAutomation.withdrawUntilInInventory(LookupTables.burningAmuletIds, constants[2]);
                            }
                            BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, constants[2]);
                            BankAutomation.withdrawItemIfStocked(constants[10], constants[11]);
                            BankAutomation.withdrawItemNoted(constants[0], constants[12]);
                        }
                    }
                }
            }
            if (isNonZero(hasSupplies() ? 1 : 0))
            {
                if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0)
                        && isLessThan(Movement.getRunEnergy(), constants[13]))
                {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[constants[14]]);
                    Time.sleepTicks(constants[2]);
                }
                if (isZero(Movement.isRunEnabled() ? 1 : 0)
                        && isGreaterThan(Movement.getRunEnergy(), constants[15]))
                {
                    Movement.toggleRun();
                    Time.sleepTicks(constants[14]);
                }
                if (isLessThan(Game.getWildyLevel(), constants[2]))
                {
                    SybeViaShamans.statusText = stringTable[constants[16]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0))
                    {
                        Dialog.close();
                    }
                    if (isZero(Dialog.isOpen() ? 1 : 0)
                            && isNonZero(Inventory.contains(LookupTables.burningAmuletIds) ? 1 : 0)
                            && isEqual(Players.getLocal().getAnimation(), constants[17]))
                    {
                        Inventory.getFirst(LookupTables.burningAmuletIds).interact(stringTable[constants[18]]);
                        Time.sleepTicks(constants[4]);
                    }
                    NpcDialogHelper.handleDialog(stringTable[constants[19]], stringTable[constants[20]]);
                }
                if (isPositive(Game.getWildyLevel()))
                {
                    if (isNonZero(Inventory.contains(constants[0]) ? 1 : 0))
                    {
                        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), constants[21]))
                        {
                            SybeViaShamans.statusText = stringTable[constants[22]];
                            List<WorldPoint> altarPoints = Arrays.asList(
                                    new WorldPoint(constants[23], constants[24], constants[1]),
                                    new WorldPoint(constants[25], constants[26], constants[1]),
                                    new WorldPoint(constants[27], constants[28], constants[1]),
                                    new WorldPoint(constants[29], constants[30], constants[1]),
                                    new WorldPoint(constants[31], constants[32], constants[1]),
                                    new WorldPoint(constants[33], constants[34], constants[1]),
                                    new WorldPoint(constants[35], constants[36], constants[1]),
                                    new WorldPoint(constants[37], constants[38], constants[1]),
                                    new WorldPoint(constants[39], constants[38], constants[1]),
                                    new WorldPoint(constants[40], constants[38], constants[1]),
                                    new WorldPoint(constants[41], constants[38], constants[1]),
                                    new WorldPoint(constants[43], constants[44], constants[1]),
                                    new WorldPoint(constants[46], constants[44], constants[1])
                            );
                            Walker.walkAlong(altarPoints, new HashMap<>());
                            Time.sleepTicks(constants[2]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), constants[21]))
                        {
                            SybeViaShamans.statusText = stringTable[constants[42]];
                            TileObject ladder = TileObjects.getNearest(stringTable[constants[45]]);
                            TileObject altar = TileObjects.getNearest(stringTable[constants[21]]);
                            if (isNonZero(altar.hasAction(stringTable[constants[47]]) ? 1 : 0))
                            {
                                altar.interact(stringTable[constants[48]]);
                            }
                            if (isNotNull(ladder))
                            {
                                if (isZero(altar.hasAction(stringTable[constants[49]]) ? 1 : 0))
                                {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(constants[0]).useOn(TileObjects.getNearest(stringTable[constants[50]]));
                                    Time.sleepTicks(constants[2]);
                                }
                            }
                        }
                    }
                    if (isZero(Inventory.contains(constants[0]) ? 1 : 0))
                    {
                        if (isNonZero(Inventory.contains(constants[51]) ? 1 : 0))
                        {
                            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), constants[21]))
                            {
                                SybeViaShamans.statusText = stringTable[constants[52]];
                                List<WorldPoint> altarPoints = Arrays.asList(
                                        new WorldPoint(constants[23], constants[24], constants[1]),
                                        new WorldPoint(constants[25], constants[26], constants[1]),
                                        new WorldPoint(constants[27], constants[28], constants[1]),
                                        new WorldPoint(constants[29], constants[30], constants[1]),
                                        new WorldPoint(constants[31], constants[32], constants[1]),
                                        new WorldPoint(constants[33], constants[34], constants[1]),
                                        new WorldPoint(constants[35], constants[36], constants[1]),
                                        new WorldPoint(constants[37], constants[38], constants[1]),
                                        new WorldPoint(constants[39], constants[38], constants[1]),
                                        new WorldPoint(constants[40], constants[38], constants[1]),
                                        new WorldPoint(constants[41], constants[38], constants[1]),
                                        new WorldPoint(constants[43], constants[44], constants[1]),
                                        new WorldPoint(constants[46], constants[44], constants[1])
                                );
                                Walker.walkAlong(altarPoints, new HashMap<>());
                                Time.sleepTicks(constants[2]);
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), constants[21]))
                            {
                                SybeViaShamans.statusText = stringTable[constants[53]];
                                if (isNonZero(Dialog.canLevelUpContinue() ? 1 : 0) || isNonZero(Dialog.isOpen() ? 1 : 0))
                                {
                                    Dialog.close();
                                }
                                NPC unnotingNpc = NPCs.getNearest(stringTable[constants[15]]);
                                TileObject altar = TileObjects.getNearest(stringTable[constants[54]]);
                                if (isNonZero(altar.hasAction(stringTable[constants[55]]) ? 1 : 0))
                                {
                                    altar.interact(stringTable[constants[56]]);
                                }
                                if (isNotNull(unnotingNpc))
                                {
                                    if (isZero(altar.hasAction(stringTable[constants[57]]) ? 1 : 0))
                                    {
                                        if (isZero(Dialog.isOpen() ? 1 : 0))
                                        {
                                            Inventory.getFirst(constants[51]).useOn(unnotingNpc);
                                            Time.sleepTicks(constants[4]);
                                        }
                                        if (isNonZero(Dialog.isOpen() ? 1 : 0))
                                        {
                                            List<Widget> options = Dialog.getOptions();
                                            if (isZero(options.isEmpty() ? 1 : 0))
                                            {
                                                for (int i = constants[1]; isLessThan(i, options.size()); i++)
                                                {
                                                    if (isEqual(Inventory.getAll(constants[51]).get(constants[1]).getQuantity(), constants[2])
                                                            && isNonZero(options.get(i).getText().contains(stringTable[constants[58]]) ? 1 : 0))
                                                    {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                    if (isEqual(Inventory.getAll(constants[51]).get(constants[1]).getQuantity(), constants[14])
                                                            && isNonZero(options.get(i).getText().contains(stringTable[constants[59]]) ? 1 : 0))
                                                    {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                    if (isNonZero(options.get(i).getText().contains(stringTable[constants[60]]) ? 1 : 0))
                                                    {
                                                        Mouse.click(options.get(i).getClickPoint().getX(), options.get(i).getClickPoint().getY(), constants[2] != 0);
                                                        Time.sleepTicks(constants[4]);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(constants[10]) ? 1 : 0))
            {
                if (!isZero(Inventory.contains(constants[0]) ? 1 : 0))
                {
                    return;
                }
                if (!isZero(Inventory.contains(constants[51]) ? 1 : 0))
                {
                    return;
                }
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), constants[21]))
            {
                SybeViaShamans.statusText = stringTable[constants[61]];
                TileItem runes = TileItems.getNearest(stringTable[constants[62]]);
                if (isNotNull(runes))
                {
                    runes.interact(stringTable[constants[63]]);
                }
            }
        }
    }

    private static boolean hasSupplies()
    {
        return isNonZero(Inventory.contains(constants[10]) ? 1 : 0)
                && isAtLeast(Inventory.getFirst(constants[10]).getQuantity(), constants[13])
                && (isNonZero(Inventory.contains(LookupTables.burningAmuletIds) ? 1 : 0)
                || isNonZero(Equipment.contains(LookupTables.burningAmuletIds) ? 1 : 0))
                && (isNonZero(Inventory.contains(constants[0]) ? 1 : 0)
                || isNonZero(Inventory.contains(constants[51]) ? 1 : 0));
    }

    private static int calculateBoneCount()
    {
        int targetXp = constants[70];
        if (isLessThan(Skills.getLevel(Skill.PRAYER), constants[71])
                && isAtLeast(Skills.getLevel(Skill.PRAYER), constants[3]))
        {
            int experience = Skills.getExperience(Skill.PRAYER);
            return (targetXp - experience) / constants[72] + constants[22];
        }
        else
        {
            int experience = Skills.getExperience(Skill.PRAYER);
            return (constants[73] - experience) / constants[72] + constants[63];
        }
    }

    private static void collectBankRequirements()
    {
        if (isZero(Bank.contains(constants[9]) ? 1 : 0))
        {
            requirements.add(new IntTriple(constants[9], constants[14], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(constants[0]) ? 1 : 0))
        {
            requirements.add(new IntTriple(constants[0], calculateBoneCount(), constants[64]));
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0))
        {
            requirements.add(new IntTriple(constants[8], constants[4], constants[6]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constants[76]])) ? 1 : 0))
        {
            requirements.add(new IntTriple(constants[65], constants[14], constants[66]));
        }
        if (isZero(Bank.contains(constants[67]) ? 1 : 0))
        {
            requirements.add(new IntTriple(constants[67], constants[68], constants[69]));
        }
    }

    private static String decryptXor(String encoded, String key)
    {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        char[] chars = decoded.toCharArray();
        int length = chars.length;
        int i = constants[1];
        while (isLessThan(i, length))
        {
            char c = chars[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(String ciphertext, String secret)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), constants[19]);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String ciphertext, String secret)
    {
        try
        {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secret.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[4], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getDelay()
    {
        try
        {
            execute();
        }
        catch (Exception ex)
        {
            return constants[74];
        }
        return constants[74];
    }
}
