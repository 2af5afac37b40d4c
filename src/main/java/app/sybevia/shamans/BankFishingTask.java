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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankFishingTask implements Task {
    private static final int[] NUMBERS;

    private static final String[] STRINGS;

    public static List<IntTriple> bankRequests;

    public static boolean buying;

    public static WorldArea spotArea;

    private static final WorldPoint spotPoint;
    private static final WorldPoint flyFishingSpot;

    private static final int[] dropItemIds;

    // The constant tables must be filled before anything else reads them.
    static {
        NUMBERS = initializeNumericLookup();
        STRINGS = initializeEncodedStrings();
        spotArea = new WorldArea(NUMBERS[83], NUMBERS[84], NUMBERS[29], NUMBERS[39], NUMBERS[0]);
        bankRequests = new ArrayList<>();
        spotPoint = new WorldPoint(NUMBERS[85], NUMBERS[86], NUMBERS[0]);
        flyFishingSpot = new WorldPoint(NUMBERS[87], NUMBERS[88], NUMBERS[0]);
        int[] ids = new int[NUMBERS[17]];
        ids[NUMBERS[0]] = NUMBERS[89];
        ids[NUMBERS[1]] = NUMBERS[90];
        ids[NUMBERS[2]] = NUMBERS[91];
        ids[NUMBERS[3]] = NUMBERS[92];
        ids[NUMBERS[5]] = NUMBERS[93];
        ids[NUMBERS[7]] = NUMBERS[94];
        ids[NUMBERS[9]] = NUMBERS[95];
        ids[NUMBERS[11]] = NUMBERS[96];
        ids[NUMBERS[13]] = NUMBERS[97];
        ids[NUMBERS[15]] = NUMBERS[98];
        ids[NUMBERS[16]] = NUMBERS[99];
        dropItemIds = ids;
    }

    @Override
    public String getName() {
        return STRINGS[NUMBERS[73]];
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.FISHING) >= NUMBERS[74];
    }

    @Override
    public int getDelay() {
        BankFishingTask.runFullCycle();
        return NUMBERS[72];
    }

    @Override
    public boolean isFinished() {
        return (NUMBERS[0] != 0);
    }

    public static void queueBankRequests() {
        if (Bank.contains(NUMBERS[6]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[6], NUMBERS[1], NUMBERS[4]));
        }

        if (Bank.contains(NUMBERS[8]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[8], NUMBERS[1], NUMBERS[4]));
        }

        if (Bank.contains(NUMBERS[10]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[10], NUMBERS[1], NUMBERS[63]));
        }

        if (Bank.contains(NUMBERS[14]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[14], NUMBERS[64], NUMBERS[65]));
        }

        if (Bank.contains(NUMBERS[12]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[12], NUMBERS[66], NUMBERS[7]));
        }

        if (Bank.contains(NUMBERS[67]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[67], NUMBERS[1], NUMBERS[4]));
        }

        if (Bank.contains(NUMBERS[24]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[24], NUMBERS[16], NUMBERS[4]));
        }

        if (Bank.contains((item) -> item.getName().toLowerCase().contains(STRINGS[NUMBERS[75]])) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[68], NUMBERS[7], NUMBERS[69]));
        }

        if (Bank.contains(NUMBERS[70]) == (NUMBERS[0] != 0)) {
            bankRequests.add(new IntTriple(NUMBERS[70], NUMBERS[54], NUMBERS[71]));
        }

    }

    public static void runBasicCycle() {
        if (BankFishingTask.buying != (NUMBERS[0] != 0)) {
            SybeViaShamans.statusText = STRINGS[NUMBERS[42]];
            GrandExchangeBot.processOffers(BankFishingTask.bankRequests);
            if (BankFishingTask.bankRequests.size() < NUMBERS[1]) {
                System.out.println(STRINGS[NUMBERS[43]]);
                buying = (NUMBERS[0] != 0);
            }
        }

        if (BankFishingTask.buying == (NUMBERS[0] != 0)) {
            if (!BankFishingTask.hasBasicSupplies()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if ((nearestBank != null) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[44]];
                    BankAutomation.walkToBank(nearestBank);
                }

                if ((nearestBank != null) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    if (!Bank.isOpen()) {
                        SybeViaShamans.statusText = STRINGS[NUMBERS[45]];
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[4]);
                    }

                    if (Bank.isOpen()) {
                        SybeViaShamans.statusText = STRINGS[NUMBERS[46]];

                        if (Inventory.getAll().size() > NUMBERS[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(NUMBERS[5]);
                        }

                        if (((Bank.contains(NUMBERS[6]) == (NUMBERS[0] != 0))) && (Inventory.getCount(STRINGS[NUMBERS[47]]) < NUMBERS[1])) {
                            queueBankRequests();
                            System.out.println(STRINGS[NUMBERS[48]]);
                            buying = (NUMBERS[1] != 0);
                            return;
                        }
                        if ((Bank.contains(LookupTables.ringOfDuelingIds) == (NUMBERS[0] != 0)) && (Inventory.contains(LookupTables.ringOfDuelingIds) == (NUMBERS[0] != 0)) && (Equipment.contains(LookupTables.ringOfDuelingIds) == (NUMBERS[0] != 0))) {
                            queueBankRequests();
                            System.out.println(STRINGS[NUMBERS[48]]);
                            buying = (NUMBERS[1] != 0);
                            return;
                        }

                        if (Bank.contains(NUMBERS[6]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[49]], NUMBERS[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[76]]) > NUMBERS[0], NUMBERS[4]);
                        }

                        if (Bank.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) {
                            BankAutomation.withdrawUntilInInventory(LookupTables.ringOfDuelingIds, NUMBERS[1]);
                        }
                    }
                }
            }

            if ((hasBasicSupplies() != (NUMBERS[0] != 0))) {

                if (Dialog.isOpen() != (NUMBERS[0] != 0)) {
                    Dialog.close();
                }

                if (Inventory.isFull() != (NUMBERS[0] != 0)) {
                    if (Inventory.contains(NUMBERS[50]) == (NUMBERS[0] != 0)) {
                        WorldPoint depositPoint = new WorldPoint(NUMBERS[51], NUMBERS[52], NUMBERS[0]);

                        if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) > NUMBERS[9]) {
                            SybeViaShamans.statusText = STRINGS[NUMBERS[53]];
                            Movement.walkTo(depositPoint);
                            Time.sleepTicks(NUMBERS[1]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(depositPoint) <= NUMBERS[13]) {

                            if (!Bank.isOpen()) {
                                BankAutomation.openNearestBank();
                            }

                            if (Bank.isOpen() != (NUMBERS[0] != 0)) {
                                Time.sleepTicks(NUMBERS[2]);
                                Bank.depositInventory();
                                Time.sleepTicks(NUMBERS[2]);
                                BankAutomation.withdrawItemIfStocked(NUMBERS[6], NUMBERS[1]);
                            }
                        }
                    }
                }

                if (Inventory.isFull() == (NUMBERS[0] != 0)) {

                    if ((spotArea.contains(Players.getLocal().getWorldLocation()) == (NUMBERS[0] != 0)) && (Players.getLocal().getWorldLocation().distanceTo(spotPoint) > NUMBERS[7])) {
                        SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[54]];

                        if (Inventory.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) {
                            Inventory.getFirst(LookupTables.ringOfDuelingIds).interact(BankFishingTask.STRINGS[NUMBERS[55]]);
                        }

                        Movement.walkTo(spotPoint);
                        Time.sleepTicks(NUMBERS[1]);
                    }


                    if (spotArea.contains(Players.getLocal().getWorldLocation()) != (NUMBERS[0] != 0)) {
                        SybeViaShamans.statusText = STRINGS[NUMBERS[56]];

                        if (Players.getLocal().getAnimation() == NUMBERS[30]) {
                            if (NPCs.getNearest(NUMBERS[31]) != null) {
                                NPCs.getNearest(NUMBERS[31]).interact(0);
                                Time.sleepTicks(NUMBERS[7]);
                            }
                        }
                    }
                }

                if (Inventory.isFull() != (NUMBERS[0] != 0)) {
                    if (Inventory.contains(NUMBERS[50]) != (NUMBERS[0] != 0)) {
                        Inventory.getAll(NUMBERS[50]).stream().forEach(Item::drop);
                    }
                }
            }
        }
    }

    public static boolean hasBasicSupplies() {
        return (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[57]]) != (NUMBERS[0] != 0)) && ((Inventory.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) || (Equipment.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)));
    }

    public static boolean hasFullSupplies() {
        return (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[58]]) != (NUMBERS[0] != 0)) && (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[59]]) != (NUMBERS[0] != 0)) && (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[60]]) != (NUMBERS[0] != 0)) && (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[61]]) != (NUMBERS[0] != 0)) && (Inventory.contains(BankFishingTask.STRINGS[NUMBERS[62]]) != (NUMBERS[0] != 0)) && ((Inventory.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) || (Equipment.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)));
    }

    public static void runFullCycle() {
        if (buying != (NUMBERS[0] != 0)) {
            SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[0]];
            GrandExchangeBot.processOffers(bankRequests);
            if (bankRequests.size() < NUMBERS[1]) {
                System.out.println(STRINGS[NUMBERS[1]]);
                buying = (NUMBERS[0] != 0);
            }
        }

        if (buying == (NUMBERS[0] != 0)) {
            if (!hasFullSupplies()) {
                BankLocation nearestBank = BankLocation.getNearest();

                if ((nearestBank != null) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[2]];
                    BankAutomation.walkToBank(nearestBank);
                }

                if ((nearestBank != null) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    if (!Bank.isOpen()) {
                        SybeViaShamans.statusText = STRINGS[NUMBERS[3]];
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[4]);
                    }

                    if (Bank.isOpen()) {
                        SybeViaShamans.statusText = STRINGS[NUMBERS[5]];

                        if (Inventory.getAll().size() > NUMBERS[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(NUMBERS[5]);
                        }
                        if (Equipment.getAll().size() > NUMBERS[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(NUMBERS[2]);
                        }


                        if (((Bank.contains(NUMBERS[6]) == (NUMBERS[0] != 0))) && (Inventory.getCount(STRINGS[NUMBERS[7]]) < NUMBERS[1])) {
                            queueBankRequests();
                            System.out.println(STRINGS[NUMBERS[16]]);
                            buying = (NUMBERS[1] != 0);
                            return;
                        }

                        if ((Bank.contains(NUMBERS[8]) == (NUMBERS[0] != 0))) {
                            if (Inventory.getCount(STRINGS[NUMBERS[9]]) < NUMBERS[1]) {
                                queueBankRequests();
                                System.out.println(STRINGS[NUMBERS[16]]);
                                buying = (NUMBERS[1] != 0);
                                return;
                            }
                        }
                        if ((Bank.contains(NUMBERS[10]) == (NUMBERS[0] != 0))) {
                            if (Inventory.getCount(STRINGS[NUMBERS[11]]) < NUMBERS[1]) {
                                queueBankRequests();
                                System.out.println(STRINGS[NUMBERS[16]]);
                                buying = (NUMBERS[1] != 0);
                                return;
                            }
                        }
                        if ((Bank.contains(NUMBERS[12]) == (NUMBERS[0] != 0))) {
                            if (Inventory.getCount(STRINGS[NUMBERS[13]]) < NUMBERS[1]) {
                                queueBankRequests();
                                System.out.println(STRINGS[NUMBERS[16]]);
                                buying = (NUMBERS[1] != 0);
                                return;
                            }
                        }
                        if ((Bank.contains(NUMBERS[14]) == (NUMBERS[0] != 0))) {
                            if (Inventory.getCount(STRINGS[NUMBERS[15]]) < NUMBERS[1]) {
                                queueBankRequests();
                                System.out.println(STRINGS[NUMBERS[16]]);
                                buying = (NUMBERS[1] != 0);
                                return;
                            }
                        }
                        if (((Bank.contains(LookupTables.ringOfDuelingIds) == (NUMBERS[0] != 0)) && Inventory.getCount(LookupTables.ringOfDuelingIds) < NUMBERS[1]) || (Equipment.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0))) {
                            queueBankRequests();
                            System.out.println(STRINGS[NUMBERS[16]]);
                            buying = (NUMBERS[1] != 0);
                            return;
                        }

                        if (Bank.contains(NUMBERS[6]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[17]], NUMBERS[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[82]]) > NUMBERS[0], NUMBERS[4]);
                        }

                        if (Bank.contains(NUMBERS[8]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[18]], NUMBERS[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[81]]) > NUMBERS[0], NUMBERS[4]);
                        }

                        if (Bank.contains(NUMBERS[10]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[19]], NUMBERS[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[80]]) > NUMBERS[0], NUMBERS[4]);
                        }

                        if (Bank.contains(NUMBERS[12]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[20]], NUMBERS[21], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[79]]) > NUMBERS[0], NUMBERS[4]);
                        }

                        if (Bank.contains(NUMBERS[14]) != (NUMBERS[0] != 0)) {
                            Bank.withdraw(STRINGS[NUMBERS[22]], NUMBERS[23], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(NUMBERS[2]);
                            Time.sleepUntil(() -> Inventory.getCount(BankFishingTask.STRINGS[NUMBERS[78]]) > NUMBERS[0], NUMBERS[4]);
                        }


                        if (Bank.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) {
                            BankAutomation.withdrawUntilInInventory(LookupTables.ringOfDuelingIds, NUMBERS[1]);
                        }

                        if (Bank.contains(NUMBERS[24]) != (NUMBERS[0] != 0)) {
                            BankAutomation.withdrawItemIfStocked(NUMBERS[24], NUMBERS[1]);
                        }
                    }
                }
            }

            if ((hasFullSupplies() != (NUMBERS[0] != 0))) {

                if (Dialog.isOpen() != (NUMBERS[0] != 0)) {
                    Dialog.close();
                }

                if (Inventory.isFull() != (NUMBERS[0] != 0)) {
                    SybeViaShamans.statusText = STRINGS[NUMBERS[25]];
                    System.out.println(STRINGS[NUMBERS[26]]);
                    Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
                }

                if (Inventory.isFull() == (NUMBERS[0] != 0)) {
                    if (Skills.getLevel(Skill.FISHING) < NUMBERS[27]) {
                        if (Skills.getLevel(Skill.FISHING) < NUMBERS[7]) {
                            if ((spotArea.contains(Players.getLocal().getWorldLocation()) == (NUMBERS[0] != 0)) && (Players.getLocal().getWorldLocation().distanceTo(spotPoint) > NUMBERS[7])) {
                                SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[28]];

                                if (Inventory.contains(LookupTables.ringOfDuelingIds) != (NUMBERS[0] != 0)) {
                                    Inventory.getFirst(LookupTables.ringOfDuelingIds).interact(BankFishingTask.STRINGS[NUMBERS[29]]);
                                }

                                Movement.walkTo(spotPoint);
                                Time.sleepTicks(NUMBERS[1]);
                            }

                            if ((spotArea.contains(Players.getLocal().getWorldLocation()) != (NUMBERS[0] != 0))) {
                                SybeViaShamans.statusText = STRINGS[NUMBERS[27]];

                                if (Players.getLocal().getAnimation() == NUMBERS[30]) {
                                    NPC spot = NPCs.getNearest(NUMBERS[31]);

                                    if ((spot != null) && (spotArea.contains(spot) != (NUMBERS[0] != 0))) {
                                        NPCs.getNearest(NUMBERS[31]).interact(0);
                                        Time.sleepTicks(NUMBERS[2]);
                                    }
                                }
                            }
                        }
                        if ((Skills.getLevel(Skill.FISHING) >= NUMBERS[7]) && (Skills.getLevel(Skill.FISHING) < NUMBERS[27])) {
                            if ((spotArea.contains(Players.getLocal().getWorldLocation()) == (NUMBERS[0] != 0))) {
                                SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[32]];

                                Movement.walkTo(spotPoint);
                                Time.sleepTicks(NUMBERS[1]);
                            }

                            if ((spotArea.contains(Players.getLocal().getWorldLocation()) != (NUMBERS[0] != 0))) {
                                SybeViaShamans.statusText = STRINGS[NUMBERS[33]];

                                if (Players.getLocal().getAnimation() == NUMBERS[30]) {
                                    NPC spot = NPCs.getNearest(NUMBERS[31]);

                                    if ((spot != null) && (spotArea.contains(spot) != (NUMBERS[0] != 0))) {
                                        NPCs.getNearest(NUMBERS[31]).interact(BankFishingTask.STRINGS[NUMBERS[34]]);
                                        Time.sleepTicks(NUMBERS[2]);
                                    }
                                }
                            }
                        }
                    }

                    if (Skills.getLevel(Skill.FISHING) >= NUMBERS[27]) {
                        if (Players.getLocal().getWorldLocation().distanceTo(flyFishingSpot) > NUMBERS[22]) {
                            SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[35]];
                            Movement.walkTo(flyFishingSpot);
                            Time.sleepTicks(NUMBERS[1]);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(flyFishingSpot) <= NUMBERS[22]) {
                            SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[36]];

                            if (Players.getLocal().getAnimation() == NUMBERS[30]) {
                                if (NPCs.getNearest(npc -> (npc.getId() == NUMBERS[77]) && (npc.getWorldLocation().distanceTo(flyFishingSpot) <= NUMBERS[22])) != null) {
                                    NPCs.getNearest(npc -> (npc.getId() == NUMBERS[77]) && (npc.getWorldLocation().distanceTo(flyFishingSpot) <= NUMBERS[22])).interact(BankFishingTask.STRINGS[NUMBERS[37]]);
                                    Time.sleepTicks(NUMBERS[2]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void dropAndFish() {
        if (Inventory.isFull() != (NUMBERS[0] != 0)) {
            SybeViaShamans.statusText = BankFishingTask.STRINGS[NUMBERS[38]];
            System.out.println(STRINGS[NUMBERS[39]]);
            Inventory.getAll(dropItemIds).stream().forEach(Item::drop);
        }
        if (Inventory.isFull() == (NUMBERS[0] != 0)) {
            if (Players.getLocal().getAnimation() == NUMBERS[30]) {
                if (NPCs.getNearest(STRINGS[NUMBERS[40]]) != null) {
                    NPCs.getNearest(STRINGS[NUMBERS[40]]).interact(BankFishingTask.STRINGS[NUMBERS[41]]);
                    Time.sleepTicks(NUMBERS[2]);
                }
            }
        }
    }

    private static String decryptAes(String enc, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(NUMBERS[2], keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(enc.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8);
            SecretKeySpec desKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(NUMBERS[2], desKey);
            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Numeric constants used throughout the class, built from obfuscated expressions.
    private static int[] initializeNumericLookup() {
        int[] seeds = new int[101];
        seeds[0] = (7 ^ 0x3e) & ~(0x66 ^ 0x5f);
        seeds[1] = " ".length();
        seeds[2] = "  ".length();
        seeds[3] = "   ".length();
        seeds[4] = -(~0x24c9 & 0x6cfb) & (~0x2406 & 0x7fbf);
        seeds[5] = 0x2f ^ 0x2b;
        seeds[6] = -(~0x4a42 & 0x5ed3) & (~0x2240 & 0x37ff);
        seeds[7] = 0x50 ^ 0x55;
        seeds[8] = -(~0x3414 & 0x7e5d) & (~0x1080 & 0x5bfb);
        seeds[9] = 0xf7 ^ 0xb2 ^ (0x78 ^ 0x3b);
        seeds[10] = -(~0xc00 & 0x7e8b) & (~0xc40 & 0x7fff);
        seeds[11] = 174 + 113 - 225 + 133 ^ 174 + 99 - 144 + 67;
        seeds[12] = -(~0x1518 & 0x7fdd) & (~0x400 & 0x6ffe);
        seeds[13] = 37 + 20 - -54 + 21 ^ 102 + 15 - 42 + 65;
        seeds[14] = -(~0x3b0c & 0x3f8f) & (~0x1a40 & 0x1ffb);
        seeds[15] = 0x2a ^ 0x23;
        seeds[16] = 0x48 ^ 0x30 ^ (0xe2 ^ 0x90);
        seeds[17] = 0x28 ^ 0x40 ^ (0x4c ^ 0x2f);
        seeds[18] = 0xa3 ^ 0xaf;
        seeds[19] = 0xa6 ^ 0xab;
        seeds[20] = 0x53 ^ 0x5d;
        seeds[21] = ~0x705e & 0x1f6fe;
        seeds[22] = 117 + 14 - 13 + 84 ^ 117 + 129 - 135 + 86;
        seeds[23] = ~1 & 0x3e9;
        seeds[24] = -(~0x1d24 & 0x5da5) & (~0x31 & 0x5ff9);
        seeds[25] = 0x9f ^ 0x8f;
        seeds[26] = 0xbf ^ 0xae;
        seeds[27] = 0x4d ^ 0x59;
        seeds[28] = 0x42 ^ 0x48 ^ (7 ^ 0x1f);
        seeds[29] = 0x95 ^ 0x86;
        seeds[30] = -" ".length();
        seeds[31] = -(~0xa01 & 0x3b87) & (~0x4860 & 0x7fed);
        seeds[32] = 93 + 32 - 6 + 14 ^ 12 + 119 - 76 + 89;
        seeds[33] = 0x8b ^ 0x9d;
        seeds[34] = 108 + 92 - 176 + 113 ^ 155 + 73 - 97 + 27;
        seeds[35] = 0x81 ^ 0xad ^ (0x33 ^ 7);
        seeds[36] = 0x99 ^ 0xbf ^ (0x88 ^ 0xb7);
        seeds[37] = 0xe ^ 0x14;
        seeds[38] = 0x84 ^ 0x9f;
        seeds[39] = 0x3e ^ 0x22;
        seeds[40] = 30 + 58 - -8 + 51 ^ 64 + 102 - 43 + 19;
        seeds[41] = 0x2e ^ 0x30;
        seeds[42] = 0xdf ^ 0xb2 ^ (0x42 ^ 0x30);
        seeds[43] = 0xe7 ^ 0xc3 ^ (0x7b ^ 0x7f);
        seeds[44] = 0xd8 ^ 0xb2 ^ (0xde ^ 0x95);
        seeds[45] = 0x22 ^ 0;
        seeds[46] = 0x5a ^ 0x6f ^ (0x8d ^ 0x9b);
        seeds[47] = 88 + 85 - 65 + 32 ^ 99 + 152 - 222 + 139;
        seeds[48] = 0 ^ 0x25;
        seeds[49] = 122 + 50 - 169 + 132 ^ 39 + 88 - 126 + 160;
        seeds[50] = ~0x502a & 0x516b;
        seeds[51] = ~0x5210 & 0x5bf7;
        seeds[52] = -(~0x4554 & 0x755f) & (~0x4200 & 0x7fff);
        seeds[53] = 7 + 143 - 98 + 138 ^ 129 + 88 - 214 + 150;
        seeds[54] = 0x5d ^ 0x79 ^ (0x2e ^ 0x22);
        seeds[55] = 0x91 ^ 0x8a ^ (0x8c ^ 0xbe);
        seeds[56] = 3 ^ 0x29;
        seeds[57] = 16 + 150 - 48 + 41 ^ 96 + 56 - 124 + 152;
        seeds[58] = 0xe4 ^ 0xba ^ (0xf ^ 0x7d);
        seeds[59] = 0xa0 ^ 0x8d;
        seeds[60] = 125 + 20 - 37 + 70 ^ 68 + 96 - 159 + 151;
        seeds[61] = 0x4b ^ 0x64;
        seeds[62] = 0x9f ^ 0xaf;
        seeds[63] = ~0x1c02 & 0x3f2a;
        seeds[64] = ~0x6cc2 & 0x6dee;
        seeds[65] = -(~0xf68 & 0x7f6a) & (~0x208 & 0x73fd);
        seeds[66] = -(~0x2248 & 0x6b5c) & (~0x24 & 0x7bff);
        seeds[67] = -(~0x140e & 0x34ef) & (~0x1012 & 0x3fff);
        seeds[68] = ~0x102 & 0x2fce;
        seeds[69] = ~0x1a53 & 0x7bfb;
        seeds[70] = -(~0x462a & 0x66bb) & (~0x4000 & 0x7fd7);
        seeds[71] = ~0x6a & 0x3ee;
        seeds[72] = 0xb ^ 0x5b ^ (0x23 ^ 0x17);
        seeds[73] = 0x76 ^ 0x47;
        seeds[74] = 0x3d ^ 0x5e;
        seeds[75] = 7 + 138 - -2 + 34 ^ 39 + 101 - 51 + 46;
        seeds[76] = 15 + 119 - 26 + 41 ^ 1 + 54 - -70 + 41;
        seeds[77] = -(~0x4c4 & 0x1cc7) & (~0x4200 & 0x5fe6);
        seeds[78] = 0x67 ^ 0x53;
        seeds[79] = 0xa1 ^ 0x94;
        seeds[80] = 0xf2 ^ 0xc4;
        seeds[81] = 0x2d ^ 0x1a;
        seeds[82] = 0x44 ^ 0x7c;
        seeds[83] = -(~0x8a8 & 0x7abd) & (~0x401 & 0x7fdf);
        seeds[84] = -(~0x80 & 0x3299) & (~0x4001 & 0x7ffd);
        seeds[85] = ~0x4028 & 0x49fd;
        seeds[86] = -(~0x2928 & 0x792c) & (~0x2000 & 0x7df7);
        seeds[87] = -(~0x1ec & 0x35fe) & (~0x4208 & 0x7ffd);
        seeds[88] = ~0x6088 & 0x6ddc;
        seeds[89] = ~0x6810 & 0x6df7;
        seeds[90] = ~0x800 & 0xdf1;
        seeds[91] = -(~0x3284 & 0x7a95) & (~0x1200 & 0x5fff);
        seeds[92] = -(~0x218c & 0x6bcf) & (~0x2400 & 0x6f7f);
        seeds[93] = -(~0x116 & 0x59bf) & (~0x610 & 0x5fff);
        seeds[94] = ~0x1c30 & 0x1d7b;
        seeds[95] = ~0x4482 & 0x45db;
        seeds[96] = -(~0x104 & 0x59a5) & (~0x610 & 0x5fff);
        seeds[97] = -(~0x404 & 0x57ae) & (~0x10 & 0x7ffb);
        seeds[98] = -(108 + 112 - 83 + 1) & (~0x4212 & 0x6edf);
        seeds[99] = ~0x538c & 0x7fcc;
        seeds[100] = 0x40 ^ 0x79;
        return seeds;
    }

    // Decodes the encrypted string table once at class load.
    private static String[] initializeEncodedStrings() {
        String[] items = new String[NUMBERS[100]];
        items[NUMBERS[0]] = decryptAes("", "");
        items[NUMBERS[1]] = decryptAes("", "");
        items[NUMBERS[2]] = decryptDes("", "");
        items[NUMBERS[3]] = decryptAes("", "");
        items[NUMBERS[5]] = decodeXorString("", "");
        items[NUMBERS[7]] = decodeXorString("", "");
        items[NUMBERS[9]] = decodeXorString("", "");
        items[NUMBERS[11]] = decodeXorString("", "");
        items[NUMBERS[13]] = decryptAes("", "");
        items[NUMBERS[15]] = decodeXorString("", "");
        items[NUMBERS[16]] = decryptAes("", "");
        items[NUMBERS[17]] = decryptDes("", "");
        items[NUMBERS[18]] = decodeXorString("", "");
        items[NUMBERS[19]] = decodeXorString("", "");
        items[NUMBERS[20]] = decryptAes("", "");
        items[NUMBERS[22]] = decryptAes("", "");
        items[NUMBERS[25]] = decryptDes("", "");
        items[NUMBERS[26]] = decodeXorString("", "");
        items[NUMBERS[28]] = decryptDes("", "");
        items[NUMBERS[29]] = decryptAes("", "");
        items[NUMBERS[27]] = decryptDes("", "");
        items[NUMBERS[32]] = decodeXorString("", "");
        items[NUMBERS[33]] = decryptAes("", "");
        items[NUMBERS[34]] = decryptAes("", "");
        items[NUMBERS[35]] = decryptAes("", "");
        items[NUMBERS[36]] = decryptDes("", "");
        items[NUMBERS[37]] = decodeXorString("", "");
        items[NUMBERS[38]] = decryptDes("", "");
        items[NUMBERS[39]] = decryptAes("", "");
        items[NUMBERS[40]] = decryptDes("", "");
        items[NUMBERS[41]] = decryptDes("", "");
        items[NUMBERS[42]] = decodeXorString("", "");
        items[NUMBERS[43]] = decryptDes("", "");
        items[NUMBERS[44]] = decryptDes("", "");
        items[NUMBERS[45]] = decryptAes("", "");
        items[NUMBERS[46]] = decodeXorString("", "");
        items[NUMBERS[47]] = decryptAes("", "");
        items[NUMBERS[48]] = decryptAes("", "");
        items[NUMBERS[49]] = decryptDes("", "");
        items[NUMBERS[53]] = decodeXorString("", "");
        items[NUMBERS[54]] = decodeXorString("", "");
        items[NUMBERS[55]] = decryptAes("", "");
        items[NUMBERS[56]] = decodeXorString("", "");
        items[NUMBERS[57]] = decodeXorString("", "");
        items[NUMBERS[58]] = decryptAes("", "");
        items[NUMBERS[59]] = decodeXorString("", "");
        items[NUMBERS[60]] = decryptDes("", "");
        items[NUMBERS[61]] = decodeXorString("", "");
        items[NUMBERS[62]] = decryptDes("", "");
        items[NUMBERS[73]] = decryptAes("", "");
        items[NUMBERS[75]] = decodeXorString("", "");
        items[NUMBERS[76]] = decryptDes("", "");
        items[NUMBERS[78]] = decodeXorString("", "");
        items[NUMBERS[79]] = decryptAes("", "");
        items[NUMBERS[80]] = decodeXorString("", "");
        items[NUMBERS[81]] = decryptAes("", "");
        items[NUMBERS[82]] = decryptAes("", "");
        return items;
    }

    private static String decodeXorString(String input, String key) {
        StringBuilder output = new StringBuilder();
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        char[] keyChars = key.toCharArray();
        int keyIndex = NUMBERS[0];
        for (char ch : input.toCharArray()) {
            output.append((char) (ch ^ keyChars[keyIndex++ % keyChars.length]));
        }
        return String.valueOf(output);
    }

}
