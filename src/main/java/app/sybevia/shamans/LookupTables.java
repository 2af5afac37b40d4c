/*
 * Builds a set of public integer constants and small integer arrays once, when the class is
 * initialised, and keeps them fixed from then on. The static block first calls loadRawConstants,
 * which fills the private 129-entry rawConstants table; only after that does it read the table.
 * Entries 0 to 35 become scalar fields one to one. Later entries supply array lengths, slot
 * indices and slot values, so one entry can be a table length in one place and a slot index in
 * another. Several fields and table slots read the same entry and so hold equal values.
 */
package app.sybevia.shamans;

/**
 * Integer constants and lookup tables. All values are computed at class
 * initialisation from a shared table of bitwise expressions.
 */
public class LookupTables {
    /**
     * Holds every derived value in one place. It is not final: loadRawConstants creates and fills
     * it, and the static block then reads it; it stays filled after initialisation.
     */
    private static int[] rawConstants;
    public static final int gammaLimit;
    public static final int[] ringOfWealthIds;
    public static final int sigmaLimit;
    public static final int thetaLimit;
    public static final int piLimit;
    /**
     * The final modifier on this and the other array fields fixes only the reference. A write to
     * an element by any caller changes the value every other reader sees.
     */
    public static final int[] flagTable;
    public static final int[] mapTable;
    public static final int iotaLimit;
    public static final int rhoLimit;
    public static final int[] rateTable;
    public static final int[] offsetTable;
    public static final int xiLimit;
    public static final int[] staminaPotionIds;
    public static final int kappaLimit;
    public static final int[] indexTable;
    public static final int[] gainTable;
    public static final int mask11;
    public static final int mask12;
    public static final int muLimit;
    public static final int nuLimit;
    public static final int[] amuletOfGloryIds;
    public static final int deltaLimit;
    public static final int tauLimit;
    public static final int lambdaLimit;
    public static final int omicronLimit;
    public static final int zetaLimit;
    public static final int[] gamesNecklaceIds;
    public static final int[] charTable;
    public static final int etaLimit;
    public static final int upsilonLimit;
    public static final int betaLimit;
    public static final int alphaLimit;
    public static final int chiLimit;
    public static final int phiLimit;
    public static final int[] prayerPotionIds;
    public static final int epsilonLimit;
    public static final int psiLimit;
    public static final int omegaLimit;
    public static final int[] limitTable;
    public static final int[] biasTable;
    public static final int mask4;
    public static final int mask5;
    public static final int mask6;
    public static final int mask7;
    public static final int mask2;
    public static final int[] seedTable;
    public static final int mask1;
    public static final int[] bitMaskTable;
    public static final int[] digitTable;
    public static final int mask3;
    public static final int[] ringOfDuelingIds;
    public static final int mask10;
    public static final int[] burningAmuletIds;
    public static final int[] checkValues;
    public static final int[] shiftTable;
    public static final int mask9;
    public static final int mask8;
    public static final int[] sizeTable;

