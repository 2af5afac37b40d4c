/*
 * Automates a multi-stage in-game quest as a polled task: each getDelay call runs one pass of
 * execute, and the state of the game rather than a loop decides what that pass does. The stage
 * comes from varp 32. Value 0 selects the start step, 1 the main chain and 2 the final step;
 * inside the basement, six varbits choose the current lever or route step. Each pass reads
 * inventory, position and these values, usually walking toward a point on one pass and acting once
 * close on a later one. While varp 32 is below 1 and items are missing, a bank visit either
 * withdraws them or fills the shared requirements list and sets setupDone, after which passes only
 * hand that list to GrandExchangeBot until it is empty. All numbers and text come from two static
 * tables built in the static block, the text through three decoders.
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

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Implements Task through isReady, isFinished, getName and getDelay, and getDelay is where execute
 * is called in this class; every field is static, so all instances share one quest state, one
 * requirements list and one retry counter.
 */
public class ShamanQuestScript implements Task {

    /**
     * Table of every number the class uses, read by fixed position; slot 0 holds 1 and slot 1
     * holds 0, so an expression like intConstants[0] != 0 is simply true and intConstants[1] != 0
     * is simply false.
     */
    private static int[] intConstants;
    /**
     * Decoded text table sized from intConstants[197], which is 135; slots not assigned in
     * initStringConstants stay null, and a decoder that fails also leaves null in its slot.
     */
    private static String[] stringConstants;
    static {
        // Order matters: initStringConstants sizes its array and picks every slot index from
        // intConstants, so running it first would dereference a null array and fail class loading.
        initIntConstants();
        initStringConstants();
        // The static fields declared below this block have no initializers, so the values assigned
        // here survive; adding an initializer to any of them would overwrite this block's value,
        // because static initializers run in textual order.
        requirements = new ArrayList<>();
        // Each point is built from table slots as (x, y, plane): startPoint is (3110, 3329, 0),
        // rockPoint (3087, 3360, 0), fountainPoint (3089, 3336, 0), tunnelExitPoint (3094, 3359,
        // 0) and laboratoryPoint (3110, 3366, 2).
        startPoint = new WorldPoint(intConstants[64], intConstants[187], intConstants[1]);
        rockPoint = new WorldPoint(intConstants[188], intConstants[189], intConstants[1]);
        fountainPoint = new WorldPoint(intConstants[161], intConstants[190], intConstants[1]);
        tunnelExitPoint = new WorldPoint(intConstants[191], intConstants[192], intConstants[1]);
        laboratoryPoint = new WorldPoint(intConstants[64], intConstants[45], intConstants[3]);
        // questVarp resolves to 32, the same varp that isReady reads directly through
        // intConstants[47], so both must change together.
        questVarp = intConstants[47];
        // The three decoded dialog choices built here are passed unchanged to every
        // NpcDialogHelper call in execute.
        menuOptions = new String[]
                {stringConstants[intConstants[193]],
                        stringConstants[intConstants[194]],
                        stringConstants[intConstants[195]]
        };
        // basementArea spans 35 by 28 tiles from (3087, 9743) on plane 0, so x 3087 to 3121 and y
        // 9743 to 9770; execute uses it to decide whether the player is already below ground.
        basementArea = new WorldArea(intConstants[188], intConstants[196], intConstants[50], intConstants[40], intConstants[1]);
    }
    public static WorldPoint tunnelExitPoint;
    public static WorldPoint laboratoryPoint;
    static WorldArea basementArea;
    public static WorldPoint startPoint;
    /**
     * Counts final-stage reports; execute sets it to 0 on every pass while varp 32 is 1, so the
     * report can fire once after each move into stage 2.
     */
    static int retryCount;
    /**
     * Set after a bank visit finds required items missing; while true, each pass only processes
     * purchase requirements, and it is cleared once the list is empty.
     */
    public static boolean setupDone;
    /**
     * IntTriple entries appended by collectRequirements and passed to
     * GrandExchangeBot.processOffers; execute watches only its size, clearing setupDone when it
     * drops below 1.
     */
    public static List<IntTriple> requirements;
    static int questVarp;
    static String[] menuOptions;

