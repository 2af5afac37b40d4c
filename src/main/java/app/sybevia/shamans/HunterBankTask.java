/*
 * Drives a multi-stage in-game errand in a single class. Each call to getDelay runs one pass of
 * runCycle, and the pass picks its action from the buying flag, the inventory and two varp values.
 * Missing supplies are turned into bankRequirements and handed to GrandExchangeBot. Once supplies
 * are held, the pass walks to a fixed WorldPoint and talks to an NPC, or uses a numbered object
 * and answers the dialog through clickMatchingWidget. Every number and string is read from
 * intTable and stringTable, so the static initializer must fill both tables before any other
 * member runs.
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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class HunterBankTask implements Task {

    
    /**
     * Holds the decoded text, sized intTable[170] = 114, so valid slots are 0 to 113; the highest
     * slot written is intTable[165] = 113. Slots are always reached through an intTable index, so
     * stringTable[intTable[5]] means slot 4, not slot 5.
     */
    private static String[] stringTable;
    /**
     * Holds every numeric literal of the class, with 171 entries. One entry often serves several
     * roles: intTable[2] = 1 is a sleep of one tick, the length of chatOptions, the empty-list
     * threshold for bankRequirements and, through "!= 0", the boolean true. Editing one entry
     * therefore changes every reader of that index.
     */
    private static int[] intTable;
    static boolean initialised;
    static int counter;
    /**
     * Switches runCycle between two modes. It is set true when banking finds required items
     * missing from the bank. While it is true, each pass only feeds bankRequirements to
     * GrandExchangeBot.processOffers, and the flag is cleared once that list is empty.
     */
    public static boolean buying = false;
    public static final WorldPoint spotOrigin;
    /**
     * spotPrimary is compared using a radius of intTable[13] = 8 tiles, while spotSecondary
     * through spotSenary use intTable[17] = 9 tiles.
     */
    public static final WorldPoint spotPrimary;
    public static final WorldPoint spotSecondary;
    public static final WorldPoint spotTertiary;
    public static final WorldPoint spotQuaternary;
    public static final WorldPoint spotQuinary;
    public static final WorldPoint spotSenary;
    
    /**
     * Filled by addBankRequirements and consumed by GrandExchangeBot.processOffers. Only the
     * empty-list check at the buying step reads its size here.
     */
    public static List<IntTriple> bankRequirements;
            
    /**
     * Built in the static block as WorldArea(x 1166, y 3384, width 787, height 695, plane 0). It
     * is read only to decide whether to use item intTable[7] before walking to spotPrimary.
     */
    public static WorldArea kourendArea;

    /**
     * Each intConstant is copied from one fixed intTable slot in the static block. For example,
     * intConstant44 = intTable[49] = 24609, one of the object ids that runCycle passes to
     * interactNearestObject.
     */
    public static final int intConstant44;
    public static final int intConstant69;
    public static final int intConstant38;
    public static final int intConstant76;
    public static final int intConstant64;
    public static final int intConstant110;
    public static final int intConstant23;
    public static final int intConstant8;
    public static final int intConstant28;
    public static final int intConstant35;
    public static final int intConstant115;
    public static final int intConstant61;
    public static final int intConstant80;
    public static final int intConstant17;
    public static final int intConstant93;
    public static final int intConstant52;
    public static final int intConstant98;

    /**
     * Each stringConstant is copied from stringTable through an intTable index. Most use slots 29
     * to 112, but stringConstant24 uses intTable[11] = 40, stringConstant19 uses intTable[0] = 50
     * and stringConstant67 uses intTable[68] = 100.
     */
    public static final String stringConstant111;
    public static final String stringConstant101;
    public static final String stringConstant2;
    public static final String stringConstant33;
    public static final String stringConstant53;
    public static final String stringConstant116;
    public static final String stringConstant6;
    public static final String stringConstant50;
    public static final String stringConstant5;
    public static final String stringConstant108;
    public static final String stringConstant74;
    public static final String stringConstant24;
    public static final String stringConstant36;
    public static final String stringConstant39;
    public static final String stringConstant34;
    public static final String stringConstant68;
    public static final String stringConstant26;
    public static final String stringConstant65;
    public static final String stringConstant3;
    public static final String stringConstant73;
    public static final String stringConstant81;
    public static final String stringConstant19;
    public static final String stringConstant57;
    public static final String stringConstant63;
    public static final String stringConstant41;
    public static final String stringConstant79;
    public static final String stringConstant45;
    public static final String stringConstant66;
    public static final String stringConstant47;
    public static final String stringConstant82;
    public static final String stringConstant42;
    public static final String stringConstant78;
    public static final String stringConstant55;
    public static final String stringConstant106;
    public static final String stringConstant4;
    public static final String stringConstant103;
    public static final String stringConstant60;
    public static final String stringConstant102;
    public static final String stringConstant43;
    public static final String stringConstant22;
    public static final String stringConstant10;
    public static final String stringConstant97;
    public static final String stringConstant94;
    public static final String stringConstant109;
    public static final String stringConstant104;
    public static final String stringConstant56;
    public static final String stringConstant27;
    public static final String stringConstant100;
    public static final String stringConstant75;
    public static final String stringConstant59;
    public static final String stringConstant29;
    public static final String stringConstant107;
    public static final String stringConstant70;
    public static final String stringConstant30;
    public static final String stringConstant113;
    public static final String stringConstant114;
    public static final String stringConstant96;
    public static final String stringConstant20;
    public static final String stringConstant83;
    public static final String stringConstant77;
    public static final String stringConstant86;
    public static final String stringConstant48;
    public static final String stringConstant99;
    public static final String stringConstant88;
    public static final String stringConstant11;
    public static final String stringConstant37;
    public static final String stringConstant71;
    public static final String stringConstant85;
    public static final String stringConstant92;
    public static final String stringConstant18;
    public static final String stringConstant87;
    public static final String stringConstant67;
    public static final String stringConstant90;
    public static final String stringConstant21;
    public static final String stringConstant14;
    public static final String stringConstant95;
    public static final String stringConstant31;
    public static final String stringConstant84;
    public static final String stringConstant105;
    public static final String stringConstant16;
    public static final String stringConstant46;
    public static final String stringConstant91;
    public static final String stringConstant12;
    public static final String stringConstant40;
    
    static {
        // The order matters: initStringTable sizes its array from intTable[170] and indexes it
        // through intTable, and decryptXor reads intTable[1]. Running the string table first would
        // throw a NullPointerException inside the initializer.
        initIntTable();
        initStringTable();
        
        // Static final fields must be assigned exactly once in this block, and every read here
        // depends on both tables already being filled.
        intConstant44 = intTable[49];
        stringConstant111 = stringTable[intTable[70]];
        intConstant69 = intTable[3];
        stringConstant101 = stringTable[intTable[71]];
        stringConstant2 = stringTable[intTable[72]];
        intConstant38 = intTable[19];
        stringConstant33 = stringTable[intTable[73]];
        stringConstant53 = stringTable[intTable[74]];
        stringConstant116 = stringTable[intTable[75]];
        stringConstant6 = stringTable[intTable[76]];
        stringConstant50 = stringTable[intTable[77]];
        stringConstant5 = stringTable[intTable[78]];
        stringConstant108 = stringTable[intTable[79]];
        intConstant76 = intTable[37];
        intConstant64 = intTable[28];
        stringConstant74 = stringTable[intTable[80]];
        stringConstant24 = stringTable[intTable[11]];
        stringConstant36 = stringTable[intTable[81]];
        stringConstant39 = stringTable[intTable[82]];
        stringConstant34 = stringTable[intTable[83]];
        stringConstant68 = stringTable[intTable[84]];
        stringConstant26 = stringTable[intTable[85]];
        stringConstant65 = stringTable[intTable[86]];
        stringConstant3 = stringTable[intTable[87]];
        stringConstant73 = stringTable[intTable[88]];
        stringConstant81 = stringTable[intTable[89]];
        stringConstant19 = stringTable[intTable[0]];
        stringConstant57 = stringTable[intTable[90]];
        stringConstant63 = stringTable[intTable[91]];
        stringConstant41 = stringTable[intTable[92]];
        stringConstant79 = stringTable[intTable[93]];
        stringConstant45 = stringTable[intTable[94]];
        stringConstant66 = stringTable[intTable[95]];
        stringConstant47 = stringTable[intTable[96]];
        stringConstant82 = stringTable[intTable[97]];
        intConstant110 = intTable[43];
        stringConstant42 = stringTable[intTable[98]];
        stringConstant78 = stringTable[intTable[99]];
        stringConstant55 = stringTable[intTable[100]];
        stringConstant106 = stringTable[intTable[101]];
        stringConstant4 = stringTable[intTable[102]];
        stringConstant103 = stringTable[intTable[103]];
        intConstant23 = intTable[55];
        stringConstant60 = stringTable[intTable[104]];
        intConstant8 = intTable[24];
        intConstant28 = intTable[46];
        stringConstant102 = stringTable[intTable[105]];
        intConstant35 = intTable[52];
        stringConstant43 = stringTable[intTable[106]];
        stringConstant22 = stringTable[intTable[107]];
        stringConstant10 = stringTable[intTable[108]];
        stringConstant97 = stringTable[intTable[109]];
        stringConstant94 = stringTable[intTable[110]];
        stringConstant109 = stringTable[intTable[111]];
        intConstant115 = intTable[40];
        stringConstant104 = stringTable[intTable[112]];
        stringConstant56 = stringTable[intTable[113]];
        stringConstant27 = stringTable[intTable[114]];
        stringConstant100 = stringTable[intTable[115]];
        stringConstant75 = stringTable[intTable[116]];
        intConstant61 = intTable[26];
        stringConstant59 = stringTable[intTable[117]];
        stringConstant29 = stringTable[intTable[118]];
        stringConstant107 = stringTable[intTable[119]];
        stringConstant70 = stringTable[intTable[120]];
        stringConstant30 = stringTable[intTable[121]];
        stringConstant113 = stringTable[intTable[122]];
        stringConstant114 = stringTable[intTable[123]];
        stringConstant96 = stringTable[intTable[124]];
        intConstant80 = intTable[34];
        intConstant17 = intTable[31];
        stringConstant20 = stringTable[intTable[125]];
        stringConstant83 = stringTable[intTable[126]];
        stringConstant77 = stringTable[intTable[127]];
        stringConstant86 = stringTable[intTable[128]];
        stringConstant48 = stringTable[intTable[129]];
        stringConstant99 = stringTable[intTable[130]];
        stringConstant88 = stringTable[intTable[131]];
        stringConstant11 = stringTable[intTable[132]];
        stringConstant37 = stringTable[intTable[133]];
        stringConstant71 = stringTable[intTable[134]];
        stringConstant85 = stringTable[intTable[135]];
        stringConstant92 = stringTable[intTable[136]];
        stringConstant18 = stringTable[intTable[137]];
        intConstant93 = intTable[6];
        intConstant52 = intTable[22];
        stringConstant87 = stringTable[intTable[138]];
        stringConstant67 = stringTable[intTable[68]];
        stringConstant90 = stringTable[intTable[139]];
        stringConstant21 = stringTable[intTable[140]];
        intConstant98 = intTable[18];
        stringConstant14 = stringTable[intTable[141]];
        stringConstant95 = stringTable[intTable[142]];
        stringConstant31 = stringTable[intTable[143]];
        stringConstant84 = stringTable[intTable[144]];
        stringConstant105 = stringTable[intTable[145]];
        stringConstant16 = stringTable[intTable[146]];
        stringConstant46 = stringTable[intTable[147]];
        stringConstant91 = stringTable[intTable[148]];
        stringConstant12 = stringTable[intTable[149]];
        stringConstant40 = stringTable[intTable[150]];
        // Each spot takes x from intTable[151 + 2k] and y from intTable[152 + 2k], all on plane
        // intTable[1] = 0. For example, spotPrimary is (1758, 4955, 0).
        spotOrigin = new WorldPoint(intTable[151], intTable[152], intTable[1]);
        spotPrimary = new WorldPoint(intTable[153], intTable[154], intTable[1]);
        spotSecondary = new WorldPoint(intTable[155], intTable[156], intTable[1]);
        spotTertiary = new WorldPoint(intTable[157], intTable[158], intTable[1]);
        spotQuaternary = new WorldPoint(intTable[159], intTable[160], intTable[1]);
        spotQuinary = new WorldPoint(intTable[161], intTable[162], intTable[1]);
        spotSenary = new WorldPoint(intTable[163], intTable[164], intTable[1]);
        // The list starts empty; entries appear only after a bank visit finds supplies missing.
        bankRequirements = new ArrayList<>();
        // chatOptions gets intTable[2] = 1 element, and slot intTable[1] = 0 gets
        // stringTable[113]. The qualified name HunterBankTask.chatOptions lets this block index
        // the field even though the field is declared further down the class.
        chatOptions = new String[intTable[2]];
        HunterBankTask.chatOptions[intTable[1]] = stringTable[intTable[165]];
        // WorldArea takes x, y, width and height, then plane. The plane is intTable[1] = 0,
        // matching the spots.
        kourendArea = new WorldArea(intTable[166], intTable[167], intTable[168], intTable[169], intTable[1]);
    }
           
    // ==================== ENCRYPTION METHODS ====================
    
    private static String decryptDesKeyed(String encrypted, String key) {
        try {
            // The key text is hashed first, so keys of any length produce fixed-size key material.
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            // Arrays.copyOf trims the digest to intTable[13] = 8 bytes, or pads it with zeros if
            // it is shorter, because a DES key is 8 bytes.
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intTable[13]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // intTable[6] = 2 is the value of Cipher.DECRYPT_MODE, so the cipher is set up to
            // decrypt.
            cipher.init(intTable[6], secretKey);
            // The ciphertext arrives as Base64 text, so it is decoded to raw bytes before doFinal.
            byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decodedData = cipher.doFinal(decodedBytes);
            return new String(decodedData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Works like decryptDesKeyed, except the whole digest is passed as key material without
     * trimming to 8 bytes. Errors are handled the same way: printed, with null returned.
     */
    private static String decryptDesDefault(String encrypted, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[6], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
            byte[] decodedData = cipher.doFinal(decodedBytes);
            return new String(decodedData, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

   /**
    * Each slot is filled by one of three decoders and the calls are independent, so their order
    * does not matter. A decoder that fails leaves null in its slot, and any slot never assigned
    * also stays null.
    */
   private static void initStringTable() {
      stringTable = new String[intTable[170]];
      stringTable[intTable[1]] = decryptDesDefault("", "");
      stringTable[intTable[2]] = decryptXor("", "");
      stringTable[intTable[6]] = decryptDesKeyed("", "");
      stringTable[intTable[12]] = decryptDesKeyed("", "");
      stringTable[intTable[5]] = decryptDesDefault("", "");
      stringTable[intTable[10]] = decryptDesDefault("", "");
      stringTable[intTable[16]] = decryptXor("", "");
      stringTable[intTable[21]] = decryptDesDefault("", "");
      stringTable[intTable[13]] = decryptDesKeyed("", "");
      stringTable[intTable[17]] = decryptDesKeyed("", "");
      stringTable[intTable[9]] = decryptXor("", "");
      stringTable[intTable[30]] = decryptDesKeyed("", "");
      stringTable[intTable[33]] = decryptDesDefault("", "");
      stringTable[intTable[36]] = decryptDesDefault("", "");
      stringTable[intTable[39]] = decryptDesDefault("", "");
      stringTable[intTable[42]] = decryptDesDefault("", "");
      stringTable[intTable[45]] = decryptXor("", "");
      stringTable[intTable[48]] = decryptDesKeyed("", "");
      stringTable[intTable[51]] = decryptDesDefault("", "");
      stringTable[intTable[54]] = decryptDesKeyed("", "");
      stringTable[intTable[57]] = decryptDesDefault("", "");
      stringTable[intTable[58]] = decryptXor("", "");
      stringTable[intTable[59]] = decryptDesDefault("", "");
      stringTable[intTable[60]] = decryptDesDefault("", "");
      stringTable[intTable[62]] = decryptDesKeyed("", "");
      stringTable[intTable[63]] = decryptDesDefault("", "");
      stringTable[intTable[64]] = decryptDesDefault("", "");
      stringTable[intTable[69]] = decryptXor("", "");
      stringTable[intTable[61]] = decryptXor("", "");
      stringTable[intTable[70]] = decryptDesDefault("", "");
      stringTable[intTable[71]] = decryptDesKeyed("", "");
      stringTable[intTable[72]] = decryptXor("", "");
      stringTable[intTable[73]] = decryptDesDefault("", "");
      stringTable[intTable[74]] = decryptDesDefault("", "");
      stringTable[intTable[75]] = decryptXor("", "");
      stringTable[intTable[76]] = decryptDesKeyed("", "");
      stringTable[intTable[77]] = decryptDesKeyed("", "");
      stringTable[intTable[78]] = decryptXor("", "");
      stringTable[intTable[79]] = decryptDesKeyed("", "");
      stringTable[intTable[80]] = decryptDesKeyed("", "");
      stringTable[intTable[11]] = decryptXor("", "");
      stringTable[intTable[81]] = decryptDesDefault("", "");
      stringTable[intTable[82]] = decryptXor("", "");
      stringTable[intTable[83]] = decryptDesDefault("", "");
      stringTable[intTable[84]] = decryptXor("", "");
      stringTable[intTable[85]] = decryptDesKeyed("", "");
      stringTable[intTable[86]] = decryptDesDefault("", "");
      stringTable[intTable[87]] = decryptDesDefault("", "");
      stringTable[intTable[88]] = decryptDesKeyed("", "");
      stringTable[intTable[89]] = decryptXor("", "");
      stringTable[intTable[0]] = decryptXor("", "");
      stringTable[intTable[90]] = decryptXor("", "");
      stringTable[intTable[91]] = decryptXor("", "");
      stringTable[intTable[92]] = decryptDesKeyed("", "");
      stringTable[intTable[93]] = decryptDesDefault("", "");
      stringTable[intTable[94]] = decryptDesKeyed("", "");
      stringTable[intTable[95]] = decryptXor("", "");
      stringTable[intTable[96]] = decryptDesDefault("", "");
      stringTable[intTable[97]] = decryptDesDefault("", "");
      stringTable[intTable[98]] = decryptDesDefault("", "");
      stringTable[intTable[99]] = decryptDesDefault("", "");
      stringTable[intTable[100]] = decryptXor("", "");
      stringTable[intTable[101]] = decryptDesKeyed("", "");
      stringTable[intTable[102]] = decryptDesKeyed("", "");
      stringTable[intTable[103]] = decryptDesKeyed("", "");
      stringTable[intTable[104]] = decryptDesKeyed("", "");
      stringTable[intTable[105]] = decryptDesKeyed("", "");
      stringTable[intTable[106]] = decryptDesDefault("", "");
      stringTable[intTable[107]] = decryptDesDefault("", "");
      stringTable[intTable[108]] = decryptDesDefault("", "");
      stringTable[intTable[109]] = decryptDesKeyed("", "");
      stringTable[intTable[110]] = decryptDesKeyed("", "");
      stringTable[intTable[111]] = decryptDesKeyed("", "");
      stringTable[intTable[112]] = decryptXor("", "");
      stringTable[intTable[113]] = decryptXor("", "");
      stringTable[intTable[114]] = decryptDesDefault("", "");
      stringTable[intTable[115]] = decryptXor("", "");
      stringTable[intTable[116]] = decryptXor("", "");
      stringTable[intTable[117]] = decryptDesKeyed("", "");
      stringTable[intTable[118]] = decryptDesDefault("", "");
      stringTable[intTable[119]] = decryptDesKeyed("", "");
      stringTable[intTable[120]] = decryptXor("", "");
      stringTable[intTable[121]] = decryptDesDefault("", "");
      stringTable[intTable[122]] = decryptDesDefault("", "");
      stringTable[intTable[123]] = decryptDesKeyed("", "");
      stringTable[intTable[124]] = decryptDesKeyed("", "");
      stringTable[intTable[125]] = decryptXor("", "");
      stringTable[intTable[126]] = decryptDesDefault("", "");
      stringTable[intTable[127]] = decryptDesDefault("", "");
      stringTable[intTable[128]] = decryptDesKeyed("", "");
      stringTable[intTable[129]] = decryptDesDefault("", "");
      stringTable[intTable[130]] = decryptXor("", "");
      stringTable[intTable[131]] = decryptXor("", "");
      stringTable[intTable[132]] = decryptDesDefault("", "");
      stringTable[intTable[133]] = decryptDesKeyed("", "");
      stringTable[intTable[134]] = decryptDesKeyed("", "");
      stringTable[intTable[135]] = decryptDesKeyed("", "");
      stringTable[intTable[136]] = decryptDesKeyed("", "");
      stringTable[intTable[137]] = decryptXor("", "");
      stringTable[intTable[138]] = decryptDesKeyed("", "");
      stringTable[intTable[68]] = decryptDesDefault("", "");
      stringTable[intTable[139]] = decryptDesKeyed("", "");
      stringTable[intTable[140]] = decryptDesDefault("", "");
      stringTable[intTable[141]] = decryptXor("", "");
      stringTable[intTable[142]] = decryptXor("", "");
      stringTable[intTable[143]] = decryptDesKeyed("", "");
      stringTable[intTable[144]] = decryptDesKeyed("", "");
      stringTable[intTable[145]] = decryptDesDefault("", "");
      stringTable[intTable[146]] = decryptDesKeyed("", "");
      stringTable[intTable[147]] = decryptDesKeyed("", "");
      stringTable[intTable[148]] = decryptDesDefault("", "");
      stringTable[intTable[149]] = decryptDesKeyed("", "");
      stringTable[intTable[150]] = decryptDesKeyed("", "");
      stringTable[intTable[165]] = decryptDesDefault("", "");
   }

   /**
    * The array is sized at 171 so that indexes 0 to 170 are valid. Besides small counts and
    * indexes, the table holds stage values 2048 to 2076 in steps of 2 at odd slots 15 to 55,
    * object ids 24605 to 24618, and world coordinates.
    */
   private static void initIntTable() {
      intTable = new int[171];
      intTable[0] = 50;
      intTable[1] = 0;
      intTable[2] = 1;
      intTable[3] = 1014;
      intTable[4] = 5000;
      intTable[5] = 4;
      intTable[6] = 2;
      intTable[7] = 8007;
      intTable[8] = 12625;
      intTable[9] = 10;
      intTable[10] = 5;
      intTable[11] = 40;
      intTable[12] = 3;
      intTable[13] = 8;
      intTable[14] = 1010;
      intTable[15] = 2048;
      intTable[16] = 6;
      intTable[17] = 9;
      intTable[18] = 24617;
      intTable[19] = 533;
      intTable[20] = 2050;
      intTable[21] = 7;
      intTable[22] = 24618;
      intTable[23] = 2052;
      intTable[24] = 24615;
      intTable[25] = 2054;
      intTable[26] = 24616;
      intTable[27] = 2056;
      intTable[28] = 24614;
      intTable[29] = 2058;
      intTable[30] = 11;
      intTable[31] = 24613;
      intTable[32] = 2060;
      intTable[33] = 12;
      intTable[34] = 24608;
      intTable[35] = 2062;
      intTable[36] = 13;
      intTable[37] = 24607;
      intTable[38] = 2064;
      intTable[39] = 14;
      intTable[40] = 24606;
      intTable[41] = 2066;
      intTable[42] = 15;
      intTable[43] = 24605;
      intTable[44] = 2068;
      intTable[45] = 16;
      intTable[46] = 24610;
      intTable[47] = 2070;
      intTable[48] = 17;
      intTable[49] = 24609;
      intTable[50] = 2072;
      intTable[51] = 18;
      intTable[52] = 24611;
      intTable[53] = 2074;
      intTable[54] = 19;
      intTable[55] = 24612;
      intTable[56] = 2076;
      intTable[57] = 20;
      intTable[58] = 21;
      intTable[59] = 22;
      intTable[60] = 23;
      intTable[61] = 28;
      intTable[62] = 24;
      intTable[63] = 25;
      intTable[64] = 26;
      intTable[65] = 11980;
      intTable[66] = 25000;
      intTable[67] = 900;
      intTable[68] = 100;
      intTable[69] = 27;
      intTable[70] = 29;
      intTable[71] = 30;
      intTable[72] = 31;
      intTable[73] = 32;
      intTable[74] = 33;
      intTable[75] = 34;
      intTable[76] = 35;
      intTable[77] = 36;
      intTable[78] = 37;
      intTable[79] = 38;
      intTable[80] = 39;
      intTable[81] = 41;
      intTable[82] = 42;
      intTable[83] = 43;
      intTable[84] = 44;
      intTable[85] = 45;
      intTable[86] = 46;
      intTable[87] = 47;
      intTable[88] = 48;
      intTable[89] = 49;
      intTable[90] = 51;
      intTable[91] = 52;
      intTable[92] = 53;
      intTable[93] = 54;
      intTable[94] = 55;
      intTable[95] = 56;
      intTable[96] = 57;
      intTable[97] = 58;
      intTable[98] = 59;
      intTable[99] = 60;
      intTable[100] = 61;
      intTable[101] = 62;
      intTable[102] = 63;
      intTable[103] = 64;
      intTable[104] = 65;
      intTable[105] = 66;
      intTable[106] = 67;
      intTable[107] = 68;
      intTable[108] = 69;
      intTable[109] = 70;
      intTable[110] = 71;
      intTable[111] = 72;
      intTable[112] = 73;
      intTable[113] = 74;
      intTable[114] = 75;
      intTable[115] = 76;
      intTable[116] = 77;
      intTable[117] = 78;
      intTable[118] = 79;
      intTable[119] = 80;
      intTable[120] = 81;
      intTable[121] = 82;
      intTable[122] = 83;
      intTable[123] = 84;
      intTable[124] = 85;
      intTable[125] = 86;
      intTable[126] = 87;
      intTable[127] = 88;
      intTable[128] = 89;
      intTable[129] = 90;
      intTable[130] = 91;
      intTable[131] = 92;
      intTable[132] = 93;
      intTable[133] = 94;
      intTable[134] = 95;
      intTable[135] = 96;
      intTable[136] = 97;
      intTable[137] = 98;
      intTable[138] = 99;
      intTable[139] = 101;
      intTable[140] = 102;
      intTable[141] = 103;
      intTable[142] = 104;
      intTable[143] = 105;
      intTable[144] = 106;
      intTable[145] = 107;
      intTable[146] = 108;
      intTable[147] = 109;
      intTable[148] = 110;
      intTable[149] = 111;
      intTable[150] = 112;
      // Slots 151 to 164 hold x/y pairs for the seven spots, in declaration order. Slots 166 to
      // 169 hold the origin and size of kourendArea.
      intTable[151] = 3258;
      intTable[152] = 3452;
      intTable[153] = 1758;
      intTable[154] = 4955;
      intTable[155] = 1757;
      intTable[156] = 4939;
      intTable[157] = 1777;
      intTable[158] = 4959;
      intTable[159] = 1772;
      intTable[160] = 4977;
      intTable[161] = 1746;
      intTable[162] = 4976;
      intTable[163] = 1742;
      intTable[164] = 4960;
      intTable[165] = 113;
      intTable[166] = 1166;
      intTable[167] = 3384;
      intTable[168] = 787;
      intTable[169] = 695;
      intTable[170] = 114;
   }

    /**
     * These predicates each wrap one comparison. Callers turn booleans into 1 or 0 with "? 1 : 0"
     * before passing them in, so isZero(b ? 1 : 0) means !b and isNonZero(b ? 1 : 0) means b.
     */
    private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }
    
    /**
     * Adds one IntTriple for each required item that the open bank lacks. The values are item
     * intTable[8] = 12625 with intTable[10] = 5 and DialogConstants.staminaPotionPrice; item 11980
     * with 5 and 25000; and item 8007 with intTable[11] = 40 and 900. The bank must be open, and
     * runCycle calls this only inside its Bank.isOpen() branch.
     */
    private static void addBankRequirements() {
        if (isZero(Bank.contains(new int[]{intTable[8]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intTable[8], intTable[10], DialogConstants.staminaPotionPrice));
            "".length();
        }

        // This check matches by name, not by id: the bank passes if any item's lower-cased name
        // contains stringTable[28]. When none does, the requirement added is for id intTable[65] =
        // 11980.
        if (isZero((Bank.contains((item) -> {
            return item.getName().toLowerCase().contains(stringTable[intTable[61]]);
        })) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intTable[65], intTable[10], intTable[66]));
            "".length();
        }

        if (isZero(Bank.contains(new int[]{intTable[7]}) ? 1 : 0)) {
            bankRequirements.add(new IntTriple(intTable[7], intTable[11], intTable[67]));
            "".length();
        }
    }
    
    @Override
public String getName() {
    // Returns the fixed text in stringTable[intTable[69]], which is slot 27.
    return stringTable[intTable[69]];
}

    @Override
    public boolean isFinished() {
        // intTable[1] is 0, so this comparison is false and the task never reports itself
        // finished.
        return intTable[1] != 0;
    }
    
/**
 * Reads the text of child intTable[61] = 28 in widget group intTable[19] = 533 and scans
 * WidgetOption in order for a prompt equal to that text, ignoring case. For the first match that
 * has a visible answer widget in the same group, it clicks that widget and returns.
 */
private static void clickMatchingWidget() {
        Widget questionWidget = Widgets.get(intTable[19], intTable[61]);

        // If the child does not exist, the method logs stringTable[26] and returns, so callers can
        // invoke it even when no dialog is open.
        if (isNull(questionWidget)) {
            System.out.println(stringTable[intTable[62]]);
            return;
        } else {
            if (isNotNull(questionWidget)) {
                System.out.println(questionWidget.getText());
            }

            int i = intTable[1];

            while (true) {
                // The loop runs over every WidgetOption index and ends when i reaches
                // values().length. If no option both matches and has an answer widget on screen,
                // nothing is clicked.
                if (!isLess(i, WidgetOption.values().length)) {
                    return;
                }

                // A matching prompt alone is not enough: if its answer widget cannot be found, the
                // loop moves on to later options instead of returning.
                if (isNonZero(questionWidget.getText().equalsIgnoreCase(WidgetOption.values()[i].getPrompt()) ? 1 : 0)) {
                    System.out.println("" + WidgetOption.values()[i].getAnswer());
                    
                    // The lambda below can capture only an effectively final local, so the
                    // changing loop counter is copied into currentIndex.
                    final int currentIndex = i;
                    // The answer is searched for by substring after strip(), so surrounding
                    // whitespace or extra text in the widget does not prevent a match.
                    Widget answerWidget = Widgets.get(intTable[19], (widget) -> {
                        return widget.getText().strip().contains(WidgetOption.values()[currentIndex].getAnswer());
                    });

                    if (isNotNull(answerWidget)) {
                        System.out.println(stringTable[intTable[63]]);
                        // The click goes to the widget's own click point. The third argument is
                        // intTable[2] != 0, which is true.
                        Mouse.click(answerWidget.getClickPoint().getX(), answerWidget.getClickPoint().getY(), intTable[2] != 0);
                        Time.sleepTicks(intTable[6]);
                        // After one click and a two-tick pause, break leaves the loop and the
                        // method ends, so at most one answer is clicked per call.
                        break;
                    }
                }

                i++;
                "".length();
            }
        }
    }

    /**
     * Interacts with the nearest object of objectId using option stringTable[25], then waits two
     * ticks. It acts only when widget group 533 returns no widgets, so it does not click the
     * object again while that group is showing.
     */
    private static void interactNearestObject(int objectId) {
        if (!isZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNull(Widgets.get(intTable[19]))) {
            // getNearest is called twice. The null check protects only the first result, and the
            // second lookup is the one that gets interact.
            if (isNotNull(TileObjects.getNearest(new int[]{objectId}))) {
                TileObjects.getNearest(new int[]{objectId}).interact(stringTable[intTable[64]]);
                Time.sleepTicks(intTable[6]);
                "".length();
            }
        }
    }    
    
    /**
     * Holds the reply options passed to NpcDialogHelper.talkToNpc. The static block fills its
     * single slot.
     */
    public static String[] chatOptions;
    // Base64-decodes the input, then XORs it with the repeating key.
    private static String decryptXor(String encrypted, String key) {
        // The decoded bytes are read back as UTF-8 text, and the XOR then works on chars, not on
        // bytes.
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];
        char[] chars = encrypted.toCharArray();
        int length = chars.length;
        int index = intTable[1];

        while (isLess(index, length)) {
            char c = chars[index];
            // The key repeats: with a 3-char key, input char 4 is XORed with key char 4 % 3 = 1.
            // Unlike the DES decoders this method has no try/catch, so bad Base64 throws out of
            // the static initializer.
            sb.append((char) ((int) c ^ (int) keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
            "".length();
        }

        return String.valueOf(sb);
    }

     @Override
    public boolean isReady() {
        // Ready only when varp intTable[14] = 1010 is at least intTable[56] = 2076 and the Hunter
        // level is at least intTable[17] = 9. For example, a varp of 2074 makes it false whatever
        // the level.
        return isGreaterOrEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[56]) && isGreaterOrEqual(Skills.getLevel(Skill.HUNTER), intTable[17]);
    }
        
     private static boolean hasRequiredItems() {
      // Requires at least one item from LookupTables.staminaPotionIds and at least one item
      // intTable[7] = 8007 in the inventory.
      return isPositive(Inventory.getCount(LookupTables.staminaPotionIds)) && isPositive(Inventory.getCount(new int[]{intTable[7]}));
   }

     /**
      * Runs one pass with up to four phases in sequence: keeping run energy up, buying, banking
      * and the stage chain. Later phases read fresh game state, so one pass can act on a change
      * made earlier in the same pass. For example, clearing buying lets banking run straight away.
      */
     public static void runCycle() {
      // If any stamina item is held and run energy is below intTable[0] = 50, the first one is
      // used with option stringTable[0].
      if (isNonZero(Inventory.contains(LookupTables.staminaPotionIds) ? 1 : 0) && isLess(Movement.getRunEnergy(), intTable[0])) {
         Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[intTable[1]]);
         Time.sleepTicks(intTable[2]);
         "".length();
      }

      // Run is switched on whenever it is off, whatever the mode.
      if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
         Movement.toggleRun();
      }

      // While buying, the whole list is handed over on each pass. When processOffers leaves it
      // with fewer than intTable[2] = 1 entries, meaning empty, the flag is cleared.
      if (isNonZero(buying ? 1 : 0)) {
         GrandExchangeBot.processOffers(bankRequirements);
         if (isLess(bankRequirements.size(), intTable[2])) {
            System.out.println(stringTable[intTable[2]]);
            buying = intTable[1] != 0;
         }
      }

      // The rest of the pass runs only when not buying, so no banking or walking happens while
      // offers are being processed.
      if (isZero(buying ? 1 : 0)) {
         // Banking happens only while supplies are missing and varp intTable[3] = 1014 is below 1,
         // that is, before the chain has started.
         if (isZero(hasRequiredItems() ? 1 : 0) && isLess(ShamanTasks.getVarpValue(intTable[3]), intTable[2])) {
            BankLocation nearestBank = BankLocation.getNearest();
            // If the nearest bank is known and the player is outside its area, the walk is
            // started. The next check re-reads the location, so arrival is usually handled on a
            // later pass.
            if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               BankAutomation.walkToBank(nearestBank);
            }

            if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
               // Opening the bank waits until Bank.isOpen() becomes true or intTable[4] = 5000
               // runs out. If it is still closed, the deposit and withdraw steps are skipped for
               // this pass.
               if (isZero(Bank.isOpen() ? 1 : 0)) {
                  BankAutomation.openNearestBank();
                  Time.sleepUntil(() -> {
                     return Bank.isOpen();
                  }, intTable[4]);
                  "".length();
               }

               if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                  // The inventory and worn equipment are deposited before withdrawing, so the
                  // later counts start from nothing. The waits are intTable[5] = 4 and intTable[6]
                  // = 2 ticks.
                  if (isPositive(Inventory.getAll().size())) {
                     Bank.depositInventory();
                     Time.sleepTicks(intTable[5]);
                     "".length();
                  }

                  if (isPositive(Equipment.getAll().size())) {
                     Bank.depositEquipment();
                     Time.sleepTicks(intTable[6]);
                     "".length();
                  }

                  // If items 8007 and 12625 are not both in the bank, the missing ones are queued,
                  // buying is set and the pass returns. The next pass then starts in the buying
                  // phase.
                  if (isZero(ShamanTasks.allInBank(new int[]{intTable[7], intTable[8]}) ? 1 : 0)) {
                     addBankRequirements();
                     System.out.println(stringTable[intTable[6]]);
                     buying = intTable[2] != 0;
                     return;
                  }

                  if (isNonZero(ShamanTasks.allInBank(new int[]{intTable[7], intTable[8]}) ? 1 : 0)) {
                     // Withdraws intTable[9] = 10 of item 8007 and intTable[10] = 5 stamina items.
                     // hasRequiredItems then holds on a later pass, which moves control to the
                     // next phase.
                     BankAutomation.withdrawItemIfStocked(intTable[7], intTable[9]);
                     BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, intTable[10]);
                  }
               }
            }
         }

         // With supplies held and varp 1014 still 0, the pass heads to spotPrimary to talk to the
         // NPC. Talking is expected to move varp 1014 above 0, which moves control to the stage
         // chain.
         if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(ShamanTasks.getVarpValue(intTable[3]))) {
            // Farther than intTable[13] = 8 tiles from spotPrimary counts as away.
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotPrimary), intTable[13])) {
               // Only inside kourendArea, and only while holding item 8007, that item is used with
               // option stringTable[3], followed by an 8-tick wait before walking.
               if (isNonZero(kourendArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && isNonZero(Inventory.contains(new int[]{intTable[7]}) ? 1 : 0)) {
                  Inventory.getFirst(new int[]{intTable[7]}).interact(stringTable[intTable[12]]);
                  Time.sleepTicks(intTable[13]);
                  "".length();
               }

               // The status text is stringTable[4], because intTable[5] is 4. The NPC name below
               // is stringTable[5], because intTable[10] is 5.
               SybeViaShamans.statusText = stringTable[intTable[5]];
               Movement.walkTo(spotPrimary);
               "".length();
               Time.sleepTicks(intTable[2]);
               "".length();
            }

            // The distance is measured again after walking, so a player already in range walks and
            // talks in the same pass.
            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotPrimary), intTable[13])) {
               NpcDialogHelper.talkToNpc(stringTable[intTable[10]], chatOptions);
               Time.sleepTicks(intTable[2]);
               "".length();
            }
         }

         // Each stage value walks to its spot, uses its object and answers the open dialog.
         if (isPositive(ShamanTasks.getVarpValue(intTable[3]))) {
            // Each block matches one exact value of varp 1010, from 2048 up to 2076 in steps of 2,
            // and the varp is re-read for every block. Stage 2048 uses spotSecondary and object
            // 24617; stage 2050 uses the same spot with object 24618.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[15])) {
               SybeViaShamans.statusText = stringTable[intTable[16]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSecondary), intTable[17])) {
                  Movement.walkTo(spotSecondary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSecondary), intTable[17])) {
                  interactNearestObject(intTable[18]);
                  // This holds whenever the group lookup returns a list, whether empty or not.
                  // clickMatchingWidget then checks for the dialog child itself and returns if it
                  // is absent.
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // Both 2048 and 2050 use spotSecondary. Only the object id (24618) and the status text
            // (stringTable[7]) differ from the stage before.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[20])) {
               SybeViaShamans.statusText = stringTable[intTable[21]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSecondary), intTable[17])) {
                  Movement.walkTo(spotSecondary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSecondary), intTable[17])) {
                  interactNearestObject(intTable[22]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // Stages 2052, 2054, 2056 and 2058 all use spotTertiary, with objects 24615, 24616,
            // 24614 and 24613 in that order. The object ids do not follow the order of the stages.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[23])) {
               SybeViaShamans.statusText = stringTable[intTable[13]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  Movement.walkTo(spotTertiary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  interactNearestObject(intTable[24]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[25])) {
               SybeViaShamans.statusText = stringTable[intTable[17]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  Movement.walkTo(spotTertiary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  interactNearestObject(intTable[26]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[27])) {
               SybeViaShamans.statusText = stringTable[intTable[9]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  Movement.walkTo(spotTertiary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  interactNearestObject(intTable[28]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[29])) {
               SybeViaShamans.statusText = stringTable[intTable[30]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  Movement.walkTo(spotTertiary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotTertiary), intTable[17])) {
                  interactNearestObject(intTable[31]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // Stages 2060 and 2062 use spotQuaternary with objects 24608 and 24607.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[32])) {
               SybeViaShamans.statusText = stringTable[intTable[33]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotQuaternary), intTable[17])) {
                  Movement.walkTo(spotQuaternary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotQuaternary), intTable[17])) {
                  interactNearestObject(intTable[34]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[35])) {
               SybeViaShamans.statusText = stringTable[intTable[36]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotQuaternary), intTable[17])) {
                  Movement.walkTo(spotQuaternary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotQuaternary), intTable[17])) {
                  interactNearestObject(intTable[37]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // Stages 2064 and 2066 use spotQuinary with objects 24606 and 24605.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[38])) {
               SybeViaShamans.statusText = stringTable[intTable[39]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotQuinary), intTable[17])) {
                  Movement.walkTo(spotQuinary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotQuinary), intTable[17])) {
                  interactNearestObject(intTable[40]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[41])) {
               SybeViaShamans.statusText = stringTable[intTable[42]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotQuinary), intTable[17])) {
                  Movement.walkTo(spotQuinary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotQuinary), intTable[17])) {
                  interactNearestObject(intTable[43]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // Stages 2068 to 2074 use spotSenary with objects 24610, 24609, 24611 and 24612, each
            // within the same 9-tile radius.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[44])) {
               SybeViaShamans.statusText = stringTable[intTable[45]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  Movement.walkTo(spotSenary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  interactNearestObject(intTable[46]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[47])) {
               SybeViaShamans.statusText = stringTable[intTable[48]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  Movement.walkTo(spotSenary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  interactNearestObject(intTable[49]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[50])) {
               SybeViaShamans.statusText = stringTable[intTable[51]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  Movement.walkTo(spotSenary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  interactNearestObject(intTable[52]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[53])) {
               SybeViaShamans.statusText = stringTable[intTable[54]];
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  Movement.walkTo(spotSenary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotSenary), intTable[17])) {
                  interactNearestObject(intTable[55]);
                  if (!isNonZero(Widgets.get(intTable[19]).isEmpty() ? 1 : 0) || isNotNull(Widgets.get(intTable[19]))) {
                     clickMatchingWidget();
                  }
               }
            }

            // At the final stage, 2076, the NPC is visited again only while Hunter is below 9. At
            // 9 or more this block does nothing, and isReady turns true instead.
            if (isEqual(ShamanTasks.getVarpValue(intTable[14]), intTable[56]) && isLess(Skills.getLevel(Skill.HUNTER), intTable[17])) {
               SybeViaShamans.statusText = stringTable[intTable[57]];
               // As in the first visit, spotPrimary uses the tighter 8-tile radius, and the status
               // text is replaced before walking and again before talking.
               if (isGreater(Players.getLocal().getWorldLocation().distanceTo(spotPrimary), intTable[13])) {
                  SybeViaShamans.statusText = stringTable[intTable[58]];
                  Movement.walkTo(spotPrimary);
                  "".length();
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }

               if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(spotPrimary), intTable[13])) {
                  SybeViaShamans.statusText = stringTable[intTable[59]];
                  // The NPC name here is stringTable[23], a different slot from the first visit's
                  // stringTable[5], but it uses the same chatOptions.
                  NpcDialogHelper.talkToNpc(stringTable[intTable[60]], chatOptions);
                  Time.sleepTicks(intTable[2]);
                  "".length();
               }
            }
         }

         // The current value of varp 1010 is printed at the end of every pass that is not buying,
         // including passes that only banked.
         System.out.println(ShamanTasks.getVarpValue(intTable[14]));
      }
   }

     @Override
   public int getDelay() {
      // Any exception thrown by runCycle stops here and is neither logged nor rethrown.
      try {
         runCycle();
      } catch (Exception ex) {
         // Both paths return intTable[68] = 100, so a failed pass gives the same result as a
         // successful one.
         return intTable[68];
      }

      return intTable[68];
   }
}
