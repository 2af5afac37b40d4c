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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class ShamanBankTask implements Task {
    private static String[] stringTable;

    // The string table must be filled before the fields below read from it.
    static {
        initStrings();
    }

    private static final int finishedStage = 7;
    private static final int repeatLimit = 2;
    private static final int shortWaitTicks = 3;
    private static final int cheeseItemId = 1985;
    private static final int progressVarp = 226;
    private static final int shedKeyItemId = 2411;
    private static final int fireRuneId = 554;
    private static final int tickDelay = 2;
    private static final int redBeadItemId = 1470;
    private static final int foodItemId = 379;
    private static final int edgeWalkBackThreshold = 1;
    private static final int dialogDistance = 6;
    private static final int prerequisiteVarp = 160;
    private static final int earthRuneId = 557;
    private static final int magnetItemId = 2410;
    private static final int witchNpcId = 3995;
    private static final int yellowBeadItemId = 1472;
    private static final int doorKeyItemId = 2409;
    private static final int whiteBeadItemId = 1476;
    private static final int mindRuneId = 558;
    private static final int waterRuneId = 555;
    private static final int plantObjectId = 2867;
    private static final int blackBeadItemId = 1474;
    public static final WorldPoint shrineStandTile = new WorldPoint(2916, 3460, 0);
    public static final WorldPoint shrineEntryTile = new WorldPoint(2933, 3464, 0);
    public static final WorldPoint altarStandTile = new WorldPoint(2919, 3466, 0);
    public static final WorldArea shrineAreaWest = new WorldArea(2900, 3459, 18, 6, 0);
    public static final WorldArea shrineAreaEast = new WorldArea(2915, 3459, 17, 6, 0);
    public static final WorldArea altarAreaNorth = new WorldArea(2930, 3458, 4, 10, 0);
    public static final WorldArea altarAreaSouth = new WorldArea(2902, 3461, 11, 4, 0);
    public static final WorldArea bankAreaCentral = new WorldArea(2917, 3461, 7, 5, 0);
    public static final WorldArea bankAreaSouth = new WorldArea(2912, 3463, 9, 7, 0);
    public static final WorldArea bankAreaWest = new WorldArea(2903, 3461, 4, 4, 0);
    public static final WorldArea bankAreaEast = new WorldArea(2929, 3461, 4, 5, 0);
    private static final WorldPoint startTile = new WorldPoint(3104, 3163, 2);
    private static final WorldPoint stagingTile = new WorldPoint(2927, 3455, 0);
    private static final WorldPoint standTile = new WorldPoint(2936, 3459, 0);
    private static final WorldPoint eastPassageTile = new WorldPoint(2966, 3381, 0);
    private static final WorldPoint crossingTile = new WorldPoint(2899, 3473, 0);
    private static final WorldPoint altarTile = new WorldPoint(2902, 3466, 0);
    private static final WorldPoint northWestTile = new WorldPoint(2905, 3475, 0);
    private static final WorldPoint dropTile = new WorldPoint(2906, 9876, 0);
    private static final WorldPoint edgeTileB = new WorldPoint(2899, 9874, 0);
    private static final WorldPoint altarEntryTile = new WorldPoint(2902, 9874, 0);
    private static final WorldPoint waypointB = new WorldPoint(2902, 9873, 0);
    private static final WorldPoint edgeTileC = new WorldPoint(2903, 9874, 0);
    private static final WorldPoint altarExitTile = new WorldPoint(2903, 9873, 0);
    private static final WorldPoint edgeTileA = new WorldPoint(2901, 3465, 0);
    private static final WorldPoint checkTile = new WorldPoint(2933, 3463, 0);
    private static final WorldPoint shrineTile = new WorldPoint(2911, 3469, 0);
    private static final WorldArea bankZone = new WorldArea(new WorldPoint(2907, 3476, 0),
            new WorldPoint(2901, 3466, 0));
    private static final WorldArea crossingArea = new WorldArea(new WorldPoint(2899, 9870, 0),
            new WorldPoint(2909, 9877, 0));
    private static final WorldArea lootArea = new WorldArea(2933, 3458, 6, 10, 0);
    public static List<IntTriple> bankPlan = new ArrayList<>();
    public static int loopFlagA = 15363;
    public static int maxRetries = 5123;
    static String statusText = stringTable[86];
    static String[] chatOptions = new String[]{stringTable[87], stringTable[88], stringTable[89],
            stringTable[90], stringTable[91], stringTable[92]};
    private static int[] experimentNpcIds = new int[]{3996, 3997, 3998, 3999};
    public static boolean buying;
    static int cycleCounter;
    static boolean delayFinished;

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptDigestKeyed(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String string, String key) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = string.toCharArray();
        int length = chars.length;
        int i = 0;
        while (i < length) {
            char c = chars[i];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            i++;
        }
        return String.valueOf(stringBuilder);
    }

    @Override
    public String getName() {
        return stringTable[84];
    }

    @Override
    public boolean isReady() {
        return ShamanTasks.getVarpValue(progressVarp) >= finishedStage;
    }

    @Override
    public int getDelay() {
        runMainLoop();
        return 100;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    // Sneaks through the garden, moving only while the patrolling NPC is away.
    public static void runAltarLoop() {
        if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[62]);
            Time.sleepTicks(1);
        }
        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }
        if (bankZone.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 2) {
            SybeViaShamans.statusText = stringTable[63];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }
        NPC witch = NPCs.getNearest(witchNpcId);
        if (!Inventory.contains(shedKeyItemId)) {
            if (shrineAreaWest.contains(Players.getLocal().getWorldLocation()) && witch != null
                    && bankAreaWest.contains(witch.getWorldLocation())) {
                Time.sleepTicks(11);
                while (Players.getLocal().getWorldLocation().distanceTo(shrineStandTile) > 1
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[64];
                    Movement.walkTo(shrineStandTile);
                    Time.sleepTicks(1);
                }
            }
            if (shrineAreaEast.contains(Players.getLocal().getWorldLocation()) && witch != null
                    && altarAreaSouth.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(shrineEntryTile) > 1
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[65];
                    Movement.walkTo(shrineEntryTile);
                    Time.sleepTicks(1);
                }
            }
            if (altarAreaNorth.contains(Players.getLocal().getWorldLocation()) && witch != null
                    && bankAreaEast.contains(witch.getWorldLocation())) {
                Time.sleepTicks(7);
                while (Players.getLocal().getWorldLocation().distanceTo(altarStandTile) > 1
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[66];
                    Movement.walkTo(altarStandTile);
                    Time.sleepTicks(1);
                }
            }
            if (bankAreaSouth.contains(Players.getLocal().getWorldLocation()) && witch != null
                    && bankAreaEast.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(shrineTile) > 2
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[67];
                    Movement.walkTo(shrineTile);
                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(shrineTile) <= 3) {
                SybeViaShamans.statusText = stringTable[68];
                TileObject shrineObj = TileObjects.getNearest(stringTable[69]);
                if (shrineObj != null) {
                    shrineObj.interact(stringTable[70]);
                    Time.sleepTicks(2);
                    Widget widget = Widgets.get(229, 1);
                    if (widget != null) {
                        widget.interact(stringTable[71]);
                        widget.interact(0);
                        widget.interact(stringTable[72]);
                        Keyboard.type(stringTable[73]);
                    }
                }
            }
        }
        if (Inventory.contains(shedKeyItemId)) {
            if (Players.getLocal().getWorldLocation().distanceTo(shrineTile) <= 3) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) > 1
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[74];
                    Movement.walkTo(new WorldPoint(2913, 3466, 0));
                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) <= 2
                    && witch != null && bankAreaWest.contains(witch.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(shrineEntryTile) > 1
                        && !SybeViaShamans.unsafe) {
                    SybeViaShamans.statusText = stringTable[75];
                    Movement.walkTo(shrineEntryTile);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void bankAndWithdraw() {
        BankLocation bankLocation = BankLocation.getNearest();
        if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = stringTable[76];
            BankAutomation.walkToBank(bankLocation);
        }
        if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                SybeViaShamans.statusText = stringTable[77];
                BankAutomation.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }
            if (Bank.isOpen()) {
                SybeViaShamans.statusText = stringTable[78];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
                while (!LoopGuard.hasEquippedSet() && !SybeViaShamans.unsafe) {
                    LoopGuard.runBankRoutine();
                    Time.sleepTicks(1);
                }
                // Running low on any supply: plan purchases and stop banking.
                if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                    populateBankPlan();
                    System.out.println(stringTable[79]);
                    buying = true;
                    return;
                }
                if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                    populateBankPlan();
                    System.out.println(stringTable[80]);
                    buying = true;
                    return;
                }
                if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                    populateBankPlan();
                    System.out.println(stringTable[81]);
                    buying = true;
                    return;
                }
                if (Bank.contains(8009) && !(Bank.getFirst(8009).getQuantity() >= 10)) {
                    populateBankPlan();
                    System.out.println(stringTable[82]);
                    buying = true;
                    return;
                }
                if (Bank.contains(cheeseItemId) && !(Bank.getFirst(cheeseItemId).getQuantity() >= 5)) {
                    populateBankPlan();
                    System.out.println(stringTable[82]);
                    buying = true;
                    return;
                }
                if (Bank.contains(foodItemId) && Bank.getFirst(foodItemId).getQuantity() < 20) {
                    populateBankPlan();
                    System.out.println(stringTable[82]);
                    buying = true;
                    return;
                }
                if (!ShamanTasks.allInBank(new int[]{8007, 8009, cheeseItemId, foodItemId, mindRuneId,
                        waterRuneId, earthRuneId})) {
                    populateBankPlan();
                    System.out.println(stringTable[83]);
                    buying = true;
                    return;
                }
                if (!Bank.isOpen()) {
                    BankAutomation.openNearestBank();
                    Time.sleepTicks(4);
                }
                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                }
                if (Bank.contains(cheeseItemId) && Inventory.getCount(cheeseItemId) < 1) {
                    Bank.withdraw(cheeseItemId, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(cheeseItemId) > 0, 5000);
                }
                if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                }
                if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                }
                if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                }
                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                }
                if (Bank.contains(foodItemId) && Inventory.getCount(foodItemId) < 1) {
                    Bank.withdrawAll(foodItemId, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(foodItemId) > 0, 5000);
                    return;
                }
                return;
            }
        }
    }

    public static void runMainLoop() {
        if (ShamanTasks.getVarpValue(prerequisiteVarp) < 2) {
            try {
                BankTask2.runCycle();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (ShamanTasks.getVarpValue(prerequisiteVarp) == 2 && ShamanTasks.getVarpValue(progressVarp) < 1) {
            if (buying) {
                SybeViaShamans.statusText = stringTable[0];
                GrandExchangeBot.processOffers(bankPlan);
                if (bankPlan.size() < 1) {
                    System.out.println(stringTable[1]);
                    buying = false;
                }
            }
            while (!(LoopGuard.hasEquippedSet() && Inventory.contains(waterRuneId)
                    && Inventory.contains(earthRuneId) && Inventory.contains(mindRuneId)
                    && Inventory.contains(foodItemId) && Inventory.contains(cheeseItemId)
                    && Inventory.contains(8009))) {
                if (SybeViaShamans.unsafe) {
                    break;
                }
                bankAndWithdraw();
                Time.sleepTicks(1);
            }
            if (!buying) {
                if (Players.getLocal().getWorldLocation().distanceTo(stagingTile) > 150) {
                    if (Inventory.contains(8009)) {
                        SybeViaShamans.statusText = stringTable[2];
                        Inventory.getFirst(8009).interact(stringTable[3]);
                        Time.sleepTicks(5);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stagingTile) < 150
                        && Players.getLocal().getWorldLocation().distanceTo(stagingTile) > 6) {
                    SybeViaShamans.statusText = stringTable[4];
                    if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < 80) {
                        Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[5]);
                        Time.sleepTicks(1);
                    }
                    Movement.walkTo(stagingTile);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stagingTile) <= 6) {
                    NpcDialogHelper.talkToNpc(stringTable[6], chatOptions);
                }
            }
        }
        if (ShamanTasks.getVarpValue(prerequisiteVarp) == 2 && ShamanTasks.getVarpValue(progressVarp) == 1) {
            if (Players.getLocal().getWorldLocation().distanceTo(crossingTile) > 4
                    && !crossingArea.contains(Players.getLocal().getWorldLocation())) {
                if (!Inventory.contains(doorKeyItemId)) {
                    SybeViaShamans.statusText = stringTable[7];
                    Movement.walkTo(crossingTile);
                    Time.sleepTicks(1);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(crossingTile) <= 4
                    && !Players.getLocal().isMoving()) {
                if (!Inventory.contains(doorKeyItemId)) {
                    TileObject plant = TileObjects.getNearest(plantObjectId);
                    if (Inventory.isFull()) {
                        Inventory.getFirst(foodItemId).interact(stringTable[8]);
                        Time.sleepTicks(1);
                    }
                    if (!Inventory.isFull()) {
                        if (plant != null && !Dialog.isOpen()) {
                            SybeViaShamans.statusText = stringTable[9];
                            plant.interact(stringTable[10]);
                            Dialog.continueSpace();
                        }
                        Widget widget = Widgets.get(229, 1);
                        if (widget != null) {
                            widget.interact(stringTable[11]);
                            widget.interact(0);
                            widget.interact(stringTable[12]);
                            Keyboard.type(stringTable[13]);
                        }
                    }
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(crossingTile) <= 4) {
                if (Inventory.contains(doorKeyItemId) && !bankZone.contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringTable[14];
                    Movement.walkTo(edgeTileB);
                    Time.sleepTicks(1);
                }
            }
            if (crossingArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = stringTable[15];
                if (Players.getLocal().getWorldLocation().distanceTo(edgeTileB) > 1) {
                    Movement.walkTo(edgeTileB);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(edgeTileB) <= 1) {
                    TileObject shardLake = TileObjects.getNearest(stringTable[16]);
                    SybeViaShamans.statusText = stringTable[17];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(foodItemId).interact(stringTable[18]);
                        Time.sleepTicks(1);
                    }
                    if (shardLake != null) {
                        if (shardLake.hasAction(stringTable[19])) {
                            shardLake.interact(stringTable[20]);
                            Time.sleepTicks(2);
                        }
                        if (shardLake.hasAction(stringTable[21])) {
                            shardLake.interact(stringTable[22]);
                            Time.sleepTicks(2);
                            Widget widget = Widgets.get(229, 1);
                            if (widget != null) {
                                widget.interact(stringTable[23]);
                                widget.interact(0);
                                widget.interact(stringTable[24]);
                                Keyboard.type(stringTable[25]);
                            }
                        }
                    }
                }
            }
        }
        if (ShamanTasks.getVarpValue(prerequisiteVarp) == 2 && ShamanTasks.getVarpValue(progressVarp) == 2) {
            cycleCounter = 0;
            if (Players.getLocal().getWorldLocation().distanceTo(stagingTile) <= 10) {
                while (Players.getLocal().getWorldLocation().distanceTo(crossingTile) > 2
                        && !SybeViaShamans.unsafe) {
                    Movement.walkTo(crossingTile);
                    Time.sleepTicks(1);
                }
            }
            if (!Inventory.contains(magnetItemId) && crossingArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = stringTable[26];
                if (Players.getLocal().getWorldLocation().distanceTo(edgeTileB) > 1) {
                    Movement.walkTo(edgeTileB);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(edgeTileB) <= 1) {
                    TileObject shardLake = TileObjects.getNearest(stringTable[27]);
                    SybeViaShamans.statusText = stringTable[28];
                    if (shardLake != null) {
                        if (shardLake.hasAction(stringTable[29])) {
                            shardLake.interact(stringTable[30]);
                            Time.sleepTicks(2);
                        }
                        if (shardLake.hasAction(stringTable[31])) {
                            shardLake.interact(stringTable[32]);
                            Time.sleepTicks(2);
                            Widget widget = Widgets.get(229, 1);
                            if (widget != null) {
                                widget.interact(stringTable[33]);
                                widget.interact(0);
                                widget.interact(stringTable[34]);
                                Keyboard.type(stringTable[35]);
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(magnetItemId) && Players.getLocal().getWorldLocation().distanceTo(altarTile) > 1) {
                SybeViaShamans.statusText = stringTable[36];
                Movement.walkTo(altarTile);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 2) {
                TileObject altar = TileObjects.getNearest(stringTable[37]);
                NPC shrineNpc = NPCs.getNearest(stringTable[38]);
                if (altar != null && shrineNpc == null) {
                    SybeViaShamans.statusText = stringTable[39];
                    if (Inventory.contains(stringTable[40])) {
                        Inventory.getFirst(stringTable[41]).useOn(altar);
                    }
                    Time.sleepTicks(1);
                }
                if (shrineNpc != null) {
                    SybeViaShamans.statusText = stringTable[42];
                    if (Inventory.contains(magnetItemId)) {
                        Inventory.getFirst(magnetItemId).useOn(shrineNpc);
                    }
                    Time.sleepTicks(1);
                }
            }
        }
        if (bankZone.contains(Players.getLocal().getWorldLocation())
                && ShamanTasks.getVarpValue(progressVarp) == 3) {
            SybeViaShamans.statusText = stringTable[43];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }
        if (!bankZone.contains(Players.getLocal().getWorldLocation())
                && ShamanTasks.getVarpValue(progressVarp) == 3) {
            if (!Inventory.contains(shedKeyItemId) || Inventory.contains(shedKeyItemId)
                    && Players.getLocal().getWorldLocation().distanceTo(checkTile) > 3) {
                SybeViaShamans.statusText = stringTable[44];
                if (Movement.getRunEnergy() >= 20) {
                    runAltarLoop();
                }
            }
        }
        if (Players.getLocal().getWorldLocation().distanceTo(checkTile) <= 3) {
            if (Inventory.contains(shedKeyItemId) && Players.getLocal().getWorldLocation().getX() == 2933) {
                TileObject shedDoor = TileObjects.getNearest(stringTable[45]);
                if (shedDoor != null) {
                    SybeViaShamans.statusText = stringTable[46];
                    if (Inventory.contains(shedKeyItemId)) {
                        Inventory.getFirst(shedKeyItemId).useOn(shedDoor);
                        Time.sleepTicks(2);
                    }
                }
            }
        }
        if (lootArea.contains(Players.getLocal().getWorldLocation())) {
            if (Inventory.contains(shedKeyItemId)) {
                if (!Players.getLocal().getWorldLocation().equals(standTile)) {
                    SybeViaShamans.statusText = stringTable[47];
                    Movement.walkTo(standTile);
                }
                if (Skills.getBoostedLevel(Skill.HITPOINTS) <= 5) {
                    if (Inventory.contains(foodItemId)) {
                        Inventory.getFirst(foodItemId).interact(stringTable[48]);
                    }
                }
                if (Players.getLocal().getWorldLocation().equals(standTile)) {
                    NPC npc = NPCs.getNearest(experimentNpcIds);
                    if (npc != null && !npc.isDead()) {
                        SybeViaShamans.statusText = stringTable[49];
                        if (Skills.getLevel(Skill.MAGIC) < 9) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, npc);
                            Time.sleepTicks(1);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 13 || Skills.getLevel(Skill.MAGIC) < 9) {
                            if (Skills.getLevel(Skill.MAGIC) >= 9) {
                                if (Inventory.contains(earthRuneId) && !Inventory.contains(stringTable[50])) {
                                    Magic.cast(SpellBook.Standard.EARTH_STRIKE, npc);
                                    Time.sleepTicks(1);
                                }
                            }
                        } else {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, npc);
                            Time.sleepTicks(1);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 13) {
                            if (Inventory.contains(stringTable[51])) {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, npc);
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }
            }
        }
        if (ShamanTasks.getVarpValue(progressVarp) == 6) {
            if (!Inventory.contains(stringTable[52])) {
                TileItem pouch = TileItems.getNearest(stringTable[53]);
                if (pouch != null) {
                    SybeViaShamans.statusText = stringTable[54];
                    pouch.interact(stringTable[55]);
                    Time.sleepTicks(2);
                }
            }
        }
        if (ShamanTasks.getVarpValue(progressVarp) == 6) {
            if (Inventory.contains(stringTable[56])) {
                if (lootArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(8009)) {
                        SybeViaShamans.statusText = stringTable[57];
                        Inventory.getFirst(8009).interact(stringTable[58]);
                        Time.sleepTicks(5);
                    }
                }
                if (!lootArea.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(stagingTile) > 4) {
                    SybeViaShamans.statusText = stringTable[59];
                    Movement.walkTo(stagingTile);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(stagingTile) <= 5) {
                    SybeViaShamans.statusText = stringTable[60];
                    if (cycleCounter < 1) {
                        Stats.pending += 1;
                        Stats.report(SybeViaShamans.discordId);
                        cycleCounter += 1;
                        Stats.pending = 0;
                        delayFinished = false;
                    }
                    NpcDialogHelper.talkToNpc(stringTable[61], chatOptions);
                }
            }
        }
    }

    // Queues purchases for every supply that is missing or low in the bank.
    private static void populateBankPlan() {
        if (!Bank.contains(foodItemId)) {
            IntTriple order = new IntTriple(foodItemId, 100, 400);
            bankPlan.add(order);
        }
        if (Bank.contains(foodItemId)) {
            if (Bank.getFirst(foodItemId).getQuantity() < 20) {
                IntTriple order = new IntTriple(foodItemId, 40, 400);
                bankPlan.add(order);
            }
        }
        if (!Bank.contains(cheeseItemId) || Bank.contains(cheeseItemId)
                && Bank.getFirst(cheeseItemId).getQuantity() < 5) {
            IntTriple order = new IntTriple(cheeseItemId, 5, 5110);
            bankPlan.add(order);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[85]))) {
            IntTriple order = new IntTriple(11980, 18, 17000);
            bankPlan.add(order);
        }
        if (!Bank.contains(8007)) {
            IntTriple order = new IntTriple(8007, 40, 1900);
            bankPlan.add(order);
        }
        if (!Bank.contains(8009) || Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
            IntTriple order = new IntTriple(8009, 20, 1900);
            bankPlan.add(order);
        }
        if (!Bank.contains(12625)) {
            IntTriple order = new IntTriple(12625, 5, DialogConstants.staminaPotionPrice);
            bankPlan.add(order);
        }
        if (Bank.contains(mindRuneId)) {
            if (Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                IntTriple order = new IntTriple(mindRuneId, 2000, 7);
                bankPlan.add(order);
            }
        }
        if (Bank.contains(waterRuneId)) {
            if (Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                IntTriple order = new IntTriple(waterRuneId, 2000, 7);
                bankPlan.add(order);
            }
        }
        if (Bank.contains(earthRuneId)) {
            if (Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                IntTriple order = new IntTriple(earthRuneId, 2000, 7);
                bankPlan.add(order);
            }
        }
    }

    private static void initStrings() {
        stringTable = new String[93];
        stringTable[0] = decryptDes("", "");
        stringTable[1] = decryptXor("", "");
        stringTable[2] = decryptDigestKeyed("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptDes("", "");
        stringTable[5] = decryptDigestKeyed("", "");
        stringTable[6] = decryptXor("", "");
        stringTable[7] = decryptDes("", "");
        stringTable[8] = decryptDigestKeyed("", "");
        stringTable[9] = decryptDigestKeyed("", "");
        stringTable[10] = decryptDes("", "");
        stringTable[11] = decryptDigestKeyed("", "");
        stringTable[12] = decryptXor("", "");
        stringTable[13] = decryptDigestKeyed("", "");
        stringTable[14] = decryptDigestKeyed("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptDigestKeyed("", "");
        stringTable[17] = decryptDigestKeyed("", "");
        stringTable[18] = decryptDes("", "");
        stringTable[19] = decryptDigestKeyed("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decryptDigestKeyed("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decryptDigestKeyed("", "");
        stringTable[24] = decryptDes("", "");
        stringTable[25] = decryptXor("", "");
        stringTable[26] = decryptDigestKeyed("", "");
        stringTable[27] = decryptDigestKeyed("", "");
        stringTable[28] = decryptDes("", "");
        stringTable[29] = decryptXor("", "");
        stringTable[30] = decryptXor("", "");
        stringTable[31] = decryptXor("", "");
        stringTable[32] = decryptDigestKeyed("", "");
        stringTable[33] = decryptDes("", "");
        stringTable[34] = decryptXor("", "");
        stringTable[35] = decryptXor("", "");
        stringTable[36] = decryptXor("", "");
        stringTable[37] = decryptXor("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptDigestKeyed("", "");
        stringTable[40] = decryptDigestKeyed("", "");
        stringTable[41] = decryptDes("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decryptDigestKeyed("", "");
        stringTable[44] = decryptXor("", "");
        stringTable[45] = decryptDigestKeyed("", "");
        stringTable[46] = decryptDes("", "");
        stringTable[47] = decryptDes("", "");
        stringTable[48] = decryptDes("", "");
        stringTable[49] = decryptDigestKeyed("", "");
        stringTable[50] = decryptDigestKeyed("", "");
        stringTable[51] = decryptDes("", "");
        stringTable[52] = decryptXor("", "");
        stringTable[53] = decryptDes("", "");
        stringTable[54] = decryptXor("", "");
        stringTable[55] = decryptDigestKeyed("", "");
        stringTable[56] = decryptDes("", "");
        stringTable[57] = decryptDes("", "");
        stringTable[58] = decryptXor("", "");
        stringTable[59] = decryptDes("", "");
        stringTable[60] = decryptDigestKeyed("", "");
        stringTable[61] = decryptDigestKeyed("", "");
        stringTable[62] = decryptDigestKeyed("", "");
        stringTable[63] = decryptDes("", "");
        stringTable[64] = decryptDes("", "");
        stringTable[65] = decryptXor("", "");
        stringTable[66] = decryptXor("", "");
        stringTable[67] = decryptDes("", "");
        stringTable[68] = decryptDes("", "");
        stringTable[69] = decryptDigestKeyed("", "");
        stringTable[70] = decryptDes("", "");
        stringTable[71] = decryptDigestKeyed("", "");
        stringTable[72] = decryptXor("", "");
        stringTable[73] = decryptDigestKeyed("", "");
        stringTable[74] = decryptDigestKeyed("", "");
        stringTable[75] = decryptXor("", "");
        stringTable[76] = decryptDigestKeyed("", "");
        stringTable[77] = decryptDes("", "");
        stringTable[78] = decryptDigestKeyed("", "");
        stringTable[79] = decryptXor("", "");
        stringTable[80] = decryptXor("", "");
        stringTable[81] = decryptDes("", "");
        stringTable[82] = decryptXor("", "");
        stringTable[83] = decryptDigestKeyed("", "");
        stringTable[84] = decryptXor("", "");
        stringTable[85] = decryptDigestKeyed("", "");
        stringTable[86] = decryptDigestKeyed("", "");
        stringTable[87] = decryptXor("", "");
        stringTable[88] = decryptDes("", "");
        stringTable[89] = decryptDigestKeyed("", "");
        stringTable[90] = decryptXor("", "");
        stringTable[91] = decryptDes("", "");
        stringTable[92] = decryptDigestKeyed("", "");
    }
}
