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

public class ShamansMagicTask implements Task {
    public static boolean withdrawPlanned = false;
    public static boolean alternateMode = false;

    static WorldPoint alchemyPoint = null; // Cached tile for alching per session
    static WorldArea workArea = new WorldArea(
            3022,
            3299,
            20,
            14,
            0
    );

    static WorldPoint areaTarget = new WorldPoint(3031,
            3305,
            0
    );

    public static void walkToWorkArea() {
        if (Dialog.isOpen()) Dialog.close();
        if (!workArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = messages[14];
            Movement.walkTo(areaTarget);
            Time.sleepTicks(1);
        }
        if (workArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = messages[15];
            fightNearestNpc();
        }
    }

    private static String[] messages = new String[30];

    static {
        messages[0] = decodeXorBase64("", "");
        messages[1] = decryptWithDigestKey("", "");
        messages[2] = decryptDes("", "");
        messages[3] = decryptWithDigestKey("", "");
        messages[4] = decryptDes("", "");
        messages[5] = decryptDes("", "");
        messages[6] = decryptWithDigestKey("", "");
        messages[7] = decodeXorBase64("", "");
        messages[8] = decryptDes("", "");
        messages[9] = decryptDes("", "");
        messages[10] = decryptDes("", "");
        messages[11] = decryptWithDigestKey("", "");
        messages[12] = decryptDes("", "");
        messages[13] = decryptWithDigestKey("", "");
        messages[14] = decryptWithDigestKey("", "");
        messages[15] = decryptWithDigestKey("", "");
        messages[16] = decryptDes("", "");
        messages[17] = decodeXorBase64("", "");
        messages[18] = decodeXorBase64("", "");
        messages[19] = decryptDes("", "");
        messages[20] = decodeXorBase64("", "");
        messages[21] = decryptDes("", "");
        messages[22] = decodeXorBase64("", "");
        messages[23] = decodeXorBase64("", "");
        messages[24] = decodeXorBase64("", "");
        messages[25] = decodeXorBase64("", "");
        messages[26] = decryptDes("", "");
        messages[27] = decryptDes("", "");
        messages[28] = decryptWithDigestKey("", "");
        messages[29] = decodeXorBase64("", "");
    }

