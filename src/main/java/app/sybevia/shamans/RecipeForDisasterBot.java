/*
 * Runs a quest routine one step per call, choosing the step from two varp values. Banking,
 * shopping and dialogue each resume on later calls because nothing waits beyond short tick sleeps.
 * getDelay is the entry point: it calls runLogic and always returns the same delay. All state is
 * static and shared by every instance: running and missingItems hand work to GrandExchangeBot, and
 * reportCount limits reports to one per shop trip. The static initializer must fill ints before
 * strings, and both before dialogOptions, because each step reads the previous table.
 */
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
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * isReady gates the task on a quest state and getDelay does the work; getName and isFinished
 * report identity and completion. Every field is static, so separate instances cannot hold
 * separate progress.
 */
public class RecipeForDisasterBot implements Task
{
    /**
     * Every index, id, count, distance and delay in the class is read from this table, so it must
     * be filled before any other static code runs.
     */
    private static int[] ints;
    /**
     * Dialogue choices passed to NpcDialogHelper.talkToNpc for both NPC conversations in runLogic.
     * They are built once, in the static block, from entries of strings.
     */
    private static String[] dialogOptions;
    /**
     * Counts Stats reports made since the last shop trip starts. runLogic resets it to ints[4]
     * (zero) when a trip begins, and the report branch only fires while it is below ints[3] (one),
     * so each trip reports at most once.
     */
    static int reportCount = 0;
    static boolean pathStarted = false;
    /**
     * True while a purchase run is in progress. It is set right after addMissingItems queues items
     * and cleared once processOffers leaves missingItems empty; while it is true, runLogic skips
     * all banking and quest steps.
     */
    public static boolean running = false;
    /**
     * runLogic counts the player as at the shop when within ints[7] tiles of this point.
     */
    public static final WorldPoint shopTile = new WorldPoint(3382, 3267, 0);
    private static String[] strings;
    /**
     * runLogic counts the player as at the start when within ints[12] (three) tiles of this point;
     * both quest conversations happen here.
     */
    public static final WorldPoint startTile = new WorldPoint(3207, 3214, 0);
    /**
     * Purchase queue shared with GrandExchangeBot.processOffers; addMissingItems appends to it.
     * Entries are never de-duplicated here, so a second fill before the list drains would queue
     * the same id twice.
     */
    public static List<IntTriple> missingItems = new ArrayList<>();