    static {
        // Must run before any read of rawConstants, because the array does not exist until this
        // call creates it.
        loadRawConstants();
        // Scalars are assigned from fixed entries in an order that does not follow the field
        // declarations. Changing an index here changes what that field holds. Each static final
        // field must be assigned exactly once in this block, or the class will not compile.
        mask6 = rawConstants[0];
        mask9 = rawConstants[1];
        mask11 = rawConstants[2];
        mask10 = rawConstants[3];
        thetaLimit = rawConstants[4];
        // betaLimit reads entry 5, the same entry used as the first slot index in every table
        // built below, so the two always agree.
        betaLimit = rawConstants[5];
        mask1 = rawConstants[6];
        kappaLimit = rawConstants[7];
        mask7 = rawConstants[8];
        etaLimit = rawConstants[9];
        muLimit = rawConstants[10];
        upsilonLimit = rawConstants[11];
        omicronLimit = rawConstants[12];
        nuLimit = rawConstants[13];
        tauLimit = rawConstants[14];
        lambdaLimit = rawConstants[15];
        piLimit = rawConstants[16];
        alphaLimit = rawConstants[17];
        mask5 = rawConstants[18];
        mask12 = rawConstants[19];
        deltaLimit = rawConstants[20];
        zetaLimit = rawConstants[21];
        rhoLimit = rawConstants[22];
        xiLimit = rawConstants[23];
        chiLimit = rawConstants[24];
        sigmaLimit = rawConstants[25];
        gammaLimit = rawConstants[26];
        mask8 = rawConstants[27];
        epsilonLimit = rawConstants[28];
        phiLimit = rawConstants[29];
        mask2 = rawConstants[30];
        mask3 = rawConstants[31];
        iotaLimit = rawConstants[32];
        mask4 = rawConstants[33];
        psiLimit = rawConstants[34];
        omegaLimit = rawConstants[35];
        // Each table follows one pattern: build a local array whose length comes from one entry,
        // write slots whose positions come from other entries, then publish it to its final field.
        // A slot that is never written keeps Java's default of 0. If an index entry is not below
        // the length entry, initialisation fails with ArrayIndexOutOfBoundsException.
        int[] mapValues = new int[rawConstants[36]];
        // The three values in mapTable are entries 22, 18 and 19, which also back rhoLimit, mask5
        // and mask12.
        mapValues[rawConstants[5]] = rawConstants[22];
        mapValues[rawConstants[37]] = rawConstants[18];
        mapValues[rawConstants[38]] = rawConstants[19];
        mapTable = mapValues;
        int[] pairValues = new int[rawConstants[39]];
        // The first slot of ringOfDuelingIds reads entry 23, the same entry as xiLimit.
        pairValues[rawConstants[5]] = rawConstants[23];
        pairValues[rawConstants[37]] = rawConstants[40];
        pairValues[rawConstants[38]] = rawConstants[41];
        pairValues[rawConstants[36]] = rawConstants[42];
        pairValues[rawConstants[43]] = rawConstants[44];
        pairValues[rawConstants[45]] = rawConstants[46];
        pairValues[rawConstants[47]] = rawConstants[48];
        pairValues[rawConstants[49]] = rawConstants[50];
        ringOfDuelingIds = pairValues;
        // gamesNecklaceIds receives nine writes, the most of any table, using indices up to entry
        // 39. That is why its length, entry 51, must exceed entry 39.
        int[] tokenValues = new int[rawConstants[51]];
        tokenValues[rawConstants[5]] = rawConstants[52];
        tokenValues[rawConstants[37]] = rawConstants[53];
        tokenValues[rawConstants[38]] = rawConstants[54];
        tokenValues[rawConstants[36]] = rawConstants[55];
        tokenValues[rawConstants[43]] = rawConstants[56];
        tokenValues[rawConstants[45]] = rawConstants[57];
        tokenValues[rawConstants[47]] = rawConstants[58];
        tokenValues[rawConstants[49]] = rawConstants[59];
        // This slot and the one above both take entry 59. The two positions hold equal values, and
        // the last value entry, 59, appears twice rather than a new entry being used.
        tokenValues[rawConstants[39]] = rawConstants[59];
        gamesNecklaceIds = tokenValues;
        // sizeTable is the first of the four-slot tables: length entry 43, with slots at entries
        // 5, 37, 38 and 36.
        int[] sizeValues = new int[rawConstants[43]];
        sizeValues[rawConstants[5]] = rawConstants[60];
        sizeValues[rawConstants[37]] = rawConstants[61];
        sizeValues[rawConstants[38]] = rawConstants[62];
        sizeValues[rawConstants[36]] = rawConstants[63];
        sizeTable = sizeValues;
        int[] biasValues = new int[rawConstants[43]];
        biasValues[rawConstants[5]] = rawConstants[64];
        biasValues[rawConstants[37]] = rawConstants[65];
        biasValues[rawConstants[38]] = rawConstants[66];
        biasValues[rawConstants[36]] = rawConstants[67];
        biasTable = biasValues;
        // amuletOfGloryIds receives six writes, so its length, entry 47, must exceed entries 43
        // and 45, the highest indices it uses.
        int[] heightValues = new int[rawConstants[47]];
        heightValues[rawConstants[5]] = rawConstants[68];
        heightValues[rawConstants[37]] = rawConstants[69];
        heightValues[rawConstants[38]] = rawConstants[70];
        heightValues[rawConstants[36]] = rawConstants[71];
        // This slot reads entry 32, the same entry as iotaLimit, rather than an entry of its own.
        heightValues[rawConstants[43]] = rawConstants[32];
        heightValues[rawConstants[45]] = rawConstants[72];
        amuletOfGloryIds = heightValues;
        int[] depthValues = new int[rawConstants[43]];
        depthValues[rawConstants[5]] = rawConstants[73];
        depthValues[rawConstants[37]] = rawConstants[74];
        depthValues[rawConstants[38]] = rawConstants[75];
        depthValues[rawConstants[36]] = rawConstants[76];
        prayerPotionIds = depthValues;
        int[] flagValues = new int[rawConstants[43]];
        flagValues[rawConstants[5]] = rawConstants[77];
        flagValues[rawConstants[37]] = rawConstants[78];
        flagValues[rawConstants[38]] = rawConstants[79];
        flagValues[rawConstants[36]] = rawConstants[80];
        flagTable = flagValues;
        // shiftTable copies entries 77 to 79, the first three values of flagTable, into a separate
        // three-slot array. A write to one array does not change the other.
        int[] shiftValues = new int[rawConstants[36]];
        shiftValues[rawConstants[5]] = rawConstants[77];
        shiftValues[rawConstants[37]] = rawConstants[78];
        shiftValues[rawConstants[38]] = rawConstants[79];
        shiftTable = shiftValues;
        int[] widthValues = new int[rawConstants[43]];
        widthValues[rawConstants[5]] = rawConstants[81];
        widthValues[rawConstants[37]] = rawConstants[82];
        widthValues[rawConstants[38]] = rawConstants[83];
        widthValues[rawConstants[36]] = rawConstants[84];
        staminaPotionIds = widthValues;
        int[] gainValues = new int[rawConstants[43]];
        gainValues[rawConstants[5]] = rawConstants[85];
        gainValues[rawConstants[37]] = rawConstants[86];
        gainValues[rawConstants[38]] = rawConstants[87];
        gainValues[rawConstants[36]] = rawConstants[88];
        gainTable = gainValues;
        int[] limitValues = new int[rawConstants[43]];
        limitValues[rawConstants[5]] = rawConstants[89];
        limitValues[rawConstants[37]] = rawConstants[90];
        limitValues[rawConstants[38]] = rawConstants[91];
        limitValues[rawConstants[36]] = rawConstants[92];
        limitTable = limitValues;
        int[] digitValues = new int[rawConstants[43]];
        digitValues[rawConstants[5]] = rawConstants[93];
        digitValues[rawConstants[37]] = rawConstants[94];
        digitValues[rawConstants[38]] = rawConstants[95];
        digitValues[rawConstants[36]] = rawConstants[96];
        digitTable = digitValues;
        int[] rateValues = new int[rawConstants[43]];
        rateValues[rawConstants[5]] = rawConstants[97];
        rateValues[rawConstants[37]] = rawConstants[98];
        rateValues[rawConstants[38]] = rawConstants[99];
        rateValues[rawConstants[36]] = rawConstants[100];
        rateTable = rateValues;
        // burningAmuletIds receives five writes, so its length, entry 45, must exceed entry 43.
        int[] ranksValues = new int[rawConstants[45]];
        ranksValues[rawConstants[5]] = rawConstants[101];
        ranksValues[rawConstants[37]] = rawConstants[102];
        ranksValues[rawConstants[38]] = rawConstants[103];
        ranksValues[rawConstants[36]] = rawConstants[104];
        ranksValues[rawConstants[43]] = rawConstants[105];
        burningAmuletIds = ranksValues;
        int[] charValues = new int[rawConstants[43]];
        charValues[rawConstants[5]] = rawConstants[106];
        charValues[rawConstants[37]] = rawConstants[107];
        charValues[rawConstants[38]] = rawConstants[108];
        charValues[rawConstants[36]] = rawConstants[109];
        charTable = charValues;
        int[] offsetValues = new int[rawConstants[43]];
        offsetValues[rawConstants[5]] = rawConstants[110];
        offsetValues[rawConstants[37]] = rawConstants[111];
        offsetValues[rawConstants[38]] = rawConstants[112];
        offsetValues[rawConstants[36]] = rawConstants[113];
        offsetTable = offsetValues;
        int[] indexValues = new int[rawConstants[43]];
        indexValues[rawConstants[5]] = rawConstants[114];
        indexValues[rawConstants[37]] = rawConstants[115];
        indexValues[rawConstants[38]] = rawConstants[116];
        indexValues[rawConstants[36]] = rawConstants[117];
        indexTable = indexValues;
        // bitMaskTable holds no entries of its own. It reuses entries 9, 35 and 33, so its slots
        // equal etaLimit, omegaLimit and mask4.
        int[] bitMaskValues = new int[rawConstants[36]];
        bitMaskValues[rawConstants[5]] = rawConstants[9];
        bitMaskValues[rawConstants[37]] = rawConstants[35];
        bitMaskValues[rawConstants[38]] = rawConstants[33];
        bitMaskTable = bitMaskValues;
        // ringOfWealthIds is also sized by entry 45. Its first slot reads entry 10 and so equals
        // muLimit.
        int[] thresholdValues = new int[rawConstants[45]];
        thresholdValues[rawConstants[5]] = rawConstants[10];
        thresholdValues[rawConstants[37]] = rawConstants[118];
        thresholdValues[rawConstants[38]] = rawConstants[119];
        thresholdValues[rawConstants[36]] = rawConstants[120];
        thresholdValues[rawConstants[43]] = rawConstants[121];
        ringOfWealthIds = thresholdValues;
        // checkValues is a three-slot table sized by entry 36 and filled from entries 122 to 124.
        int[] checkValuesArray = new int[rawConstants[36]];
        checkValuesArray[rawConstants[5]] = rawConstants[122];
        checkValuesArray[rawConstants[37]] = rawConstants[123];
        checkValuesArray[rawConstants[38]] = rawConstants[124];
        checkValues = checkValuesArray;
        // seedTable is built last, from the final four entries, 125 to 128. Those entries are read
        // only here.
        int[] seedValues = new int[rawConstants[43]];
        seedValues[rawConstants[5]] = rawConstants[125];
        seedValues[rawConstants[37]] = rawConstants[126];
        seedValues[rawConstants[38]] = rawConstants[127];
        seedValues[rawConstants[36]] = rawConstants[128];
        seedTable = seedValues;
    }

