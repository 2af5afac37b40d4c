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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankTask2 implements Task {
    private static final int waterRuneId;


    private static final int earthRuneId;


    private static final int blackBeadId;


    private static final int stateVarpId;


    private static final int mindRuneId;


    private static final int lobsterId;
    private static final int redBeadId;
    private static final int yellowBeadId;
    private static final int whiteBeadId;
    private static final int cheeseId;

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }

    static String targetName;



    private static final WorldPoint mizgogPoint;

    public static List<IntTriple> missingItems;






    static String[] dialogOptions;

    private static boolean isZero(int value) {
        return value == 0;
    }



    private static boolean hasRequiredItems() {
        return Inventory.contains(new String[]{stringTable[constantTable[67]]})
                && Inventory.contains(new String[]{stringTable[constantTable[68]]})
                && Inventory.contains(new String[]{stringTable[constantTable[45]]})
                && Inventory.contains(new String[]{stringTable[constantTable[69]]})
                && Inventory.contains(new int[]{constantTable[10]})
                && Inventory.contains(new int[]{constantTable[15]})
                && Inventory.contains(new int[]{constantTable[13]})
                && Inventory.contains(new int[]{constantTable[7]})
                && Inventory.contains(new int[]{constantTable[25]})
                && Inventory.contains(new String[]{stringTable[constantTable[70]]});
    }

    public static boolean buying;
    static int attemptCount;

    public static void runCycle() {



        if (isNonZero(buying ? 1 : 0)) {
            SybeViaShamans.statusText = stringTable[constantTable[0]];
            GrandExchangeBot.processOffers(missingItems);
            if (isLess(missingItems.size(), constantTable[1])) {
                System.out.println(stringTable[constantTable[1]]);
                buying = (constantTable[0] & 1) != 0;
            }
        }
        if (isZero(buying ? 1 : 0)) {
            if (isZero(ShamanTasks.getVarpValue(stateVarpId))) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                        SybeViaShamans.statusText = stringTable[constantTable[3]];
                        BankAutomation.walkToBank(nearest);
                    }
                    if (isNotNull(nearest) && (isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.statusText = stringTable[constantTable[4]];
                            BankAutomation.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constantTable[5]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.statusText = stringTable[constantTable[6]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constantTable[4]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constantTable[3]);
                            }

                            if (isNonZero(Bank.contains(new int[]{constantTable[7]}) ? 1 : 0) && (isLess(Bank.getFirst(new int[]{constantTable[7]}).getQuantity(), constantTable[8]))) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[9]]);
                                buying = (constantTable[1] & 1) != 0;
                                return; 
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[10]}) ? 1 : 0) && (isLess(Bank.getFirst(new int[]{constantTable[10]}).getQuantity(), constantTable[11]))) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[12]]);
                                buying = (constantTable[1] & 1) != 0;
                                return;
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[13]}) ? 1 : 0) && (isLess(Bank.getFirst(new int[]{constantTable[13]}).getQuantity(), constantTable[11]))) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[14]]);
                                buying = (constantTable[1] & 1) != 0;
                                return;
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[15]}) ? 1 : 0) && (isLess(Bank.getFirst(new int[]{constantTable[15]}).getQuantity(), constantTable[11]))) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[16]]);
                                buying = (constantTable[1] & 1) != 0;
                                return;
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[17]}) ? 1 : 0) && (isLess(Bank.getFirst(new int[]{constantTable[17]}).getQuantity(), constantTable[9]))) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[18]]);
                                buying = (constantTable[1] & 1) != 0;
                                return;
                            }

                            if (isZero(ShamanTasks.allInBank(new int[]{constantTable[20], constantTable[21], constantTable[22], constantTable[23], constantTable[24], constantTable[7], constantTable[17], constantTable[25], constantTable[10], constantTable[15], constantTable[13]}) ? 1 : 0)) {
                                collectMissingItems();
                                System.out.println(stringTable[constantTable[8]]);
                                buying = (constantTable[1] & 1) != 0;
                                return;
                            }
                            while (isZero(LoopGuard.hasEquippedSet() ? 1 : 0)) {
                                LoopGuard.runBankRoutine();
                                Time.sleepTicks(constantTable[1]);
                            }
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankAutomation.openNearestBank();
                                Time.sleepTicks(constantTable[6]);
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[22]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[22]), constantTable[1])) {
                                    Bank.withdraw(constantTable[22], constantTable[1], 
                                            net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[22])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[23]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[23]), constantTable[1])) {
                                    Bank.withdraw(constantTable[23], constantTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[23])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[21]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[21]), constantTable[1])) {
                                    Bank.withdraw(constantTable[21], constantTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[21])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[24]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[24]), constantTable[1])) {
                                    Bank.withdraw(constantTable[24], constantTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[24])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[7]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[7]), constantTable[1])) {
                                    Bank.withdraw(constantTable[7], constantTable[9], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[7])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[17]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[17]), constantTable[1])) {
                                    Bank.withdraw(constantTable[17], constantTable[6], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[17])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[10]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[10]), constantTable[1])) {
                                    Bank.withdraw(constantTable[10], constantTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[10])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[15]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[15]), constantTable[1])) {
                                    Bank.withdraw(constantTable[15], constantTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[15])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[13]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[13]), constantTable[1])) {
                                    Bank.withdraw(constantTable[13], constantTable[26], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[13])), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[27]}) ? 1 : 0)) {
                                if (isZero(Inventory.contains(constantTable[27]) ? 1 : 0)) {
                                    Bank.withdraw(constantTable[27], constantTable[1], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> Inventory.contains(constantTable[27]), constantTable[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(new int[]{constantTable[25]}) ? 1 : 0)) {
                                if (isLess(Inventory.getCount(constantTable[25]), constantTable[1])) {
                                    Bank.withdrawAll(constantTable[25], Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(constantTable[1]);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[25])), constantTable[5]);
                                }
                            }
                        }
                    }
                }
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(mizgogPoint), constantTable[6]) 
                        && (isNotEqual(Players.getLocal().getWorldLocation().getPlane(), constantTable[3])) 
                        && (isNonZero(hasRequiredItems() ? 1 : 0))) {
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        Bank.close();
                        Time.sleepTicks(constantTable[6]);
                    }
                    SybeViaShamans.statusText = stringTable[constantTable[19]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        if (isLess(stepCounter, constantTable[1])) {
                            ShamanTasks.closeBankAndDialogs();
                            stepCounter += constantTable[1];
                        }

                        if (isNonZero(new WorldArea(constantTable[28], constantTable[29], constantTable[30], constantTable[31], constantTable[3]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(new String[]{stringTable[constantTable[32]]}).interact(stringTable[constantTable[33]]);
                            Time.sleepTicks(ShamanTasks.randomBetween(constantTable[12], constantTable[16]));
                        }
                        Movement.walkTo(mizgogPoint);
                        Time.sleepTicks(constantTable[3]);
                    }
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(mizgogPoint), constantTable[12])) {
                    SybeViaShamans.statusText = stringTable[constantTable[34]];
                    attemptCount = constantTable[0];
                    NpcDialogHelper.talkToNpc(targetName, dialogOptions);
                    if (isNonZero(NpcDialogHelper.isAnyWidgetVisible() ? 1 : 0)) {
                        NpcDialogHelper.handleDialog(dialogOptions);
                    }
                }
            }
            if (isPositive(ShamanTasks.getVarpValue(stateVarpId)) && (isLess(ShamanTasks.getVarpValue(stateVarpId), constantTable[3]))) {
                if (isZero(hasRequiredItems() ? 1 : 0)) {
                    runBankingStep();
                }
                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(mizgogPoint), constantTable[12])) {
                        SybeViaShamans.statusText = stringTable[constantTable[31]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(mizgogPoint);
                        Time.sleepTicks(constantTable[1]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(mizgogPoint), constantTable[12])) {
                        SybeViaShamans.statusText = stringTable[constantTable[35]];

                        if (isLess(attemptCount, constantTable[1])) {
                            Stats.pending += constantTable[1];
                            Stats.report(SybeViaShamans.discordId);
                            attemptCount += constantTable[1];
                            Stats.pending = constantTable[0];
                            resetPending = (constantTable[0] & 1) != 0;
                        }

                        NpcDialogHelper.talkToNpc(targetName, dialogOptions);
                        if (isNonZero(NpcDialogHelper.isAnyWidgetVisible() ? 1 : 0)) {
                            NpcDialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }
            }
            System.out.println("" + ShamanTasks.getVarpValue(stateVarpId));
            NpcDialogHelper.handleDialog(new String[constantTable[0]]);
        }
    }

    // Queues buy orders for items that are missing or running low in the bank.
    private static void collectMissingItems() {
        if (isZero(Bank.contains(new int[]{constantTable[21]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[36]]);
            IntTriple triple = new IntTriple(constantTable[21], constantTable[1], constantTable[37]);
            missingItems.add(triple);
        }
        if (isZero(Bank.contains(new int[]{constantTable[22]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[38]]);
            IntTriple triple = new IntTriple(constantTable[22], constantTable[1], constantTable[39]);
            missingItems.add(triple);
        }
        if (isZero(Bank.contains(new int[]{constantTable[23]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[40]]);
            IntTriple triple = new IntTriple(constantTable[23], constantTable[1], constantTable[39]);
            missingItems.add(triple);
        }
        if (isZero(Bank.contains(new int[]{constantTable[24]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[30]]);
            IntTriple triple = new IntTriple(constantTable[24], constantTable[1], constantTable[39]);
            missingItems.add(triple);
        }
        if (isZero(Bank.contains(new int[]{constantTable[25]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[41]]);
            IntTriple triple = new IntTriple(constantTable[25], constantTable[42], constantTable[43]);
            missingItems.add(triple); 
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[25]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{constantTable[25]}).getQuantity(), constantTable[30])) { 
            System.out.println(stringTable[constantTable[44]]);
            IntTriple triple = new IntTriple(constantTable[25], constantTable[45], constantTable[43]);
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[17]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[46]]);
            IntTriple triple = new IntTriple(constantTable[17], constantTable[9], constantTable[47]);
            missingItems.add(triple); 
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[17]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{constantTable[17]}).getQuantity(), constantTable[9])) { 
            System.out.println(stringTable[constantTable[48]]);
            IntTriple triple = new IntTriple(constantTable[17], constantTable[9], constantTable[47]);
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constantTable[85]])) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[49]]);
            IntTriple triple = new IntTriple(constantTable[50], constantTable[38], constantTable[51]);
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[20]}) ? 1 : 0) || isNonZero(Bank.contains(new int[]{constantTable[20]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{constantTable[20]}).getQuantity(), constantTable[30])) { 
            System.out.println(stringTable[constantTable[52]]);
            IntTriple triple = new IntTriple(constantTable[20], constantTable[45], constantTable[53]);
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[7]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[54]]);
            IntTriple triple = new IntTriple(constantTable[7], constantTable[30], constantTable[53]);
            missingItems.add(triple);
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[7]}) ? 1 : 0) && isLess(Bank.getFirst(new int[]{constantTable[7]}).getQuantity(), constantTable[30])) { 
            System.out.println(stringTable[constantTable[55]]);
            IntTriple triple = new IntTriple(constantTable[7], constantTable[30], constantTable[53]);
            missingItems.add(triple);
        }
        if (isZero(Bank.contains(new int[]{constantTable[27]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[56]]);
            IntTriple triple = new IntTriple(constantTable[27], constantTable[9], DialogConstants.staminaPotionPrice);
            missingItems.add(triple);
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[10]}) ? 1 : 0)) {
            if (isLess(Bank.getFirst(new int[]{constantTable[10]}).getQuantity(), constantTable[11])) {
                System.out.println(stringTable[constantTable[57]]);
                IntTriple triple = new IntTriple(constantTable[10], constantTable[58], constantTable[14]); 
                missingItems.add(triple); 
            }
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[59]}) ? 1 : 0)) {
            if (isLess(Bank.getFirst(new int[]{constantTable[59]}).getQuantity(), constantTable[11])) {
                System.out.println(stringTable[constantTable[60]]);
                IntTriple triple = new IntTriple(constantTable[59], constantTable[58], constantTable[14]); 
                missingItems.add(triple); 
            }
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[15]}) ? 1 : 0)) {
            if (isLess(Bank.getFirst(new int[]{constantTable[15]}).getQuantity(), constantTable[11])) {
                System.out.println(stringTable[constantTable[61]]);
                IntTriple triple = new IntTriple(constantTable[15], constantTable[58], constantTable[14]); 
                missingItems.add(triple); 
            }
        }
        if (isNonZero(Bank.contains(new int[]{constantTable[13]}) ? 1 : 0)) {
            if (isLess(Bank.getFirst(new int[]{constantTable[13]}).getQuantity(), constantTable[11])) {
                System.out.println(stringTable[constantTable[62]]);
                IntTriple triple = new IntTriple(constantTable[13], constantTable[58], constantTable[14]); 
                missingItems.add(triple); 
            }
        }
        if (isZero(Bank.contains(new int[]{constantTable[59]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[63]]);
            IntTriple triple = new IntTriple(constantTable[59], constantTable[58], constantTable[14]); 
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[15]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[64]]);
            IntTriple triple = new IntTriple(constantTable[15], constantTable[58], constantTable[14]); 
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[13]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[65]]);
            IntTriple triple = new IntTriple(constantTable[13], constantTable[58], constantTable[14]); 
            missingItems.add(triple); 
        }
        if (isZero(Bank.contains(new int[]{constantTable[10]}) ? 1 : 0)) {
            System.out.println(stringTable[constantTable[66]]);
            IntTriple triple = new IntTriple(constantTable[10], constantTable[58], constantTable[14]); 
            missingItems.add(triple); 
        }
    }

    @Override
    public boolean isReady() {
        return isAtLeast(ShamanTasks.getVarpValue(stateVarpId), constantTable[3]);
    }

    @Override
    public String getName() {
        return stringTable[constantTable[84]];
    }

    @Override
    public boolean isFinished() {
        return (constantTable[0] & 1) != 0; 
    }

    @Override
    public int getDelay() {
        try {
            runCycle();
        } catch (Exception ex) {
            ex.printStackTrace();

            return constantTable[42];
        }

        return constantTable[42];
    }

    static private String decryptCipher(String cipherText, String keyText) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String[] stringTable;
    private static int[] constantTable;

    static {
        BankTask2.initConstants();
        BankTask2.initStrings();
        stateVarpId = constantTable[2];
        yellowBeadId = constantTable[22];
        whiteBeadId = constantTable[24];
        cheeseId = constantTable[17];
        earthRuneId = constantTable[13];
        fireRuneId = constantTable[86];
        lobsterId = constantTable[25];
        blackBeadId = constantTable[23];
        mindRuneId = constantTable[10];
        waterRuneId = constantTable[15];
        redBeadId = constantTable[21];
        mizgogPoint = new WorldPoint(constantTable[87], constantTable[88], constantTable[3]);
        missingItems = new ArrayList<>();
        targetName = stringTable[constantTable[89]];
        dialogOptions = new String[]{stringTable[constantTable[90]], stringTable[constantTable[91]], stringTable[constantTable[92]], stringTable[constantTable[93]], stringTable[constantTable[94]], stringTable[constantTable[95]]};
        stepCounter = constantTable[0];
    }

    private static void initConstants() {
        constantTable = new int[97];
        constantTable[0] = (0x35 ^ 0x74) & ~(0x6c ^ 0x2d);
        constantTable[1] = " ".length();
        constantTable[2] = (0xc4 ^ 0x82) + (0x69 ^ 7) - (0x65 ^ 0x1b) + (0x3c ^ 0x56);
        constantTable[3] = "  ".length();
        constantTable[4] = "   ".length();
        constantTable[5] = ~0x2860 & 0x3be8;
        constantTable[6] = 49 + 22 - -25 + 43 ^ 104 + 44 - 139 + 134;
        constantTable[7] = ~0x40b6 & 0x5fff;
        constantTable[8] = 0x91 ^ 0x9b;
        constantTable[9] = 0x81 ^ 0x84;
        constantTable[10] = ~0x69d1 & 0x6bff;
        constantTable[11] = ~0x4806 & 0x4bee;
        constantTable[12] = 0x85 ^ 0x83;
        constantTable[13] = ~0x7142 & 0x736f;
        constantTable[14] = 0xb7 ^ 0xb0;
        constantTable[15] = ~0x2050 & 0x227b;
        constantTable[16] = 11 + 131 - 24 + 22 ^ 41 + 0 - -29 + 62;
        constantTable[17] = ~0x3836 & 0x3ff7;
        constantTable[18] = 0x69 ^ 0x60;
        constantTable[19] = 1 ^ 0x54 ^ (0x40 ^ 0x1e);
        constantTable[20] = -(~0x2c54 & 0x6cfd) & (~0x10 & 0x5fff);
        constantTable[21] = -(~0xb2 & 0x6ab3) & (~0x40 & 0x6ffe);
        constantTable[22] = -(~0x3400 & 0x7c33) & (~0x2004 & 0x6df6);
        constantTable[23] = ~0x209 & 0x7cb;
        constantTable[24] = ~0x1202 & 0x17c6;
        constantTable[25] = -(~0x166e & 0x7eef) & (~0x4 & 0x69ff);
        constantTable[26] = -(~0x7084 & 0x768f) & (~0x800 & 0xffe);
        constantTable[27] = ~0x4282 & 0x73d3;
        constantTable[28] = -(~0xa52 & 0x5b76) & (~0x408 & 0x5f3f);
        constantTable[29] = -(~0xf42 & 0x4f53) & (~0x3182 & 0x7d9a);
        constantTable[30] = 0xa6 ^ 0xb2;
        constantTable[31] = 0x1d ^ 0x60 ^ (0x1a ^ 0x68);
        constantTable[32] = 0x49 ^ 0x51 ^ (0xae ^ 0xba);
        constantTable[33] = 0x4f ^ 0x42;
        constantTable[34] = 0xad ^ 0x9d ^ (0x8d ^ 0xb3);
        constantTable[35] = 0xfc ^ 0x8c ^ (0x70 ^ 0x10);
        constantTable[36] = 0x19 ^ 8;
        constantTable[37] = -(0x77 ^ 0x36) & (~0x1001 & 0x3567);
        constantTable[38] = 0x19 ^ 0xb;
        constantTable[39] = ~0x868 & 0x2bfe;
        constantTable[40] = 0x7b ^ 0x68;
        constantTable[41] = 0xa1 ^ 0xb4;
        constantTable[42] = 0x13 ^ 0x43 ^ (0x9f ^ 0xab);
        constantTable[43] = -(~0x1801 & 0x7c0d) & (~0x1224 & 0x77bf);
        constantTable[44] = 0x30 ^ 0x26;
        constantTable[45] = 0xa4 ^ 0x8c;
        constantTable[46] = 0xeb ^ 0x98 ^ (0x4e ^ 0x2a);
        constantTable[47] = -(~0x43f1 & 0x4ffb) & (~0x4000 & 0x5fff);
        constantTable[48] = 156 + 39 - 161 + 155 ^ 130 + 71 - 82 + 46;
        constantTable[49] = 0x11 ^ 8;
        constantTable[50] = ~0x120 & 0x2fec;
        constantTable[51] = ~0x2402 & 0x666a;
        constantTable[52] = 0x32 ^ 0x28;
        constantTable[53] = ~0x1880 & 0x1fec;
        constantTable[54] = 0xa2 ^ 0xb9;
        constantTable[55] = 0x37 ^ 0x2b;
        constantTable[56] = 0x2f ^ 0x1f ^ (0x39 ^ 0x14);
        constantTable[57] = 0x79 ^ 0x67;
        constantTable[58] = ~0x7008 & 0x77d8;
        constantTable[59] = -(~0x343 & 0x7f47) & (~0x190 & 0x7fbf);
        constantTable[60] = 0x36 ^ 0x5d ^ (0x72 ^ 6);
        constantTable[61] = 0x98 ^ 0xb8;
        constantTable[62] = 0x71 ^ 0x50;
        constantTable[63] = 0xad ^ 0xa0 ^ (0xa2 ^ 0x8d);
        constantTable[64] = 0x11 ^ 0x20 ^ (0x36 ^ 0x24);
        constantTable[65] = 5 ^ 0x21;
        constantTable[66] = 0xb2 ^ 0x81 ^ (0x33 ^ 0x25);
        constantTable[67] = 0x5b ^ 0x7d;
        constantTable[68] = 34 + 90 - -13 + 10 ^ 162 + 11 - 12 + 19;
        constantTable[69] = 0x10 ^ 0xd ^ (0xe ^ 0x3a);
        constantTable[70] = 127 + 162 - 169 + 115 ^ 116 + 45 - 35 + 67;
        constantTable[71] = 0xb4 ^ 0x9f;
        constantTable[72] = 0x21 ^ 0x71 ^ (0xf7 ^ 0x8b);
        constantTable[73] = 0x34 ^ 0x7a ^ (0x2b ^ 0x48);
        constantTable[74] = 0xab ^ 0x85;
        constantTable[75] = 160 + 49 - 93 + 55 ^ 50 + 60 - 57 + 79;
        constantTable[76] = 0xb1 ^ 0x81;
        constantTable[77] = 0x10 ^ 0x21;
        constantTable[78] = 0xda ^ 0x8f ^ (0xde ^ 0xb9);
        constantTable[79] = 0xba ^ 0x89;
        constantTable[80] = 0x1e ^ 0x2a;
        constantTable[81] = 0x8f ^ 0xba;
        constantTable[82] = 8 + 89 - 34 + 100 ^ 46 + 126 - 128 + 105;
        constantTable[83] = (0x21 ^ 0x34) & ~(0x5a ^ 0x4f) ^ (0x97 ^ 0xa0);
        constantTable[84] = 0x74 ^ 0x4d ^ " ".length();
        constantTable[85] = 0x71 ^ 0x48;
        constantTable[86] = -(~0x7228 & 0x763e) & (~0x1800 & 0x1e3f);
        constantTable[87] = ~0x315f & 0x3d7f;
        constantTable[88] = ~0x7324 & 0x7f7f;
        constantTable[89] = 0x7b ^ 0 ^ (0x80 ^ 0xc1);
        constantTable[90] = 43 + 43 - -27 + 33 ^ 73 + 68 - 89 + 117;
        constantTable[91] = 0x46 ^ 0x58 ^ (0x42 ^ 0x60);
        constantTable[92] = 0x1a ^ 0x33 ^ (0x39 ^ 0x2d);
        constantTable[93] = 0x3e ^ 0;
        constantTable[94] = 59 + 1 - 9 + 106 ^ 155 + 20 - 139 + 126;
        constantTable[95] = 0xd4 ^ 0x94;
        constantTable[96] = 0x69 ^ 0x22 ^ (0x32 ^ 0x38);
    }

    private static void initStrings() {
        stringTable = new String[constantTable[96]];
        BankTask2.stringTable[constantTable[0]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[1]] = doubleDecode("", "");
        stringTable[constantTable[3]] = doubleDecode("", "");
        stringTable[constantTable[4]] = decryptCipher("", "");
        stringTable[constantTable[6]] = decryptCipher("", "");
        stringTable[constantTable[9]] = decryptCipher("", "");
        stringTable[constantTable[12]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[14]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[16]] = obfCode("", "");
        stringTable[constantTable[18]] = decryptCipher("", "");
        stringTable[constantTable[8]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[19]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[32]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[33]] = doubleDecode("", "");
        stringTable[constantTable[34]] = doubleDecode("", "");
        stringTable[constantTable[31]] = BankTask2.obfCode("", "");
        stringTable[constantTable[35]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[36]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[38]] = doubleDecode("", "");
        stringTable[constantTable[40]] = decryptCipher("", "");
        stringTable[constantTable[30]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[41]] = BankTask2.obfCode("", "");
        stringTable[constantTable[44]] = BankTask2.obfCode("", "");
        stringTable[constantTable[46]] = decryptCipher("", "");
        stringTable[constantTable[48]] = doubleDecode("", "");
        stringTable[constantTable[49]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[52]] = doubleDecode("", "");
        stringTable[constantTable[54]] = obfCode("", "");
        stringTable[constantTable[55]] = obfCode("", "");
        stringTable[constantTable[56]] = obfCode("", "");
        stringTable[constantTable[57]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[60]] = obfCode("", "");
        stringTable[constantTable[61]] = doubleDecode("", "");
        stringTable[constantTable[62]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[63]] = obfCode("", "");
        stringTable[constantTable[64]] = BankTask2.obfCode("", "");
        stringTable[constantTable[65]] = decryptCipher("", "");
        stringTable[constantTable[66]] = doubleDecode("", "");
        stringTable[constantTable[67]] = obfCode("", "");
        stringTable[constantTable[68]] = BankTask2.obfCode("", "");
        stringTable[constantTable[45]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[69]] = doubleDecode("", "");
        stringTable[constantTable[70]] = doubleDecode("", "");
        stringTable[constantTable[71]] = decryptCipher("", "");
        stringTable[constantTable[72]] = obfCode("", "");
        stringTable[constantTable[73]] = obfCode("", "");
        stringTable[constantTable[74]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[75]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[76]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[77]] = decryptCipher("", "");
        stringTable[constantTable[78]] = obfCode("", "");
        stringTable[constantTable[79]] = BankTask2.doubleDecode("", "");
        stringTable[constantTable[80]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[81]] = BankTask2.obfCode("", "");
        stringTable[constantTable[82]] = BankTask2.obfCode("", "");
        stringTable[constantTable[83]] = decryptCipher("", "");
        stringTable[constantTable[84]] = decryptCipher("", "");
        stringTable[constantTable[85]] = decryptCipher("", "");
        stringTable[constantTable[89]] = obfCode("", "");
        stringTable[constantTable[90]] = decryptCipher("", "");
        stringTable[constantTable[91]] = obfCode("", "");
        stringTable[constantTable[92]] = BankTask2.decryptCipher("", "");
        stringTable[constantTable[93]] = BankTask2.obfCode("", "");
        stringTable[constantTable[94]] = decryptCipher("", "");
        stringTable[constantTable[95]] = BankTask2.obfCode("", "");
    }

    static private String obfCode(String cipherText, String keyText) {
        cipherText = new String(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder stringBuilder = new StringBuilder();
        final char[] keyChars = keyText.toCharArray();
        int m = constantTable[0];
        for (final char cipherChar : cipherText.toCharArray()) {
            final char decodedChar = (char) (cipherChar ^ keyChars[m % keyChars.length]);
            stringBuilder.append(decodedChar);
            ++m;
        }
        return String.valueOf(stringBuilder);
    }

    static int stepCounter;

    static private String doubleDecode(String cipherText, String keyText) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), constantTable[16]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantTable[3], key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static final int fireRuneId;

    private static void runBankingStep() {
        BankLocation nearest = BankLocation.getNearest();
        if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            SybeViaShamans.statusText = stringTable[constantTable[71]];
            BankAutomation.walkToBank(nearest);
        }
        if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                SybeViaShamans.statusText = stringTable[constantTable[72]];
                BankAutomation.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), constantTable[5]);
            }
            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                SybeViaShamans.statusText = stringTable[constantTable[73]];
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(constantTable[4]);
                }
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(constantTable[3]);
                }

                if (isNonZero(Bank.contains(new String[]{stringTable[constantTable[74]]}) ? 1 : 0) && (isLess(Bank.getFirst(new String[]{stringTable[constantTable[75]]}).getQuantity(), constantTable[11]))) {
                    collectMissingItems();
                    System.out.println(stringTable[constantTable[76]]);
                    buying = (constantTable[1] & 1) != 0;
                    return; 
                }
                if (isNonZero(Bank.contains(new String[]{stringTable[constantTable[77]]}) ? 1 : 0) && (isLess(Bank.getFirst(new String[]{stringTable[constantTable[78]]}).getQuantity(), constantTable[11]))) {
                    collectMissingItems();
                    System.out.println(stringTable[constantTable[79]]);
                    buying = (constantTable[1] & 1) != 0;
                    return;
                }
                if (isNonZero(Bank.contains(new String[]{stringTable[constantTable[80]]}) ? 1 : 0) && (isLess(Bank.getFirst(new String[]{stringTable[constantTable[81]]}).getQuantity(), constantTable[11]))) {
                    collectMissingItems();
                    System.out.println(stringTable[constantTable[82]]);
                    buying = (constantTable[1] & 1) != 0;
                    return;
                }

                if (isZero(ShamanTasks.allInBank(new int[]{constantTable[20], constantTable[21], constantTable[22], constantTable[23], constantTable[24], constantTable[7], constantTable[17], constantTable[25], constantTable[10], constantTable[15], constantTable[13]}) ? 1 : 0)) {
                    collectMissingItems();
                    System.out.println(stringTable[constantTable[83]]);
                    buying = (constantTable[1] & 1) != 0;
                    return;
                }
                while (isZero(LoopGuard.hasEquippedSet() ? 1 : 0)) {
                    LoopGuard.runBankRoutine();
                    Time.sleepTicks(constantTable[1]);
                }
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankAutomation.openNearestBank();
                    Time.sleepTicks(constantTable[6]);
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[22]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[22]), constantTable[1])) {
                        Bank.withdraw(constantTable[22], constantTable[1], 
                                net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[22])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[23]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[23]), constantTable[1])) {
                        Bank.withdraw(constantTable[23], constantTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[23])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[21]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[21]), constantTable[1])) {
                        Bank.withdraw(constantTable[21], constantTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[21])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[24]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[24]), constantTable[1])) {
                        Bank.withdraw(constantTable[24], constantTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[24])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[7]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[7]), constantTable[1])) {
                        Bank.withdraw(constantTable[7], constantTable[9], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[7])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[17]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[17]), constantTable[1])) {
                        Bank.withdraw(constantTable[17], constantTable[6], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[17])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[10]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[10]), constantTable[1])) {
                        Bank.withdraw(constantTable[10], constantTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[10])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[15]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[15]), constantTable[1])) {
                        Bank.withdraw(constantTable[15], constantTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[15])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[13]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[13]), constantTable[1])) {
                        Bank.withdraw(constantTable[13], constantTable[26], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[13])), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[27]}) ? 1 : 0)) {
                    if (isZero(Inventory.contains(constantTable[27]) ? 1 : 0)) {
                        Bank.withdraw(constantTable[27], constantTable[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> Inventory.contains(constantTable[27]), constantTable[5]);
                    }
                }
                if (isNonZero(Bank.contains(new int[]{constantTable[25]}) ? 1 : 0)) {
                    if (isLess(Inventory.getCount(constantTable[25]), constantTable[1])) {
                        Bank.withdrawAll(constantTable[25], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(constantTable[1]);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(constantTable[25])), constantTable[5]);
                    }
                }
            }
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    static boolean resetPending;
    
}