    static {
        // Order matters: initStrings sizes its array and chooses its slots from ints, and the
        // option array below reads both tables.
        initInts();
        initStrings();
        // ints[23] gives the array length. Each of the eight slots is chosen by an ints entry and
        // filled from strings[ints[71]] through strings[ints[78]] in turn.
        String[] options = new String[RecipeForDisasterBot.ints[23]];
        options[RecipeForDisasterBot.ints[4]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[71]];
        options[RecipeForDisasterBot.ints[3]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[72]];
        options[RecipeForDisasterBot.ints[1]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[73]];
        options[RecipeForDisasterBot.ints[12]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[74]];
        options[RecipeForDisasterBot.ints[7]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[75]];
        options[RecipeForDisasterBot.ints[15]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[76]];
        options[RecipeForDisasterBot.ints[17]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[77]];
        options[RecipeForDisasterBot.ints[8]] = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[78]];
        // The shared field is assigned only after every slot has been filled.
        RecipeForDisasterBot.dialogOptions = options;
    }

    // Table of integer constants used throughout the class
    private static void initInts() {
        // 79 slots cover indices 0 through 78, the highest index read anywhere in the class.
        ints = new int[79];
        RecipeForDisasterBot.ints[0] = 2 ^ 0x1f;
        // Lengths of short space-only literals give small values: one space gives 1 (ints[3]), two
        // give 2 (ints[1]), three give 3 (ints[12]).
        RecipeForDisasterBot.ints[1] = "  ".length();
        RecipeForDisasterBot.ints[2] = 0x25 ^ 0x2f;
        RecipeForDisasterBot.ints[3] = " ".length();
        // A value ANDed with its own complement is 0, so ints[4] is zero. The class uses ints[4]
        // != 0 as false and ints[3] != 0 as true.
        RecipeForDisasterBot.ints[4] = (0x6f ^ 0x64) & ~(0x37 ^ 0x3c);
        RecipeForDisasterBot.ints[5] = -(~0xe2c & 0x7f6d) & (~0x819 & 0x7bff);
        RecipeForDisasterBot.ints[6] = -(~0x609c & 0x68ff) & (~0x2400 & 0x3fea);
        RecipeForDisasterBot.ints[7] = 0x2b ^ 0x2f;
        RecipeForDisasterBot.ints[8] = 0x7a ^ 0x21 ^ (0x54 ^ 8);
        RecipeForDisasterBot.ints[9] = -(~0x1248 & 0x5279) & (~8 & 0x5f7f);
        RecipeForDisasterBot.ints[10] = ~0x2081 & 0x3fc9;
        RecipeForDisasterBot.ints[11] = ~0x3603 & 0x3ffb;
        RecipeForDisasterBot.ints[12] = "   ".length();
        RecipeForDisasterBot.ints[13] = 112 + 22 - 129 + 216;
        RecipeForDisasterBot.ints[14] = -(~0x170c & 0x378f) & (~0x5008 & 0x77ff);
        // ints[15] is 0x9f ^ 0x9a, which is 5.
        RecipeForDisasterBot.ints[15] = 0x9f ^ 0x9a;
        RecipeForDisasterBot.ints[16] = -(~0x4220 & 0x57b9) & (~0x6043 & 0x7dff);
        RecipeForDisasterBot.ints[17] = 0x34 ^ 0x50 ^ (0xd9 ^ 0xbb);
        RecipeForDisasterBot.ints[18] = -(~0x828 & 0x7cac) & (~0x924 & 0x7ff7);
        RecipeForDisasterBot.ints[19] = ~0x4c8a & 0x7ddb;
        RecipeForDisasterBot.ints[20] = ~0x7c10 & 0x7ff3;
        RecipeForDisasterBot.ints[21] = 0x13 ^ 0x21;
        RecipeForDisasterBot.ints[22] = ~0x5209 & 0x5bdf;
        RecipeForDisasterBot.ints[23] = 78 + 192 - 165 + 97 ^ 109 + 11 - -44 + 30;
        RecipeForDisasterBot.ints[24] = 0xbb ^ 0xb2;
        RecipeForDisasterBot.ints[25] = ~0x120 & 0xdfd;
        RecipeForDisasterBot.ints[26] = ~0x4108 & 0x4d7e;
        RecipeForDisasterBot.ints[27] = 0x64 ^ 0x12;
        RecipeForDisasterBot.ints[28] = 65 + 16 - 77 + 133;
        // The negated length of one space makes ints[29] equal -1; runLogic compares the player's
        // animation against it.
        RecipeForDisasterBot.ints[29] = -" ".length();
        RecipeForDisasterBot.ints[30] = 107 + 88 - 67 + 10 ^ 43 + 74 - 61 + 73;
        RecipeForDisasterBot.ints[31] = 0x42 ^ 0x4e;
        RecipeForDisasterBot.ints[32] = ~0xac0 & 0xbec;
        RecipeForDisasterBot.ints[33] = 0x48 ^ 0x4f ^ (0xa7 ^ 0xad);
        RecipeForDisasterBot.ints[34] = 0x71 ^ 0x7f;
        RecipeForDisasterBot.ints[35] = "  ".length() ^ (0x68 ^ 0x7a);
        RecipeForDisasterBot.ints[36] = 0x7e ^ 5 ^ (0xff ^ 0x8b);
        RecipeForDisasterBot.ints[37] = 0xd ^ 0x47 ^ (0xd ^ 0x56);
        RecipeForDisasterBot.ints[38] = 60 + 74 - -16 + 27 ^ 61 + 4 - -11 + 87;
        RecipeForDisasterBot.ints[39] = 0x60 ^ 0x73;
        RecipeForDisasterBot.ints[40] = 0x66 ^ 0x72;
        RecipeForDisasterBot.ints[41] = 0x6b ^ 0x7e;
        RecipeForDisasterBot.ints[42] = 0x5c ^ 0x4a;
        RecipeForDisasterBot.ints[43] = 0x62 ^ 0x75;
        RecipeForDisasterBot.ints[44] = 0x22 ^ 0x10 ^ (0x8c ^ 0xa6);
        RecipeForDisasterBot.ints[45] = 0xe7 ^ 0xc7 ^ (0xb5 ^ 0x8c);
        RecipeForDisasterBot.ints[46] = 38 + 204 - 111 + 89 ^ 11 + 128 - -56 + 3;
        RecipeForDisasterBot.ints[47] = 111 + 19 - -10 + 10 ^ 59 + 18 - 43 + 107;
        RecipeForDisasterBot.ints[48] = 0x4b ^ 0x57;
        RecipeForDisasterBot.ints[49] = 0xbd ^ 0xa3;
        RecipeForDisasterBot.ints[50] = 0x39 ^ 0x26;
        RecipeForDisasterBot.ints[51] = -(~0x28a & 0xe9e) & (~0x5044 & 0x7f7f);
        RecipeForDisasterBot.ints[52] = ~0x6452 & 0x67d6;
        RecipeForDisasterBot.ints[53] = -(~0x379 & 0x6bfd) & (~0x10 & 0x6fff);
        RecipeForDisasterBot.ints[54] = ~0x5002 & 0x7ece;
        RecipeForDisasterBot.ints[55] = -(~0x41c8 & 0x4fcf) & (~0x1040 & 0x7fee);
        RecipeForDisasterBot.ints[56] = 0x94 ^ 0xbc;
        RecipeForDisasterBot.ints[57] = 220 + 102 - 94 + 24 ^ 133 + 76 - 164 + 107;
        RecipeForDisasterBot.ints[58] = 0x36 ^ 0x16;
        RecipeForDisasterBot.ints[59] = 0xe2 ^ 0xaa ^ (0x66 ^ 0xf);
        RecipeForDisasterBot.ints[60] = 145 + 32 - 30 + 23 ^ 128 + 91 - 100 + 17;
        RecipeForDisasterBot.ints[61] = 0x2d ^ 0xe;
        RecipeForDisasterBot.ints[62] = 0xd1 ^ 0xbe ^ (0x35 ^ 0x7e);
        RecipeForDisasterBot.ints[63] = 0x95 ^ 0xb0;
        RecipeForDisasterBot.ints[64] = 0x23 ^ 0x17 ^ (0xaa ^ 0xb8);
        RecipeForDisasterBot.ints[65] = 0x27 ^ 0;
        RecipeForDisasterBot.ints[66] = 3 ^ 0x57 ^ (0xe4 ^ 0x99);
        RecipeForDisasterBot.ints[67] = -(~0xe96 & 0x5fb7) & (~0x2210 & 0x7fb7);
        RecipeForDisasterBot.ints[68] = ~0x7271 & 0x7eff;
        RecipeForDisasterBot.ints[69] = ~0x5041 & 0x5d77;
        RecipeForDisasterBot.ints[70] = -(~0x1044 & 0x735d) & (~0x20 & 0x6ffb);
        RecipeForDisasterBot.ints[71] = 0x1a ^ 0x12 ^ (0x8b ^ 0xa9);
        RecipeForDisasterBot.ints[72] = 0xbd ^ 0x96;
        RecipeForDisasterBot.ints[73] = 0xdf ^ 0xc4 ^ (0xab ^ 0x9c);
        RecipeForDisasterBot.ints[74] = 7 ^ 0x5a ^ (0x67 ^ 0x17);
        RecipeForDisasterBot.ints[75] = 88 + 153 - 174 + 105 ^ 51 + 19 - -47 + 13;
        RecipeForDisasterBot.ints[76] = 0x5b ^ 0x10 ^ (0xf5 ^ 0x91);
        RecipeForDisasterBot.ints[77] = 0x8d ^ 0xbd;
        RecipeForDisasterBot.ints[78] = 0x7c ^ 0xf ^ (0x6c ^ 0x2e);
    }
    
    @Override
    public String getName() {
        // Reads from the strings table, which the static block has filled before any instance
        // method can run.
        return RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[58]];
    }
    
    private static void initStrings() {
        // ints[21] sizes the table. Each following line fills one ints-chosen slot using one of
        // three decoders, and later code reads strings only through these same indices.
        RecipeForDisasterBot.strings = new String[RecipeForDisasterBot.ints[21]];
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[4]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[3]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[1]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[12]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[7]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[15]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[17]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[8]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[23]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[24]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[2]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[30]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[31]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[33]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[34]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[36]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[35]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[37]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[38]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[39]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[40]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[41]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[42]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[43]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[44]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[45]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[46]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[47]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[48]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[0]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[49]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[50]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[58]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[59]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[60]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[61]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[62]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[63]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[64]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[65]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[56]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[66]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[71]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[72]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[73]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[74]] = decryptDes("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[75]] = decryptDefault("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[76]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[77]] = decodeXor("", "");
        RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[78]] = decryptDefault("", "");
    }
    
    @Override
    public boolean isFinished() {
        // ints[4] is 0, so this always returns false; the task never reports itself finished
        // through this method.
        return RecipeForDisasterBot.ints[4] != 0;
    }


    /**
     * True only when all five checks pass: two inventory counts above ints[4] (zero), one item
     * looked up by name, and two looked up by id. runLogic calls it before banking and again
     * before walking to the start.
     */
    private static boolean hasSupplies() {
        if (Inventory.getCount(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[49]]) > RecipeForDisasterBot.ints[4] && Inventory.getCount(RecipeForDisasterBot.ints[14]) > RecipeForDisasterBot.ints[4] && Inventory.contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[50]]) && Inventory.contains(RecipeForDisasterBot.ints[18]) && Inventory.contains(RecipeForDisasterBot.ints[11])) {
            // ints[3] is 1, so this returns true; the fall-through returns ints[4] != 0, which is
            // false.
            return RecipeForDisasterBot.ints[3] != 0;
        }
        return RecipeForDisasterBot.ints[4] != 0;
    }
    
    /**
     * Performs one step per call. The step is picked first from the varp at ints[0] and, once that
     * equals ints[1] (two), from the varp at ints[5]. The checks are separate ifs rather than else
     * branches, so a state change made early in a call can let a later branch run in that same
     * call.
     */
    public static void runLogic() {
        // Below two, the earlier stage goes to BankTask. If it reaches two during this call, the
        // following branches can still run before the call returns.
        if (ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[0]) < RecipeForDisasterBot.ints[1]) {
            BankTask.executeTask();
        }
        // A Cooking level below ints[2] hands off to CookingBankTask. The next condition is the
        // exact complement on level, so when the varp equals two exactly one of the two branches
        // runs.
        if (Skills.getLevel(Skill.COOKING) < RecipeForDisasterBot.ints[2] && ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[0]) == RecipeForDisasterBot.ints[1]) {
            CookingBankTask.runCycle();
        }
        if (Skills.getLevel(Skill.COOKING) >= RecipeForDisasterBot.ints[2] && ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[0]) == RecipeForDisasterBot.ints[1]) {
            // Continues a purchase run started in an earlier call. Once processOffers leaves the
            // list at size below ints[3] (one), running becomes false, and the !running block
            // below proceeds in this same call.
            if (RecipeForDisasterBot.running) {
                GrandExchangeBot.processOffers(RecipeForDisasterBot.missingItems);
                if (RecipeForDisasterBot.missingItems.size() < RecipeForDisasterBot.ints[3]) {
                    System.out.println(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[4]]);
                    RecipeForDisasterBot.running = (RecipeForDisasterBot.ints[4] != 0);
                }
            }
            if (!RecipeForDisasterBot.running) {
                // Banking only happens before the quest stage starts (varp ints[5] at 0) and only
                // when hasSupplies fails. A null nearest bank skips banking entirely.
                if (!hasSupplies() && ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[5]) == 0) {
                    final BankLocation nearest = BankLocation.getNearest();
                    // The walk and the in-bank test are separate checks, so arriving during this
                    // call lets the second test pass immediately.
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[3]];
                        BankAutomation.walkToBank(nearest);
                    }
                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankAutomation.openNearestBank();
                            // Gives the bank interface up to the ints[6] timeout to open. The
                            // isOpen check below still guards in case it never did.
                            Time.sleepUntil(() -> Bank.isOpen(), RecipeForDisasterBot.ints[6]);
                        }
                        if (Bank.isOpen()) {
                            SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[1]];
                            // Inventory and equipment are deposited first, so the withdrawals
                            // below start from empty slots. Each deposit sleeps a few ticks to let
                            // the change register.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(RecipeForDisasterBot.ints[7]);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(RecipeForDisasterBot.ints[1]);
                            }
                            // Checks the same seven ids. If any is missing from the bank,
                            // addMissingItems queues purchases, running is set to ints[3] != 0
                            // (true) and the call returns, so later calls go through the purchase
                            // branch instead.
                            if (!ShamanTasks.allInBank(RecipeForDisasterBot.ints[9], RecipeForDisasterBot.ints[10], RecipeForDisasterBot.ints[11], RecipeForDisasterBot.ints[13], RecipeForDisasterBot.ints[14], RecipeForDisasterBot.ints[16], RecipeForDisasterBot.ints[18])) {
                                addMissingItems();
                                System.out.println(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[12]]);
                                RecipeForDisasterBot.running = (RecipeForDisasterBot.ints[3] != 0);
                                return;
                            }
                            if (ShamanTasks.allInBank(RecipeForDisasterBot.ints[9], RecipeForDisasterBot.ints[10], RecipeForDisasterBot.ints[11], RecipeForDisasterBot.ints[13], RecipeForDisasterBot.ints[14], RecipeForDisasterBot.ints[16], RecipeForDisasterBot.ints[18])) {
                                // Quantities are ints[2] for the first two ids, ints[1] (two) for
                                // ints[19], ints[6] for ints[20] and ints[3] (one) for the rest.
                                // ints[19] and ints[20] are not part of the allInBank check, so
                                // they are requested even when absent.
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[9], RecipeForDisasterBot.ints[2]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[10], RecipeForDisasterBot.ints[2]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[11], RecipeForDisasterBot.ints[3]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[13], RecipeForDisasterBot.ints[3]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[14], RecipeForDisasterBot.ints[3]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[16], RecipeForDisasterBot.ints[3]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[18], RecipeForDisasterBot.ints[3]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[19], RecipeForDisasterBot.ints[1]);
                                BankAutomation.withdrawItemIfStocked(RecipeForDisasterBot.ints[20], RecipeForDisasterBot.ints[6]);
                            }
                        }
                    }
                }
                // Drinks the first stamina potion found when run energy is below ints[21]. This
                // runs every call outside a purchase run, whatever the quest stage.
                if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < RecipeForDisasterBot.ints[21]) {
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[7]]);
                    Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                }
                // With supplies in hand and the stage still at 0, the code goes to startTile and
                // starts the quest conversation. Any open dialogue is closed before walking.
                if (ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[5]) == 0 && hasSupplies()) {
                    SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[15]];
                    if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) > RecipeForDisasterBot.ints[12]) {
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(RecipeForDisasterBot.startTile);
                        Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                    }
                    // Rechecked instead of using else, so arriving within three tiles during this
                    // call leads straight into talkToNpc.
                    if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) <= RecipeForDisasterBot.ints[12]) {
                        SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[17]];
                        NpcDialogHelper.talkToNpc(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[8]], RecipeForDisasterBot.dialogOptions);
                    }
                }
                // Stage ints[3] (one) covers three steps: buying at the shop, combining items, and
                // returning to startTile for the second conversation.
                if (ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[5]) == RecipeForDisasterBot.ints[3]) {
                    // A shop trip starts only when neither the ints[22] item nor the strings[23]
                    // item is carried. Resetting reportCount here lets the return leg report once.
                    if (!Inventory.contains(RecipeForDisasterBot.ints[22]) && !Inventory.contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[23]])) {
                        RecipeForDisasterBot.reportCount = RecipeForDisasterBot.ints[4];
                        if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.shopTile) > RecipeForDisasterBot.ints[7]) {
                            SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[24]];
                            // WorldArea is built as x, y, width, height and plane from ints[25] to
                            // ints[28], with plane ints[4] (0). Outside it, named items are
                            // interacted with instead of walking; inside it, the player walks to
                            // shopTile.
                            WorldArea area = new WorldArea(RecipeForDisasterBot.ints[25], RecipeForDisasterBot.ints[26], RecipeForDisasterBot.ints[27], RecipeForDisasterBot.ints[28], RecipeForDisasterBot.ints[4]);
                            if (!area.contains(Players.getLocal().getWorldLocation())) {
                                // The named inventory item is interacted with only when no
                                // equipped item matches. The equipped item is then interacted with
                                // only while the player's animation equals ints[29] (-1).
                                if (Inventory.contains(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[66]])) && !Equipment.contains(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[56]]))) {
                                    Inventory.getFirst(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[65]])).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[2]]);
                                }
                                if (Equipment.contains(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[64]])) && Players.getLocal().getAnimation() == RecipeForDisasterBot.ints[29]) {
                                    Equipment.getFirst(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[63]])).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[30]]);
                                    Time.sleepTicks(RecipeForDisasterBot.ints[7]);
                                }
                            }
                            if (area.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(RecipeForDisasterBot.shopTile);
                                Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                            }
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.shopTile) <= RecipeForDisasterBot.ints[7]) {
                            SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[31]];
                            // An empty widget group ints[32] means the shop interface is not open.
                            // The nearest named NPC is interacted with and three ticks pass before
                            // the interface is checked again.
                            if (Widgets.get(RecipeForDisasterBot.ints[32]).isEmpty()) {
                                NPCs.getNearest(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[33]]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[34]]);
                                Time.sleepTicks(RecipeForDisasterBot.ints[12]);
                            }
                            if (!Widgets.get(RecipeForDisasterBot.ints[32]).isEmpty()) {
                                // Once the interface is open, child ints[35] of group ints[32] at
                                // index ints[3] is interacted with. A further child is used only
                                // after the ints[22] item appears in the inventory.
                                Widgets.get(RecipeForDisasterBot.ints[32], RecipeForDisasterBot.ints[35], RecipeForDisasterBot.ints[3]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[36]]);
                                Time.sleepTicks(RecipeForDisasterBot.ints[1]);
                            }
                            if (Inventory.contains(RecipeForDisasterBot.ints[22]) && !Widgets.get(RecipeForDisasterBot.ints[32]).isEmpty()) {
                                Widgets.get(RecipeForDisasterBot.ints[32], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[30]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[35]]);
                                Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                            }
                        }
                    }
                    // Combining step: runs while the ints[22] item is held and the strings[37]
                    // item is not. The ints[18] item is used on the item named strings[39],
                    // closing the shop widget first if it is still open.
                    if (Inventory.contains(RecipeForDisasterBot.ints[22]) && !Inventory.contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[37]])) {
                        if (Inventory.contains(RecipeForDisasterBot.ints[22]) && !Widgets.get(RecipeForDisasterBot.ints[32]).isEmpty()) {
                            Widgets.get(RecipeForDisasterBot.ints[32], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[30]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[38]]);
                            Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                        }
                        Inventory.getFirst(RecipeForDisasterBot.ints[18]).useOn(Inventory.getFirst(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[39]]));
                        Time.sleepTicks(RecipeForDisasterBot.ints[1]);
                    }
                    // Holding the strings[40] item triggers the return to startTile. A named
                    // inventory item is interacted with first when no matching item is equipped.
                    if (Inventory.contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[40]])) {
                        if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) > RecipeForDisasterBot.ints[12]) {
                            if (Dialog.isOpen()) {
                                Dialog.close();
                            }
                            if (Inventory.contains(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[62]])) && !Equipment.contains(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[61]]))) {
                                Inventory.getFirst(item -> item.getName().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[60]])).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[41]]);
                                Time.sleepTicks(RecipeForDisasterBot.ints[1]);
                            }
                            Movement.walkTo(RecipeForDisasterBot.startTile);
                            Time.sleepTicks(RecipeForDisasterBot.ints[3]);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) <= RecipeForDisasterBot.ints[12]) {
                            SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[42]];
                            // Fires once per shop trip: Stats.pending is raised by one, reported
                            // under the discordId, and then reset to 0. reportCount becomes 1, so
                            // later calls at this tile skip the report and only repeat the
                            // conversation.
                            if (RecipeForDisasterBot.reportCount < RecipeForDisasterBot.ints[3]) {
                                Stats.pending += RecipeForDisasterBot.ints[3];
                                Stats.report(SybeViaShamans.discordId);
                                RecipeForDisasterBot.reportCount += RecipeForDisasterBot.ints[3];
                                Stats.pending = RecipeForDisasterBot.ints[4];
                                RecipeForDisasterBot.pathStarted = (RecipeForDisasterBot.ints[4] != 0);
                            }
                            NpcDialogHelper.talkToNpc(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[43]], RecipeForDisasterBot.dialogOptions);
                        }
                    }
                }
                // At stage ints[1] (two), the nearest named tile object is interacted with, then
                // two ticks are slept.
                if (ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[5]) == RecipeForDisasterBot.ints[1]) {
                    TileObjects.getNearest(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[44]]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[45]]);
                    Time.sleepTicks(RecipeForDisasterBot.ints[1]);
                }
            }
        }
    }
    
    /**
     * Prints the stage varp and then runs one step. The return value is ints[57] whether runLogic
     * finishes or throws, so an exception only cuts the current step short and the next call picks
     * up from the game state.
     */
    @Override
    public int getDelay() {
        try {
            System.out.println("" + ShamanTasks.getVarpValue(RecipeForDisasterBot.ints[5]));
            runLogic();
        }
        catch (Exception ex) {
            return RecipeForDisasterBot.ints[57];
        }
        return RecipeForDisasterBot.ints[57];
    }
    
    /**
     * Does nothing while an NPC named strings[46] is near. Otherwise it closes any dialogue, walks
     * within three tiles of startTile, and then interacts with a named tile object.
     */
    public static void handleNearbyNpc() {
        if (NPCs.getNearest(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[46]]) == null) {
            if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) > RecipeForDisasterBot.ints[12]) {
                if (Dialog.isOpen()) {
                    Dialog.close();
                }
                Movement.walkTo(RecipeForDisasterBot.startTile);
                Time.sleepTicks(RecipeForDisasterBot.ints[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.startTile) <= RecipeForDisasterBot.ints[12]) {
                SybeViaShamans.statusText = RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[47]];
                TileObjects.getNearest(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[48]]).interact(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[0]]);
                Time.sleepTicks(RecipeForDisasterBot.ints[1]);
            }
        }
    }
    
    @Override
    public boolean isReady() {
        // The task becomes ready only when the named quest is in the FINISHED state.
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST) == QuestState.FINISHED;
    }
    
    /**
     * Base64-decodes the input and decrypts it with DES. The key is the first ints[23] bytes of a
     * digest of the key string. Mode ints[1] is 2, which is Cipher.DECRYPT_MODE. Any exception
     * prints a stack trace and returns null, and that null is stored in the strings slot.
     */
    private static String decryptDes(final String input, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), RecipeForDisasterBot.ints[23]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(RecipeForDisasterBot.ints[1], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Works like decryptDes, but the whole digest is used as the key and the cipher name comes
     * from getInstance. Mode ints[1] (2) decrypts, and any failure again yields null.
     */
    private static String decryptDefault(final String input, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(RecipeForDisasterBot.ints[1], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    // Base64-decodes the input, then XORs each character with the repeating key
    private static String decodeXor(String s, final String key) {
        // The Base64 output is read as UTF-8 text before the XOR, so the key is applied to
        // characters rather than raw bytes. With a three-character key, the character at position
        // 4 uses key[4 % 3], which is key[1].
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = key.toCharArray();
        int i = RecipeForDisasterBot.ints[4];
        final char[] charArray2 = s.toCharArray();
        int n = 0;
        for (int length = charArray2.length; n < length; ++n) {
            final char c = charArray2[n];
            sb.append((char)(c ^ charArray[i % charArray.length]));
            ++i;
        }
        return String.valueOf(sb);
    }
    
    /**
     * Appends one IntTriple of id, count and a third value for each supply the bank lacks. The
     * third value is taken from ints[51] to ints[55] or from DialogConstants.staminaPotionPrice.
     * The order of the checks sets the order of the queue.
     */
    private static void addMissingItems() {
        if (!Bank.contains(RecipeForDisasterBot.ints[19])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[19], RecipeForDisasterBot.ints[2], DialogConstants.staminaPotionPrice));
        }
        if (!Bank.contains(RecipeForDisasterBot.ints[11])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[11], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[51]));
        }
        if (!Bank.contains(RecipeForDisasterBot.ints[14])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[14], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[51]));
        }
        if (!Bank.contains(RecipeForDisasterBot.ints[18])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[18], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[51]));
        }
        if (!Bank.contains(RecipeForDisasterBot.ints[16])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[16], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[51]));
        }
        if (!Bank.contains(RecipeForDisasterBot.ints[13])) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[13], RecipeForDisasterBot.ints[3], RecipeForDisasterBot.ints[52]));
        }
        // The item is queued when it is absent or when fewer than ints[2] are banked.
        // Short-circuiting means getFirst is only called once contains has succeeded, so it never
        // runs on an absent item.
        if (!Bank.contains(RecipeForDisasterBot.ints[10]) || !Bank.contains(RecipeForDisasterBot.ints[10]) || Bank.getFirst(RecipeForDisasterBot.ints[10]).getQuantity() < RecipeForDisasterBot.ints[2]) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[10], RecipeForDisasterBot.ints[2], RecipeForDisasterBot.ints[53]));
        }
        // The bank check matches a lowercase name against strings[59], but the purchase is queued
        // under id ints[54] with count ints[15] (five).
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(RecipeForDisasterBot.strings[RecipeForDisasterBot.ints[59]]))) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[54], RecipeForDisasterBot.ints[15], RecipeForDisasterBot.ints[55]));
        }
        // The quantity test uses ints[2] as the threshold, but the queued count is ints[56]. The
        // two numbers are not tied together.
        if (!Bank.contains(RecipeForDisasterBot.ints[9]) || !Bank.contains(RecipeForDisasterBot.ints[9]) || Bank.getFirst(RecipeForDisasterBot.ints[9]).getQuantity() < RecipeForDisasterBot.ints[2]) {
            RecipeForDisasterBot.missingItems.add(new IntTriple(RecipeForDisasterBot.ints[9], RecipeForDisasterBot.ints[56], RecipeForDisasterBot.ints[52]));
        }
    }

}
