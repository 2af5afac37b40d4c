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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankingFishingTask implements Task {

    private static int           fishingContestVarp;
    private static String[]      textTable       = null;
    private static int[]         constTable;
    static boolean               dialogDone      = false;
    static boolean               dropPending     = false;
    public static List<IntTriple> bankEntries     = new ArrayList<>();
    public static boolean         buying          = false;
    static String[]              dialogOptions;
    static int                   reportCount     = 0;

    // positions
    private static WorldPoint questGiverSpot;
    private static WorldPoint anchorSpot;
    private static WorldPoint mcGruborsWoodSpot;
    private static WorldPoint cookSpot;
    private static WorldPoint altarSpot;
    private static WorldPoint fishingAreaSpot;

    // fishing area
    static WorldArea fishingArea;
    
    static {
        initConstTable();
        initTextTable();

        fishingArea = new WorldArea(
            constTable[65], constTable[66],
            constTable[24],  constTable[25],
            constTable[2]
        );

        dialogOptions = new String[constTable[22]];
        dialogOptions[constTable[2]]    = textTable[constTable[67]];
        dialogOptions[constTable[1]]    = textTable[constTable[68]];
        dialogOptions[constTable[3]] = textTable[constTable[69]];
        dialogOptions[constTable[5]] = textTable[constTable[19]];
        dialogOptions[constTable[6]] = textTable[constTable[70]];
        dialogOptions[constTable[13]]           = textTable[constTable[71]];
        dialogOptions[constTable[15]] = textTable[constTable[72]];
        dialogOptions[constTable[7]]        = textTable[constTable[73]];

        questGiverSpot = new WorldPoint(
            constTable[74], constTable[75], constTable[2]
        );
        anchorSpot = new WorldPoint(
            constTable[76], constTable[77], constTable[2]
        );
        mcGruborsWoodSpot    = new WorldPoint(
            constTable[78], constTable[79], constTable[2]
        );
        cookSpot = new WorldPoint(
            constTable[80], constTable[81], constTable[2]
        );
        altarSpot      = new WorldPoint(
            constTable[82], constTable[83], constTable[2]
        );
        fishingAreaSpot   = new WorldPoint(
            constTable[84], constTable[85], constTable[2]
        );

        fishingContestVarp = constTable[24];
    }

    public static void runFishingRoutine() {
        if (isLess(Skills.getLevel(Skill.FISHING), constTable[0])) {
            BankFishingTask.runFullCycle();
        }

        if (isGreaterOrEqual(Skills.getLevel(Skill.FISHING), constTable[0])) {

            if (isNonZero(buying ? constTable[1] : constTable[2])) {
                GrandExchangeBot.processOffers(bankEntries);
                if (isLess(bankEntries.size(), constTable[1])) {
                    System.out.println(textTable[constTable[2]]);
                    buying = constTable[2] != 0;
                }
            }

            if (isZero(buying ? constTable[1] : constTable[2])) {
                if (isZero(hasSupplies() ? constTable[1] : constTable[2])
                    && isLess(ShamanTasks.getVarpValue(fishingContestVarp), constTable[1])) {
                    if (isZero(Inventory.contains(textTable[constTable[1]]) ? constTable[1] : constTable[2])) {
                        BankLocation nearestBank =
                            BankLocation.getNearest();
                        if (isNonNull(nearestBank)
                            && isZero(nearestBank.getArea()
                                .contains(Players.getLocal().getWorldLocation()) ? constTable[1] : constTable[2])) {
                            SybeViaShamans.statusText = textTable[constTable[3]];
                            BankAutomation.walkToBank(nearestBank);
                        }
                        if (isNonNull(nearestBank)
                            && isNonZero(nearestBank.getArea()
                                .contains(Players.getLocal().getWorldLocation()) ? constTable[1] : constTable[2])) {
                            if (isZero(Bank.isOpen() ? constTable[1] : constTable[2])) {
                                BankAutomation.openNearestBank();
                                Time.sleepUntil(
                                    () -> Bank.isOpen(),
                                    constTable[4]
                                );
                            }
                            if (isNonZero(Bank.isOpen() ? constTable[1] : constTable[2])) {
                                SybeViaShamans.statusText = textTable[constTable[5]];
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constTable[6]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constTable[3]);
                                }

                                int[] fullChecklist = new int[]{
                                    constTable[8], constTable[9], constTable[10], 
                                    constTable[11], constTable[12], constTable[14], 
                                    constTable[16]
                                };

                                if (isZero(ShamanTasks.allInBank(fullChecklist) ? constTable[1] : constTable[2])) {

                                    // queue whatever the bank lacks, then hand over to the purchase step
                                    scanBankItems();

                                    System.out.println(textTable[constTable[6]]);
                                    buying = constTable[1] != 0;
                                    return;
                                }

                                int[] withdrawChecklist = new int[]{
                                    constTable[8], constTable[9], constTable[10], 
                                    constTable[11], constTable[12], constTable[14]
                                };

                                if (isNonZero(ShamanTasks.allInBank(withdrawChecklist) ? constTable[1] : constTable[2])) {

                                    BankAutomation.withdrawItemIfStocked(constTable[8], constTable[0]);
                                    BankAutomation.withdrawItemIfStocked(constTable[14], constTable[0]);
                                    BankAutomation.withdrawItemIfStocked(constTable[9], constTable[1]);
                                    BankAutomation.withdrawItemIfStocked(constTable[10], constTable[1]);
                                    BankAutomation.withdrawItemIfStocked(constTable[11], constTable[0]);
                                    BankAutomation.withdrawItemIfStocked(constTable[12], constTable[1]);
                                    BankAutomation.withdrawItemIfStocked(constTable[16], constTable[5]);
                                    BankAutomation.withdrawItemIfStocked(constTable[17], constTable[18]);
                                }
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? constTable[1] : constTable[2])
                    && isLess(Movement.getRunEnergy(), constTable[19])) {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(textTable[constTable[13]]);
                    Time.sleepTicks(constTable[1]);
                }
                if (isNonZero(hasSupplies() ? constTable[1] : constTable[2])
                    && isLess(ShamanTasks.getVarpValue(fishingContestVarp), constTable[1])) {
                    if (isZero(Inventory.contains(constTable[20]) ? constTable[1] : constTable[2])) {
                        if (isGreater(Players.getLocal()
                            .getWorldLocation().distanceTo(questGiverSpot), constTable[0])) {
                            SybeViaShamans.statusText = textTable[constTable[15]];
                            if (isNonZero(Dialog.isOpen() ? constTable[1] : constTable[2])) {
                                Dialog.close();
                            }
                            Movement.walkTo(questGiverSpot);
                            Time.sleepTicks(constTable[1]);
                        }
                        if (isLessOrEqual(Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(questGiverSpot), constTable[21])) {
                            SybeViaShamans.statusText = textTable[constTable[7]];
                            NpcDialogHelper.talkToNpc(
                                textTable[constTable[22]],
                                dialogOptions
                            );
                        }
                    }
                }
                if (isEqual(ShamanTasks.getVarpValue(fishingContestVarp), constTable[1])) {
                    if (isNonZero(Inventory.contains(constTable[20]) ? constTable[1] : constTable[2])) {
                        if (isZero(Inventory.contains(textTable[constTable[23]]) ? constTable[1] : constTable[2])) {
                            reportCount = constTable[2];
                            if (isZero(Inventory.contains(textTable[constTable[0]]) ? constTable[1] : constTable[2])) {
                                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(mcGruborsWoodSpot), constTable[6])) {
                                    SybeViaShamans.statusText = textTable[constTable[24]];
                                    Movement.walkTo(mcGruborsWoodSpot);
                                }
                                if (isLessOrEqual(Players.getLocal()
                                    .getWorldLocation()
                                    .distanceTo(mcGruborsWoodSpot), constTable[6])) {
                                    SybeViaShamans.statusText = textTable[constTable[21]];
                                    if (isZero(Inventory.contains(textTable[constTable[25]]) ? constTable[1] : constTable[2])) {
                                        if (isNonNull(
                                            TileObjects.getNearest(
                                                textTable[constTable[26]]
                                            )
                                        )) {
                                            TileObjects.getNearest(
                                                textTable[constTable[27]]
                                            ).interact(
                                                textTable[constTable[28]]
                                            );
                                            Time.sleepTicks(constTable[3]);
                                        }
                                    }
                                }
                            }
                            if (isNonZero(Inventory.contains(textTable[constTable[29]]) ? constTable[1] : constTable[2])) {
                                if (isZero(fishingArea
                                    .contains(Players.getLocal().getWorldLocation()) ? constTable[1] : constTable[2])) {
                                    SybeViaShamans.statusText = textTable[constTable[30]];
                                    if (isZero(Dialog.isOpen() ? constTable[1] : constTable[2])) {
                                        Movement.walkTo(fishingAreaSpot);
                                        Time.sleepTicks(constTable[1]);
                                    }
                                    NpcDialogHelper.handleDialog(dialogOptions);
                                }
                                if (isNonZero(fishingArea
                                    .contains(Players.getLocal().getWorldLocation()) ? constTable[1] : constTable[2])) {
                                    if (isNonZero(Inventory.contains(textTable[constTable[31]]) ? constTable[1] : constTable[2])) {
                                        SybeViaShamans.statusText = textTable[constTable[32]];
                                        if (isGreater(Players.getLocal()
                                            .getWorldLocation()
                                            .distanceTo(
                                                TileObjects.getNearest(
                                                    textTable[constTable[33]])
                                                    .getWorldLocation()
                                            ), constTable[3])) {
                                            Movement.walkTo(
                                                TileObjects.getNearest(textTable[constTable[34]]).getWorldLocation()
                                            );
                                            Time.sleepTicks(constTable[6]);
                                        }
                                        if (isZero(Dialog.isOpen() ? constTable[1] : constTable[2])) {
                                            Inventory.getFirst(textTable[constTable[35]]).useOn(
                                                TileObjects.getNearest(
                                                    textTable[constTable[36]]
                                                )
                                            );
                                            Time.sleepTicks(constTable[3]);
                                        }
                                        NpcDialogHelper
                                            .handleDialog(dialogOptions);
                                    }
                                    if (isZero(Inventory.contains(textTable[constTable[37]]) ? constTable[1] : constTable[2])) {
                                        if (isZero(dialogDone ? constTable[1] : constTable[2])) {
                                            SybeViaShamans.statusText = textTable[constTable[38]];
                                            NpcDialogHelper.talkToNpc(
                                                textTable[constTable[20]],
                                                dialogOptions
                                            );
                                            if (isNonZero(Dialog.getText()
                                                .contains(textTable[constTable[39]]) ? constTable[1] : constTable[2])) {
                                                
                                                dialogDone = constTable[1] != 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isEqual(ShamanTasks.getVarpValue(fishingContestVarp), constTable[5])) {
                    if (isZero(Inventory.contains(textTable[constTable[40]]) ? constTable[1] : constTable[2])) {
                        if (isZero(Inventory.contains(textTable[constTable[41]]) ? constTable[1] : constTable[2])) {
                            SybeViaShamans.statusText = textTable[constTable[42]];
                            NPCs.getNearest(constTable[43])
                                .interact(textTable[constTable[44]]);
                            Time.sleepTicks(constTable[13]);
                        }
                    }
                    if (isNonZero(Inventory.contains(textTable[constTable[45]]) ? constTable[1] : constTable[2])) {
                        SybeViaShamans.statusText = textTable[constTable[46]];
                        NpcDialogHelper.talkToNpc(
                            textTable[constTable[47]],
                            dialogOptions
                        );
                    }
                }
                if (isNonZero(Inventory.contains(textTable[constTable[48]]) ? constTable[1] : constTable[2])) {
                    if (isGreater(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(questGiverSpot), constTable[13])) {
                        SybeViaShamans.statusText = textTable[constTable[49]];
                        Movement.walkTo(questGiverSpot);
                        Time.sleepTicks(constTable[1]);
                    }
                    if (isLessOrEqual(Players.getLocal()
                        .getWorldLocation()
                        .distanceTo(questGiverSpot), constTable[13])) {
                        SybeViaShamans.statusText = textTable[constTable[50]];
                        if (isLess(reportCount, constTable[1])) {
                            Stats.pending += constTable[1];
                            Stats.report(SybeViaShamans.discordId);
                            reportCount += constTable[1];
                            Stats.pending = constTable[2];
                            dropPending = constTable[2] != 0;
                        }
                        NpcDialogHelper.talkToNpc(
                            textTable[constTable[51]],
                            dialogOptions
                        );
                    }
                }
            }
        }

    }

    @Override
    public boolean isFinished() {
        return constTable[2] != 0;
    }

    private static void scanBankItems() {
        if (isZero(Bank.contains(constTable[12]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[12], constTable[1], constTable[57]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[10]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[10], constTable[1], constTable[4]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[9]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[9], constTable[1], constTable[4]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[14]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[14], constTable[24], constTable[4]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[16]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[16], constTable[24], DialogConstants.staminaPotionPrice);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[11]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[11], constTable[0], constTable[58]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(textTable[constTable[64]])) ? constTable[1] : constTable[2])) {
            IntTriple entry = new IntTriple(constTable[59], constTable[13], constTable[60]);
            bankEntries.add(entry);
        }
        if (isZero(Bank.contains(constTable[8]) ? constTable[1] : constTable[2])) {
            IntTriple entry =
                new IntTriple(constTable[8], constTable[52], constTable[61]);
            bankEntries.add(entry);
        }
    }

    @Override
    public String getName() {
        return textTable[constTable[63]];
    }

    private static boolean hasSupplies() {
        return isPositive(
                Inventory.getCount(constTable[8])
            )
            && isPositive(
                Inventory.getCount(textTable[constTable[52]])
            )
            && isPositive(
                Inventory.getCount(textTable[constTable[53]])
            )
            && isPositive(
                Inventory.getCount(textTable[constTable[54]])
            )
            && isPositive(
                Inventory.getCount(textTable[constTable[55]])
            )
            && isPositive(
                Inventory.getCount(textTable[constTable[56]])
            )
            && isPositive(
                Inventory.getCount(constTable[17])
            )
            && isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? constTable[1] : constTable[2]);
    }

    @Override
    public boolean isReady() {
        return isGreaterOrEqual(
            ShamanTasks.getVarpValue(fishingContestVarp),
            constTable[13]
        );
    }

    @Override
    public int getDelay() {
        try {
            runFishingRoutine();
        } catch (Exception e) {
            return constTable[62];
        }
        return constTable[62];
    }

    private static void initConstTable() {
        constTable = new int[87];
        constTable[0] = 10;
        constTable[1] = 1;
        constTable[2] = 0;
        constTable[3] = 2;
        constTable[4] = 5000;
        constTable[5] = 3;
        constTable[6] = 4;
        constTable[7] = 7;
        constTable[8] = 8007;
        constTable[9] = 952;
        constTable[10] = 307;
        constTable[11] = 313;
        constTable[12] = 1550;
        constTable[13] = 5;
        constTable[14] = 8010;
        constTable[15] = 6;
        constTable[16] = 12625;
        constTable[17] = 995;
        constTable[18] = 1000;
        constTable[19] = 50;
        constTable[20] = 27;
        constTable[21] = 12;
        constTable[22] = 8;
        constTable[23] = 9;
        constTable[24] = 11;
        constTable[25] = 13;
        constTable[26] = 14;
        constTable[27] = 15;
        constTable[28] = 16;
        constTable[29] = 17;
        constTable[30] = 18;
        constTable[31] = 19;
        constTable[32] = 20;
        constTable[33] = 21;
        constTable[34] = 22;
        constTable[35] = 23;
        constTable[36] = 24;
        constTable[37] = 25;
        constTable[38] = 26;
        constTable[39] = 28;
        constTable[40] = 29;
        constTable[41] = 30;
        constTable[42] = 31;
        constTable[43] = 4080;
        constTable[44] = 32;
        constTable[45] = 33;
        constTable[46] = 34;
        constTable[47] = 35;
        constTable[48] = 36;
        constTable[49] = 37;
        constTable[50] = 38;
        constTable[51] = 39;
        constTable[52] = 40;
        constTable[53] = 41;
        constTable[54] = 42;
        constTable[55] = 43;
        constTable[56] = 44;
        constTable[57] = 9000;
        constTable[58] = 500;
        constTable[59] = 11980;
        constTable[60] = 25000;
        constTable[61] = 900;
        constTable[62] = 100;
        constTable[63] = 45;
        constTable[64] = 46;
        constTable[65] = 2632;
        constTable[66] = 3434;
        constTable[67] = 47;
        constTable[68] = 48;
        constTable[69] = 49;
        constTable[70] = 51;
        constTable[71] = 52;
        constTable[72] = 53;
        constTable[73] = 54;
        constTable[74] = 2819;
        constTable[75] = 3488;
        constTable[76] = 2659;
        constTable[77] = 3500;
        constTable[78] = 2631;
        constTable[79] = 3494;
        constTable[80] = 2644;
        constTable[81] = 3442;
        constTable[82] = 2638;
        constTable[83] = 3445;
        constTable[84] = 2641;
        constTable[85] = 3439;
        constTable[86] = 55;
    }

    private static void initTextTable() {
        textTable = new String[constTable[86]];
        textTable[constTable[2]] = xorDecode("", "");
        textTable[constTable[1]] = decryptDes("", "");
        textTable[constTable[3]] = decryptDes("", "");
        textTable[constTable[5]] = xorDecode("", "");
        textTable[constTable[6]] = decryptCipher("", "");
        textTable[constTable[13]] = decryptDes("", "");
        textTable[constTable[15]] = decryptDes("", "");
        textTable[constTable[7]] = decryptCipher("", "");
        textTable[constTable[22]] = decryptDes("", "");
        textTable[constTable[23]] = decryptCipher("", "");
        textTable[constTable[0]] = xorDecode("", "");
        textTable[constTable[24]] = decryptCipher("", "");
        textTable[constTable[21]] = xorDecode("", "");
        textTable[constTable[25]] = decryptCipher("", "");
        textTable[constTable[26]] = xorDecode("", "");
        textTable[constTable[27]] = decryptCipher("", "");
        textTable[constTable[28]] = decryptDes("", "");
        textTable[constTable[29]] = decryptCipher("", "");
        textTable[constTable[30]] = decryptDes("", "");
        textTable[constTable[31]] = decryptCipher("", "");
        textTable[constTable[32]] = decryptDes("", "");
        textTable[constTable[33]] = decryptCipher("", "");
        textTable[constTable[34]] = xorDecode("", "");
        textTable[constTable[35]] = decryptCipher("", "");
        textTable[constTable[36]] = decryptDes("", "");
        textTable[constTable[37]] = xorDecode("", "");
        textTable[constTable[38]] = decryptCipher("", "");
        textTable[constTable[20]] = decryptCipher("", "");
        textTable[constTable[39]] = decryptCipher("", "");
        textTable[constTable[40]] = xorDecode("", "");
        textTable[constTable[41]] = decryptCipher("", "");
        textTable[constTable[42]] = decryptCipher("", "");
        textTable[constTable[44]] = decryptDes("", "");
        textTable[constTable[45]] = xorDecode("", "");
        textTable[constTable[46]] = decryptCipher("", "");
        textTable[constTable[47]] = decryptCipher("", "");
        textTable[constTable[48]] = decryptCipher("", "");
        textTable[constTable[49]] = decryptDes("", "");
        textTable[constTable[50]] = xorDecode("", "");
        textTable[constTable[51]] = decryptCipher("", "");
        textTable[constTable[52]] = xorDecode("", "");
        textTable[constTable[53]] = decryptDes("", "");
        textTable[constTable[54]] = decryptDes("", "");
        textTable[constTable[55]] = xorDecode("", "");
        textTable[constTable[56]] = decryptDes("", "");
        textTable[constTable[63]] = decryptCipher("", "");
        textTable[constTable[64]] = decryptDes("", "");
        textTable[constTable[67]] = decryptCipher("", "");
        textTable[constTable[68]] = xorDecode("", "");
        textTable[constTable[69]] = decryptDes("", "");
        textTable[constTable[19]] = decryptCipher("", "");
        textTable[constTable[70]] = decryptDes("", "");
        textTable[constTable[71]] = decryptDes("", "");
        textTable[constTable[72]] = decryptDes("", "");
        textTable[constTable[73]] = decryptCipher("", "");
    }

    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constTable[22]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constTable[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constTable[2];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int i = constTable[2];
        while (isLess(i, length)) {
            char ch = chars[i];
            out.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(out);
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

}
