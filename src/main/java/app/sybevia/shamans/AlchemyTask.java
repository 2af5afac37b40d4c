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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class AlchemyTask implements Task {
    private static String[] strings;
    static WorldPoint startPoint;

    public static List<IntTriple> bankItems;

    static WorldPoint alchTile;
    public static boolean buying;
    static WorldArea area;
    private static int[] constants;
    public static boolean teleAlching;

    static {
        initConstants();
        initStrings();
        teleAlching = constants[0] != 0;
        bankItems = new ArrayList<>();
        area = new WorldArea(constants[76], constants[77], constants[52], constants[42], constants[0]);
        startPoint = new WorldPoint(constants[78], constants[79], constants[0]);
        alchTile = null;
    }

    private static boolean hasSuppliesInInventory() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), constants[20])) {
            return isTrue(Inventory.contains(constants[8]))
                    && isTrue(Inventory.contains(constants[12]))
                    && isTrue(Inventory.contains(constants[10]))
                    && isTrue(Inventory.contains(constants[13]))
                    && isTrue(Inventory.contains(constants[19]))
                    && !(isFalse(Inventory.contains(constants[47])) && !isTrue(Equipment.contains(constants[47])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
            return isTrue(Inventory.contains(constants[12]))
                    && isTrue(Inventory.contains(constants[10]))
                    && isTrue(Inventory.contains(constants[13]))
                    && isTrue(Inventory.contains(constants[15]))
                    && !(isFalse(Inventory.contains(constants[47])) && !isTrue(Equipment.contains(constants[47])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2]) && isFalse(teleAlching)) {
            return isTrue(Inventory.contains(constants[23]))
                    && isTrue(Inventory.contains(constants[37]))
                    && !(isFalse(Inventory.contains(constants[21])) && !isTrue(Equipment.contains(constants[21])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2]) && isTrue(teleAlching)) {
            return isTrue(Inventory.contains(constants[15]))
                    && isTrue(Inventory.contains(constants[22]))
                    && atLeast(Inventory.getFirst(constants[22]).getQuantity(), constants[18])
                    && isTrue(Inventory.contains(constants[23]))
                    && isTrue(Inventory.contains(constants[37]))
                    && !(isFalse(Inventory.contains(constants[21])) && !isTrue(Equipment.contains(constants[21])));
        }
        return constants[0] != 0;
    }

    // Base64-decodes the input, then XORs each char with the repeating key.
    private static String decodeXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        int keyLength = key.length();
        char[] keyArray = key.toCharArray();
        int keyIndex = constants[0];

        for (char current : input.toCharArray()) {
            result.append((char) (current ^ keyArray[keyIndex % keyLength]));
            keyIndex++;
        }
        return result.toString();
    }

    @Override
    public int getDelay() {
        try {
            process();
        } catch (Exception e) {
            return constants[68];
        }
        return constants[68];
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    @Override
    public String getName() {
        return strings[constants[73]];
    }

    private static String decryptAes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isTrue(boolean a) {
        return a;
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), constants[29]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static void queueMissingSupplies() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
            if (isFalse(Bank.contains(constants[15]))) {
                bankItems.add(new IntTriple(constants[15], constants[58], constants[59]));
            }
            if (isFalse(Bank.contains(constants[8]))) {
                bankItems.add(new IntTriple(constants[8], constants[60], constants[6]));
            }
            if (isFalse(Bank.contains(constants[10]))) {
                bankItems.add(new IntTriple(constants[10], constants[61], constants[6]));
            }
            if (isFalse(Bank.contains(constants[12]))) {
                bankItems.add(new IntTriple(constants[12], constants[62], constants[6]));
            }
            if (isFalse(Bank.contains(constants[13]))) {
                bankItems.add(new IntTriple(constants[13], constants[5], constants[6]));
            }
            if (isFalse(Bank.contains(constants[47]))) {
                bankItems.add(new IntTriple(constants[47], constants[1], ShamanTasks.randomBetween(constants[63], constants[64])));
            }
        }
        if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2])) {
            if (isTrue(Bank.contains(constants[23])) && lessThan(Bank.getFirst(constants[23]).getQuantity(), constants[62])) {
                bankItems.add(new IntTriple(constants[23], constants[62] - Bank.getFirst(constants[23]).getQuantity(), constants[65]));
            }
            if (isFalse(Bank.contains(constants[23]))) {
                bankItems.add(new IntTriple(constants[23], constants[62], constants[65]));
            }
            if (isTrue(Bank.contains(constants[24])) && lessThan(Bank.getFirst(constants[24]).getQuantity(), constants[62])) {
                bankItems.add(new IntTriple(constants[24], constants[62] - Bank.getFirst(constants[24]).getQuantity(), constants[66]));
            }
            if (isFalse(Bank.contains(constants[24]))) {
                bankItems.add(new IntTriple(constants[24], constants[62], constants[66]));
            }
            if (isFalse(Bank.contains(constants[21])) && isFalse(Equipment.contains(constants[21]))) {
                bankItems.add(new IntTriple(constants[21], constants[1], constants[67]));
            }
            if (isTrue(teleAlching)) {
                if (isTrue(Bank.contains(constants[15])) && lessThan(Bank.getFirst(constants[15]).getQuantity(), constants[62])) {
                    bankItems.add(new IntTriple(constants[15], constants[62] - Bank.getFirst(constants[15]).getQuantity(), constants[59]));
                }
                if (isFalse(Bank.contains(constants[15]))) {
                    bankItems.add(new IntTriple(constants[15], constants[62], constants[59]));
                }
                if (isTrue(Bank.contains(constants[22])) && lessThan(Bank.getFirst(constants[22]).getQuantity(), constants[67])) {
                    bankItems.add(new IntTriple(constants[22], constants[67] - Bank.getFirst(constants[22]).getQuantity(), constants[6]));
                }
                if (isFalse(Bank.contains(constants[22]))) {
                    bankItems.add(new IntTriple(constants[22], constants[67], constants[6]));
                }
            }
        }
        if (isFalse(Bank.contains(constants[19]))) {
            bankItems.add(new IntTriple(constants[19], constants[68], constants[39]));
        }
        if (isFalse(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[74]])))) {
            bankItems.add(new IntTriple(constants[69], constants[18], constants[70]));
        }
        if (isFalse(Bank.contains(constants[71]))) {
            bankItems.add(new IntTriple(constants[71], constants[32], constants[72]));
        }
        if (isFalse(Bank.contains(constants[17]))) {
            bankItems.add(new IntTriple(constants[17], constants[32], constants[72]));
        }
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    public static void process() {
        if (isTrue(buying)) {
            SybeViaShamans.statusText = strings[constants[0]];
            GrandExchangeBot.processOffers(bankItems);
            if (lessThan(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                buying = constants[0] != 0;
            }
        }

        if (isFalse(buying) && lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
            if (isFalse(hasSuppliesInInventory())) {
                BankLocation bank = BankLocation.getNearest();
                if (isNotNull(bank) && isFalse(bank.getArea().contains(Players.getLocal().getWorldLocation()))) {
                    SybeViaShamans.statusText = strings[constants[3]];
                    BankAutomation.walkToBank(bank);
                }
                if (isNotNull(bank) && isTrue(bank.getArea().contains(Players.getLocal().getWorldLocation()))) {
                    SybeViaShamans.statusText = strings[constants[4]];
                    if (isFalse(Bank.isOpen())) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                        Time.sleepTicks(constants[6]);
                    }
                    if (isTrue(Bank.isOpen())) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        while (lessThan(Skills.getLevel(Skill.MAGIC), constants[2]) && isFalse(LoopGuard.hasEquippedSet())) {
                            LoopGuard.runBankRoutine();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isFalse(hasSuppliesInBank())) {
                            queueMissingSupplies();
                            System.out.println(strings[constants[7]]);
                            buying = constants[1] != 0;
                            return;
                        }
                        if (lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
                            if (isTrue(Bank.contains(constants[8])) && lessThan(Inventory.getCount(constants[8]), constants[1])) {
                                Bank.withdraw(constants[8], constants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])), constants[5]);
                            }
                            if (isTrue(Bank.contains(constants[10])) && lessThan(Inventory.getCount(constants[10]), constants[1])) {
                                Bank.withdraw(constants[10], constants[11], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[10])), constants[5]);
                            }
                            if (isTrue(Bank.contains(constants[12])) && lessThan(Inventory.getCount(constants[12]), constants[1])) {
                                Bank.withdraw(constants[12], constants[11], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[12])), constants[5]);
                            }
                            if (isTrue(Bank.contains(constants[13])) && lessThan(Inventory.getCount(constants[13]), constants[1])) {
                                Bank.withdraw(constants[13], constants[14], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[13])), constants[5]);
                            }
                            if (isTrue(Bank.contains(constants[15])) && lessThan(Inventory.getCount(constants[15]), constants[1])) {
                                Bank.withdraw(constants[15], constants[9], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[15])), constants[5]);
                            }
                            if (isTrue(Bank.contains(constants[16])) && isFalse(Inventory.contains(constants[16]))) {
                                Bank.withdraw(constants[16], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.contains(constants[16]), constants[5]);
                            }
                            Bank.withdraw(constants[17], constants[18], Bank.WithdrawMode.DEFAULT);
                            if (isTrue(Bank.contains(constants[19])) && lessThan(Inventory.getCount(constants[19]), constants[1]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[20])) {
                                Bank.withdrawAll(constants[19], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[19])), constants[5]);
                            }
                        }
                        if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2])) {
                            if (isFalse(Equipment.contains(constants[21]))) {
                                Bank.withdraw(constants[21], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isTrue(teleAlching)) {
                                Bank.withdrawAll(constants[22], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[15], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[4]);
                            Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }

            if (isTrue(hasSuppliesInInventory())) {
                if (isTrue(Dialog.isOpen())) {
                    Dialog.close();
                }
                if (lessThan(Skills.getLevel(Skill.MAGIC), constants[20])) {
                    if (isFalse(area.contains(Players.getLocal().getWorldLocation()))) {
                        SybeViaShamans.statusText = strings[constants[18]];
                        Movement.walkTo(startPoint);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isTrue(area.contains(Players.getLocal().getWorldLocation()))) {
                        SybeViaShamans.statusText = strings[constants[6]];
                        combatTick();
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[25])) {
                    SybeViaShamans.statusText = strings[constants[26]];
                    if (equalsInt(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), constants[25]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[28])) {
                    SybeViaShamans.statusText = strings[constants[29]];
                    if (equalsInt(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), constants[28]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[30])) {
                    SybeViaShamans.statusText = strings[constants[31]];
                    if (equalsInt(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), constants[30]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
                    SybeViaShamans.statusText = strings[constants[32]];
                    if (equalsInt(Players.getLocal().getAnimation(), constants[27])) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2])) {
                    SybeViaShamans.statusText = strings[constants[33]];
                    if (isNull(alchTile)) {
                        // Target tile with a small random x offset
                        alchTile = new WorldPoint(constants[34] + ShamanTasks.randomBetween(constants[1], constants[7]), constants[35], constants[0]);
                    }
                    if (isTrue(Inventory.contains(constants[21])) && isFalse(Equipment.contains(constants[21]))) {
                        Inventory.getFirst(constants[21]).interact(strings[constants[36]]);
                        Time.sleepTicks(constants[1]);
                    }
                    if (isTrue(GrandExchange.isOpen())) {
                        GrandExchangeBot.interactWidget();
                    }
                    Item natureRunes = Inventory.getFirst(constants[23]);
                    Item toBeAlchemised = Inventory.getFirst(constants[37]);
                    if (isFalse(teleAlching) && isNotNull(alchTile)) {
                        if (isFalse(Players.getLocal().getWorldLocation().equals(alchTile))) {
                            SybeViaShamans.statusText = strings[constants[38]];
                            Movement.walkTo(alchTile);
                            Time.sleepTicks(constants[1]);
                        }
                        if (isTrue(Players.getLocal().getWorldLocation().equals(alchTile))
                                && isNotNull(natureRunes)
                                && isNotNull(toBeAlchemised)) {
                            int initialExperience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, toBeAlchemised);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), initialExperience)
                                    , constants[9]);
                            Time.sleep(ShamanTasks.randomBetween(constants[39], constants[40]));
                        }
                    }
                    if (isTrue(teleAlching)) {
                        if (isNotNull(natureRunes)
                                && isNotNull(toBeAlchemised)
                                && equalsInt(Players.getLocal().getAnimation(), constants[27])) {
                            int initialExperience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, toBeAlchemised);
                            Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.MAGIC), initialExperience), constants[9]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> equalsInt(Players.getLocal().getAnimation(), constants[27]), constants[41]);
                    }
                }
            }
        }
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static void initConstants() {
        constants = new int[81];
        constants[0] = (0x10 ^ 8 ^ (0x11 ^ 0x5c)) & (114 + 179 - 244 + 200 ^ 148 + 85 - 153 + 92 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = " ".length() ^ (0x8b ^ 0xbd);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x66 & 0x13ee;
        constants[6] = 0x73 ^ 0x75;
        constants[7] = 0x21 ^ 0x25;
        constants[8] = -(~0x830 & 0x6df1) & (~0x1010 & 0x77fe);
        constants[9] = ~0x1220 & 0x17fc;
        constants[10] = ~0x2cc4 & 0x2eef;
        constants[11] = -(~0x4d82 & 0x6dbb) & (~0 & 0x29fc);
        constants[12] = ~0xc2 & 0x2ef;
        constants[13] = -(~0x5a09 & 0x7fcb) & (~0x4804 & 0x6fef);
        constants[14] = -(~0x2414 & 0x6e5e) & (~0x2402 & 0x7fdf);
        constants[15] = -(~0x4010 & 0x7919) & (~0x4040 & 0x7b7b);
        constants[16] = ~0x4ca6 & 0x7df7;
        constants[17] = -(~0x3f1e & 0x7fbf) & (~0x2014 & 0x7ffd);
        constants[18] = 0x6e ^ 0x6b;
        constants[19] = -(~0x28 & 0x34a9) & (~0x4204 & 0x77ff);
        constants[20] = 0xb4 ^ 0xad;
        constants[21] = ~0x214 & 0x77f;
        constants[22] = -(~0x4200 & 0x7b54) & (~0 & 0x3b7f);
        constants[23] = -(~0x23a4 & 0x7faf) & (~0x140 & 0x5f7b);
        constants[24] = 0x59 ^ 0x67;
        constants[25] = 0x34 ^ 0x2b;
        constants[26] = 0x34 ^ 0x33;
        constants[27] = -" ".length();
        constants[28] = 0x8f ^ 0xb3 ^ (0x85 ^ 0x9c);
        constants[29] = 0x95 ^ 0x81 ^ (0xd9 ^ 0xc5);
        constants[30] = 0x77 ^ 0x5a;
        constants[31] = 0x2a ^ 0x23;
        constants[32] = 0x34 ^ 0x3e;
        constants[33] = 7 ^ 0xc;
        constants[34] = ~0x6120 & 0x6d7a;
        constants[35] = ~0x7000 & 0x7d9f;
        constants[36] = 0x4d ^ 0x13 ^ (0x95 ^ 0xc7);
        constants[37] = 139 + 92 - 140 + 53 ^ 111 + 22 - -33 + 9;
        constants[38] = 0xcb ^ 0xc6;
        constants[39] = ~0x2219 & 0x2359;
        constants[40] = ~0x6ce8 & 0x6efa;
        constants[41] = -(~0x2448 & 0x745c) & (~0x40 & 0x5dff);
        constants[42] = 0x1f ^ 1 ^ (0x98 ^ 0x88);
        constants[43] = 0x12 ^ 0x1d;
        constants[44] = 128 + 3 - 87 + 113 ^ 15 + 93 - 96 + 129;
        constants[45] = 0xa2 ^ 0xb3;
        constants[46] = 0x84 ^ 0xc1 ^ (0x6b ^ 0x3c);
        constants[47] = -(32 + 34 - -10 + 53) & (~0x2210 & 0x27f5);
        constants[48] = 0x46 ^ 0x55;
        constants[49] = ~0x2e6a & 0x2f7e;
        constants[50] = ~0x7c0e & 0x7e5f;
        constants[51] = 0x7b ^ 0x61;
        constants[52] = 84 + 103 - 75 + 51 ^ 140 + 68 - 42 + 17;
        constants[53] = 0x35 ^ 0x20;
        constants[54] = 144 + 68 - 147 + 136;
        constants[55] = 0x69 ^ 0x7f;
        constants[56] = 0x43 ^ 0x54;
        constants[57] = 0x32 ^ 0x47 ^ (0xea ^ 0x87);
        constants[58] = ~0x7402 & 0x77ea;
        constants[59] = 136 + 102 - 191 + 123;
        constants[60] = ~0x604e & 0x6fee;
        constants[61] = ~0x480f & 0x4fdf;
        constants[62] = ~0x2042 & 0x2bfa;
        constants[63] = ~0x722 & 0x37f6;
        constants[64] = ~0x4061 & 0x7ced;
        constants[65] = 4 ^ 0x70 ^ (0x79 ^ 0x75);
        constants[66] = (0x1a ^ 0x25) + (0x41 ^ 0x31) - (9 ^ 0x48) + (0x8e ^ 0xa6);
        constants[67] = ~0x4446 & 0x7ede;
        constants[68] = 125 + 222 - 345 + 252 ^ 127 + 62 - 74 + 39;
        constants[69] = -(~0x3c1e & 0x7d3f) & (~0x1010 & 0x7ffc);
        constants[70] = ~0xe46 & 0x6fee;
        constants[71] = -(~0x140a & 0x340b) & (~0x40a0 & 0x7fe7);
        constants[72] = ~0x5818 & 0x5b9c;
        constants[73] = 0x3c ^ 0x27;
        constants[74] = 168 + 113 - 110 + 18 ^ 88 + 102 - 188 + 159;
        constants[75] = 28 + 26 - 47 + 133 ^ 82 + 23 - 50 + 90;
        constants[76] = ~0x2431 & 0x2fff;
        constants[77] = -(~0x1450 & 0x5651) & (~0x1110 & 0x5ff3);
        constants[78] = ~0x7428 & 0x7fff;
        constants[79] = -(~0x2f26 & 0x3f37) & (~0x304 & 0x1ffd);
        constants[80] = 132 + 67 - 103 + 55 ^ 81 + 121 - 133 + 68;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static void initStrings() {
        strings = new String[constants[80]];
        strings[constants[0]] = decryptAes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[3]] = decryptAes("", "");
        strings[constants[4]] = decodeXor("", "");
        strings[constants[7]] = decryptDes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[6]] = decryptAes("", "");
        strings[constants[26]] = decodeXor("", "");
        strings[constants[29]] = decryptAes("", "");
        strings[constants[31]] = decodeXor("", "");
        strings[constants[32]] = decryptAes("", "");
        strings[constants[33]] = decodeXor("", "");
        strings[constants[36]] = decodeXor("", "");
        strings[constants[38]] = decryptDes("", "");
        strings[constants[42]] = decryptAes("", "");
        strings[constants[43]] = decryptAes("", "");
        strings[constants[44]] = decryptDes("", "");
        strings[constants[45]] = decryptAes("", "");
        strings[constants[46]] = decodeXor("", "");
        strings[constants[48]] = decryptDes("", "");
        strings[constants[52]] = decryptAes("", "");
        strings[constants[53]] = decryptDes("", "");
        strings[constants[55]] = decryptDes("", "");
        strings[constants[56]] = decryptAes("", "");
        strings[constants[57]] = decodeXor("", "");
        strings[constants[20]] = decryptAes("", "");
        strings[constants[51]] = decryptDes("", "");
        strings[constants[73]] = decryptDes("", "");
        strings[constants[74]] = decryptDes("", "");
        strings[constants[75]] = decryptDes("", "");
    }

    private static boolean hasSuppliesInBank() {
        if (lessThan(Skills.getLevel(Skill.MAGIC), constants[20])) {
            return isTrue(Bank.contains(constants[8]))
                    && isTrue(Bank.contains(constants[12]))
                    && isTrue(Bank.contains(constants[10]))
                    && isTrue(Bank.contains(constants[13]))
                    && isTrue(Bank.contains(constants[19]))
                    && !(isFalse(Bank.contains(constants[47])) && !isTrue(Equipment.contains(constants[47])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[20]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[2])) {
            return isTrue(Bank.contains(constants[12]))
                    && isTrue(Bank.contains(constants[10]))
                    && isTrue(Bank.contains(constants[13]))
                    && isTrue(Bank.contains(constants[15]))
                    && !(isFalse(Bank.contains(constants[47])) && !isTrue(Equipment.contains(constants[47])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2]) && isFalse(teleAlching)) {
            return isTrue(Bank.contains(constants[23]))
                    && isTrue(Bank.contains(constants[24]))
                    && !(isFalse(Bank.contains(constants[21])) && !isTrue(Equipment.contains(constants[21])));
        } else if (atLeast(Skills.getLevel(Skill.MAGIC), constants[2]) && isTrue(teleAlching)) {
            return isTrue(Bank.contains(constants[15]))
                    && isTrue(Bank.contains(constants[22]))
                    && atLeast(Bank.getFirst(constants[22]).getQuantity(), constants[18])
                    && isTrue(Bank.contains(constants[23]))
                    && isTrue(Bank.contains(constants[24]))
                    && !(isFalse(Bank.contains(constants[21])) && !isTrue(Equipment.contains(constants[21])));
        }
        return constants[0] != 0;
    }

    @Override
    public boolean isReady() {
        return atLeast(Skills.getLevel(Skill.MAGIC), constants[2]);
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void handleArea() {
        if (isTrue(Dialog.isOpen())) {
            Dialog.close();
        }
        if (isFalse(area.contains(Players.getLocal().getWorldLocation()))) {
            SybeViaShamans.statusText = strings[constants[42]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(constants[1]);
        }
        if (isTrue(area.contains(Players.getLocal().getWorldLocation()))) {
            SybeViaShamans.statusText = strings[constants[43]];
            combatTick();
        }
    }

    private static void combatTick() {
        if (isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 30.0))) {
            if (isTrue(Inventory.contains(constants[19]))) {
                Inventory.getFirst(constants[19]).interact(strings[constants[44]]);
                Time.sleepTicks(constants[1]);
            }
        }
        NPC npc = null;
        if (isNull(Players.getLocal().getInteracting())) {
            // Pick new NPC
            npc = NPCs.getNearest(n -> isTrue(n.getName().contains(strings[constants[75]])) && isFalse(n.isDead()));
            List<NPC> attackers = NPCs.getAll(strings[constants[45]], strings[constants[46]]).stream()
                    .filter(n -> isSame(n.getInteracting(), Players.getLocal())).collect(Collectors.toList());
            if (isTrue(Equipment.contains(constants[47])) && isFalse(isAutocastSet())) {
                chooseAutocastSpell();
            }
            if (isNotNull(npc) && isFalse(Players.getLocal().isMoving())) {
                npc.interact(strings[constants[48]]);
                Time.sleepTicks(constants[4]);
            }
        }
    }

    public static boolean isAutocastSet() {
        if (equalsInt(Vars.getBit(constants[49]), constants[1]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[18])) {
            return constants[1] != 0;
        }
        if (equalsInt(Vars.getBit(constants[49]), constants[3])
                && lessThan(Skills.getLevel(Skill.MAGIC), constants[31])
                && atLeast(Skills.getLevel(Skill.MAGIC), constants[18])) {
            return constants[1] != 0;
        }
        if (equalsInt(Vars.getBit(constants[49]), constants[4])
                && atLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[38])
        ) {
            return constants[1] != 0;
        }
        if (equalsInt(Vars.getBit(constants[49]), constants[4])
                && atLeast(Skills.getLevel(Skill.MAGIC), constants[31])
                && isFalse(Inventory.contains(constants[13]))) {
            return constants[1] != 0;
        }
        if (equalsInt(Vars.getBit(constants[49]), constants[7])
                && atLeast(Skills.getLevel(Skill.MAGIC), constants[38])
                && isTrue(Inventory.contains(constants[13]))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isFalse(boolean a) {
        return !a;
    }

    public static void chooseAutocastSpell() {
        if (isNotNull(Widgets.get(constants[50], constants[51]))) {
            SybeViaShamans.statusText = strings[constants[52]];
            Widgets.get(constants[50], constants[51]).interact(strings[constants[53]]);
            Time.sleepTicks(constants[7]);
        }
        if (isNull(Widgets.get(constants[50], constants[51])) && isFalse(Widgets.get(constants[54]).isEmpty())) {
            Time.sleepTicks(constants[1]);
            if (lessThan(Skills.getLevel(Skill.MAGIC), constants[18])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[1]).interact(strings[constants[55]]);
            }
            if (lessThan(Skills.getLevel(Skill.MAGIC), constants[31]) && atLeast(Skills.getLevel(Skill.MAGIC), constants[18])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[3]).interact(strings[constants[56]]);
            }
            if (atLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && lessThan(Skills.getLevel(Skill.MAGIC), constants[38])) {
                Widgets.get(constants[54], constants[1]).getChild(constants[4]).interact(strings[constants[57]]);
            }
            if (atLeast(Skills.getLevel(Skill.MAGIC), constants[31]) && isFalse(Inventory.contains(constants[13]))) {
                Widgets.get(constants[54], constants[1]).getChild(constants[4]).interact(strings[constants[20]]);
            }
            if (atLeast(Skills.getLevel(Skill.MAGIC), constants[38]) && isTrue(Inventory.contains(constants[13]))) {
                Widgets.get(constants[54], constants[1]).getChild(constants[7]).interact(strings[constants[51]]);
            }
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }
}