    // Fills the shared table; every entry is written as a bitwise or arithmetic expression.
    private static void loadRawConstants() {
        // The length must stay above the highest index read, which is 128. A read past the end
        // makes class initialisation fail with ExceptionInInitializerError, and later uses of the
        // class then fail with NoClassDefFoundError.
        rawConstants = new int[129];
        // Single-term entries use ~a & b, which clears from b every bit that is set in a.
        rawConstants[0] = ~0x2409 & 0x270d;
        rawConstants[1] = ~0x850 & 0x3ad6;
        // Two-term entries compute two masked values, negate the first in two's complement, then
        // AND it with the second. The result depends on Java's 32-bit int wrap-around.
        rawConstants[2] = -(~0x1d41 & 0x3df7) & (~0x4000 & 0x7fff);
        rawConstants[3] = -(~0x2e11 & 0x6eb3) & (~0x2000 & 0x7fe9);
        rawConstants[4] = ~0x6800 & 0x783c;
        // Entry 5 is the first slot index of every table and also backs betaLimit. Its second
        // operand XORs with the negated length of a one-space string.
        rawConstants[5] = (0xe2 ^ 0x86 ^ (0xf9 ^ 0x80)) & (0xe ^ 0x33 ^ (0x22 ^ 2) ^ -" ".length());
        rawConstants[6] = -(~0x1804 & 0x5bb5) & (~0x2000 & 0x73f6);
        rawConstants[7] = -(~0x69b8 & 0x6ffd) & (~0x2180 & 0x37ff);
        rawConstants[8] = ~0x5845 & 0x5eed;
        rawConstants[9] = -(~0x844 & 0x584e) & (~0x100 & 0x7ffb);
        rawConstants[10] = -(~0x3221 & 0x3333) & (~0x4000 & 0x6fdd);
        rawConstants[11] = -(~0x414 & 0x4d5d) & (~0x2023 & 0x6f6f);
        rawConstants[12] = -(~0x4239 & 0x4bbb) & (~0x4000 & 0x7bff);
        rawConstants[13] = -(0xbc ^ 0x9d) & (~0x10 & 0x1f7d);
        rawConstants[14] = ~0x4022 & 0x5baf;
        rawConstants[15] = ~0x27e0 & 0x7ff3;
        rawConstants[16] = ~0x6002 & 0x7f4b;
        rawConstants[17] = -(~0x1061 & 0x79e3) & (~0x402 & 0x7dcb);
        rawConstants[18] = -(~0x1ea4 & 0x7ee5) & (~0x208 & 0x73fe);
        // Here + and - bind tighter than ^, so each side of the ^ is summed first and only then
        // are the two sums XORed.
        rawConstants[19] = 15 + 125 - 137 + 127 ^ 102 + 40 - 68 + 89;
        rawConstants[20] = -(~0x660 & 0x5ee1) & (~0x2041 & 0x7fff);
        rawConstants[21] = ~0x2040 & 0x7579;
        rawConstants[22] = ~0x4644 & 0x57f7;
        rawConstants[23] = -(~0x474 & 0x6675) & (~0x1402 & 0x7ffa);
        rawConstants[24] = -(~0x2db0 & 0x3df9) & (~0x2080 & 0x36fe);
        rawConstants[25] = ~0x6112 & 0x7b3a;
        rawConstants[26] = ~0x282 & 0x57be;
        rawConstants[27] = -(~0x1ae & 0x2daf) & (~0x100 & 0x7fbf);
        rawConstants[28] = ~0x2c1 & 0x5ad7;
        rawConstants[29] = -(~0x1363 & 0x33e7) & (~0x240 & 0x77fb);
        rawConstants[30] = -(~0x3122 & 0x37b7) & (~0x2800 & 0x2ffd);
        rawConstants[31] = -(~0x5440 & 0x74c1) & (~0x30 & 0x3ff7);
        rawConstants[32] = -(~0x48da & 0x59fb) & (~0x10 & 0x3ffa);
        rawConstants[33] = ~0x3006 & 0x3ff7;
        rawConstants[34] = -(~0x2252 & 0x2f56) & (~0x4080 & 0x7fff);
        rawConstants[35] = -(~0x710 & 0x571b) & (~0x100 & 0x7ffb);
        // Entry 36 is the length of a three-space string. It is the length of the three-slot
        // tables and a slot index in every longer table.
        rawConstants[36] = "   ".length();
        // Entry 37, the length of a one-space string, is the second slot index in every table.
        rawConstants[37] = " ".length();
        // Entry 38, the length of a two-space string, is the third slot index in every table.
        rawConstants[38] = "  ".length();
        // This is a table length (ringOfDuelingIds) and also a slot index (gamesNecklaceIds). It must
        // stay greater than every index used on ringOfDuelingIds and less than the length of
        // gamesNecklaceIds.
        rawConstants[39] = 0x34 ^ 0x3c;
        rawConstants[40] = -(~0x18f8 & 0x7cf9) & (~4 & 0x6dfe);
        rawConstants[41] = ~0x3200 & 0x3bfe;
        // This variant negates an XOR result instead of a masked value before the final AND.
        rawConstants[42] = -(0x71 ^ 1) & (~0x190 & 0xbff);
        // Entry 43 is both the length of most four-slot tables and a slot index in the longer
        // tables. It must exceed entries 5, 37, 38 and 36 and stay below the lengths of
        // amuletOfGloryIds, burningAmuletIds, ringOfWealthIds, ringOfDuelingIds and gamesNecklaceIds.
        rawConstants[43] = 0x7a ^ 0x7e;
        rawConstants[44] = -(~0x4a0d & 0x6fff) & (~0x500c & 0x7fff);
        // Entry 45 is the length of burningAmuletIds and ringOfWealthIds and a slot index in
        // amuletOfGloryIds, ringOfDuelingIds and gamesNecklaceIds. It must exceed entry 43 and
        // stay below entries 47, 39 and 51.
        rawConstants[45] = 0x4f ^ 0x40 ^ (0x86 ^ 0x8c);
        rawConstants[46] = ~0x100b & 0x1a0f;
        // Entry 47 is the length of amuletOfGloryIds and a slot index in ringOfDuelingIds and
        // gamesNecklaceIds. It must exceed entry 45 and stay below entries 39 and 51.
        rawConstants[47] = 0x66 ^ 0x42 ^ (0x2e ^ 0xc);
        rawConstants[48] = ~0x2601 & 0x2ffd;
        // Entry 49 serves only as a slot index, in ringOfDuelingIds and gamesNecklaceIds. It must
        // stay below entries 39 and 51 and differ from every other index in those tables, or a
        // later write would overwrite an earlier slot.
        rawConstants[49] = 0x29 ^ 0x2e;
        rawConstants[50] = -(~0x815 & 0x79bf) & (~0x10 & 0x7bbf);
        // Entry 51 is used only as the length of gamesNecklaceIds. It must exceed entry 39, the largest
        // slot index written into that table.
        rawConstants[51] = 0xcf ^ 0xc6;
        rawConstants[52] = -(~0x2680 & 0x66d1) & (~0x2080 & 0x6fdd);
        rawConstants[53] = -(~0xf6a & 0x3ffb) & (~0x20 & 0x3fbf);
        rawConstants[54] = -(~0x710 & 0x779f) & (~0 & 0x7f9f);
        rawConstants[55] = ~0x208c & 0x2f9f;
        rawConstants[56] = -(~0x4c0c & 0x7caf) & (~0x40 & 0x3ff7);
        rawConstants[57] = ~0x4048 & 0x4f5f;
        // The negated term is a plain sum computed before negation; the result is then masked by
        // the right-hand operand.
        rawConstants[58] = -(64 + 0 - 9 + 144) & (~0x1000 & 0x1fdf);
        rawConstants[59] = -(~0x1a12 & 0x3a77) & (~0x5080 & 0x7fff);
        rawConstants[60] = -(~0x142a & 0x5cef) & (~0x120 & 0x6fef);
        rawConstants[61] = ~0x180 & 0x278d;
        rawConstants[62] = -(~0x4702 & 0x5fc3) & (~0x120 & 0x3fef);
        rawConstants[63] = ~0x50ec & 0x76fd;
        rawConstants[64] = -(~0x5432 & 0x7c37) & (~0x4018 & 0x7f5c);
        rawConstants[65] = -(~0x47a8 & 0x6fab) & (~0x4021 & 0x7f67);
        rawConstants[66] = ~0x6011 & 0x7757;
        rawConstants[67] = -(~0x922 & 0x693f) & (~0x8a0 & 0x7ffe);
        rawConstants[68] = -(~0x1c40 & 0x7c43) & (~0x1940 & 0x7ff2);
        rawConstants[69] = -(~0x36a9 & 0x77bb) & (~0x1840 & 0x5fff);
        rawConstants[70] = -(~0x438c & 0x5bce) & (~0x4110 & 0x5ffd);
        rawConstants[71] = -(~0x40b8 & 0x41ba) & (~0x5800 & 0x5fab);
        rawConstants[72] = ~0x14 & 0x2edc;
        rawConstants[73] = -(~0x550 & 0x677e) & (~0x1450 & 0x7fff);
        rawConstants[74] = 107 + 56 - 117 + 93;
        // Each parenthesised XOR is computed first. The & term is then subtracted as a whole,
        // because the parentheses keep it from binding with the surrounding + and -.
        rawConstants[75] = (1 ^ 0xc) + (0xb5 ^ 0xbf) - ((0x60 ^ 0x20) & ~(0xd ^ 0x4d)) + (0xfc ^ 0x8a);
        rawConstants[76] = 87 + 140 - 134 + 50;
        rawConstants[77] = -(~0x100e & 0x1c6f) & (~0x4000 & 0x7df7);
        rawConstants[78] = -(~0x102 & 0xb23) & (~0x440 & 0x3ff9);
        rawConstants[79] = ~0x64 & 0x31ff;
        rawConstants[80] = -(~0x700c & 0x7c6d) & (~0x200 & 0x3ffd);
        rawConstants[81] = -(~0x2478 & 0x2eff) & (~0 & 0x3bd7);
        rawConstants[82] = -(~0x274a & 0x6fcf) & (~0x208 & 0x7bdf);
        rawConstants[83] = -(~0x16c & 0xfef) & (~0x28 & 0x3fff);
        rawConstants[84] = -(~0x3a74 & 0x7ef5) & (~0xa08 & 0x7fdf);
        rawConstants[85] = -(~0x1b01 & 0x1f33) & (~0x2004 & 0x2ffd);
        rawConstants[86] = ~0x1431 & 0x1ffb;
        rawConstants[87] = ~0 & 0xbcc;
        rawConstants[88] = -(~0x42c2 & 0x76c3) & (~0x11 & 0x3fdf);
        rawConstants[89] = ~0x600c & 0x6bcc;
        rawConstants[90] = -(~0x1a0 & 0x55ad) & (~0x2020 & 0x7fee);
        rawConstants[91] = ~0x4011 & 0x4bd5;
        rawConstants[92] = ~0x2410 & 0x2fd6;
        rawConstants[93] = -(~0x1000 & 0x5041) & (~0x2102 & 0x7b5f);
        rawConstants[94] = -(~0x721a & 0x775b) & (~0 & 0x1f5f);
        rawConstants[95] = -(~0xcae & 0x2dff) & (~0x400a & 0x7b7b);
        rawConstants[96] = ~0x241c & 0x3e3f;
        rawConstants[97] = -(~0xa90 & 0x5e9e) & (~0x2000 & 0x7fdd);
        rawConstants[98] = ~5 & 0xbd7;
        rawConstants[99] = ~0x1029 & 0x1bfd;
        rawConstants[100] = ~0x3400 & 0x3fd6;
        rawConstants[101] = -(0xb0 ^ 0xa2) & (~0x2c40 & 0x7eff);
        rawConstants[102] = ~0x2d44 & 0x7ff5;
        rawConstants[103] = -(~0x10ae & 0x14ef) & (~0x2104 & 0x77f7);
        rawConstants[104] = ~0x4a & 0x52ff;
        rawConstants[105] = ~0x400 & 0x56b7;
        rawConstants[106] = ~0x7210 & 0x7b9c;
        rawConstants[107] = 102 + 35 - 7 + 39;
        rawConstants[108] = 127 + 65 - 59 + 38;
        rawConstants[109] = (0x32 ^ 0x78) + (0x27 ^ 0xb) - (0x7a ^ 0x27) + (29 + 135 - 118 + 102);
        rawConstants[110] = -(~0x1089 & 0x74ff) & (~2 & 0x6dff);
        rawConstants[111] = 42 + 4 - 37 + 148;
        rawConstants[112] = 145 + 108 - 120 + 26;
        // Subtracting -47 adds 47, so every term in this sum is added.
        rawConstants[113] = 44 + 35 - -47 + 35;
        rawConstants[114] = ~0x762b & 0x7faf;
        rawConstants[115] = 63 + 133 - 131 + 80;
        rawConstants[116] = 122 + 19 - 4 + 10;
        rawConstants[117] = 113 + 141 - 109 + 4;
        rawConstants[118] = ~0x5030 & 0x7efe;
        rawConstants[119] = ~0x107 & 0x2fd7;
        rawConstants[120] = ~0x2d & 0x2eff;
        rawConstants[121] = -(~0xd54 & 0x1d7d) & (~0x4101 & 0x7ffd);
        rawConstants[122] = -(~0x9a4 & 0x1dae) & (~0x6000 & 0x7fe9);
        rawConstants[123] = -(~0x98 & 0x649d) & (~0x10 & 0x6ff6);
        rawConstants[124] = -(~0x260 & 0x166a) & (~0x4012 & 0x5fff);
        rawConstants[125] = -(~0x2520 & 0x276b) & (~0x2000 & 0x7eff);
        rawConstants[126] = ~0x347 & 0x5fff;
        rawConstants[127] = -(~0x72cc & 0x73cd) & (~0x2004 & 0x7dbf);
        // This is the last entry read by the static block, as the final slot of seedTable. Any new
        // entry must go after it and be matched by a larger table length.
        rawConstants[128] = -(~0x4004 & 0x6145) & (~0x201 & 0x7fff);
    }
}