    @Override
    public int getDelay() {
        try {
            runBankingCycle();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    public static boolean isSpellUnlocked() {
        if (Vars.getBit(276) == 1 &&
                Skills.getLevel(Skill.MAGIC) < 5) {
            return true;
        } else if (Vars.getBit(276) == 2 &&
                Skills.getLevel(Skill.MAGIC) < 9 &&
                Skills.getLevel(Skill.MAGIC) >= 5) {
            return true;
        } else if (Vars.getBit(276) == 3 &&
                Skills.getLevel(Skill.MAGIC) >= 9 &&
                Skills.getLevel(Skill.MAGIC) < 13) {
            return true;
        } else if (Vars.getBit(276) == 3 &&
                Skills.getLevel(Skill.MAGIC) >= 9 &&
                !Inventory.contains(554)) {
            return true;
        } else if (Vars.getBit(276) == 4 &&
                Skills.getLevel(Skill.MAGIC) >= 13 &&
                Inventory.contains(554)) {
            return true;
        } else {
            return false;
        }
    }

    public static void setupSpellMenu() {
        if (isNotNull(Widgets.get(593, 26))) {
            SybeViaShamans.statusText = messages[20];
            Widgets.get(593, 26).interact(messages[21]);
            Time.sleepTicks(4);
        }
        if (isNull(Widgets.get(593, 26)) && isZero(Widgets.get(201).isEmpty() ? 1 : 0)) {
            Time.sleepTicks(1);
            if (isLess(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(1).interact(messages[22]);
            }
            if (isLess(Skills.getLevel(Skill.MAGIC), 9) &&
                    isAtLeast(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(2).interact(messages[23]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9) &&
                    isLess(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1).getChild(3).interact(messages[24]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9) &&
                    !Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(3).interact(messages[25]);
            }
            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 13) &&
                    Inventory.contains(554)) {
                Widgets.get(201, 1).getChild(4).interact(messages[26]);
            }
            Time.sleepTicks(1);
        }
    }

    public static void runBankingCycle() {
        if (withdrawPlanned) {
            SybeViaShamans.statusText = messages[0];
            GrandExchangeBot.processOffers(withdrawals);
            if (withdrawals.size() < 1) {
                System.out.println(messages[1]);
                withdrawPlanned = false;
            }
        }
        if (!withdrawPlanned && Skills.getLevel(Skill.MAGIC) < 50) {
            if (!hasSupplies()) {
                BankLocation target = BankLocation.getNearest();
                if (isNotNull(target) && !target.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = messages[2];
                    BankAutomation.walkToBank(target);
                }
                if (isNotNull(target) && target.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = messages[3];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (Skills.getLevel(Skill.MAGIC) < 55 &&
                                !LoopGuard.hasEquippedSet()) {
                            LoopGuard.runBankRoutine();
                            Time.sleepTicks(1);
                        }
                        if (!bankHasSupplies()) {
                            buildWithdrawalList();
                            System.out.println(messages[4]);
                            withdrawPlanned = true;
                            return;
                        }
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) &&
                                    Inventory.getCount(558) < 1) {
                                Bank.withdraw(558,
                                        1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(558) > 0), 5000);
                            }
                            if (Bank.contains(555) &&
                                    Inventory.getCount(555) < 1) {
                                Bank.withdraw(555,
                                        2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(555) > 0), 5000);
                            }
                            if (Bank.contains(557) &&
                                    Inventory.getCount(557) < 1) {
                                Bank.withdraw(557,
                                        2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(557) > 0), 5000);
                            }
                            if (Bank.contains(554) &&
                                    Inventory.getCount(554) < 1) {
                                Bank.withdraw(554,
                                        4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(554) > 0), 5000);
                            }
                            if (Bank.contains(563) &&
                                    Inventory.getCount(563) < 1) {
                                Bank.withdraw(563,
                                        1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(563) > 0), 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625,
                                        1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(379) &&
                                    Inventory.getCount(379) < 1 &&
                                    (Skills.getLevel(Skill.MAGIC) < 25)) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> (Inventory.getCount(379) > 0), 5000);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            // Withdraw Inventory items
                            if (!Equipment.contains(1387)) {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            if (alternateMode) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            Time.sleepTicks(3);
                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (hasSupplies()) {
                if (Dialog.isOpen()) Dialog.close();
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!workArea.contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = messages[5];
                        Movement.walkTo(areaTarget);
                        Time.sleepTicks(1);
                    }
                    if (workArea.contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = messages[6];
                        fightNearestNpc();
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                        Skills.getLevel(Skill.MAGIC) < 31) {
                    SybeViaShamans.statusText = messages[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 31 &&
                        Skills.getLevel(Skill.MAGIC) < 37) {
                    SybeViaShamans.statusText = messages[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 37 &&
                        Skills.getLevel(Skill.MAGIC) < 45) {
                    SybeViaShamans.statusText = messages[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 45 &&
                        Skills.getLevel(Skill.MAGIC) < 55) {
                    SybeViaShamans.statusText = messages[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    SybeViaShamans.statusText = messages[11];
                    if (isNull(alchemyPoint)) {
                        alchemyPoint = new WorldPoint(
                                3162 + ShamanTasks.randomBetween(1, 4),
                                3487, 0
                        );
                    }
                    if (
                            Inventory.contains(1387) &&
                                    !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(messages[12]);
                        Time.sleepTicks(1);
                    }
                    if (GrandExchange.isOpen()) GrandExchangeBot.interactWidget();
                    Item natureRune = Inventory.getFirst(561);
                    Item itemToAlch = Inventory.getFirst(63);
                    if (!alternateMode && isNotNull(alchemyPoint)) {
                        if (!Players.getLocal().getWorldLocation().equals(alchemyPoint)) {
                            SybeViaShamans.statusText = messages[13];
                            Movement.walkTo(alchemyPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchemyPoint)) {
                            if (
                                    isNotNull(natureRune) && isNotNull(itemToAlch) &&
                                            Players.getLocal().getAnimation() == -1) {
                                int xp = Skills.getExperience(Skill.MAGIC);
                                Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                                Time.sleepUntil(() ->
                                        (Skills.getExperience(Skill.MAGIC) > xp), 1500);
                            }
                        }
                    }
                    if (alternateMode) {
                        if (isNotNull(natureRune) && isNotNull(itemToAlch) &&
                                Players.getLocal().getAnimation() == -1) {
                            int xp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                            Time.sleepUntil(() ->
                                    (Skills.getExperience(Skill.MAGIC) > xp), 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() ->
                                (Players.getLocal().getAnimation() == -1), 3500);
                    }
                }
            }
        }
    }

    private static boolean bankHasSupplies() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Bank.contains(558) &&
                    Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(379) &&
                    (Bank.contains(1381) ||
                            Equipment.contains(1381));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                Skills.getLevel(Skill.MAGIC) < 55) {
            return Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(563) &&
                    (Bank.contains(1381) ||
                            Equipment.contains(1381));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alternateMode) {
            return (Bank.contains(1387) ||
                    Equipment.contains(1387)) &&
                    Bank.contains(561) &&
                    Bank.contains(62);
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55 && alternateMode) {
            return (Bank.contains(1387) ||
                    Equipment.contains(1387)) &&
                    Bank.contains(563) &&
                    Bank.contains(556) &&
                    Bank.getFirst(556).getQuantity() >= 5 &&
                    Bank.contains(561) &&
                    Bank.contains(62);
        }

        return false;
    }

    private static void buildWithdrawalList() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(563)) {
                IntTriple lawRuneOrder = new IntTriple(
                        563,
                        1000,
                        170);
                withdrawals.add(lawRuneOrder);
            }
            if (!Bank.contains(558)) {
                IntTriple mindRuneOrder = new IntTriple(
                        558,
                        4000,
                        6);
                withdrawals.add(mindRuneOrder);
            }
            if (!Bank.contains(555)) {
                IntTriple waterRuneOrder = new IntTriple(
                        555,
                        2000,
                        6);
                withdrawals.add(waterRuneOrder);
            }
            if (!Bank.contains(557)) {
                IntTriple earthRuneOrder = new IntTriple(
                        557,
                        3000,
                        6);
                withdrawals.add(earthRuneOrder);
            }
            if (!Bank.contains(554)) {
                IntTriple runeOrders = new IntTriple(
                        554,
                        5000,
                        6);
                withdrawals.add(runeOrders);
            }
            if (!Bank.contains(1381)) {
                IntTriple staffOfAirOrder = new IntTriple(
                        1381,
                        1,
                        ShamanTasks.randomBetween(
                                12500,
                                15500
                        ));
                withdrawals.add(staffOfAirOrder);
            }
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            if (Bank.contains(561)) {
                if (Bank.getFirst(561).getQuantity() < 3000) {
                    int amountInBank = Bank.getFirst(561).getQuantity();
                    IntTriple natureRuneOrder = new IntTriple(
                            561,
                            3000 - amountInBank,
                            120);
                    withdrawals.add(natureRuneOrder);
                }
            }
            if (!Bank.contains(561)) {
                IntTriple natureRuneOrder = new IntTriple(
                        561,
                        3000,
                        120);
                withdrawals.add(natureRuneOrder);
            }
            if (Bank.contains(62)) {
                if (Bank.getFirst(62).getQuantity() < 3000) {
                    int amountInBank = Bank.getFirst(62).getQuantity();
                    IntTriple mapleLongbowOrder = new IntTriple(
                            62,
                            3000 - amountInBank,
                            150);
                    withdrawals.add(mapleLongbowOrder);
                }
            }
            if (!Bank.contains(62)) {
                IntTriple mapleLongbowOrder = new IntTriple(
                        62,
                        3000,
                        150);
                withdrawals.add(mapleLongbowOrder);
            }
            if (!Bank.contains(1387) &&
                    !Equipment.contains(1387)) {
                IntTriple staffOfFireOrder = new IntTriple(
                        1387,
                        1,
                        15000);
                withdrawals.add(staffOfFireOrder);
            }
            if (alternateMode) {
                if (Bank.contains(563)) {
                    if (Bank.getFirst(563).getQuantity() < 3000) {
                        int bankedRunes = Bank.getFirst(563).getQuantity();
                        IntTriple lawRuneOrder = new IntTriple(
                                563,
                                3000 - bankedRunes,
                                170);
                        withdrawals.add(lawRuneOrder);
                    }
                }
                if (!Bank.contains(563)) {
                    IntTriple lawRuneOrder = new IntTriple(
                            563,
                            3000,
                            170);
                    withdrawals.add(lawRuneOrder);
                }
                if (Bank.contains(556)) {
                    if (Bank.getFirst(556).getQuantity() < 15000) {
                        int bankedRunes = Bank.getFirst(556).getQuantity();
                        IntTriple airRuneOrder = new IntTriple(
                                556,
                                15000 - bankedRunes,
                                6);
                        withdrawals.add(airRuneOrder);
                    }
                }
                if (!Bank.contains(556)) {
                    IntTriple airRuneOrder = new IntTriple(
                            556,
                            15000,
                            6);
                    withdrawals.add(airRuneOrder);
                }
            }
        }
        if (!Bank.contains(379)) {
            IntTriple lobsterOrder = new IntTriple(
                    379,
                    100,
                    320);
            withdrawals.add(lobsterOrder);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[28]))) {
            IntTriple ringOfWealthOrder = new IntTriple(
                    11980,
                    5,
                    25000);
            withdrawals.add(ringOfWealthOrder);
        }
        if (!Bank.contains(8007)) {
            IntTriple varrockTeleportOrder = new IntTriple(
                    8007,
                    10,
                    900);
            withdrawals.add(varrockTeleportOrder);
        }
        if (!Bank.contains(8009)) {
            IntTriple faladorTeleportOrder = new IntTriple(
                    8009,
                    10,
                    900);
            withdrawals.add(faladorTeleportOrder);
        }
    }

    public static List<IntTriple> withdrawals = new ArrayList<>();

    private static boolean hasSupplies() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Inventory.contains(558) &&
                    Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(379) &&
                    (Inventory.contains(1381) ||
                            Equipment.contains(1381)
                    );
        }
        if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                Skills.getLevel(Skill.MAGIC) < 55) {
            return Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(563) &&
                    (Inventory.contains(1381) ||
                            Equipment.contains(1381));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alternateMode) {
            return (Inventory.contains(1387) ||
                    Equipment.contains(1387)) &&
                    (Inventory.contains(561) &&
                            Inventory.contains(63));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alternateMode) {
            return (Inventory.contains(1387) ||
                    Equipment.contains(1387)) &&
                    Inventory.contains(563) &&
                    (Inventory.contains(556) &&
                            Inventory.getFirst(556).getQuantity() >= 5) &&
                    Inventory.contains(561) &&
                    Inventory.contains(63);
        }
        return false;
    }

    private static void fightNearestNpc() {
        if (ShamanTasks.getHitpointsPercent() < 30.0) {
            if (Inventory.contains(379)) {
                Inventory.getFirst(379).interact(messages[16]);
                Time.sleepTicks(1);
            }
        }
        if (isNull(Players.getLocal().getInteracting())) {
            NPC nearest = NPCs.getNearest(npc ->
                    npc.getName().contains(messages[29]) &&
                            !npc.isDead()
            );
            List<NPC> interactingStreams = NPCs.getAll(messages[17], messages[18]).stream()
                    .filter(mNPC -> mNPC.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());
            if (Equipment.contains(1381) &&
                    !isSpellUnlocked()) {
                setupSpellMenu();
            }
            if (isNotNull(nearest) && !Players.getLocal().isMoving()) {
                nearest.interact(messages[19]);
                Time.sleepTicks(3);
            }
        }
    }

    @Override
    public String getName() {
        return messages[27];
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.MAGIC) >= 50;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeXorBase64(String encoded, String key) {
        encoded = new String(Base64.getDecoder()
                .decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    // Decrypts Base64 DES ciphertext with a key taken from the digest of the given key.
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 ciphertext with the full digest of the given key as the secret key.
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }
}
