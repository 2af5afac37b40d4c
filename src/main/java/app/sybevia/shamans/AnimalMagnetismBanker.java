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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class AnimalMagnetismBanker implements Task {
    // Item ids, levels, quantities, prices and string table indices
    private static int[] intTable;

    static {
        AnimalMagnetismBanker.initIntTable();
        AnimalMagnetismBanker.initStringTable();
        bankPlan = new ArrayList<>();
    }

    public static boolean planPending;
    public static List<IntTriple> bankPlan;
    private static String[] stringTable;

    // Queues every missing item (id, quantity, price) for purchase
    private static void fillBankPlan() {
        if (Skills.getLevel(Skill.RANGED) < intTable[27]) {
            if (!Bank.contains(intTable[12])) {
                AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[12], intTable[1], intTable[80]));
            }
            if (!Bank.contains(intTable[13])) {
                AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[13], intTable[1], intTable[80]));
            }
            if (!Bank.contains(intTable[14])) {
                AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[14], intTable[1], intTable[80]));
            }
            if (!Bank.contains(intTable[15]) || Bank.getFirst(intTable[15]).getQuantity() < intTable[81]) {
                AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[15], intTable[82], intTable[34]));
            }
        }
        if (!Bank.contains(intTable[18])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[18], intTable[1], intTable[83]));
        }
        if (!Bank.contains(intTable[19])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[19], intTable[1], intTable[83]));
        }
        if (!Bank.contains(intTable[17])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[17], intTable[1], intTable[83]));
        }
        if (!Bank.contains(intTable[20])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[20], intTable[1], intTable[84]));
        }
        if (Skills.getLevel(Skill.RANGED) < intTable[7] && !Bank.contains(intTable[16])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[16], intTable[85], intTable[41]));
        }
        if (!Bank.contains(intTable[9])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[9], intTable[1], intTable[86]));
        }
        if (!Bank.contains(intTable[10])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[10], intTable[1], intTable[86]));
        }
        if (Skills.getLevel(Skill.RANGED) >= intTable[7] && !Bank.contains(intTable[11])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[11], intTable[82], intTable[60]));
        }
        if (!Bank.contains(intTable[22])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[22], intTable[1], DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(intTable[26])) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[26], intTable[87], intTable[88]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(AnimalMagnetismBanker.stringTable[intTable[94]]))) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[89], intTable[5], intTable[90]));
        }
        if (!Bank.contains(intTable[91]) || Bank.contains(intTable[91]) && Bank.getFirst(intTable[91]).getQuantity() < intTable[24]) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[91], intTable[24], intTable[92]));
        }
        if (!Bank.contains(intTable[23]) || Bank.contains(intTable[23]) && Bank.getFirst(intTable[23]).getQuantity() < intTable[24]) {
            AnimalMagnetismBanker.bankPlan.add(new IntTriple(intTable[23], intTable[24], intTable[92]));
        }
    }

    private static String decryptWithKey(String cipherText, String key) {
        String result = null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[2], secretKey);
            result = new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean isRangedKitBanked() {
        boolean kitAvailable;
        if (Skills.getLevel(Skill.RANGED) >= intTable[7] &&
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == intTable[48] &&
                Skills.getLevel(Skill.DEFENCE) >= intTable[38]) {
            kitAvailable = Bank.contains(intTable[9]) && Bank.contains(intTable[10]) && Bank.contains(intTable[18]) && Bank.contains(intTable[20]) && Bank.contains(intTable[11]) && Bank.contains(intTable[8]) && Bank.contains(intTable[26]);
        } else if (Skills.getLevel(Skill.RANGED) >= intTable[27] && Skills.getLevel(Skill.RANGED) < intTable[7]) {
            kitAvailable = Bank.contains(intTable[17]) && Bank.contains(intTable[19]) && Bank.contains(intTable[18]) && Bank.contains(intTable[20]) && Bank.contains(intTable[16]) && Bank.contains(intTable[26]);
        } else {
            kitAvailable = Bank.contains(intTable[17]) && Bank.contains(intTable[19]) && Bank.contains(intTable[18]) && Bank.contains(intTable[20]) && Bank.contains(intTable[12]) && Bank.contains(intTable[23]) && Bank.contains(intTable[13]) && Bank.contains(intTable[14]) && (Bank.contains(intTable[15]) || Equipment.contains(intTable[15])) && Bank.contains(intTable[16]) && Bank.contains(intTable[26]);
        }
        return kitAvailable;
    }

    private static void initIntTable() {
        AnimalMagnetismBanker.intTable = new int[97];
        AnimalMagnetismBanker.intTable[0] = 0 ^ 0 & (0x2C ^ 0x2A);
        AnimalMagnetismBanker.intTable[1] = AnimalMagnetismBanker.intTable[0] ^ 1;
        AnimalMagnetismBanker.intTable[2] = AnimalMagnetismBanker.intTable[0] ^ 2;
        AnimalMagnetismBanker.intTable[3] = 3;
        AnimalMagnetismBanker.intTable[4] = 5000;
        AnimalMagnetismBanker.intTable[5] = 5;
        AnimalMagnetismBanker.intTable[6] = 4;
        AnimalMagnetismBanker.intTable[7] = 50;
        AnimalMagnetismBanker.intTable[8] = 10499;
        AnimalMagnetismBanker.intTable[9] = 2493;
        AnimalMagnetismBanker.intTable[10] = 2499;
        AnimalMagnetismBanker.intTable[11] = 810;
        AnimalMagnetismBanker.intTable[12] = 841;
        AnimalMagnetismBanker.intTable[13] = 843;
        AnimalMagnetismBanker.intTable[14] = 849;
        AnimalMagnetismBanker.intTable[15] = 882;
        AnimalMagnetismBanker.intTable[16] = 809;
        AnimalMagnetismBanker.intTable[17] = 1095;
        AnimalMagnetismBanker.intTable[18] = 1169;
        AnimalMagnetismBanker.intTable[19] = 1129;
        AnimalMagnetismBanker.intTable[20] = 11126;
        AnimalMagnetismBanker.intTable[21] = 1704;
        AnimalMagnetismBanker.intTable[22] = 12625;
        AnimalMagnetismBanker.intTable[23] = 8009;
        AnimalMagnetismBanker.intTable[24] = 10;
        AnimalMagnetismBanker.intTable[25] = 8010;
        AnimalMagnetismBanker.intTable[26] = 379;
        AnimalMagnetismBanker.intTable[27] = 30;
        AnimalMagnetismBanker.intTable[28] = 807;
        AnimalMagnetismBanker.intTable[29] = 8880;
        AnimalMagnetismBanker.intTable[30] = 6;
        AnimalMagnetismBanker.intTable[31] = 20;
        AnimalMagnetismBanker.intTable[32] = 7;
        AnimalMagnetismBanker.intTable[33] = 8;
        AnimalMagnetismBanker.intTable[34] = 9;
        AnimalMagnetismBanker.intTable[35] = 8882;
        AnimalMagnetismBanker.intTable[36] = 11;
        AnimalMagnetismBanker.intTable[37] = 12;
        AnimalMagnetismBanker.intTable[38] = 40;
        AnimalMagnetismBanker.intTable[39] = 13;
        AnimalMagnetismBanker.intTable[40] = 14;
        AnimalMagnetismBanker.intTable[41] = 15;
        AnimalMagnetismBanker.intTable[42] = 16;
        AnimalMagnetismBanker.intTable[43] = 17;
        AnimalMagnetismBanker.intTable[44] = 18;
        AnimalMagnetismBanker.intTable[45] = 19;
        AnimalMagnetismBanker.intTable[46] = 21;
        AnimalMagnetismBanker.intTable[47] = 22;
        AnimalMagnetismBanker.intTable[48] = 240;
        AnimalMagnetismBanker.intTable[49] = 23;
        AnimalMagnetismBanker.intTable[50] = 24;
        AnimalMagnetismBanker.intTable[51] = 25;
        AnimalMagnetismBanker.intTable[52] = 26;
        AnimalMagnetismBanker.intTable[53] = 27;
        AnimalMagnetismBanker.intTable[54] = 28;
        AnimalMagnetismBanker.intTable[55] = 29;
        AnimalMagnetismBanker.intTable[56] = 31;
        AnimalMagnetismBanker.intTable[57] = 32;
        AnimalMagnetismBanker.intTable[58] = 33;
        AnimalMagnetismBanker.intTable[59] = 34;
        AnimalMagnetismBanker.intTable[60] = 35;
        AnimalMagnetismBanker.intTable[61] = 36;
        AnimalMagnetismBanker.intTable[62] = 37;
        AnimalMagnetismBanker.intTable[63] = 38;
        AnimalMagnetismBanker.intTable[64] = 39;
        AnimalMagnetismBanker.intTable[65] = 41;
        AnimalMagnetismBanker.intTable[66] = 42;
        AnimalMagnetismBanker.intTable[67] = 43;
        AnimalMagnetismBanker.intTable[68] = 44;
        AnimalMagnetismBanker.intTable[69] = 45;
        AnimalMagnetismBanker.intTable[70] = 46;
        AnimalMagnetismBanker.intTable[71] = 47;
        AnimalMagnetismBanker.intTable[72] = 48;
        AnimalMagnetismBanker.intTable[73] = 49;
        AnimalMagnetismBanker.intTable[74] = 51;
        AnimalMagnetismBanker.intTable[75] = 52;
        AnimalMagnetismBanker.intTable[76] = 53;
        AnimalMagnetismBanker.intTable[77] = 54;
        AnimalMagnetismBanker.intTable[78] = 55;
        AnimalMagnetismBanker.intTable[79] = 56;
        AnimalMagnetismBanker.intTable[80] = 15000;
        AnimalMagnetismBanker.intTable[81] = 2000;
        AnimalMagnetismBanker.intTable[82] = 11000;
        AnimalMagnetismBanker.intTable[83] = 6666;
        AnimalMagnetismBanker.intTable[84] = 35446;
        AnimalMagnetismBanker.intTable[85] = 7000;
        AnimalMagnetismBanker.intTable[86] = 17120;
        AnimalMagnetismBanker.intTable[87] = 100;
        AnimalMagnetismBanker.intTable[88] = 320;
        AnimalMagnetismBanker.intTable[89] = 11980;
        AnimalMagnetismBanker.intTable[90] = 25000;
        AnimalMagnetismBanker.intTable[91] = 8007;
        AnimalMagnetismBanker.intTable[92] = 900;
        AnimalMagnetismBanker.intTable[93] = 57;
        AnimalMagnetismBanker.intTable[94] = 58;
        AnimalMagnetismBanker.intTable[95] = 59;
        AnimalMagnetismBanker.intTable[96] = 60;
    }

    @Override
    public String getName() {
        return AnimalMagnetismBanker.stringTable[intTable[93]];
    }

    private static void initStringTable() {
        AnimalMagnetismBanker.stringTable = new String[intTable[96]];
        AnimalMagnetismBanker.stringTable[intTable[0]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[1]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[2]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[3]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[6]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[5]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[30]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[32]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[33]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[34]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[24]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[36]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[37]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[39]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[40]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[41]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[42]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[43]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[44]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[45]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[31]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[46]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[47]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[49]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[50]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[51]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[52]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[53]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[54]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[55]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[27]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[56]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[57]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[58]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[59]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[60]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[61]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[62]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[63]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[64]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[38]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[65]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[66]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[67]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[68]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[69]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[70]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[71]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[72]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[73]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[7]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[74]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[75]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[76]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[77]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[78]] = AnimalMagnetismBanker.decryptWithKey("", "");
        AnimalMagnetismBanker.stringTable[intTable[79]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[93]] = AnimalMagnetismBanker.decodeXor("", "");
        AnimalMagnetismBanker.stringTable[intTable[94]] = AnimalMagnetismBanker.decryptDes("", "");
        AnimalMagnetismBanker.stringTable[intTable[95]] = AnimalMagnetismBanker.decodeXor("", "");
    }

    public static void execute() {
        if (AnimalMagnetismBanker.planPending) {
            SybeViaShamans.statusText = AnimalMagnetismBanker.stringTable[intTable[0]];
            GrandExchangeBot.processOffers(AnimalMagnetismBanker.bankPlan);
            if (AnimalMagnetismBanker.bankPlan.size() < intTable[1]) {
                System.out.println(AnimalMagnetismBanker.stringTable[intTable[1]]);
                AnimalMagnetismBanker.planPending = intTable[0] != 0;
            }
        }
        if (!AnimalMagnetismBanker.planPending) {
            if (!AnimalMagnetismBanker.hasRequiredItems()) {
                BankLocation closestBank = BankLocation.getNearest();
                if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = AnimalMagnetismBanker.stringTable[intTable[2]];
                    BankAutomation.walkToBank(closestBank);
                }
                if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = AnimalMagnetismBanker.stringTable[intTable[3]];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intTable[4]);
                        Time.sleepTicks(intTable[3]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > intTable[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intTable[5]);
                        }
                        if (Equipment.getAll().size() > intTable[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intTable[2]);
                        }
                        if (!AnimalMagnetismBanker.isRangedKitBanked()) {
                            AnimalMagnetismBanker.fillBankPlan();
                            System.out.println(AnimalMagnetismBanker.stringTable[intTable[6]]);
                            AnimalMagnetismBanker.planPending = intTable[1] != 0;
                            return;
                        }
                        if (Skills.getLevel(Skill.RANGED) >= intTable[7]) {
                            BankAutomation.withdrawItemIfStocked(intTable[8], intTable[1]);
                            BankAutomation.withdrawItemIfStocked(intTable[9], intTable[1]);
                            BankAutomation.withdrawItemIfStocked(intTable[10], intTable[1]);
                            Bank.withdrawAll(intTable[11], Bank.WithdrawMode.ITEM);
                        }
                        if (Skills.getLevel(Skill.RANGED) < intTable[7]) {
                            BankAutomation.withdrawItemIfStocked(intTable[12], intTable[1]);
                            BankAutomation.withdrawItemIfStocked(intTable[13], intTable[1]);
                            BankAutomation.withdrawItemIfStocked(intTable[14], intTable[1]);
                            Bank.withdrawAll(intTable[15], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            Bank.withdrawAll(intTable[16], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(intTable[1]);
                            BankAutomation.withdrawItemIfStocked(intTable[17], intTable[1]);
                        }
                        BankAutomation.withdrawItemIfStocked(intTable[18], intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[19], intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[20], intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[21], intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[22], intTable[1]);
                        BankAutomation.withdrawItemIfStocked(intTable[23], intTable[24]);
                        BankAutomation.withdrawItemIfStocked(intTable[25], intTable[24]);
                        BankAutomation.withdrawItemIfStocked(intTable[26], Inventory.getFreeSlots());
                    }
                }
            }
            if (AnimalMagnetismBanker.hasRequiredItems()) {
                AnimalMagnetismBanker.equipItems();
                if (Skills.getLevel(Skill.RANGED) < intTable[27]) {
                    RangedBankScript.bankItems();
                }
                if (Skills.getLevel(Skill.RANGED) >= intTable[27]) {
                    TileItem darts = TileItems.getNearest(item -> item.getId() == intTable[16] && item.getQuantity() >= intTable[41]);
                    if (darts != null) {
                        darts.interact(AnimalMagnetismBanker.stringTable[intTable[5]]);
                        Time.sleepTicks(intTable[6]);
                    }
                    AreaCombat.fightInArea();
                }
            }
        }
    }

    // Decodes Base64 text that was XOR-ed with the repeating key
    private static String decodeXor(String input, String key) {
        String decodedString = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = intTable[0];
        for (char decodedChar : decodedString.toCharArray()) {
            result.append((char) (decodedChar ^ keyChars[keyLength++ % keyChars.length]));
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String input, String secretKey) {
        String decodedData = null;
        try {
            byte[] desKey = Arrays.copyOf(MessageDigest.getInstance("").digest(secretKey.getBytes(StandardCharsets.UTF_8)), intTable[33]);
            SecretKeySpec keySpec = new SecretKeySpec(desKey, "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(intTable[2], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            decodedData = new String(desCipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodedData;
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.RANGED) >= intTable[7];
    }

    private static void equipItems() {
        if ((Equipment.contains(intTable[28]) || Equipment.contains(intTable[29]) || Equipment.contains(intTable[16]) || Equipment.contains(intTable[11]) || Equipment.contains(item -> item.getName().contains(AnimalMagnetismBanker.stringTable[intTable[95]]))) && Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.RANGED) < intTable[27]) {
            if (Inventory.contains(intTable[28])) {
                Inventory.getFirst(intTable[28]).interact(AnimalMagnetismBanker.stringTable[intTable[30]]);
            }
            if (Inventory.contains(intTable[12]) && Skills.getLevel(Skill.RANGED) < intTable[5]) {
                ShamanTasks.wieldItem(intTable[12]);
            }
            if (Inventory.contains(intTable[13]) && Skills.getLevel(Skill.RANGED) >= intTable[5] && Skills.getLevel(Skill.RANGED) < intTable[31]) {
                ShamanTasks.wieldItem(intTable[13]);
            }
            if (Inventory.contains(intTable[14]) && Skills.getLevel(Skill.RANGED) >= intTable[31]) {
                ShamanTasks.wieldItem(intTable[14]);
            }
            if (Inventory.contains(intTable[15])) {
                ShamanTasks.wieldItem(intTable[15]);
            }
        }
        if (Skills.getLevel(Skill.RANGED) >= intTable[31] && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[32]])) {
            Inventory.getFirst(AnimalMagnetismBanker.stringTable[intTable[33]]).interact(AnimalMagnetismBanker.stringTable[intTable[34]]);
        }
        if (Skills.getLevel(Skill.RANGED) >= intTable[27]) {
            if (Inventory.contains(intTable[29])) {
                Inventory.getFirst(intTable[29]).interact(AnimalMagnetismBanker.stringTable[intTable[24]]);
            }
            if (Inventory.contains(intTable[35])) {
                Inventory.getFirst(intTable[35]).interact(AnimalMagnetismBanker.stringTable[intTable[36]]);
            }
            if (Inventory.contains(intTable[16])) {
                Inventory.getFirst(intTable[16]).interact(AnimalMagnetismBanker.stringTable[intTable[37]]);
            }
        }
        if (Skills.getLevel(Skill.DEFENCE) < intTable[38] && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[39]])) {
            Inventory.getFirst(AnimalMagnetismBanker.stringTable[intTable[40]]).interact(AnimalMagnetismBanker.stringTable[intTable[41]]);
        }
        if (Skills.getLevel(Skill.RANGED) < intTable[7] && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[42]])) {
            Inventory.getFirst(AnimalMagnetismBanker.stringTable[intTable[43]]).interact(AnimalMagnetismBanker.stringTable[intTable[44]]);
        }
        if (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[45]])) {
            Inventory.getFirst(AnimalMagnetismBanker.stringTable[intTable[31]]).interact(AnimalMagnetismBanker.stringTable[intTable[46]]);
        }
        if (Inventory.contains(intTable[21])) {
            Inventory.getFirst(intTable[21]).interact(AnimalMagnetismBanker.stringTable[intTable[47]]);
        }
        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == intTable[48]) {
            if (Inventory.contains(intTable[8]) && !Equipment.contains(intTable[8])) {
                Inventory.getFirst(intTable[8]).interact(AnimalMagnetismBanker.stringTable[intTable[49]]);
            }
            if (Skills.getLevel(Skill.RANGED) >= intTable[7] && Inventory.contains(intTable[9]) && !Equipment.contains(intTable[9])) {
                Inventory.getFirst(intTable[9]).interact(AnimalMagnetismBanker.stringTable[intTable[50]]);
            }
            if (Skills.getLevel(Skill.RANGED) >= intTable[7] && Skills.getLevel(Skill.DEFENCE) >= intTable[38] && Inventory.contains(intTable[10]) && !Equipment.contains(intTable[10])) {
                Inventory.getFirst(intTable[10]).interact(AnimalMagnetismBanker.stringTable[intTable[51]]);
            }
            if (Skills.getLevel(Skill.RANGED) >= intTable[7] && Inventory.contains(intTable[11])) {
                Inventory.getFirst(intTable[11]).interact(AnimalMagnetismBanker.stringTable[intTable[52]]);
            }
        }
    }

    @Override
    public boolean isFinished() {
        return intTable[0] != 0;
    }

    // Each required piece must be carried or worn, plus the final item in the inventory
    private static boolean hasRequiredItems() {
        boolean hasKit;
        if (Skills.getLevel(Skill.RANGED) >= intTable[7] &&
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == intTable[48] &&
                Skills.getLevel(Skill.DEFENCE) >= intTable[38]) {
            hasKit = (Inventory.contains(intTable[9]) || Equipment.contains(intTable[9])) && (Inventory.contains(intTable[10]) || Equipment.contains(intTable[10])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[53]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[54]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[55]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[27]])) && (Inventory.contains(intTable[11]) || Equipment.contains(intTable[11])) && (Inventory.contains(intTable[8]) || Equipment.contains(intTable[8])) && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[56]]);
        } else if (Skills.getLevel(Skill.RANGED) >= intTable[7] &&
                Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == intTable[48] &&
                Skills.getLevel(Skill.DEFENCE) < intTable[38]) {
            hasKit = (Inventory.contains(intTable[9]) || Equipment.contains(intTable[9])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[57]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[58]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[59]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[60]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[61]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[62]])) && (Inventory.contains(intTable[11]) || Equipment.contains(intTable[11])) && (Inventory.contains(intTable[8]) || Equipment.contains(intTable[8])) && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[63]]);
        } else if (Skills.getLevel(Skill.RANGED) >= intTable[27] && Skills.getLevel(Skill.RANGED) < intTable[7]) {
            hasKit = (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[64]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[38]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[65]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[66]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[67]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[68]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[69]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[70]])) && (Inventory.contains(intTable[16]) || Equipment.contains(intTable[16])) && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[71]]);
        } else {
            hasKit = (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[72]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[73]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[7]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[74]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[75]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[76]])) && (Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[77]]) || Equipment.contains(AnimalMagnetismBanker.stringTable[intTable[78]])) && (Inventory.contains(intTable[15]) || Equipment.contains(intTable[15])) && (Inventory.contains(intTable[12]) || Equipment.contains(intTable[12])) && (Inventory.contains(intTable[13]) || Equipment.contains(intTable[13])) && (Inventory.contains(intTable[14]) || Equipment.contains(intTable[14])) && (Inventory.contains(intTable[16]) || Equipment.contains(intTable[16])) && Inventory.contains(AnimalMagnetismBanker.stringTable[intTable[79]]);
        }
        return hasKit;
    }

    @Override
    public int getDelay() {
        try {
            AnimalMagnetismBanker.execute();
        } catch (Exception e) {
            return intTable[87];
        }
        return intTable[87];
    }
}
