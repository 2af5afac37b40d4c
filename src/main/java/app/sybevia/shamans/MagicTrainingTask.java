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

public class MagicTrainingTask implements Task {
    public static boolean needsRestock;
    private static int[] constants;
    private static String[] strings;
    static WorldPoint alchemyTile;
    static WorldArea combatArea;
    public static boolean teleAlching;
    public static List<IntTriple> bankRequests;
    static WorldPoint combatTile;

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.MAGIC) >= constants[2];
    }

    @Override
    public String getName() {
        return strings[constants[74]];
    }

    @Override
    public int getDelay() {
        try {
            runBankingCycle();
        } catch (Exception ex) {
            return constants[69];
        }
        return constants[69];
    }

    private static void initConstants() {
        constants = new int[82];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 75;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5000;
        constants[6] = 6;
        constants[7] = 4;
        constants[8] = 55;
        constants[9] = 558;
        constants[10] = 1500;
        constants[11] = 555;
        constants[12] = 2500;
        constants[13] = 557;
        constants[14] = 554;
        constants[15] = 4500;
        constants[16] = 563;
        constants[17] = 12625;
        constants[18] = 8009;
        constants[19] = 5;
        constants[20] = 379;
        constants[21] = 25;
        constants[22] = 1387;
        constants[23] = 556;
        constants[24] = 561;
        constants[25] = 62;
        constants[26] = 31;
        constants[27] = 7;
        constants[28] = -1;
        constants[29] = 37;
        constants[30] = 8;
        constants[31] = 45;
        constants[32] = 9;
        constants[33] = 10;
        constants[34] = 11;
        constants[35] = 3162;
        constants[36] = 3487;
        constants[37] = 12;
        constants[38] = 63;
        constants[39] = 13;
        constants[40] = 320;
        constants[41] = 530;
        constants[42] = 3500;
        constants[43] = 14;
        constants[44] = 15;
        constants[45] = 16;
        constants[46] = 17;
        constants[47] = 18;
        constants[48] = 1381;
        constants[49] = 19;
        constants[50] = 276;
        constants[51] = 593;
        constants[52] = 26;
        constants[53] = 20;
        constants[54] = 21;
        constants[55] = 201;
        constants[56] = 22;
        constants[57] = 23;
        constants[58] = 24;
        constants[59] = 1000;
        constants[60] = 170;
        constants[61] = 4000;
        constants[62] = 2000;
        constants[63] = 3000;
        constants[64] = 12500;
        constants[65] = 15500;
        constants[66] = 120;
        constants[67] = 150;
        constants[68] = 15000;
        constants[69] = 100;
        constants[70] = 11980;
        constants[71] = 25000;
        constants[72] = 8007;
        constants[73] = 900;
        constants[74] = 27;
        constants[75] = 28;
        constants[76] = 29;
        constants[77] = 3022;
        constants[78] = 3299;
        constants[79] = 3031;
        constants[80] = 3305;
        constants[81] = 30;
    }

    @Override
    public boolean isFinished() {
        return constants[0] != 0;
    }

    public static void selectAutocastSpell() {
        if (Widgets.get(constants[51], constants[52]) != null) {
            SybeViaShamans.statusText = strings[constants[53]];
            Widgets.get(constants[51], constants[52]).interact(strings[constants[54]]);
            Time.sleepTicks(constants[7]);
        }
        if (Widgets.get(constants[51], constants[52]) == null && !Widgets.get(constants[55]).isEmpty()) {
            Time.sleepTicks(constants[1]);
            if (Skills.getLevel(Skill.MAGIC) < constants[19]) {
                Widgets.get(constants[55], constants[1]).getChild(constants[1]).interact(strings[constants[56]]);
            }
            if (Skills.getLevel(Skill.MAGIC) < constants[32] && Skills.getLevel(Skill.MAGIC) >= constants[19]) {
                Widgets.get(constants[55], constants[1]).getChild(constants[3]).interact(strings[constants[57]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= constants[32] && Skills.getLevel(Skill.MAGIC) < constants[39]) {
                Widgets.get(constants[55], constants[1]).getChild(constants[4]).interact(strings[constants[58]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= constants[32] && !Inventory.contains(new int[]{constants[14]})) {
                Widgets.get(constants[55], constants[1]).getChild(constants[4]).interact(strings[constants[21]]);
            }
            if (Skills.getLevel(Skill.MAGIC) >= constants[39] && Inventory.contains(new int[]{constants[14]})) {
                Widgets.get(constants[55], constants[1]).getChild(constants[7]).interact(strings[constants[52]]);
            }
            Time.sleepTicks(constants[1]);
        }
    }

    private static void fightNearbyNpc() {
        if (ShamanTasks.getHitpointsPercent() < 30.0d && Inventory.contains(new int[]{constants[20]})) {
            Inventory.getFirst(new int[]{constants[20]}).interact(strings[constants[45]]);
            Time.sleepTicks(constants[1]);
        }
        if (Players.getLocal().getInteracting() == null) {
            NPC nearest = NPCs.getNearest(npc -> {
                return npc.getName().contains(strings[constants[76]]) && !npc.isDead();
            });
            List<NPC> list = NPCs.getAll(new String[]{strings[constants[46]], strings[constants[47]]}).stream().filter(npc -> {
                return npc.getInteracting() == Players.getLocal();
            }).collect(Collectors.toList());
            if (Equipment.contains(new int[]{constants[48]}) && !isAutocastSet()) {
                selectAutocastSpell();
            }
            if (nearest != null && !Players.getLocal().isMoving()) {
                nearest.interact(strings[constants[49]]);
                Time.sleepTicks(constants[4]);
            }
        }
    }

    // True when the autocast varbit matches the spell expected for the current magic level.
    public static boolean isAutocastSet() {
        if (Vars.getBit(constants[50]) == constants[1] && Skills.getLevel(Skill.MAGIC) < constants[19]) {
            return constants[0] == 0;
        }
        if (Vars.getBit(constants[50]) == constants[3] && Skills.getLevel(Skill.MAGIC) < constants[32] && Skills.getLevel(Skill.MAGIC) >= constants[19]) {
            return constants[0] == 0;
        }
        if (Vars.getBit(constants[50]) == constants[4] && Skills.getLevel(Skill.MAGIC) >= constants[32] && Skills.getLevel(Skill.MAGIC) < constants[39]) {
            return constants[0] == 0;
        }
        if (Vars.getBit(constants[50]) == constants[4] && Skills.getLevel(Skill.MAGIC) >= constants[32] && !Inventory.contains(new int[]{constants[14]})) {
            return constants[0] == 0;
        }
        if (Vars.getBit(constants[50]) == constants[7] && Skills.getLevel(Skill.MAGIC) >= constants[39] && Inventory.contains(new int[]{constants[14]})) {
            return constants[0] == 0;
        }
        return constants[0] != 0;
    }

    public static void runCycle() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[constants[43]];
            Movement.walkTo(combatTile);
            Time.sleepTicks(constants[1]);
        }
        if (combatArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[constants[44]];
            fightNearbyNpc();
        }
    }

    private static boolean bankHasSupplies() {
        if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
            if (!Bank.contains(new int[]{constants[9]}) || !Bank.contains(new int[]{constants[13]}) || !Bank.contains(new int[]{constants[11]}) || !Bank.contains(new int[]{constants[14]}) || !Bank.contains(new int[]{constants[20]}) || (!Bank.contains(new int[]{constants[48]}) && !Equipment.contains(new int[]{constants[48]}))) {
                return constants[0] != 0;
            }
            return constants[1] != 0;
        } else if (Skills.getLevel(Skill.MAGIC) < constants[21] || Skills.getLevel(Skill.MAGIC) >= constants[8]) {
            if (Skills.getLevel(Skill.MAGIC) >= constants[8] && !teleAlching) {
                if (!Bank.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                    return constants[0] != 0;
                }
                if (!Bank.contains(new int[]{constants[24]}) || !Bank.contains(new int[]{constants[25]})) {
                    return constants[0] != 0;
                }
                return constants[1] != 0;
            } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && teleAlching) {
                if (!Bank.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                    return constants[0] != 0;
                }
                if (Bank.contains(new int[]{constants[16]}) && Bank.contains(new int[]{constants[23]}) && Bank.getFirst(new int[]{constants[23]}).getQuantity() >= constants[19] && Bank.contains(new int[]{constants[24]}) && Bank.contains(new int[]{constants[25]})) {
                    return constants[1] != 0;
                }
                return constants[0] != 0;
            } else {
                return constants[0] != 0;
            }
        } else if (!Bank.contains(new int[]{constants[13]}) || !Bank.contains(new int[]{constants[11]}) || !Bank.contains(new int[]{constants[14]}) || !Bank.contains(new int[]{constants[16]}) || (!Bank.contains(new int[]{constants[48]}) && !Equipment.contains(new int[]{constants[48]}))) {
            return constants[0] != 0;
        } else {
            return constants[1] != 0;
        }
    }

    private static void buildBankRequests() {
        if (Skills.getLevel(Skill.MAGIC) < constants[8]) {
            if (!Bank.contains(new int[]{constants[16]})) {
                bankRequests.add(new IntTriple(constants[16], constants[59], constants[60]));
            }
            if (!Bank.contains(new int[]{constants[9]})) {
                bankRequests.add(new IntTriple(constants[9], constants[61], constants[6]));
            }
            if (!Bank.contains(new int[]{constants[11]})) {
                bankRequests.add(new IntTriple(constants[11], constants[62], constants[6]));
            }
            if (!Bank.contains(new int[]{constants[13]})) {
                bankRequests.add(new IntTriple(constants[13], constants[63], constants[6]));
            }
            if (!Bank.contains(new int[]{constants[14]})) {
                bankRequests.add(new IntTriple(constants[14], constants[5], constants[6]));
            }
            if (!Bank.contains(new int[]{constants[48]})) {
                bankRequests.add(new IntTriple(constants[48], constants[1], ShamanTasks.randomBetween(constants[64], constants[65])));
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {
            if (Bank.contains(new int[]{constants[24]}) && Bank.getFirst(new int[]{constants[24]}).getQuantity() < constants[63]) {
                bankRequests.add(new IntTriple(constants[24], constants[63] - Bank.getFirst(new int[]{constants[24]}).getQuantity(), constants[66]));
            }
            if (!Bank.contains(new int[]{constants[24]})) {
                bankRequests.add(new IntTriple(constants[24], constants[63], constants[66]));
            }
            if (Bank.contains(new int[]{constants[25]}) && Bank.getFirst(new int[]{constants[25]}).getQuantity() < constants[63]) {
                bankRequests.add(new IntTriple(constants[25], constants[63] - Bank.getFirst(new int[]{constants[25]}).getQuantity(), constants[67]));
            }
            if (!Bank.contains(new int[]{constants[25]})) {
                bankRequests.add(new IntTriple(constants[25], constants[63], constants[67]));
            }
            if (!Bank.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                bankRequests.add(new IntTriple(constants[22], constants[1], constants[68]));
            }
            if (teleAlching) {
                if (Bank.contains(new int[]{constants[16]}) && Bank.getFirst(new int[]{constants[16]}).getQuantity() < constants[63]) {
                    bankRequests.add(new IntTriple(constants[16], constants[63] - Bank.getFirst(new int[]{constants[16]}).getQuantity(), constants[60]));
                }
                if (!Bank.contains(new int[]{constants[16]})) {
                    bankRequests.add(new IntTriple(constants[16], constants[63], constants[60]));
                }
                if (Bank.contains(new int[]{constants[23]}) && Bank.getFirst(new int[]{constants[23]}).getQuantity() < constants[68]) {
                    bankRequests.add(new IntTriple(constants[23], constants[68] - Bank.getFirst(new int[]{constants[23]}).getQuantity(), constants[6]));
                }
                if (!Bank.contains(new int[]{constants[23]})) {
                    bankRequests.add(new IntTriple(constants[23], constants[68], constants[6]));
                }
            }
        }
        if (!Bank.contains(new int[]{constants[20]})) {
            bankRequests.add(new IntTriple(constants[20], constants[69], constants[40]));
        }
        if (!Bank.contains(item -> {
            return item.getName().toLowerCase().contains(strings[constants[75]]);
        })) {
            bankRequests.add(new IntTriple(constants[70], constants[19], constants[71]));
        }
        if (!Bank.contains(new int[]{constants[72]})) {
            bankRequests.add(new IntTriple(constants[72], constants[33], constants[73]));
        }
        if (!Bank.contains(new int[]{constants[18]})) {
            bankRequests.add(new IntTriple(constants[18], constants[33], constants[73]));
        }
    }

    // Decrypts a Base64 payload with a key derived from a digest of the given password.
    private static String decryptWithHashedKey(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[30]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    // Decodes Base64 and XORs each character with the repeating key.
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = 0 & (-1);
        char[] encodedChars = encoded.toCharArray();
        for (char c : encodedChars) {
            builder.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }
        return String.valueOf(builder);
    }

    private static void initStrings() {
        strings = new String[constants[81]];
        strings[constants[0]] = desDecrypt("", "");
        strings[constants[1]] = xorDecode("", "");
        strings[constants[3]] = desDecrypt("", "");
        strings[constants[4]] = desDecrypt("", "");
        strings[constants[7]] = decryptWithHashedKey("", "");
        strings[constants[19]] = decryptWithHashedKey("", "");
        strings[constants[6]] = decryptWithHashedKey("", "");
        strings[constants[27]] = decryptWithHashedKey("", "");
        strings[constants[30]] = desDecrypt("", "");
        strings[constants[32]] = desDecrypt("", "");
        strings[constants[33]] = desDecrypt("", "");
        strings[constants[34]] = decryptWithHashedKey("", "");
        strings[constants[37]] = decryptWithHashedKey("", "");
        strings[constants[39]] = decryptWithHashedKey("", "");
        strings[constants[43]] = xorDecode("", "");
        strings[constants[44]] = xorDecode("", "");
        strings[constants[45]] = decryptWithHashedKey("", "");
        strings[constants[46]] = decryptWithHashedKey("", "");
        strings[constants[47]] = desDecrypt("", "");
        strings[constants[49]] = xorDecode("", "");
        strings[constants[53]] = desDecrypt("", "");
        strings[constants[54]] = desDecrypt("", "");
        strings[constants[56]] = xorDecode("", "");
        strings[constants[57]] = xorDecode("", "");
        strings[constants[58]] = desDecrypt("", "");
        strings[constants[21]] = decryptWithHashedKey("", "");
        strings[constants[52]] = desDecrypt("", "");
        strings[constants[74]] = desDecrypt("", "");
        strings[constants[75]] = xorDecode("", "");
        strings[constants[76]] = desDecrypt("", "");
    }

    public static void runBankingCycle() {
        if (needsRestock) {
            SybeViaShamans.statusText = strings[constants[0]];
            GrandExchangeBot.processOffers(bankRequests);
            if (bankRequests.size() < constants[1]) {
                System.out.println(strings[constants[1]]);
                needsRestock = constants[0] != 0;
            }
        }
        if (!needsRestock && Skills.getLevel(Skill.MAGIC) < constants[2]) {
            if (!hasInventoryItems()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = strings[constants[3]];
                    BankAutomation.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = strings[constants[4]];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> {
                            return Bank.isOpen();
                        }, constants[5]);
                        Time.sleepTicks(constants[6]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[7]);
                        }
                        while (Skills.getLevel(Skill.MAGIC) < constants[8] && !LoopGuard.hasEquippedSet()) {
                            LoopGuard.runBankRoutine();
                            Time.sleepTicks(constants[1]);
                        }
                        if (!bankHasSupplies()) {
                            buildBankRequests();
                            System.out.println(strings[constants[7]]);
                            needsRestock = constants[1] != 0;
                            return;
                        }
                        if (Skills.getLevel(Skill.MAGIC) < constants[8]) {
                            if (Bank.contains(new int[]{constants[9]}) && Inventory.getCount(new int[]{constants[9]}) < constants[1]) {
                                Bank.withdraw(constants[9], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[9]}) > 0;
                                }, constants[5]);
                            }
                            if (Bank.contains(new int[]{constants[11]}) && Inventory.getCount(new int[]{constants[11]}) < constants[1]) {
                                Bank.withdraw(constants[11], constants[12], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[11]}) > 0;
                                }, constants[5]);
                            }
                            if (Bank.contains(new int[]{constants[13]}) && Inventory.getCount(new int[]{constants[13]}) < constants[1]) {
                                Bank.withdraw(constants[13], constants[12], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[13]}) > 0;
                                }, constants[5]);
                            }
                            if (Bank.contains(new int[]{constants[14]}) && Inventory.getCount(new int[]{constants[14]}) < constants[1]) {
                                Bank.withdraw(constants[14], constants[15], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[14]}) > 0;
                                }, constants[5]);
                            }
                            if (Bank.contains(new int[]{constants[16]}) && Inventory.getCount(new int[]{constants[16]}) < constants[1]) {
                                Bank.withdraw(constants[16], constants[10], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[16]}) > 0;
                                }, constants[5]);
                            }
                            if (Bank.contains(new int[]{constants[17]}) && !Inventory.contains(new int[]{constants[17]})) {
                                Bank.withdraw(constants[17], constants[1], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.contains(new int[]{constants[17]});
                                }, constants[5]);
                            }
                            Bank.withdraw(constants[18], constants[19], Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(new int[]{constants[20]}) && Inventory.getCount(new int[]{constants[20]}) < constants[1] && Skills.getLevel(Skill.MAGIC) < constants[21]) {
                                Bank.withdrawAll(constants[20], Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> {
                                    return Inventory.getCount(new int[]{constants[20]}) > 0;
                                }, constants[5]);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {
                            if (!Equipment.contains(new int[]{constants[22]})) {
                                Bank.withdraw(constants[22], constants[1], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            if (teleAlching) {
                                Bank.withdrawAll(constants[23], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[16], Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[4]);
                            Bank.withdrawAll(constants[24], Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[25], Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }
            if (hasInventoryItems()) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
                    if (!combatArea.contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = strings[constants[19]];
                        Movement.walkTo(combatTile);
                        Time.sleepTicks(constants[1]);
                    }
                    if (combatArea.contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = strings[constants[6]];
                        fightNearbyNpc();
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[21] && Skills.getLevel(Skill.MAGIC) < constants[26]) {
                    SybeViaShamans.statusText = strings[constants[27]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[26] && Skills.getLevel(Skill.MAGIC) < constants[29]) {
                    SybeViaShamans.statusText = strings[constants[30]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[29] && Skills.getLevel(Skill.MAGIC) < constants[31]) {
                    SybeViaShamans.statusText = strings[constants[32]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[31] && Skills.getLevel(Skill.MAGIC) < constants[8]) {
                    SybeViaShamans.statusText = strings[constants[33]];
                    if (Players.getLocal().getAnimation() == constants[28]) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= constants[8]) {
                    SybeViaShamans.statusText = strings[constants[34]];
                    if (alchemyTile == null) {
                        alchemyTile = new WorldPoint(constants[35] + ShamanTasks.randomBetween(constants[1], constants[7]), constants[36], constants[0]);
                    }
                    if (Inventory.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                        Inventory.getFirst(new int[]{constants[22]}).interact(strings[constants[37]]);
                        Time.sleepTicks(constants[1]);
                    }
                    if (GrandExchange.isOpen()) {
                        GrandExchangeBot.interactWidget();
                    }
                    Item natureRunes = Inventory.getFirst(new int[]{constants[24]});
                    Item alchItem = Inventory.getFirst(new int[]{constants[38]});
                    if (!teleAlching && alchemyTile != null) {
                        if (!Players.getLocal().getWorldLocation().equals(alchemyTile)) {
                            SybeViaShamans.statusText = strings[constants[39]];
                            Movement.walkTo(alchemyTile);
                            Time.sleepTicks(constants[1]);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchemyTile) && natureRunes != null && alchItem != null) {
                            int experience = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> {
                                return Skills.getExperience(Skill.MAGIC) > experience;
                            }, constants[10]);
                            Time.sleep(ShamanTasks.randomBetween(constants[40], constants[41]));
                        }
                    }
                    if (teleAlching) {
                        if (natureRunes != null && alchItem != null && Players.getLocal().getAnimation() == constants[28]) {
                            int experience2 = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> {
                                return Skills.getExperience(Skill.MAGIC) > experience2;
                            }, constants[10]);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> {
                            return Players.getLocal().getAnimation() == constants[28];
                        }, constants[42]);
                    }
                }
            }
        }
    }

    private static boolean hasInventoryItems() {
        if (Skills.getLevel(Skill.MAGIC) < constants[21]) {
            if (!Inventory.contains(new int[]{constants[9]}) || !Inventory.contains(new int[]{constants[13]}) || !Inventory.contains(new int[]{constants[11]}) || !Inventory.contains(new int[]{constants[14]}) || !Inventory.contains(new int[]{constants[20]}) || (!Inventory.contains(new int[]{constants[48]}) && !Equipment.contains(new int[]{constants[48]}))) {
                return constants[0] != 0;
            }
            return constants[1] != 0;
        } else if (Skills.getLevel(Skill.MAGIC) < constants[21] || Skills.getLevel(Skill.MAGIC) >= constants[8]) {
            if (Skills.getLevel(Skill.MAGIC) >= constants[8] && !teleAlching) {
                if (!Inventory.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                    return constants[0] != 0;
                }
                if (!Inventory.contains(new int[]{constants[24]}) || !Inventory.contains(new int[]{constants[38]})) {
                    return constants[0] != 0;
                }
                return constants[1] != 0;
            } else if (Skills.getLevel(Skill.MAGIC) >= constants[8] && teleAlching) {
                if (!Inventory.contains(new int[]{constants[22]}) && !Equipment.contains(new int[]{constants[22]})) {
                    return constants[0] != 0;
                }
                if (Inventory.contains(new int[]{constants[16]}) && Inventory.contains(new int[]{constants[23]}) && Inventory.getFirst(new int[]{constants[23]}).getQuantity() >= constants[19] && Inventory.contains(new int[]{constants[24]}) && Inventory.contains(new int[]{constants[38]})) {
                    return constants[1] != 0;
                }
                return constants[0] != 0;
            } else {
                return constants[0] != 0;
            }
        } else if (!Inventory.contains(new int[]{constants[13]}) || !Inventory.contains(new int[]{constants[11]}) || !Inventory.contains(new int[]{constants[14]}) || !Inventory.contains(new int[]{constants[16]}) || (!Inventory.contains(new int[]{constants[48]}) && !Equipment.contains(new int[]{constants[48]}))) {
            return constants[0] != 0;
        } else {
            return constants[1] != 0;
        }
    }

    static {
        initConstants();
        initStrings();
        teleAlching = constants[0] != 0;
        bankRequests = new ArrayList<>();
        combatArea = new WorldArea(constants[77], constants[78], constants[53], constants[43], constants[0]);
        combatTile = new WorldPoint(constants[79], constants[80], constants[0]);
        alchemyTile = null;
    }
}
