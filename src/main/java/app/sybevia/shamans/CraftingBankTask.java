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
import net.runelite.api.Skill;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class CraftingBankTask implements Task {

    public static final int glassblowingPipeId;
    public static final int moltenGlassId;

    static {
        {
            initInts();
            initStrings();
            glassblowingPipeId = CraftingBankTask.ints[8];
            moltenGlassId = CraftingBankTask.ints[7];
            requirements = new ArrayList<>();
        }
    }

    public static List<IntTriple> requirements;

    public static boolean hasCraftingMaterials() {
        if (isPositive(Inventory.getCount(ints[7])) &&
                isPositive(Inventory.getCount(ints[8]))) {
            return ints[1]>0;
        }
        return ints[0]>0;
    }


    public static void runTask() {
        if (isNonZero((CraftingBankTask.buying ? 1 : 0))) {
            SybeViaShamans.statusText = strings[ints[0]];
            GrandExchangeBot.processOffers(requirements);

            if (isLessThan(requirements.size(),ints[1])){
                System.out.println(strings[ints[1]]);
                buying = ints[0]!=0;
            }
        }
        if (isZero((CraftingBankTask.buying ? 1 : 0))) {
            if (isZero((CraftingBankTask.hasCraftingMaterials() ? 1 : 0)) || isPositive((Inventory.getCount(ints[2])))) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    SybeViaShamans.statusText = strings[ints[3]];
                    BankAutomation.walkToBank(nearest);
                }
                if (isNotNull(nearest) && isNonZero((nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                    if (isZero((Bank.isOpen() ? 1 : 0))) {
                        SybeViaShamans.statusText = strings[ints[4]];
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, ints[5]);
                    }

                    if (isNonZero((Bank.isOpen() ? 1 : 0))) {
                        SybeViaShamans.statusText = strings[ints[6]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                        if(isZero((Bank.contains(ints[7]) ? 1 : 0))
                                && !isAtLeast(Inventory.getCount(ints[7]),ints[1])){
                            collectRequirements();
                            System.out.println(strings[ints[9]]);
                            buying = ints[1] !=0;
                            return;
                        }
                        if(isZero((Bank.contains(ints[8]) ? 1 : 0))
                        && isLessThan(Inventory.getCount(ints[8]),ints[1])){
                            collectRequirements();
                            System.out.println(strings[ints[9]]);
                            buying = ints[1] !=0;
                            return;
                        }
                        if(isNonZero((Bank.contains(ints[8]) ? 1 : 0))
                        && isLessThan(Inventory.getCount(ints[8]),ints[1])){
                            Bank.withdraw(ints[8], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[8])), ints[5]);
                        }

                        if (isNonZero((Bank.contains(ints[7]) ? 1 : 0)) && isLessThan(Inventory.getCount(ints[7]),ints[1])) {
                            if (isPositive(Inventory.getCount(ints[8]))) {
                                Bank.withdrawAll(ints[7], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(ints[1]);
                                Time.sleepUntil(() -> isPositive(Inventory.getCount(ints[7])), ints[5]);
                            }
                        }
                    }
                }
            }

            if (isNonZero((CraftingBankTask.hasCraftingMaterials() ? 1 : 0))) {
                if (isNonZero((Bank.isOpen() ? 1 : 0))) {
                    Bank.close();
                }
                if (isZero((Bank.isOpen() ? 1 : 0)) && isZero((Players.getLocal().isAnimating() ? 1 : 0))) {
                    SybeViaShamans.statusText = strings[ints[10]];
                    if (isNonZero((Dialog.isOpen() ? 1 : 0))) {
                        Dialog.close();
                    }
                    if (isZero((Production.isOpen() ? 1 : 0))) {
                        Time.sleepTicks(ints[3]);
                        Item glassblowingPipe = Inventory.getFirst(ints[8]);
                        Item moltenGlass = Inventory.getFirst(ints[7]);
                        if (isNotNull(glassblowingPipe) && isNotNull(moltenGlass)) {
                            glassblowingPipe.useOn(moltenGlass);
                            Time.sleepUntil(Production::isOpen,ints[5]);
                        }
                    }
                    if (isNonZero((Production.isOpen() ? 1 : 0))) {
                        // each wait ends once the molten glass runs out or a dialog opens
                        if (isLessThan(Skills.getLevel(Skill.CRAFTING), ints[6])) {
                            SybeViaShamans.statusText = strings[ints[11]];
                            Production.chooseOption(strings[ints[12]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[6]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[14])) {
                            SybeViaShamans.statusText = strings[ints[15]];
                            Production.chooseOption(ints[3]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[14]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[16])) {
                            SybeViaShamans.statusText = strings[ints[17]];
                            Production.chooseOption(strings[ints[18]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[16]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[19])) {
                            SybeViaShamans.statusText = strings[ints[14]];
                            Production.chooseOption(strings[ints[20]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[19]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[21])) {
                            SybeViaShamans.statusText = strings[ints[22]];
                            Production.chooseOption(strings[ints[23]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[21]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[24])) {
                            SybeViaShamans.statusText = strings[ints[25]];
                            Production.chooseOption(strings[ints[26]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[24]) && isLessThan(Skills.getLevel(Skill.CRAFTING), ints[27])) {
                            SybeViaShamans.statusText = strings[ints[28]];
                            Production.chooseOption(strings[ints[29]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }
                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[27])) {
                            SybeViaShamans.statusText = strings[ints[30]];
                            Production.chooseOption(strings[ints[31]]);
                            Time.sleepTicks(ints[10]);
                            Time.sleepUntil(() -> !(isAtLeast(Inventory.getCount(ints[7]),ints[1]) && !isNonZero((Dialog.isOpen() ? 1 : 0))),ints[13]);
                        }

                    }
                }
            }
        }
    }
    public static boolean buying;

    public static void collectRequirements() {
        if (isZero((Bank.contains(ints[7]) ? 1 : 0))) {
            System.out.println(strings[ints[32]]);
            requirements.add(new IntTriple(ints[7], ints[33], ints[34]));
        }
        if (isZero((Bank.contains(ints[8]) ? 1 : 0))) {
            System.out.println(strings[ints[35]]);
            requirements.add(new IntTriple(ints[8], ints[1], ints[36]));
        }
        if (isZero((Bank.contains(i -> i.getName().toLowerCase().contains(strings[ints[45]])) ? 1 : 0))) {
            requirements.add(new IntTriple(ints[37], ints[9], ints[38]));
        }
        if (isZero((Bank.contains(ints[39]) ? 1 : 0))) {
            requirements.add(new IntTriple(ints[39], ints[40], ints[41]));
        }
    }

    @Override
    public String getName() {
        return strings[ints[43]];
    }

    @Override
    public int getDelay() {
        runTask();
        return ints[42];
    }

    @Override
    public boolean isFinished() {
        return ints[0] !=0;
    }

    @Override
    public boolean isReady() {
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), ints[44]);
    }


    private static int[] ints;
    private static String[] strings;
    private static void initInts() {
        ints = new int[47];
        ints[0] = (0x57 ^ 0x1f ^ (0x55 ^ 0x37)) & (0xcb ^ 0x8b ^ (0x25 ^ 0x4f) ^ -" ".length());
        ints[1] = " ".length();
        ints[2] = ~0x7c18 & 0x7ffb;
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = -(~0x1357 & 0x3b7f) & (~0x450 & 0x3fff);
        ints[6] = 0x3c ^ 0x38;
        ints[7] = ~0x3900 & 0x3fef;
        ints[8] = -(~0x68 & 0x496f) & (~0x2000 & 0x6fff);
        ints[9] = 0xba ^ 0xbf;
        ints[10] = 120 + 144 - 145 + 59 ^ 123 + 70 - 47 + 34;
        ints[11] = 0x47 ^ 0x40;
        ints[12] = 18 + 115 - 40 + 93 ^ 52 + 148 - 160 + 138;
        ints[13] = -(~0xa50 & 0x1e72) & (~0x10a & 0xf7bb);
        ints[14] = 0xb2 ^ 0x8a ^ (0x78 ^ 0x4c);
        ints[15] = 0x9d ^ 0x94;
        ints[16] = 0x98 ^ 0xba ^ "   ".length();
        ints[17] = 0x8e ^ 0x84;
        ints[18] = 0x36 ^ 0x3d;
        ints[19] = 0x37 ^ 0xb ^ (0x20 ^ 0x36);
        ints[20] = 0x96 ^ 0x9b;
        ints[21] = 43 + 25 - -46 + 35 ^ 137 + 165 - 273 + 158;
        ints[22] = 0x5d ^ 0x53;
        ints[23] = 0xa1 ^ 0xae;
        ints[24] = 0x26 ^ 0x71 ^ (0x68 ^ 0xe);
        ints[25] = 0x8c ^ 0x9c;
        ints[26] = 0x4b ^ 0x5a;
        ints[27] = 0x70 ^ 3 ^ (0x60 ^ 0x44);
        ints[28] = 9 ^ 0x48 ^ (0x23 ^ 0x70);
        ints[29] = 0x2e ^ 0x75 ^ (0x75 ^ 0x3d);
        ints[30] = 0xd6 ^ 0xc2;
        ints[31] = 0x2c ^ 0x39;
        ints[32] = 0x1a ^ 0xc;
        ints[33] = ~0x7080 & 0x77ba;
        ints[34] = 0x3c ^ 0x52;
        ints[35] = 0x53 ^ 0x1c ^ (0x34 ^ 0x6c);
        ints[36] = -(~0x3f3d & 0x7f3f) & (~0xa10 & 0x5ffb);
        ints[37] = ~0x1002 & 0x3ece;
        ints[38] = ~0x600 & 0x67a8;
        ints[39] = ~0x6010 & 0x7f57;
        ints[40] = 0x39 ^ 0x11;
        ints[41] = -(~0x29cd & 0x7ddf) & (~0x202a & 0x77bf);
        ints[42] = 0 ^ 0x77 ^ (0x6c ^ 0x7f);
        ints[43] = 125 + 131 - 121 + 41 ^ 81 + 67 - 16 + 36;
        ints[44] = 0x1b ^ 0x78;
        ints[45] = 0xbe ^ 0xa7;
        ints[46] = 0x5c ^ 0x46;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    private static boolean isNotNull(Object object) {
        return object != null;
    }
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
    private static boolean isPositive(int n) {
        return n > 0;
    }
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    private static void initStrings() {
        strings = new String[ints[46]];
        CraftingBankTask.strings[ints[0]] = decryptAes("", "");
        CraftingBankTask.strings[ints[1]] = decryptDes("",
         "");
        CraftingBankTask.strings[ints[3]] = decodeXor("", "");
        CraftingBankTask.strings[ints[4]] = decryptDes("", "");
        CraftingBankTask.strings[ints[6]] = decryptDes("", "");
        CraftingBankTask.strings[ints[9]] = decryptDes("",
                "");
        CraftingBankTask.strings[ints[10]] = decryptAes("", "");
        CraftingBankTask.strings[ints[11]] = decryptAes("", "");
        CraftingBankTask.strings[ints[12]] = decodeXor("", "");
        CraftingBankTask.strings[ints[15]] = decryptDes("", "");
        CraftingBankTask.strings[ints[17]] = decryptAes("", "");
        CraftingBankTask.strings[ints[18]] = decryptAes("", "");
        CraftingBankTask.strings[ints[14]] = decryptDes("", "");
        CraftingBankTask.strings[ints[20]] = decryptDes("", "");
        CraftingBankTask.strings[ints[22]] = decodeXor("", "");
        CraftingBankTask.strings[ints[23]] = decryptDes("", "");
        CraftingBankTask.strings[ints[25]] = decryptAes("", "");
        CraftingBankTask.strings[ints[26]] = decryptDes("", "");
        CraftingBankTask.strings[ints[28]] = decodeXor("", "");
        CraftingBankTask.strings[ints[29]] = decodeXor("", "");
        CraftingBankTask.strings[ints[30]] = decryptAes("", "");
        CraftingBankTask.strings[ints[31]] = decodeXor("", "");
        CraftingBankTask.strings[ints[32]] = decryptDes("", "");
        CraftingBankTask.strings[ints[35]] = decodeXor("", "");
        CraftingBankTask.strings[ints[43]] = decryptDes("", "");
        CraftingBankTask.strings[ints[45]] = decryptDes("", "");
    }
    // Base64-decodes the input, then XORs each char with the key, cycling through the key
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        final char[] chars = encoded.toCharArray();
        for (int length = chars.length, i = ints[0]; i < length; ++i) {
            sb.append((char)(chars[i] ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(sb);
    }

    private static String decryptAes(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String encoded, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ints[12]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

}
