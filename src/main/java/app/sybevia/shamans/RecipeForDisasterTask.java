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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeForDisasterTask implements Task {

    private static int[] constants;
    private static String[] lookupStrings;
    // Static configuration values
    static WorldPoint dwarfPoint;
    static WorldPoint firstStepPoint;
    static WorldPoint secondStepPoint;
    static WorldPoint thirdStepPoint;
    static String[] dialogOptions;
    static int initialStage;
    public static boolean needsBankRun = false;
    public static List<IntTriple> requirements = new ArrayList<>();
    static int reportCount = 0;
    static boolean dialogPending = false;

    static {
        initConstants();
        initLookupStrings();
        dwarfPoint = new WorldPoint(constants[68], constants[69], constants[6]);
        firstStepPoint = new WorldPoint(constants[70], constants[71], constants[6]);
        secondStepPoint = new WorldPoint(constants[72], constants[73], constants[6]);
        thirdStepPoint = new WorldPoint(constants[74], constants[75], constants[6]);
        String[] tmpNames = new String[constants[1]];
        tmpNames[constants[6]] = lookupStrings[constants[76]];
        tmpNames[constants[5]] = lookupStrings[constants[42]];
        tmpNames[constants[8]] = lookupStrings[constants[77]];
        dialogOptions = tmpNames;
        initialStage = constants[78];
    }

    @Override
    public int getDelay() {
        try {
            performTasks();
        } catch (Exception e) {
            return constants[65];
        }
        return constants[65];
    }

    @Override
    public boolean isReady() {
        return sameReference(Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF), QuestState.FINISHED);
    }

    private static String decryptDes(String b64, String pw) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(pw.getBytes(StandardCharsets.UTF_8)), constants[21]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[8], key);
            byte[] enc = Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(enc), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeBase64Xor(String b64, String key) {
        String decoded = new String(Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        for (int i = constants[6], k = constants[6]; lessThan(i, decoded.toCharArray().length); i++, k++) {
            char ch = decoded.toCharArray()[i];
            char repl = keyChars[k % keyChars.length];
            out.append((char) (ch ^ repl));
        }
        return String.valueOf(out);
    }

    @Override
    public String getName() {
        return lookupStrings[constants[66]];
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static void buildRequirements() {
        if (nonZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0)) {
            if (nonZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{constants[11]}).getQuantity(), constants[3])) {
                requirements.add(new IntTriple(constants[11], constants[3], DialogConstants.staminaPotionPrice));
            }
        } else {
            requirements.add(new IntTriple(constants[11], constants[3], DialogConstants.staminaPotionPrice));
        }
        if (isZero(Bank.contains(new int[]{constants[25]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[25], constants[5], constants[60]));
        }
        if (isZero(Bank.contains(new int[]{constants[22]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[22], constants[5], constants[60]));
        }
        if (nonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0)) {
            if (nonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[9])) {
                requirements.add(new IntTriple(constants[10], constants[9], constants[61]));
            }
        } else {
            requirements.add(new IntTriple(constants[10], constants[9], constants[61]));
        }
        if (isZero(Bank.contains(new int[]{constants[19]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[19], constants[5], constants[60]));
        }
        if (isZero(Bank.contains(new int[]{constants[17]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[17], constants[5], constants[60]));
        }
        if (isZero(Bank.contains(new int[]{constants[15]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[15], constants[5], constants[60]));
        }
        if (isZero(Bank.contains(new int[]{constants[16]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[16], constants[5], constants[60]));
        }
        if (nonZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0)) {
            if (nonZero(Bank.contains(new int[]{constants[14]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{constants[14]}).getQuantity(), constants[3])) {
                requirements.add(new IntTriple(constants[14], constants[4], constants[62]));
            }
        } else {
            requirements.add(new IntTriple(constants[14], constants[4], constants[62]));
        }
        if (nonZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0)) {
            if (nonZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{constants[12]}).getQuantity(), constants[4])) {
                requirements.add(new IntTriple(constants[12], constants[4], constants[62]));
            }
        } else {
            requirements.add(new IntTriple(constants[12], constants[4], constants[62]));
        }
        if (isZero(Bank.contains(
                item -> item.getName().toLowerCase().contains(lookupStrings[constants[67]])) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[63], constants[3], constants[64]));
        }
        if (isZero(Bank.contains(new int[]{constants[13]}) ? 1 : 0)) {
            requirements.add(new IntTriple(constants[13], constants[42], constants[62]));
        }
    }

    private static boolean hasSupplies() {
        return isPositive(Inventory.getCount(new int[]{constants[25]})) && isPositive(Inventory.getCount(new int[]{constants[16]})) && nonZero(Inventory.contains(new int[]{constants[17]}) ? 1 : 0)
                && nonZero(Inventory.contains(new int[]{constants[19]}) ? 1 : 0)
                && nonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0) &&
                nonZero(Inventory.contains(new int[]{constants[22]}) ? 1 : 0)
                && nonZero(Inventory.contains(new int[]{constants[26]}) ? 1 : 0);
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    public static void performTasks() {
        if (lessThan(ShamanTasks.getVarpValue(constants[0]), constants[1])) {
            RecipeForDisasterBot.runLogic();
        }
        if (greaterOrEqual(ShamanTasks.getVarpValue(constants[0]), constants[1]) && lessThan(ShamanTasks.getVarpValue(constants[2]), constants[3]))
            BankingFishingTask.runFishingRoutine();
        if (greaterOrEqual(Skills.getLevel(Skill.COOKING), constants[4]) && greaterOrEqual(ShamanTasks.getVarpValue(constants[0]), constants[1]) && intEquals(ShamanTasks.getVarpValue(constants[2]), constants[3])) {
            if (nonZero(needsBankRun ? 1 : 0)) {
                GrandExchangeBot.processOffers(requirements);
                if (lessThan(requirements.size(), constants[5])) {
                    System.out.println(lookupStrings[constants[6]]);
                    needsBankRun = (constants[6] != 0);
                }
            }
            if (isZero(needsBankRun ? 1 : 0)) {
                if (isZero(hasSupplies() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    BankLocation nearest = BankLocation.getNearest();
                    if (nonNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.statusText = lookupStrings[constants[5]];
                        BankAutomation.walkToBank(nearest);
                    }
                    if (nonNull(nearest) && nonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankAutomation.openNearestBank();
                            Time.sleepUntil(Bank::isOpen, constants[7]);
                        }
                        if (nonZero(Bank.isOpen() ? 1 : 0)) {
                            SybeViaShamans.statusText = lookupStrings[constants[8]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[9]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[8]);
                            }
                            if (nonZero(Bank.contains(new int[]{constants[10]}) ? 1 : 0) && !greaterOrEqual(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[9])) {
                                buildRequirements();
                                System.out.println(lookupStrings[constants[1]]);
                                needsBankRun = (constants[5] != 0);
                                return;
                            } else if (nonZero(Bank.contains(new int[]{constants[11]}) ? 1 : 0) && !greaterOrEqual(Bank.getFirst(new int[]{constants[11]}).getQuantity(), constants[3])) {
                                buildRequirements();
                                System.out.println(lookupStrings[constants[1]]);
                                needsBankRun = (constants[5] != 0);
                                return;
                            } else if (nonZero(Bank.contains(new int[]{constants[12]}) ? 1 : 0) && lessThan(Bank.getFirst(new int[]{constants[12]}).getQuantity(), constants[4])) {
                                buildRequirements();
                                System.out.println(lookupStrings[constants[1]]);
                                needsBankRun = (constants[5] != 0);
                                return;
                            } else if (isZero(ShamanTasks.allInBank(new int[]{constants[13], constants[14], constants[12], constants[15], constants[16], constants[17], constants[19], constants[10], constants[22], constants[24], constants[25]}) ? 1 : 0)) {
                                buildRequirements();
                                System.out.println(lookupStrings[constants[9]]);
                                needsBankRun = (constants[5] != 0);
                                return;
                            } else if (nonZero(ShamanTasks.allInBank(new int[]{constants[13], constants[14], constants[12], constants[15], constants[16], constants[17], constants[19], constants[10], constants[22], constants[24], constants[25]}) ? 1 : 0)) {
                                BankAutomation.withdrawItemIfStocked(constants[13], constants[4]);
                                BankAutomation.withdrawItemIfStocked(constants[14], constants[4]);
                                BankAutomation.withdrawItemIfStocked(constants[12], constants[4]);
                                BankAutomation.withdrawItemIfStocked(constants[15], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[16], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[17], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[19], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[10], constants[9]);
                                BankAutomation.withdrawItemIfStocked(constants[22], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[25], constants[5]);
                                BankAutomation.withdrawItemIfStocked(constants[24], constants[3]);
                                BankAutomation.withdrawItemIfStocked(constants[11], constants[8]);
                                BankAutomation.withdrawItemIfStocked(constants[26], constants[7]);
                            }
                        }
                    }
                }
                if (nonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0) && lessThan(Movement.getRunEnergy(), constants[27])) {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(lookupStrings[constants[3]]);
                    Time.sleepTicks(constants[5]);
                }
                if (nonZero(hasSupplies() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(dwarfPoint), constants[9]) && isNull(NPCs.getNearest(new String[]{lookupStrings[constants[18]]}))) {
                        SybeViaShamans.statusText = lookupStrings[constants[20]];
                        RecipeForDisasterBot.handleNearbyNpc();
                    }
                    if (nonNull(NPCs.getNearest(new String[]{lookupStrings[constants[21]]}))) {
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            TileObjects.getNearest(new String[]{lookupStrings[constants[23]]}).interact(lookupStrings[constants[4]]);
                            Time.sleepTicks(constants[5]);
                        }
                        NpcDialogHelper.handleDialog(dialogOptions);
                    }
                }
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[4])) {
                    if (notEquals(Vars.getBit(constants[28]), constants[5])) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(firstStepPoint), constants[20])) {
                            SybeViaShamans.statusText = lookupStrings[constants[2]];
                            Movement.walkTo(firstStepPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(firstStepPoint), constants[20])) {
                            SybeViaShamans.statusText = lookupStrings[constants[29]];
                            NpcDialogHelper.talkToNpc(lookupStrings[constants[30]], dialogOptions);
                        }
                    }
                    if (intEquals(Vars.getBit(constants[28]), constants[5])) {
                        if (nonZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0)) {
                            Inventory.getFirst(new int[]{constants[26]}).useOn(Inventory.getFirst(new int[]{constants[10]}));
                            Time.sleepTicks(constants[5]);
                        }
                        if (isZero(Inventory.contains(new int[]{constants[10]}) ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(secondStepPoint), constants[20])) {
                                SybeViaShamans.statusText = lookupStrings[constants[31]];
                                Movement.walkTo(secondStepPoint);
                                Time.sleepTicks(constants[5]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(secondStepPoint), constants[20])) {
                                SybeViaShamans.statusText = lookupStrings[constants[32]];
                                NpcDialogHelper.talkToNpc(lookupStrings[constants[33]], dialogOptions);
                            }
                        }
                    }
                }
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[34])) {
                    if (notEquals(Vars.getBit(constants[35]), constants[9])) {
                        reportCount = constants[6];
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(secondStepPoint), constants[20])) {
                            SybeViaShamans.statusText = lookupStrings[constants[36]];
                            Movement.walkTo(secondStepPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(secondStepPoint), constants[20])) {
                            SybeViaShamans.statusText = lookupStrings[constants[37]];
                            NpcDialogHelper.talkToNpc(lookupStrings[constants[38]], dialogOptions);
                            NpcDialogHelper.talkToNpc(lookupStrings[constants[34]], dialogOptions);
                        }
                    }
                    if (intEquals(Vars.getBit(constants[35]), constants[9])) {
                        SybeViaShamans.statusText = lookupStrings[constants[39]];
                        NpcDialogHelper.talkToNpc(lookupStrings[constants[40]], dialogOptions);
                    }
                }
                if (!notEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[41]) ||
                        intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[42])) {
                    SybeViaShamans.statusText = lookupStrings[constants[43]];
                    NpcDialogHelper.talkToNpc(lookupStrings[constants[44]], dialogOptions);
                }
                if (intEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[27])) {
                    if (isZero(Equipment.contains(new int[]{constants[22]}) ? 1 : 0) && nonZero(Inventory.contains(new int[]{constants[22]}) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{constants[22]}).interact(lookupStrings[constants[45]]);
                        Time.sleepTicks(constants[5]);
                    }
                    if (nonZero(Equipment.contains(new int[]{constants[22]}) ? 1 : 0) && nonNull(TileItems.getNearest(new int[]{constants[46]}))) {
                        TileItems.getNearest(new int[]{constants[46]}).interact(lookupStrings[constants[47]]);
                        Time.sleepTicks(constants[5]);
                    }
                    if (nonZero(Inventory.contains(new int[]{constants[46]}) ? 1 : 0)) {
                        if (nonZero(Inventory.contains(new int[]{constants[25]}) ? 1 : 0) && isZero(Equipment.contains(new int[]{constants[25]}) ? 1 : 0)) {
                            Inventory.getFirst(new int[]{constants[25]}).interact(lookupStrings[constants[48]]);
                            Time.sleepTicks(constants[5]);
                        }
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(thirdStepPoint), constants[18])) {
                            SybeViaShamans.statusText = lookupStrings[constants[49]];
                            Movement.walkTo(thirdStepPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(thirdStepPoint), constants[18])) {
                            SybeViaShamans.statusText = lookupStrings[constants[50]];
                            if (isNull(Players.getLocal().getInteracting())) {
                                NPCs.getNearest(new String[]{lookupStrings[constants[41]]}).interact(lookupStrings[constants[51]]);
                                Time.sleepTicks(constants[1]);
                            }
                        }
                    }
                    if (nonZero(Inventory.contains(new int[]{constants[52]}) ? 1 : 0)) {
                        WorldPoint stepPoint = new WorldPoint(constants[53], constants[54], constants[6]);
                        if ((greaterThan(Players.getLocal().getWorldLocation().distanceTo(dwarfPoint), constants[9]) && isNull(NPCs.getNearest(new String[]{lookupStrings[constants[55]]}))) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(stepPoint), constants[41])) {
                            SybeViaShamans.statusText = lookupStrings[constants[56]];
                            RecipeForDisasterBot.handleNearbyNpc();
                        }
                        if (nonNull(NPCs.getNearest(new String[]{lookupStrings[constants[57]]}))) {
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                SybeViaShamans.statusText = lookupStrings[constants[58]];
                                if (lessThan(reportCount, constants[5])) {
                                    Stats.pending += constants[5];
                                    Stats.report(SybeViaShamans.discordId);
                                    reportCount += constants[5];
                                    Stats.pending = constants[6];
                                    dialogPending = (constants[6] != 0);
                                }
                                Inventory.getFirst(new int[]{constants[52]}).useOn(TileObjects.getNearest(new String[]{lookupStrings[constants[59]]}));
                                Time.sleepTicks(constants[5]);
                            }
                            NpcDialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static String decryptWithDigestKey(String b64, String pw) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(pw.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[8], key);
            byte[] enc = Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(enc), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean nonNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    private static void initLookupStrings() {
        lookupStrings = new String[constants[79]];
        lookupStrings[constants[6]] = decryptDes("", "");
        lookupStrings[constants[5]] = decodeBase64Xor("", "");
        lookupStrings[constants[8]] = decryptWithDigestKey("", "");
        lookupStrings[constants[1]] = decodeBase64Xor("", "");
        lookupStrings[constants[9]] = decodeBase64Xor("", "");
        lookupStrings[constants[3]] = decryptDes("", "");
        lookupStrings[constants[18]] = decryptDes("", "");
        lookupStrings[constants[20]] = decryptWithDigestKey("", "");
        lookupStrings[constants[21]] = decryptDes("", "");
        lookupStrings[constants[23]] = decryptWithDigestKey("", "");
        lookupStrings[constants[4]] = decryptWithDigestKey("", "");
        lookupStrings[constants[2]] = decryptDes("", "");
        lookupStrings[constants[29]] = decryptDes("", "");
        lookupStrings[constants[30]] = decryptDes("", "");
        lookupStrings[constants[31]] = decryptDes("", "");
        lookupStrings[constants[32]] = decryptWithDigestKey("", "");
        lookupStrings[constants[33]] = decryptWithDigestKey("", "");
        lookupStrings[constants[36]] = decryptDes("", "");
        lookupStrings[constants[37]] = decryptDes("", "");
        lookupStrings[constants[38]] = decryptWithDigestKey("", "");
        lookupStrings[constants[34]] = decryptDes("", "");
        lookupStrings[constants[39]] = decodeBase64Xor("", "");
        lookupStrings[constants[40]] = decryptWithDigestKey("", "");
        lookupStrings[constants[43]] = decryptDes("", "");
        lookupStrings[constants[44]] = decodeBase64Xor("", "");
        lookupStrings[constants[45]] = decryptDes("", "");
        lookupStrings[constants[47]] = decryptDes("", "");
        lookupStrings[constants[48]] = decryptWithDigestKey("", "");
        lookupStrings[constants[49]] = decryptWithDigestKey("", "");
        lookupStrings[constants[50]] = decryptDes("", "");
        lookupStrings[constants[41]] = decryptDes("", "");
        lookupStrings[constants[51]] = decryptDes("", "");
        lookupStrings[constants[55]] = decryptDes("", "");
        lookupStrings[constants[56]] = decryptDes("", "");
        lookupStrings[constants[57]] = decryptWithDigestKey("", "");
        lookupStrings[constants[58]] = decodeBase64Xor("", "");
        lookupStrings[constants[59]] = decodeBase64Xor("", "");
        lookupStrings[constants[66]] = decryptDes("", "");
        lookupStrings[constants[67]] = decryptWithDigestKey("", "");
        lookupStrings[constants[76]] = decryptDes("", "");
        lookupStrings[constants[42]] = decryptDes("", "");
        lookupStrings[constants[77]] = decryptWithDigestKey("", "");
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean sameReference(Object o1, Object o2) {
        return o1 == o2;
    }

    // Item ids, varbits, coordinates, amounts and lookup indices
    private static void initConstants() {
        constants = new int[80];
        constants[0] = 678;
        constants[1] = 3;
        constants[2] = 11;
        constants[3] = 5;
        constants[4] = 10;
        constants[5] = 1;
        constants[6] = 0;
        constants[7] = 5000;
        constants[8] = 2;
        constants[9] = 4;
        constants[10] = 1905;
        constants[11] = 12625;
        constants[12] = 8009;
        constants[13] = 8007;
        constants[14] = 8008;
        constants[15] = 1927;
        constants[16] = 1933;
        constants[17] = 1944;
        constants[18] = 6;
        constants[19] = 1921;
        constants[20] = 7;
        constants[21] = 8;
        constants[22] = 1059;
        constants[23] = 9;
        constants[24] = 379;
        constants[25] = 1331;
        constants[26] = 995;
        constants[27] = 50;
        constants[28] = 1891;
        constants[29] = 12;
        constants[30] = 13;
        constants[31] = 14;
        constants[32] = 15;
        constants[33] = 16;
        constants[34] = 20;
        constants[35] = 1983;
        constants[36] = 17;
        constants[37] = 18;
        constants[38] = 19;
        constants[39] = 21;
        constants[40] = 22;
        constants[41] = 30;
        constants[42] = 40;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 7509;
        constants[47] = 26;
        constants[48] = 27;
        constants[49] = 28;
        constants[50] = 29;
        constants[51] = 31;
        constants[52] = 7510;
        constants[53] = 3206;
        constants[54] = 3424;
        constants[55] = 32;
        constants[56] = 33;
        constants[57] = 34;
        constants[58] = 35;
        constants[59] = 36;
        constants[60] = 9000;
        constants[61] = 4000;
        constants[62] = 1900;
        constants[63] = 11980;
        constants[64] = 25000;
        constants[65] = 100;
        constants[66] = 37;
        constants[67] = 38;
        constants[68] = 3207;
        constants[69] = 3222;
        constants[70] = 2957;
        constants[71] = 3372;
        constants[72] = 2865;
        constants[73] = 9877;
        constants[74] = 3009;
        constants[75] = 3473;
        constants[76] = 39;
        constants[77] = 41;
        constants[78] = 681;
        constants[79] = 42;
    }

    @Override
    public boolean isFinished() {
        return constants[6] != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }
}