    /**
     * Fills all 198 slots, 0 through 197; many call sites read fixed positions, so a new constant
     * belongs in a new slot rather than in a renumbered one.
     */
    private static void initIntConstants() {
        intConstants = new int[198];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 8007;
        intConstants[6] = 19615;
        intConstants[7] = 952;
        intConstants[8] = 3;
        intConstants[9] = 273;
        intConstants[10] = 10;
        intConstants[11] = 272;
        intConstants[12] = 12625;
        intConstants[13] = 379;
        intConstants[14] = 5;
        intConstants[15] = 50;
        intConstants[16] = 8;
        intConstants[17] = 6;
        intConstants[18] = 7;
        intConstants[19] = 274;
        intConstants[20] = 9;
        intConstants[21] = 3108;
        intConstants[22] = 3357;
        intConstants[23] = 11;
        intConstants[24] = 12;
        intConstants[25] = 13;
        intConstants[26] = 14;
        intConstants[27] = 15;
        intConstants[28] = 16;
        intConstants[29] = 17;
        intConstants[30] = 18;
        intConstants[31] = 19;
        intConstants[32] = 20;
        intConstants[33] = 21;
        intConstants[34] = 22;
        intConstants[35] = 23;
        intConstants[36] = 24;
        intConstants[37] = 25;
        intConstants[38] = 26;
        intConstants[39] = 27;
        intConstants[40] = 28;
        intConstants[41] = 29;
        intConstants[42] = 30;
        intConstants[43] = 3107;
        intConstants[44] = 3367;
        intConstants[45] = 3366;
        intConstants[46] = 31;
        intConstants[47] = 32;
        intConstants[48] = 33;
        intConstants[49] = 34;
        intConstants[50] = 35;
        intConstants[51] = 36;
        intConstants[52] = 37;
        intConstants[53] = 38;
        intConstants[54] = 3090;
        intConstants[55] = 3353;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 9746;
        intConstants[62] = 3116;
        intConstants[63] = 9752;
        intConstants[64] = 3110;
        intConstants[65] = 9761;
        intConstants[66] = 9765;
        intConstants[67] = 3097;
        intConstants[68] = 3105;
        intConstants[69] = 9758;
        intConstants[70] = 3095;
        intConstants[71] = 9763;
        intConstants[72] = 3100;
        intConstants[73] = 9745;
        intConstants[74] = 1788;
        intConstants[75] = 1791;
        intConstants[76] = 44;
        intConstants[77] = 45;
        intConstants[78] = 46;
        intConstants[79] = 47;
        intConstants[80] = 1789;
        intConstants[81] = 48;
        intConstants[82] = 49;
        intConstants[83] = 51;
        intConstants[84] = 9757;
        intConstants[85] = 52;
        intConstants[86] = 53;
        intConstants[87] = 54;
        intConstants[88] = 55;
        intConstants[89] = 56;
        intConstants[90] = 57;
        intConstants[91] = 9759;
        intConstants[92] = 58;
        intConstants[93] = 59;
        intConstants[94] = 60;
        intConstants[95] = 61;
        intConstants[96] = 62;
        intConstants[97] = 63;
        intConstants[98] = 64;
        intConstants[99] = 65;
        intConstants[100] = 66;
        intConstants[101] = 67;
        intConstants[102] = 68;
        intConstants[103] = 1792;
        intConstants[104] = 3102;
        intConstants[105] = 69;
        intConstants[106] = 70;
        intConstants[107] = 71;
        intConstants[108] = 3101;
        intConstants[109] = 9760;
        intConstants[110] = 72;
        intConstants[111] = 73;
        intConstants[112] = 74;
        intConstants[113] = 9762;
        intConstants[114] = 75;
        intConstants[115] = 76;
        intConstants[116] = 77;
        intConstants[117] = 78;
        intConstants[118] = 79;
        intConstants[119] = 80;
        intConstants[120] = 81;
        intConstants[121] = 1793;
        intConstants[122] = 82;
        intConstants[123] = 83;
        intConstants[124] = 84;
        intConstants[125] = 85;
        intConstants[126] = 1790;
        intConstants[127] = 3099;
        intConstants[128] = 86;
        intConstants[129] = 87;
        intConstants[130] = 88;
        intConstants[131] = 3104;
        intConstants[132] = 89;
        intConstants[133] = 90;
        intConstants[134] = 91;
        intConstants[135] = 92;
        intConstants[136] = 93;
        intConstants[137] = 94;
        intConstants[138] = 3106;
        intConstants[139] = 95;
        intConstants[140] = 96;
        intConstants[141] = 97;
        intConstants[142] = 98;
        intConstants[143] = 99;
        intConstants[144] = 100;
        intConstants[145] = 101;
        intConstants[146] = 102;
        intConstants[147] = 103;
        intConstants[148] = 104;
        intConstants[149] = 105;
        intConstants[150] = 106;
        intConstants[151] = 107;
        intConstants[152] = 9764;
        intConstants[153] = 108;
        intConstants[154] = 109;
        intConstants[155] = 110;
        intConstants[156] = 111;
        intConstants[157] = 145;
        intConstants[158] = 112;
        intConstants[159] = 141;
        intConstants[160] = 113;
        intConstants[161] = 3089;
        intConstants[162] = 9753;
        intConstants[163] = 114;
        intConstants[164] = 115;
        intConstants[165] = 116;
        intConstants[166] = 117;
        intConstants[167] = 118;
        intConstants[168] = 119;
        intConstants[169] = 120;
        intConstants[170] = 121;
        intConstants[171] = 122;
        intConstants[172] = 123;
        intConstants[173] = 124;
        intConstants[174] = 125;
        intConstants[175] = 9220;
        intConstants[176] = 11980;
        intConstants[177] = 25000;
        intConstants[178] = 300;
        intConstants[179] = 1300;
        intConstants[180] = 126;
        intConstants[181] = 127;
        intConstants[182] = 128;
        intConstants[183] = 129;
        intConstants[184] = 3365;
        intConstants[185] = 130;
        intConstants[186] = 131;
        intConstants[187] = 3329;
        intConstants[188] = 3087;
        intConstants[189] = 3360;
        intConstants[190] = 3336;
        intConstants[191] = 3094;
        intConstants[192] = 3359;
        intConstants[193] = 132;
        intConstants[194] = 133;
        intConstants[195] = 134;
        intConstants[196] = 9743;
        intConstants[197] = 135;
    }
    /**
     * Predicate wrappers used throughout execute; booleans are turned into 0 or 1 with a ternary
     * before reaching isZero or isNonZero, so isZero(x ? 1 : 0) reads as not x.
     */
    private static boolean notEqual(int a, int b) { return a != b; }
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean lessOrEqual(int a, int b) { return a <= b; }
    /**
     * Returns -1, 0 or 1; a NaN argument fails both the less-than and equality tests and yields 1,
     * so execute treats a NaN hitpoint percent as not below 50.
     */
    private static int compareDoubles(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }
    @Override
    public int getDelay() {
        try {
            execute();
            return intConstants[144];
        } catch (Exception e) {
            return intConstants[144];
        }
    }
    /**
     * Hashes the key with the named MessageDigest, uses the whole digest as the key material,
     * Base64-decodes the input and decrypts it into a UTF-8 string.
     */
    private static String decryptWithDigestKey(String encryptedText, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Base64 decoding sits inside the try as well, so malformed input also ends in a
            // printed stack trace and a null result instead of an exception reaching the static
            // initializer.
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * greaterOrEqual backs the threshold test in isReady, and isNotNull guards the nearest-bank
     * and totem lookups in execute.
     */
    private static boolean greaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isNotNull(Object obj) { return obj != null; }
    /**
     * Each slot is filled by one of three decoders chosen per entry, with the slot number taken
     * from intConstants; for example intConstants[4] is 4, so that line fills stringConstants[4]
     * through decodeXor. decodeXor has no catch, so an exception from it aborts the static
     * initializer and the class fails to load with ExceptionInInitializerError.
     */
    private static void initStringConstants() {
        stringConstants = new String[intConstants[197]];
        stringConstants[intConstants[1]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[0]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[3]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[8]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[4]] = decodeXor("", "");
        stringConstants[intConstants[14]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[17]] = decryptDes("", "");
        stringConstants[intConstants[18]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[16]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[20]] = decryptDes("", "");
        stringConstants[intConstants[10]] = decryptDes("", "");
        stringConstants[intConstants[23]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[24]] = decodeXor("", "");
        stringConstants[intConstants[25]] = decodeXor("", "");
        stringConstants[intConstants[26]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[27]] = decryptDes("", "");
        stringConstants[intConstants[28]] = decodeXor("", "");
        stringConstants[intConstants[29]] = decryptDes("", "");
        stringConstants[intConstants[30]] = decodeXor("", "");
        stringConstants[intConstants[31]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[32]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[35]] = decryptDes("", "");
        stringConstants[intConstants[36]] = decodeXor("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decodeXor("", "");
        stringConstants[intConstants[40]] = decryptDes("", "");
        stringConstants[intConstants[41]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[42]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[46]] = decryptDes("", "");
        stringConstants[intConstants[47]] = decryptDes("", "");
        stringConstants[intConstants[48]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[49]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[50]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[53]] = decryptDes("", "");
        stringConstants[intConstants[56]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[57]] = decryptDes("", "");
        stringConstants[intConstants[58]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[59]] = decodeXor("", "");
        stringConstants[intConstants[60]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[76]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[77]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[78]] = decryptDes("", "");
        stringConstants[intConstants[79]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[81]] = decryptDes("", "");
        stringConstants[intConstants[82]] = decryptDes("", "");
        stringConstants[intConstants[15]] = decodeXor("", "");
        stringConstants[intConstants[83]] = decodeXor("", "");
        stringConstants[intConstants[85]] = decryptDes("", "");
        stringConstants[intConstants[86]] = decodeXor("", "");
        stringConstants[intConstants[87]] = decryptDes("", "");
        stringConstants[intConstants[88]] = decodeXor("", "");
        stringConstants[intConstants[89]] = decryptDes("", "");
        stringConstants[intConstants[90]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[92]] = decryptDes("", "");
        stringConstants[intConstants[93]] = decodeXor("", "");
        stringConstants[intConstants[94]] = decryptDes("", "");
        stringConstants[intConstants[95]] = decodeXor("", "");
        stringConstants[intConstants[96]] = decryptDes("", "");
        stringConstants[intConstants[97]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[98]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[99]] = decryptDes("", "");
        stringConstants[intConstants[100]] = decodeXor("", "");
        stringConstants[intConstants[101]] = decryptDes("", "");
        stringConstants[intConstants[102]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[105]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[106]] = decryptDes("", "");
        stringConstants[intConstants[107]] = decryptDes("", "");
        stringConstants[intConstants[110]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[111]] = decryptDes("", "");
        stringConstants[intConstants[112]] = decryptDes("", "");
        stringConstants[intConstants[114]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[115]] = decodeXor("", "");
        stringConstants[intConstants[116]] = decodeXor("", "");
        stringConstants[intConstants[117]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[118]] = decodeXor("", "");
        stringConstants[intConstants[119]] = decryptDes("", "");
        stringConstants[intConstants[120]] = decryptDes("", "");
        stringConstants[intConstants[122]] = decryptDes("", "");
        stringConstants[intConstants[123]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[124]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[125]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[128]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[129]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[130]] = decodeXor("", "");
        stringConstants[intConstants[132]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[133]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[134]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[135]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[136]] = decryptDes("", "");
        stringConstants[intConstants[137]] = decodeXor("", "");
        stringConstants[intConstants[139]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[140]] = decryptDes("", "");
        stringConstants[intConstants[141]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[142]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[143]] = decryptDes("", "");
        stringConstants[intConstants[144]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[145]] = decryptDes("", "");
        stringConstants[intConstants[146]] = decryptDes("", "");
        stringConstants[intConstants[147]] = decryptDes("", "");
        stringConstants[intConstants[148]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[149]] = decryptDes("", "");
        stringConstants[intConstants[150]] = decodeXor("", "");
        stringConstants[intConstants[151]] = decodeXor("", "");
        stringConstants[intConstants[153]] = decryptDes("", "");
        stringConstants[intConstants[154]] = decryptDes("", "");
        stringConstants[intConstants[155]] = decryptDes("", "");
        stringConstants[intConstants[156]] = decryptDes("", "");
        stringConstants[intConstants[158]] = decodeXor("", "");
        stringConstants[intConstants[160]] = decryptDes("", "");
        stringConstants[intConstants[163]] = decodeXor("", "");
        stringConstants[intConstants[164]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[165]] = decodeXor("", "");
        stringConstants[intConstants[166]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[167]] = decryptDes("", "");
        stringConstants[intConstants[168]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[169]] = decodeXor("", "");
        stringConstants[intConstants[170]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[171]] = decodeXor("", "");
        stringConstants[intConstants[172]] = decryptDes("", "");
        stringConstants[intConstants[173]] = decryptDes("", "");
        stringConstants[intConstants[174]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[180]] = decodeXor("", "");
        stringConstants[intConstants[181]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[182]] = decryptDes("", "");
        stringConstants[intConstants[183]] = decryptDes("", "");
        stringConstants[intConstants[185]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[186]] = decodeXor("", "");
        stringConstants[intConstants[193]] = decryptDes("", "");
        stringConstants[intConstants[194]] = decryptWithDigestKey("", "");
        stringConstants[intConstants[195]] = decryptWithDigestKey("", "");
    }
    /**
     * Cleared after the final-stage report; no code in this class sets it to true.
     */
    static boolean choiceMade;
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean isNonZero(int value) { return value != 0; }
    /**
     * execute walks toward rockPoint while the player is more than 4 tiles away and uses the
     * nearby object once within 4.
     */
    public static WorldPoint rockPoint;
    @Override
    public boolean isReady() {
        // Returns true only when varp 32 is 3 or higher, and false for any lower value.
        if (greaterOrEqual(ShamanTasks.getVarpValue(intConstants[47]), intConstants[8])) {
            return intConstants[0] != 0;
        }
        return intConstants[1] != 0;
    }
    /**
     * The fountain step walks here while the player is more than 3 tiles away and acts once within
     * 3.
     */
    public static WorldPoint fountainPoint;

    @Override
    public boolean isFinished() {
        // Always false, so this task never reports completion through this method.
        return intConstants[1] != 0;
    }
    private static boolean isPositive(int value) { return value > 0; }
    @Override
    public String getName() {
        // The name is decoded slot 126, reached through intConstants[180]; it is null if that
        // decode failed.
        return stringConstants[intConstants[180]];
    }
    private static boolean isNegative(int value) { return value < 0; }
    private static boolean equal(int a, int b) { return a == b; }
    private static boolean greaterThan(int a, int b) { return a > b; }
    // Base64-decodes the text, then XORs each char with the repeating key.
    private static String decodeXor(String encodedText, String key) {
        // XOR works on the chars of the UTF-8 decoded string, not on raw bytes, so each key char
        // pairs with one decoded char; with a two-char key and three decoded chars, the key
        // positions used are 0, 1, 0.
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encodedText.toCharArray()) {
            // The modulo needs a non-empty key whenever the decoded text has characters, otherwise
            // it throws ArithmeticException, and nothing in this method catches it.
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }
    /**
     * Returns false at the first of the four ids 8007, 19615, 952 and 273 missing from the
     * inventory, and true only when all four are present; execute uses it both to trigger banking
     * and to gate the quest start.
     */
    private static boolean hasTaskItems() {
        int[] taskItems = {intConstants[5], intConstants[6], intConstants[7], intConstants[9]};
        for (int itemID : taskItems) {
            if (isZero(Inventory.contains(itemID) ? 1 : 0)) {
                return intConstants[1] != 0;
            }
        }
        return intConstants[0] != 0;
    }

    /**
     * Appends one IntTriple per missing or short bank item in a fixed order, without clearing the
     * list or checking for entries already queued, so a second call before processOffers empties
     * the list would queue duplicates; execute calls it only while the bank is open.
     */
    private static void collectRequirements() {
        // Check and add missing requirements
        if (isZero(Bank.contains(intConstants[6]) ? 1 : 0)) {
            // A missing 19615 queues (19615, 10, 9220); the next two checks queue 952 and 273 with
            // an amount of 1 and the same third value.
            requirements.add(new IntTriple(intConstants[6], intConstants[10], intConstants[175]));
        }

        if (isZero(Bank.contains(intConstants[7]) ? 1 : 0)) {
            requirements.add(new IntTriple(intConstants[7], intConstants[0], intConstants[175]));
        }

        if (isZero(Bank.contains(intConstants[9]) ? 1 : 0)) {
            requirements.add(new IntTriple(intConstants[9], intConstants[0], intConstants[175]));
        }

        // This check matches by name rather than id: each bank item name is lowercased and
        // searched for the decoded text, so that text must itself be lowercase to match. When
        // nothing matches, the entry (11980, 5, 25000) is queued.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[181]])) ? 1 : 0)) {
            requirements.add(new IntTriple(intConstants[176], intConstants[14], intConstants[177]));
        }

        if (isZero(Bank.contains(intConstants[12]) ? 1 : 0)) {
            // A missing 12625 queues an amount of 4, with the third value taken from
            // DialogConstants.staminaPotionPrice instead of the table.
            requirements.add(new IntTriple(intConstants[12], intConstants[4], DialogConstants.staminaPotionPrice));
        }

        // Queues (379, 10, 300) when 379 is absent or fewer than 5 are banked; for example, 4
        // banked passes the contains test but fails the not-less-than-5 test, so the entry is
        // added. getFirst runs only after contains succeeds, because of the short-circuit.
        if (isNonZero(Bank.contains(intConstants[13]) ? 1 : 0) && !lessThan(Bank.getFirst(intConstants[13]).getQuantity(), intConstants[14])) {
            // Already have enough
        } else {
            requirements.add(new IntTriple(intConstants[13], intConstants[10], intConstants[178]));
        }

        // Same pattern with a threshold of 15: 8007 is queued as (8007, 40, 1300) unless at least
        // 15 are banked.
        if (isNonZero(Bank.contains(intConstants[5]) ? 1 : 0) && !lessThan(Bank.getFirst(intConstants[5]).getQuantity(), intConstants[27])) {
            // Already have enough
        } else {
            requirements.add(new IntTriple(intConstants[5], intConstants[57], intConstants[179]));
        }
    }

    /**
     * Builds a DES key from the first 8 bytes of the key's digest; a shorter digest would be
     * zero-padded by Arrays.copyOf. Decryption then follows decryptWithDigestKey, with the same
     * stack trace and null result on any exception.
     */
    private static String decryptDes(String encryptedText, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES"); // Truncate to 8 bytes
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * True only when varbits 1788 and 1789 are 0, 1791 is 1, 1792 is 0, and 1793 and 1790 are both
     * 1; the basement steps test its negation so their routing stops once this exact combination
     * is reached.
     */
    static boolean checkVarbits() {
        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && isZero(Vars.getBit(intConstants[103])) && equal(Vars.getBit(intConstants[121]), intConstants[0]) && equal(Vars.getBit(intConstants[126]), intConstants[0])) {
            return intConstants[0] != 0;
        }
        return intConstants[1] != 0;
    }
    /**
     * One polling pass. The setupDone test is a separate if from the main block, so the pass that
     * empties requirements goes on to run quest logic right away; while entries remain, everything
     * else is skipped.
     */
    public static void execute() {
        if (isNonZero(setupDone ? 1 : 0)) {
            GrandExchangeBot.processOffers(requirements);
            // A size below 1 means the list is empty. Clearing setupDone lets the same pass reach
            // the banking check, where allInBank decides again whether anything is still missing.
            if (lessThan(requirements.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                setupDone = intConstants[1] != 0;
            }
        }

        if (isZero(setupDone ? 1 : 0)) {
            // Banking runs only when a task item is missing and varp 32 is below 1, so once the
            // quest has started a missing item never causes a bank trip.
            if (isZero(hasTaskItems() ? 1 : 0) && lessThan(ShamanTasks.getVarpValue(questVarp), intConstants[0])) {
                // Walking and opening are separate ifs on the same area test: the pass that starts
                // the walk usually ends outside the area, and a later pass opens the bank once the
                // player is inside. A null nearest bank skips both steps.
                BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringConstants[intConstants[0]];
                    BankAutomation.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankAutomation.openNearestBank();
                        // Waits up to 5000 ms for the bank interface, then the open check below
                        // reads Bank.isOpen again, so a slow open simply falls through to the next
                        // pass.
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[2]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[3]];
                        // Everything carried and worn is deposited first so the withdrawals start
                        // from an empty inventory, with 4 and 2 tick waits after the two deposits.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        // Only these four ids decide between buying and withdrawing; the extra
                        // withdrawals of 272, 12625 and 379 below are not part of this test.
                        int[] requiredItems = {intConstants[5], intConstants[6], intConstants[7], intConstants[9]};
                        // When something is missing, the list is filled, a decoded message is
                        // printed, setupDone is set and the pass returns, so no quest step or
                        // dialog handling runs this time.
                        if (isZero(ShamanTasks.allInBank(requiredItems) ? 1 : 0)) {
                            collectRequirements();
                            System.out.println(stringConstants[intConstants[8]]);
                            setupDone = intConstants[0] != 0;
                            return;
                        } else if (isNonZero(ShamanTasks.allInBank(requiredItems) ? 1 : 0)) {
                            BankAutomation.withdrawItemIfStocked(intConstants[5], intConstants[10]);
                            BankAutomation.withdrawItemIfStocked(intConstants[6], intConstants[10]);
                            BankAutomation.withdrawItemIfStocked(intConstants[7], intConstants[0]);
                            BankAutomation.withdrawItemIfStocked(intConstants[11], intConstants[0]);
                            BankAutomation.withdrawItemIfStocked(intConstants[9], intConstants[0]);
                            BankAutomation.withdrawItemIfStocked(intConstants[12], intConstants[0]);
                            BankAutomation.withdrawItemIfStocked(intConstants[13], intConstants[14]);
                        }
                    }
                }
            }
            // Drinks from any id in LookupTables.staminaPotionIds once run energy is below 50,
            // waiting one tick; this and the eating check run on every non-setup pass at any quest
            // stage.
            if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0) && lessThan(Movement.getRunEnergy(), intConstants[15])  ) {
                Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            // Eats 379 when the hitpoint percent compares below 50.0; compareDoubles returns -1
            // only for a strictly lower value, so exactly 50 does not trigger eating.
            if (isNonZero(Inventory.contains(intConstants[13]) ? 1 : 0) && isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 50.0))) {
                Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[14]]);
                Time.sleepTicks(intConstants[3]);
            }
            // Quest start needs all four task items and varp 32 equal to 0. Within 8 tiles of
            // startPoint, any open dialog is closed first, then talkToNpc receives the decoded NPC
            // name and menuOptions.
            if (isNonZero(hasTaskItems() ? 1 : 0) && isZero(ShamanTasks.getVarpValue(questVarp))) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[16])) {
                    SybeViaShamans.statusText = stringConstants[intConstants[17]];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(startPoint), intConstants[16])) {
                    SybeViaShamans.statusText = stringConstants[intConstants[18]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    NpcDialogHelper.talkToNpc(stringConstants[intConstants[16]], menuOptions);
                }
            }
            // Stage 1 holds the main chain; each sub-block tests its own inventory or position
            // condition, so a pass resumes wherever the inventory leaves off and can run several
            // steps in a row when earlier ones finish at once.
            if (equal(ShamanTasks.getVarpValue(questVarp), intConstants[0])) {
                // Resetting here means the stage-2 report further down fires at most once after
                // each move from stage 1 to stage 2.
                retryCount = intConstants[1];
                // The pickup is attempted only while 272, 274 and a decoded named item are all
                // absent, so holding any of them skips this whole block.
                if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0) && isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[20]]) ? 1 : 0)) {
                    // fishFoodPoint is (3108, 3357) on plane 1, unlike most points here; the
                    // pickup starts once the player is within 5 tiles of it.
                    WorldPoint fishFoodPoint = new WorldPoint(intConstants[21], intConstants[22], intConstants[0]);

                    if (isZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                        if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(fishFoodPoint), intConstants[14])) {
                            SybeViaShamans.statusText = stringConstants[intConstants[10]];
                            Movement.walkTo(fishFoodPoint);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fishFoodPoint), intConstants[14])) {
                            // If no 272 lies nearby, nothing happens this pass. If it exists but
                            // is not interactable, the player walks to its tile first, and the
                            // second check picks it up in this pass or a later one.
                            TileItem fishFood = TileItems.getNearest(intConstants[11]);
                            if (isNotNull(fishFood)) {
                                if (isZero(Reachable.isInteractable(fishFood) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[23]];
                                    Movement.walkTo(fishFood.getWorldLocation());
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Reachable.isInteractable(fishFood) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[24]];
                                    fishFood.interact(stringConstants[intConstants[25]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                    }
                }
                // 272 is used on 273 only while 274 is absent; the 274 branch that follows
                // re-reads the inventory, so an instant result lets both steps run in the same
                // pass.
                if (isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0) || isNonZero(Inventory.contains(intConstants[19]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isNonZero(Inventory.contains(intConstants[11]) ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[26]];
                        Inventory.getFirst(intConstants[11]).useOn(Inventory.getFirst(intConstants[9]));
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isNonZero(Inventory.contains(intConstants[19]) ? 1 : 0)) {
                        // The rock is visited only until a named item appears in the inventory,
                        // and its interaction waits 9 ticks, longer than most steps here.
                        if (isZero(Inventory.contains(stringConstants[intConstants[27]]) ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(rockPoint), intConstants[4])) {
                                SybeViaShamans.statusText = stringConstants[intConstants[28]];
                                Movement.walkTo(rockPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(rockPoint), intConstants[4])) {
                                SybeViaShamans.statusText = stringConstants[intConstants[29]];
                                // If no object matches, getNearest yields null and the resulting
                                // exception ends the pass inside getDelay's catch, to be tried
                                // again on the next poll.
                                TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
                                Time.sleepTicks(intConstants[20]);
                            }
                        }
                        // Once the named item is held, the player walks to within 3 tiles of
                        // fountainPoint and then uses 274 on the nearest matching object.
                        if (isNonZero(Inventory.contains(stringConstants[intConstants[32]]) ? 1 : 0)) {
                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(fountainPoint), intConstants[8])) {
                                SybeViaShamans.statusText = stringConstants[intConstants[33]];
                                Movement.walkTo(fountainPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(fountainPoint), intConstants[8])) {
                                Inventory.getFirst(intConstants[19]).useOn(TileObjects.getNearest(stringConstants[intConstants[34]]));
                                Time.sleepTicks(intConstants[0]);
                            }
                        }
                    }
                }
                // Runs while one named item is held, 274 is gone and a second named item is
                // absent; the object is clicked only if no dialog is open, and handleDialog then
                // advances whatever conversation is showing.
                if (isNonZero(Inventory.contains(stringConstants[intConstants[35]]) ? 1 : 0) && isZero(Inventory.contains(intConstants[19]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[36]]) ? 1 : 0)) {
                    SybeViaShamans.statusText = stringConstants[intConstants[37]];
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[38]]).interact(stringConstants[intConstants[39]]);
                        Time.sleepTicks(intConstants[4]);
                    }
                    NpcDialogHelper.handleDialog(menuOptions);
                }
                // Farm step: needs two named items and runs only while a third is absent.
                if (isNonZero(Inventory.contains(stringConstants[intConstants[40]]) ? 1 : 0) && isNonZero(Inventory.contains(stringConstants[intConstants[41]]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[42]]) ? 1 : 0)) {
                    // farmPoint is (3107, 3367) and upperVepmalavint (3108, 3367), both on plane
                    // 0; potatoBush covers x 3108 to 3112 and y 3366 to 3368, so upperVepmalavint
                    // already lies inside it.
                    WorldPoint farmPoint = new WorldPoint(intConstants[43], intConstants[44], intConstants[1]);
                    WorldPoint upperVepmalavint = new WorldPoint(intConstants[21], intConstants[44], intConstants[1]);
                    WorldArea potatoBush = new WorldArea(intConstants[21], intConstants[45], intConstants[14], intConstants[8], intConstants[1]);

                    // The player walks only when standing on neither point and outside potatoBush;
                    // standing on farmPoint triggers the object interaction, and standing in
                    // potatoBush triggers the ground-item pickup.
                    if (isZero(Players.getLocal().getWorldLocation().equals(farmPoint) ? 1 : 0) && isZero(Players.getLocal().getWorldLocation().equals(upperVepmalavint) ? 1 : 0) && isZero(potatoBush.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[46]];
                        Movement.walkTo(farmPoint);
                        Time.sleepTicks(intConstants[0]);
                    }

                    if (isNonZero(Players.getLocal().getWorldLocation().equals(farmPoint) ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[47]]).interact(stringConstants[intConstants[48]]);
                        Time.sleepTicks(intConstants[3]);
                    }

                    if (isNonZero(potatoBush.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[49]];
                        TileItems.getNearest(stringConstants[intConstants[50]]).interact(stringConstants[intConstants[51]]);
                        Time.sleepTicks(intConstants[8]);
                    }
                }
                // Basement branch: needs one named item and runs while another is absent. hutArea
                // is the same rectangle as potatoBush, and basementEntryArea covers x 3090 to 3096
                // and y 3353 to 3363 on plane 0.
                if (isNonZero(Inventory.contains(stringConstants[intConstants[52]]) ? 1 : 0) && isZero(Inventory.contains(stringConstants[intConstants[53]]) ? 1 : 0)) {
                    WorldArea hutArea = new WorldArea(intConstants[21], intConstants[45], intConstants[14], intConstants[8], intConstants[1]);
                    WorldArea basementEntryArea = new WorldArea(intConstants[54], intConstants[55], intConstants[18], intConstants[23], intConstants[1]);
                    if (isNonZero(hutArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[56]]).interact(stringConstants[intConstants[57]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    // tunnelExitPoint (3094, 3359) lies inside basementEntryArea, so walking there
                    // ends the walking and lets the next check use the entry object.
                    if (isZero(basementEntryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(basementArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        SybeViaShamans.statusText = stringConstants[intConstants[58]];
                        Movement.walkTo(tunnelExitPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (isNonZero(basementEntryArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(stringConstants[intConstants[59]]).interact(stringConstants[intConstants[60]]);
                        Time.sleepTicks(intConstants[4]);
                    }  if (isNonZero(basementArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        // Inside basementArea the step is chosen from varbits 1788, 1789 and 1791
                        // first, then from 1792, 1793 and 1790; each following if re-reads them,
                        // so a change caused by one interaction can let a later block act in the
                        // same pass.
                        WorldPoint leverAPoint = new WorldPoint(intConstants[21], intConstants[61], intConstants[1]);
                        WorldPoint leverBPoint = new WorldPoint(intConstants[62], intConstants[63], intConstants[1]);
                        WorldPoint ballPoint = new WorldPoint(intConstants[64], intConstants[65], intConstants[1]);
                        WorldPoint crucifixPoint = new WorldPoint(intConstants[43], intConstants[66], intConstants[1]);
                        WorldPoint leverFPoint = new WorldPoint(intConstants[67], intConstants[66], intConstants[1]);
                        WorldPoint leverEPoint = new WorldPoint(intConstants[67], intConstants[66], intConstants[1]);
                        // brewZoneArea covers x 3095 to 3099, anotherCauldronArea x 3100 to 3104
                        // and dungeonStairsArea x 3105 to 3113, all starting at y 9758 or 9763, so
                        // the three sit side by side. cauldronArea is the 20 by 13 block from
                        // (3100, 9745), ending at y 9757.
                        WorldArea dungeonStairsArea = new WorldArea(intConstants[68], intConstants[69], intConstants[20], intConstants[23], intConstants[1]);
                        WorldArea brewZoneArea = new WorldArea(intConstants[70], intConstants[71], intConstants[14], intConstants[17], intConstants[1]);
                        WorldArea cauldronArea = new WorldArea(intConstants[72], intConstants[73], intConstants[32], intConstants[25], intConstants[1]);

                        // First lever step: 1788 not equal to 1 and 1791 still 0 sends the player
                        // to leverAPoint (3108, 9746) and uses the lever there, followed by a 3
                        // tick wait.
                        if (notEqual(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[75]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(leverAPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[76]];
                                Movement.walkTo(leverAPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(leverAPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[77]];
                                TileObjects.getNearest(stringConstants[intConstants[78]]).interact(stringConstants[intConstants[79]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                        // With 1788 at 1 and both 1789 and 1791 at 0, the target becomes
                        // leverBPoint (3116, 9752).
                        if (equal(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[80])) && isZero(Vars.getBit(intConstants[75]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(leverBPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[81]];
                                Movement.walkTo(leverBPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(leverBPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[82]];
                                TileObjects.getNearest(stringConstants[intConstants[15]]).interact(stringConstants[intConstants[83]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                        // With 1788 and 1789 both 1 and 1791 still 0, the player walks to
                        // dungeonExit (3108, 9757), which lies inside cauldronArea, uses the
                        // object there, and once inside dungeonStairsArea uses the stairs object.
                        if (equal(Vars.getBit(intConstants[74]), intConstants[0]) && equal(Vars.getBit(intConstants[80]), intConstants[0]) && isZero(Vars.getBit(intConstants[75]))) {
                            if (isZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint dungeonExit = new WorldPoint(intConstants[21], intConstants[84], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(dungeonExit) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[85]];
                                    Movement.walkTo(dungeonExit);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(dungeonExit) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[86]]).interact(stringConstants[intConstants[87]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[88]];
                                TileObjects.getNearest(stringConstants[intConstants[89]]).interact(stringConstants[intConstants[90]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                        // With the first three varbits all 1, a player inside the stairs area
                        // heads for upstairsPoint (3108, 9759); anywhere else in the basement, the
                        // player returns to leverBPoint for a second interaction.
                        if (equal(Vars.getBit(intConstants[74]), intConstants[0]) && equal(Vars.getBit(intConstants[80]), intConstants[0]) && equal(Vars.getBit(intConstants[75]), intConstants[0])) {
                            if (isNonZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint upstairsPoint = new WorldPoint(intConstants[21], intConstants[91], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(upstairsPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[92]];
                                    Movement.walkTo(upstairsPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(upstairsPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[93]]).interact(stringConstants[intConstants[94]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(leverBPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[95]];
                                    Movement.walkTo(leverBPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(leverBPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[96]];
                                    TileObjects.getNearest(stringConstants[intConstants[97]]).interact(stringConstants[intConstants[98]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                        // With 1788 at 1, 1789 back at 0 and 1791 at 1, the player returns to
                        // leverAPoint for another interaction.
                        if (equal(Vars.getBit(intConstants[74]), intConstants[0]) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0])) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(leverAPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[99]];
                                Movement.walkTo(leverAPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(leverAPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[100]];
                                TileObjects.getNearest(stringConstants[intConstants[101]]).interact(stringConstants[intConstants[102]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                        // With 1788 and 1789 at 0, 1791 at 1 and 1792 at 0, this block routes the
                        // player through ladderExitPoint, basementLadderExit or ladderUpPoint
                        // toward brewZoneArea. Given those four values, checkVarbits is false here
                        // unless 1793 and 1790 are both 1.
                        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && isZero(Vars.getBit(intConstants[103])) && isZero(checkVarbits() ? 1 : 0)) {
                            if (isZero(brewZoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isNonZero(cauldronArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint ladderExitPoint = new WorldPoint(intConstants[104], intConstants[84], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(ladderExitPoint) ? 1 : 0)) {
                                        SybeViaShamans.statusText = stringConstants[intConstants[105]];
                                        Movement.walkTo(ladderExitPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(ladderExitPoint) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[106]]).interact(stringConstants[intConstants[107]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                // The 5 by 5 area from (3100, 9758) covers x 3100 to 3104 and y
                                // 9758 to 9762, directly above cauldronArea's top row at y 9757;
                                // basementLadderExit is (3101, 9760) inside it.
                                if (isNonZero(new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(checkVarbits() ? 1 : 0)) {
                                    WorldPoint basementLadderExit = new WorldPoint(intConstants[108], intConstants[109], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(basementLadderExit) ? 1 : 0)) {
                                        SybeViaShamans.statusText = stringConstants[intConstants[110]];
                                        Movement.walkTo(basementLadderExit);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(basementLadderExit) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[111]]).interact(stringConstants[intConstants[112]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                                // The neighbouring area from (3095, 9758) covers x 3095 to 3099
                                // and leads to ladderUpPoint (3097, 9762), one row below
                                // brewZoneArea.
                                if (isNonZero(new WorldArea(intConstants[70], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    WorldPoint ladderUpPoint = new WorldPoint(intConstants[67], intConstants[113], intConstants[1]);
                                    if (isZero(Players.getLocal().getWorldLocation().equals(ladderUpPoint) ? 1 : 0)) {
                                        SybeViaShamans.statusText = stringConstants[intConstants[114]];
                                        Movement.walkTo(ladderUpPoint);
                                        Time.sleepTicks(intConstants[0]);
                                    }
                                    if (isNonZero(Players.getLocal().getWorldLocation().equals(ladderUpPoint) ? 1 : 0)) {
                                        TileObjects.getNearest(stringConstants[intConstants[115]]).interact(stringConstants[intConstants[116]]);
                                        Time.sleepTicks(intConstants[8]);
                                    }
                                }
                            }if (isNonZero(brewZoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(checkVarbits() ? 1 : 0)) {
                                // This lever step sits outside the not-in-brewZone test, so a
                                // player already in brewZoneArea goes straight to leverEPoint
                                // (3097, 9765) while checkVarbits stays false.
                                if (isZero(Players.getLocal().getWorldLocation().equals(leverEPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[117]];
                                    Movement.walkTo(leverEPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(leverEPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[118]];
                                    TileObjects.getNearest(stringConstants[intConstants[119]]).interact(stringConstants[intConstants[120]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                        // With 1792 at 1 and 1793 still 0, the player uses the lever at
                        // leverFPoint (3097, 9765).
                        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && equal(Vars.getBit(intConstants[103]), intConstants[0]) && isZero(Vars.getBit(intConstants[121]))) {
                            if (isZero(Players.getLocal().getWorldLocation().equals(leverFPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[122]];
                                Movement.walkTo(leverFPoint);
                                Time.sleepTicks(intConstants[0]);
                            }
                            if (isNonZero(Players.getLocal().getWorldLocation().equals(leverFPoint) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[123]];
                                TileObjects.getNearest(stringConstants[intConstants[124]]).interact(stringConstants[intConstants[125]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                        }
                        // With 1793 at 1 and 1790 at 0, the player crosses the strips through
                        // poopLandingPoint (3099, 9765) in brewZoneArea and poop2LandingPoint
                        // (3104, 9765) in anotherCauldronArea, then uses the stairs object with an
                        // 8 tick wait.
                        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && equal(Vars.getBit(intConstants[103]), intConstants[0]) && equal(Vars.getBit(intConstants[121]), intConstants[0]) && isZero(Vars.getBit(intConstants[126]))) {
                            WorldArea anotherCauldronArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                            if (isNonZero(brewZoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint poopLandingPoint = new WorldPoint(intConstants[127], intConstants[66], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[128]];
                                    Movement.walkTo(poopLandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[129]]).interact(stringConstants[intConstants[130]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(anotherCauldronArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint poop2LandingPoint = new WorldPoint(intConstants[131], intConstants[66], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(poop2LandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[132]];
                                    Movement.walkTo(poop2LandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(poop2LandingPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[133]]).interact(stringConstants[intConstants[134]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[135]];
                                TileObjects.getNearest(stringConstants[intConstants[136]]).interact(stringConstants[intConstants[137]]);
                                Time.sleepTicks(intConstants[16]);
                            }
                        }
                        // With 1792, 1793 and 1790 all at 1, the route runs the other way: from
                        // the stairs area to (3106, 9765), from anotherCauldronArea to (3101,
                        // 9765), then to the lever at leverEPoint in brewZoneArea.
                        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && equal(Vars.getBit(intConstants[103]), intConstants[0]) && equal(Vars.getBit(intConstants[121]), intConstants[0]) && equal(Vars.getBit(intConstants[126]), intConstants[0])) {
                            WorldArea anotherCauldronArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                            if (isNonZero(dungeonStairsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint poopLandingPoint = new WorldPoint(intConstants[138], intConstants[66], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[139]];
                                    Movement.walkTo(poopLandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[140]]).interact(stringConstants[intConstants[141]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(anotherCauldronArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint poop2LandingPoint = new WorldPoint(intConstants[108], intConstants[66], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(poop2LandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[142]];
                                    Movement.walkTo(poop2LandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(poop2LandingPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[143]]).interact(stringConstants[intConstants[144]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(brewZoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Players.getLocal().getWorldLocation().equals(leverEPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[145]];
                                    Movement.walkTo(leverEPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(leverEPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[146]];
                                    TileObjects.getNearest(stringConstants[intConstants[147]]).interact(stringConstants[intConstants[148]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                        }
                        // With 1792 back at 0 and 1793 and 1790 at 1, the combination checkVarbits
                        // reports as true, the player moves from brewZoneArea to (3099, 9765) and
                        // from anotherCauldronArea to (3102, 9764), then uses objects 145 and 141
                        // and picks up an item.
                        if (isZero(Vars.getBit(intConstants[74])) && isZero(Vars.getBit(intConstants[80])) && equal(Vars.getBit(intConstants[75]), intConstants[0]) && isZero(Vars.getBit(intConstants[103])) && equal(Vars.getBit(intConstants[121]), intConstants[0]) && equal(Vars.getBit(intConstants[126]), intConstants[0])) {
                            WorldArea anotherCauldronArea = new WorldArea(intConstants[72], intConstants[71], intConstants[14], intConstants[14], intConstants[1]);
                            if (isNonZero(brewZoneArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint poopLandingPoint = new WorldPoint(intConstants[127], intConstants[66], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[149]];
                                    Movement.walkTo(poopLandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(poopLandingPoint) ? 1 : 0)) {
                                    TileObjects.getNearest(stringConstants[intConstants[150]]).interact(stringConstants[intConstants[151]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            if (isNonZero(anotherCauldronArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                WorldPoint anotherPoopLandingPoint = new WorldPoint(intConstants[104], intConstants[152], intConstants[1]);
                                if (isZero(Players.getLocal().getWorldLocation().equals(anotherPoopLandingPoint) ? 1 : 0)) {
                                    SybeViaShamans.statusText = stringConstants[intConstants[153]];
                                    Movement.walkTo(anotherPoopLandingPoint);
                                    Time.sleepTicks(intConstants[0]);
                                }
                                if (isNonZero(Players.getLocal().getWorldLocation().equals(anotherPoopLandingPoint) ? 1 : 0)) {
                                    // An extra one-tick wait comes before this interaction, unlike
                                    // the other landing points.
                                    Time.sleepTicks(intConstants[0]);
                                    TileObjects.getNearest(stringConstants[intConstants[154]]).interact(stringConstants[intConstants[155]]);
                                    Time.sleepTicks(intConstants[8]);
                                }
                            }
                            // Object 145 is used only while the player is standing still, so no
                            // click is sent while an earlier walk is still moving the player
                            // through the area.
                            if (isNonZero(new WorldArea(intConstants[72], intConstants[69], intConstants[14], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isZero(Players.getLocal().isMoving() ? 1 : 0)) {
                                SybeViaShamans.statusText = stringConstants[intConstants[156]];
                                Time.sleepTicks(intConstants[0]);
                                TileObjects.getNearest(intConstants[157]).interact(stringConstants[intConstants[158]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                            if (isNonZero(cauldronArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[160]]);
                                Time.sleepTicks(intConstants[8]);
                            }
                            // The area from (3089, 9753), 11 by 5, covers x 3089 to 3099 and y
                            // 9753 to 9757 on plane 0; the pickup repeats on each pass until the
                            // named item is in the inventory.
                            if (isNonZero(new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isZero(Inventory.contains(stringConstants[intConstants[163]]) ? 1 : 0)) {
                                    TileItems.getNearest(stringConstants[intConstants[164]]).interact(stringConstants[intConstants[165]]);
                                    Time.sleepTicks(intConstants[14]);
                                }
                            }
                        }
                    }
                }
                // With two named items held, a player in that same area uses object 141, then goes
                // to laboratoryPoint.
                if (isNonZero(Inventory.contains(stringConstants[intConstants[166]]) ? 1 : 0) && isNonZero(Inventory.contains(stringConstants[intConstants[167]]) ? 1 : 0)) {
                    if (isNonZero(new WorldArea(intConstants[161], intConstants[162], intConstants[23], intConstants[14], intConstants[1]).contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        TileObjects.getNearest(intConstants[159]).interact(stringConstants[intConstants[168]]);
                        Time.sleepTicks(intConstants[14]);
                    }
                    // laboratoryPoint is on plane 2, and WorldPoint.distanceTo treats points on
                    // different planes as Integer.MAX_VALUE apart, so the player keeps walking
                    // until on plane 2 and within 10 tiles.
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(laboratoryPoint), intConstants[10])) {
                        SybeViaShamans.statusText = stringConstants[intConstants[169]];
                        Movement.walkTo(laboratoryPoint);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(laboratoryPoint), intConstants[10])) {
                        // The totem is the nearest object whose name contains one decoded string,
                        // that offers another decoded action and lies within 2 tiles of (3108,
                        // 3365, 2); if none matches, talkToNpcWithWalk is called with its flag set
                        // to true.
                        TileObject totem = TileObjects.getNearest(object -> isNonZero(object.getName().contains(stringConstants[intConstants[185]]) ? 1 : 0) && isNonZero(object.hasAction(stringConstants[intConstants[186]]) ? 1 : 0) && lessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(intConstants[21], intConstants[184], intConstants[3])), intConstants[3]));
                        if (isNotNull(totem)) {
                            totem.interact(stringConstants[intConstants[170]]);
                            Time.sleepTicks(intConstants[8]);
                        }
                        if (isNull(totem)) {
                            NpcDialogHelper.talkToNpcWithWalk(stringConstants[intConstants[171]], menuOptions, intConstants[0] != 0);
                        }
                    }
                }
            }
            // Stage 2 repeats the walk and totem search of the last stage-1 step, with its own
            // decoded strings for the name, the action, the interaction and the NPC fallback.
            if (equal(ShamanTasks.getVarpValue(questVarp), intConstants[3])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(laboratoryPoint), intConstants[10])) {
                    SybeViaShamans.statusText = stringConstants[intConstants[172]];
                    Movement.walkTo(laboratoryPoint);
                    Time.sleepTicks(intConstants[0]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(laboratoryPoint), intConstants[10])) {
                    TileObject totem = TileObjects.getNearest(object -> isNonZero(object.getName().contains(stringConstants[intConstants[182]]) ? 1 : 0) && isNonZero(object.hasAction(stringConstants[intConstants[183]]) ? 1 : 0) && lessOrEqual(object.getWorldLocation().distanceTo(new WorldPoint(intConstants[21], intConstants[184], intConstants[3])), intConstants[3]));
                    if (isNotNull(totem)) {
                        totem.interact(stringConstants[intConstants[173]]);
                        Time.sleepTicks(intConstants[8]);
                    }
                    if (isNull(totem)) {
                        // Reported only once per run of this stage
                        if (lessThan(retryCount, intConstants[0])) {
                            // pending is raised by 1 only around the report call and set back to 0
                            // afterward, so report sees one extra count; retryCount then blocks
                            // repeats until stage 1 resets it.
                            Stats.pending += intConstants[0];
                            Stats.report(SybeViaShamans.discordId);
                            retryCount += intConstants[0];
                            Stats.pending = intConstants[1];
                            choiceMade = intConstants[1] != 0;
                        }
                        NpcDialogHelper.talkToNpcWithWalk(stringConstants[intConstants[174]], menuOptions, intConstants[0] != 0);
                    }
                }
            }
            // Dialog handling ends every non-setup pass at every stage, except a pass that
            // returned after queueing purchases, so conversations opened by any step above advance
            // on later polls.
            NpcDialogHelper.handleDialog(menuOptions);
        }
    }
}
