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
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanAccountTask implements Task {

    public static final String[] dialogOptions;

    private static final WorldPoint npcPoint = new WorldPoint(3240, 3210, 0);

    private static final WorldPoint urhneyHutPoint = new WorldPoint(3146, 3176, 0);
    private static final WorldPoint coffinPoint = new WorldPoint(3249, 3194, 0);
    private static final WorldPoint altarPoint = new WorldPoint(3118, 9566, 0);
    public static boolean running;
    private static String[] stringTable;
    static int stepCount = 0;
    public static List<IntTriple> bankItems = new ArrayList<>();
    static boolean useItemDone;
    static int useCount;

    static {
        initStringTable();
        dialogOptions = new String[]{stringTable[37], stringTable[38], stringTable[39], stringTable[40],
                stringTable[41], stringTable[42], stringTable[43], stringTable[44], stringTable[45],
                stringTable[46], stringTable[47], stringTable[48], stringTable[49]};
    }

    // true when every item needed for the trip is carried
    private static boolean hasSupplies() {
        return Inventory.contains(8008)
                && (Inventory.contains(LookupTables.amuletOfGloryIds) || Equipment.contains(LookupTables.amuletOfGloryIds))
                && Inventory.contains(LookupTables.staminaPotionIds)
                && Inventory.contains(8007)
                && Inventory.contains(379);
    }

    private static String decryptDes(String value, String key) {
        try {
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance(
                            "")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            Cipher c = Cipher.getInstance("DES");
            c.init(2, k);
            return new String(c.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return ShamanTasks.getVarpValue(107) >= 5;
    }

    public static void runTask() {
        if (running) {
            SybeViaShamans.statusText = stringTable[0];
            GrandExchangeBot.processOffers(bankItems);
            if (bankItems.size() < 1) {
                System.out.println(stringTable[1]);
                running = false;
            }
        }

        if (!running) {
            if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 70) {
                Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[2]);
                Time.sleepTicks(1);
            }

            if (ShamanTasks.getHitpointsPercent() < 70.0) {
                if (Inventory.contains(new int[]{379})) {
                    Inventory.getFirst(new int[]{379}).interact(stringTable[3]);
                }
            }

            if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 0) {
                Movement.toggleRun();
            }

            if (!hasSupplies() && ShamanTasks.getVarpValue(107) < 1) {
                BankLocation bank = BankLocation.getNearest();

                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringTable[4];

                    BankAutomation.walkToBank(bank);
                    Time.sleepTicks(2);
                }

                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringTable[5];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();

                        Time.sleepUntil(() -> {
                            return Bank.isOpen();
                        }, 5000);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!ShamanTasks.allInBank(new int[]{11978,
                                8008,
                                12625,
                                8007,
                                379})) {

                            collectBankItems();
                            System.out.println(stringTable[6]);
                            running = true;
                            return;
                        }

                        Bank.withdraw(8008, 10, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);

                        Bank.withdraw(8007, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);

                        Bank.withdraw(11978, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);

                        BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, 1);
                        BankAutomation.withdrawItemIfStocked(379, 10);
                        BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, 1);
                    }
                }
            }

            if (hasSupplies() && ShamanTasks.getVarpValue(107) < 1) {
                WorldArea area = new WorldArea(3240, 3204, 8, 11, 0);
                NPC npc = NPCs.getNearest(stringTable[7]);

                if (npc == null && Players.getLocal().getWorldLocation().distanceTo(npcPoint) > 3 && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[8];

                    if (stepCount < 1) {
                        ShamanTasks.closeBankAndDialogs();
                        stepCount += 1;
                    }

                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(1);
                }


                if (npc != null) {
                    SybeViaShamans.statusText = stringTable[9];

                    NpcDialogHelper.talkToNpcWithWalk(stringTable[10],
                            dialogOptions,
                            true);
                }
            }

            if ((ShamanTasks.getVarpValue(107) == 1)) {
                if (Players.getLocal().getWorldLocation().distanceTo(urhneyHutPoint) > 6) {
                    SybeViaShamans.statusText = stringTable[11];

                    Movement.walkTo(urhneyHutPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(urhneyHutPoint) <= 6) {
                    SybeViaShamans.statusText = stringTable[12];

                    TileObject shrine = TileObjects.getNearest(stringTable[13]);
                    if (shrine != null) {
                        if (shrine.hasAction(stringTable[14])) {
                            shrine.interact(stringTable[15]);
                            Time.sleepTicks(5);
                        }
                    }

                    NpcDialogHelper.talkToNpc(stringTable[16],
                            dialogOptions);
                }
            }

            if ((ShamanTasks.getVarpValue(107) == 2)) {
                if (Players.getLocal().getWorldLocation().distanceTo(coffinPoint) > 2) {
                    if (Inventory.contains(new int[]{552})) {
                        Inventory.getFirst(new int[]{552}).interact(stringTable[17]);
                        Time.sleepTicks(1);
                    }

                    SybeViaShamans.statusText = stringTable[18];

                    Movement.walkTo(coffinPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(coffinPoint) <= 2) {
                    SybeViaShamans.statusText = stringTable[19];

                    NPC npc = NPCs.getNearest(stringTable[20]);

                    if (npc != null) {
                        NpcDialogHelper.talkToNpc(stringTable[21],
                                dialogOptions);
                    }

                    if (npc == null) {
                        TileObjects.getNearest(stringTable[22]).interact(stringTable[23]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (ShamanTasks.getVarpValue(107) == 3) {
                useCount = 0;

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 3) {
                    SybeViaShamans.statusText = stringTable[24];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 3) {
                    SybeViaShamans.statusText = stringTable[25];

                    TileObject altar = TileObjects.getNearest(stringTable[26]);

                    if (altar != null) {
                        altar.interact(stringTable[27]);
                    }
                }
            }

            if (ShamanTasks.getVarpValue(107) == 4) {
                if (Players.getLocal().getWorldLocation().distanceTo(coffinPoint) > 2) {
                    if (Inventory.contains(new int[]{552})) {
                        Inventory.getFirst(new int[]{552}).interact(stringTable[28]);
                        Time.sleepTicks(1);
                    }

                    SybeViaShamans.statusText = stringTable[29];
                    Movement.walkTo(coffinPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(coffinPoint) <= 2) {
                    SybeViaShamans.statusText = stringTable[30];

                    TileObject coffin = TileObjects.getNearest(stringTable[31]);

                    if (coffin != null) {
                        if (coffin.hasAction(stringTable[32])) {
                            coffin.interact(stringTable[33]);
                            Time.sleepTicks(2);
                        }

                        Item skull = Inventory.getFirst(stringTable[34]);

                        if (skull != null) {
                            if (useCount < 1) {
                                Stats.pending += 1;
                                Stats.report(SybeViaShamans.discordId);
                                useCount += 1;
                                Stats.pending = 0;
                                useItemDone = false;
                            }
                            skull.useOn(coffin);
                            Time.sleepTicks(3);
                        }
                    }
                }
                NpcDialogHelper.handleDialog(dialogOptions);

            }

            NpcDialogHelper.handleDialog(new String[0]);
        }
    }

    @Override
    public boolean isFinished() {

        return false;
    }

    // queues a purchase for each required item the bank is missing
    private static void collectBankItems() {
        if (!Bank.contains(new int[]{11978})) {
            IntTriple order = new IntTriple(11978, 1, 15900);
            bankItems.add(order);
        }

        if (!Bank.contains(new int[]{379})) {
            IntTriple order = new IntTriple(379, 10, 5900);
            bankItems.add(order);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[36]))) {
            IntTriple order = new IntTriple(11980, 5, 25000);
            bankItems.add(order);
        }

        if (!Bank.contains(new int[]{8008})) {
            IntTriple order = new IntTriple(8008, 10, 1900);
            bankItems.add(order);
        }

        if (!Bank.contains(new int[]{8007})) {
            IntTriple order = new IntTriple(8007, 20, 1900);
            bankItems.add(order);
        }

        if (!Bank.contains(new int[]{12625})) {
            IntTriple order = new IntTriple(12625, 5, DialogConstants.staminaPotionPrice);
            bankItems.add(order);
        }
    }

    @Override
    public String getName() {
        return stringTable[35];
    }

    @Override
    public int getDelay() {
        try {
            runTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    // decodes the obfuscated string table at class load
    private static void initStringTable() {
        stringTable = new String[50];

        stringTable[0] = decodeXor("", "");
        stringTable[1] = decodeXor("",
                "");

        stringTable[2] = decodeXor("", "");
        stringTable[3] = decodeXor("", "");
        stringTable[4] = decodeXor("", "");
        stringTable[5] = decodeXor("", "");

        stringTable[6] = decryptBlock("",
                "");
        stringTable[7] = decryptBlock("", "");
        stringTable[8] = decryptBlock("", "");
        stringTable[9] = decodeXor("", "");

        stringTable[10] = decryptBlock("", "");
        stringTable[11] = decodeXor("", "");

        stringTable[12] = decodeXor("", "");
        stringTable[13] = decryptBlock("", "");
        stringTable[14] = decryptBlock("", "");
        stringTable[15] = decryptBlock("", "");
        stringTable[16] = decryptDes("", "");

        stringTable[17] = decodeXor("", "");
        stringTable[18] = decodeXor("", "");
        stringTable[19] = decodeXor("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decryptDes("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decryptBlock("", "");

        stringTable[24] = decodeXor("", "");
        stringTable[25] = decodeXor("", "");
        stringTable[26] = decryptDes("", "");
        stringTable[27] = decryptDes("", "");

        stringTable[28] = decodeXor("", "");
        stringTable[29] = decryptBlock("", "");
        stringTable[30] = decodeXor("", "");
        stringTable[31] = decodeXor("", "");
        stringTable[32] = decryptBlock("", "");
        stringTable[33] = decodeXor("", "");
        stringTable[34] = decodeXor("", "");

        stringTable[35] = decryptBlock("", "");
        stringTable[36] = decryptBlock("", "");

        stringTable[37] = decodeXor("", "");
        stringTable[38] = decodeXor("", "");
        stringTable[39] = decryptDes("", "");
        stringTable[40] = decryptDes("", "");
        stringTable[41] = decodeXor("", "");
        stringTable[42] = decryptBlock("", "");
        stringTable[43] = decryptBlock("", "");
        stringTable[44] = decryptDes("",
                "");
        stringTable[45] = decodeXor("", "");
        stringTable[46] = decryptDes("", "");
        stringTable[47] = decodeXor("", "");
        stringTable[48] = decodeXor("", "");
        stringTable[49] = decryptDes("", "");
    }

    private static String decodeXor(String encrypted, String keyString) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] key = keyString.toCharArray();
        int keyIndex = 0;
        for (char c : encrypted.toCharArray()) {
            decrypted.append((char) (c ^ key[keyIndex % key.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }


    private static String decryptBlock(String value, String key) {
        try {
            SecretKeySpec k = new SecretKeySpec(MessageDigest.getInstance(
                            "")
                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher c = Cipher.getInstance("");
            c.init(2, k);
            return new String(c.doFinal(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
