package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class ShamanBankScript implements Task {
    static int retryInterval;

    private static int[] intConstants;
    private static String[] stringConstants;
    private static boolean isPositive(int x){ return x>0; }
    private static boolean isNotNull(Object o){ return o!=null; }
    private static boolean isNull(Object o){ return o==null; }
    private static int compareDoubles(double a,double b){ return a<b?-1:(a==b?0:1); }
    private static int compareLongs(long a,long b){ return a<b?-1:(a==b?0:1); }

    private static void initIntConstants(){
        intConstants = new int[68];
        intConstants[0x0] = " ".length();
        intConstants[0x1] = (56 + 128 - 89 + 50 ^ 8 + 11 - -65 + 74)
                & (46 + 76 - -18 + 4 ^ 104 + 44 - 52 + 63 ^ -" ".length());
        intConstants[0x2] = ~0x7c00 & 0x7d7b;
        intConstants[0x3] = "  ".length();
        intConstants[0x4] = -(~0x53c0 & 0x7ff3) & (~5 & 0x3fbf);
        intConstants[0x5] = 0x7a ^ 0x62;
        intConstants[0x6] = ~0x62c & 0x377d;
        intConstants[0x7] = -(~0x57ea & 0x77eb) & (~0x4020 & 0x7f69);
        intConstants[0x8] = 0xb1 ^ 0xbb;
        intConstants[0x9] = ~0x180e & 0x93fce;
        intConstants[0xa] = "   ".length();
        intConstants[0xb] = 0x44 ^ 2;
        intConstants[0xc] = 0x93 ^ 0x97;
        intConstants[0xd] = 0xb9 ^ 0xbc;
        intConstants[0xe] = 0x80 ^ 0x86;
        intConstants[0xf] = 0x39 ^ 0x3e;
        intConstants[0x10] = 0xb9 ^ 0xb1;
        intConstants[0x11] = 24 + 77 - -66 + 39 ^ 45 + 158 - 75 + 71;
        intConstants[0x12] = 0xbd ^ 0x8d ^ (0x31 ^ 0xa);
        intConstants[0x13] = 0x6b ^ 0x67;
        intConstants[0x14] = 0x3d ^ 0x30;
        intConstants[0x15] = 0x56 ^ 0x58;
        intConstants[0x16] = 0x3c ^ 0xf ^ (0x19 ^ 0x25);
        intConstants[0x17] = 0x49 ^ 0x59;
        intConstants[0x18] = -(~0x1b94 & 0x7bd7) & (~1 & 0x6bff);
        intConstants[0x19] = -(~0x1da0 & 0x7fbf) & (~0x1100 & 0x7fbe);
        intConstants[0x1a] = 20 + 84 - -93 + 33 ^ 144 + 17 - 23 + 29;
        intConstants[0x1b] = 0xbc ^ 0x9b;
        intConstants[0x1c] = -"   ".length() & (~0x3000 & 0x3bef);
        intConstants[0x1d] = ~0x3350 & 0x3fff;
        intConstants[0x1e] = 0xc ^ 0 ^ (0x77 ^ 0x6a);
        intConstants[0x1f] = ~0x4044 & 0x7adc;
        intConstants[0x20] = ~0xa4d & 0x7f7d;
        intConstants[0x21] = 0xe4 ^ 0x80;
        intConstants[0x22] = 0xdb ^ 0xc0 ^ (0x38 ^ 0x31);
        intConstants[0x23] = 0x6b ^ 0x7a ^ (0xe9 ^ 0x9b);
        intConstants[0x24] = 0x6e ^ 0x7d;
        intConstants[0x25] = -(~0x2054 & 0x3957) & (~0x2000 & 0x3ff2);
        intConstants[0x26] = ~0x1250 & 0x1fdc;
        intConstants[0x27] = -(~0x102 & 0x41e7) & (~0x101b & 0x57ff);
        intConstants[0x28] = ~0x4009 & 0x4dbd;
        intConstants[0x29] = -(~0x88 & 0x51bb) & (~0x2004 & 0x77ff);
        intConstants[0x2a] = -(~0x4d80 & 0x7fd3) & (~0x4000 & 0x7fdf);
        intConstants[0x2b] = -(~0x12a4 & 0x7aa5) & (~0x3a & 0x6efe);
        intConstants[0x2c] = -(~0x49d0 & 0x79d9) & (~0x4207 & 0x7fbf);
        intConstants[0x2d] = -(~0x4c4 & 0x2dc6) & (~0x4000 & 0x6fff);
        intConstants[0x2e] = -(~0x17b0 & 0x37b5) & (~0x4801 & 0x6eff);
        intConstants[0x2f] = ~0x4040 & 0x4def;
        intConstants[0x30] = -(~0x5446 & 0x554f) & (~0x1800 & 0x1fed);
        intConstants[0x31] = ~0x3109 & 0x37ef;
        intConstants[0x32] = -(~0xdc6 & 0x2fdf) & (~0x5000 & 0x7fdb);
        intConstants[0x33] = ~0x7908 & 0x7fdd;
        intConstants[0x34] = -(~0x1980 & 0x79f5) & (~0 & 0x66ff);
        intConstants[0x35] = -(~0x1b8 & 0x23fa) & (~0x5000 & 0x7fd7);
        intConstants[0x36] = ~0x1040 & 0x16f5;
        intConstants[0x37] = ~0x2010 & 0x2d9b;
        intConstants[0x38] = ~0x7800 & 0x7eed;
        intConstants[0x39] = -(~0x82 & 0x12eb) & (~0x10 & 0x1ffd);
        intConstants[0x3a] = ~0x411 & 0xfff;
        intConstants[0x3b] = ~0x141 & 0xdef;
        intConstants[0x3c] = 5 ^ 0x11;
        intConstants[0x3d] = 0x2f ^ 9 ^ (0xd ^ 0x3e);
        intConstants[0x3e] = 0x14 ^ 0x27 ^ (0x9b ^ 0xbe);
        intConstants[0x3f] = ~0x2341 & 0x27cf;
        intConstants[0x40] = ~0x72c0 & 0x7ff8;
        intConstants[0x41] = ~0x1ca0 & 0x1fb3;
        intConstants[0x42] = -(~0x1b9e & 0x7f9f) & (~0x1000 & 0x76b7);
        intConstants[0x43] = 0x5d ^ 0x4a;
    }

    public static long lastActionTime;
    public static int startupCount, setupCount;
    public static WorldPoint homePoint;
    public static WorldPoint exitPoint;
    public static String[] npcActions;

    static { initIntConstants(); initStringConstants(); }
    private static boolean isZero(int x){ return x==0; }
    private static boolean isNonZero(int x){ return x!=0; }

    static NPC findNpcNearHome() {
        // the eight tiles surrounding the home point
        WorldPoint spot1 = new WorldPoint(homePoint.getX() - intConstants[0x0], homePoint.getWorldY() + intConstants[0x0], intConstants[0x1]);
        WorldPoint spot2 = new WorldPoint(homePoint.getX(), homePoint.getWorldY() + intConstants[0x0], intConstants[0x1]);
        WorldPoint spot3 = new WorldPoint(homePoint.getX() + intConstants[0x0], homePoint.getWorldY() + intConstants[0x0], intConstants[0x1]);
        WorldPoint spot4 = new WorldPoint(homePoint.getX() + intConstants[0x0], homePoint.getWorldY(), intConstants[0x1]);
        WorldPoint spot5 = new WorldPoint(homePoint.getX() + intConstants[0x0], homePoint.getWorldY() - intConstants[0x0], intConstants[0x1]);
        WorldPoint spot6 = new WorldPoint(homePoint.getX(), homePoint.getWorldY() - intConstants[0x0], intConstants[0x1]);
        WorldPoint spot7 = new WorldPoint(homePoint.getX() - intConstants[0x0], homePoint.getWorldY() - intConstants[0x0], intConstants[0x1]);
        WorldPoint spot8 = new WorldPoint(homePoint.getX() - intConstants[0x0], homePoint.getWorldY(), intConstants[0x1]);

        List<NPC> npcs = NPCs.getAll(npc -> npc.getName().equalsIgnoreCase(stringConstants[intConstants[0x24]]));

        if (!isNotNull(npcs)) return null;

        List<WorldPoint> validSpots = List.of(spot1, spot2, spot3, spot4, spot5, spot6, spot7, spot8);
        for (int i = intConstants[0x1]; isLessThan(i, npcs.size()); i++) {
            if (isNonZero(validSpots.contains(npcs.get(i).getWorldLocation())?1:0)) {
                return npcs.get(i);
            }
        }
        return null;
    }

    private static boolean isLessThan(int a,int b){ return a<b; }
    private static boolean isNonNegative(int x){ return x>=0; }
    private static boolean isNegative(int x){ return x<0; }

    public static boolean isPlayerNearby(){
        WorldArea home = new WorldArea(homePoint, intConstants[0xa], intConstants[0xa]);
        List<Player> players = Players.getAll();
        if (isZero(players.isEmpty()?1:0) && isGreaterThan(players.size(), intConstants[0x0])) {
            for(int i=intConstants[0x1];isLessThan(i,players.size());i++){
                if(isNonZero(players.get(i).equals(Players.getLocal())?1:0)) continue;
                if(isNonZero(home.contains(players.get(i).getWorldLocation())?1:0)) return intConstants[0x0]!=0;
            }
        }
        return intConstants[0x1]!=0;
    }

    private static boolean isGreaterThan(int a,int b){ return a>b; }

    private static void handleBanking(){
        if(isLessThan(startupCount, intConstants[0x0])){
            lastActionTime = System.currentTimeMillis();
            System.out.println(stringConstants[intConstants[0x1]]);
            startupCount += intConstants[0x0];
        }
        int[] itemIDs = new int[intConstants[0x0]];
        itemIDs[intConstants[0x1]] = intConstants[0x2];
        if(isZero(Inventory.contains(itemIDs)?1:0)){
            BankLocation location = BankLocation.getNearest();
            if(isNotNull(location) && isZero(location.getArea().contains(Players.getLocal().getWorldLocation())?1:0)){
                SybeViaShamans.statusText = stringConstants[intConstants[0x0]];
                BankAutomation.walkToBank(location);
            }
            if(isNotNull(location) && isNonZero(location.getArea().contains(Players.getLocal().getWorldLocation())?1:0)){
                SybeViaShamans.statusText = stringConstants[intConstants[0x3]];
                if(isZero(Bank.isOpen()?1:0)){
                    BankAutomation.openNearestBank();
                    Time.sleepUntil(() -> Bank.isOpen(),intConstants[0x4]);
                }
                if(isNonZero(Bank.isOpen()?1:0)){
                    if(isPositive(Inventory.getAll().size())){
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0x0]);
                    }
                    BankAutomation.withdrawItemIfStocked(intConstants[0x2], intConstants[0x5]);
                    BankAutomation.withdrawItemIfStocked(intConstants[0x6], intConstants[0x0]);
                    BankAutomation.withdrawItemIfStocked(intConstants[0x7], intConstants[0x8]);
                }
            }
        }
        int[] checkIDs = new int[intConstants[0x0]];
        checkIDs[intConstants[0x1]] = intConstants[0x2];
        if(isNonZero(Inventory.contains(checkIDs)?1:0)){
            runRoutine();
        }
    }

    public static WorldArea homeArea;
    public static WorldPoint firstSite,secondSite,thirdSite,fourthSite,fifthSite;
    public static WorldPoint firstSiteExit,secondSiteExit,thirdSiteExit,fourthSiteExit,fifthSiteExit;
    public static WorldPoint eastPoint,westPoint,southPoint,northPoint,npcMeetPoint;

    public static void runRoutine(){
        if(isNegative(compareLongs(ShamanTasks.elapsedSince(lastActionTime), intConstants[0x9]+retryInterval))){
            if(isZero(Players.getLocal().getWorldLocation().equals(homePoint)?1:0)){
                SybeViaShamans.statusText = stringConstants[intConstants[0xa]];
                if(isLessThan(Movement.getRunEnergy(), intConstants[0xb]) && isNonZero(Inventory.contains(LookupTables.staminaPotionIds)?1:0)){
                    Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringConstants[intConstants[0xc]]);
                    Time.sleepTicks(intConstants[0x0]);
                }
                if(isZero(homeArea.contains(Players.getLocal().getWorldLocation())?1:0)){
                    if(isGreaterThan( Players.getLocal().getWorldLocation().distanceTo(npcMeetPoint), intConstants[0xa])){
                        SybeViaShamans.statusText = stringConstants[intConstants[0xd]];
                        Movement.walkTo(npcMeetPoint);
                        Time.sleepTicks(intConstants[0x0]);
                    }
                    if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(npcMeetPoint), intConstants[0xa])){
                        SybeViaShamans.statusText = stringConstants[intConstants[0xe]];
                        if(isLessThan(setupCount, intConstants[0x0])){
                            ShamanTasks.closeBankAndDialogs();
                            setupCount += intConstants[0x0]; 
                        }
                        NPC boatNpc = NPCs.getNearest(stringConstants[intConstants[0xf]]);
                        if(isNotNull(boatNpc)){
                            if(isNonZero(boatNpc.hasAction(stringConstants[intConstants[0x10]])?1:0)){
                                boatNpc.interact(stringConstants[intConstants[0x11]]);
                                Time.sleepTicks(intConstants[0xa]);
                            }
                            if(isZero(boatNpc.hasAction(stringConstants[intConstants[0x8]])?1:0)){
                                NpcDialogHelper.talkToNpcUntilDone( stringConstants[intConstants[0x12]], npcActions);
                                Time.sleepTicks(intConstants[0x0]);
                            }
                        }
                    }
                }
                if (isNonZero(homeArea.contains(Players.getLocal().getWorldLocation())?1:0)){
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(intConstants[0x0]);
                }
            }
            if(isNonZero(Players.getLocal().getWorldLocation().equals(homePoint)?1:0)){
                if(isNegative(compareDoubles(ShamanTasks.getHitpointsPercent(), 45.0))){
                    int[] lobsterID = new int[intConstants[0x0]];
                    lobsterID[intConstants[0x1]] = intConstants[0x2];
                    if(isNonZero(Inventory.contains(lobsterID)?1:0)){
                        int[] eat = new int[intConstants[0x0]];
                        eat[intConstants[0x1]] = intConstants[0x2];
                        Inventory.getFirst(eat).interact(stringConstants[intConstants[0x13]]);
                        Time.sleepTicks(intConstants[0x0]);
                    }
                }
                if(isZero(isPlayerNearby()?1:0)){
                    SybeViaShamans.statusText = stringConstants[intConstants[0x14]];
                    Time.sleepTicks(intConstants[0xf]);
                }
                if(isNonZero(isPlayerNearby()?1:0)){
                    WorldArea depositArea = new WorldArea(homePoint, intConstants[0x3], intConstants[0x3]);
                    NPC target = findNpcNearHome();
                    SybeViaShamans.statusText = stringConstants[intConstants[0x15]];
                    if(isNull(Players.getLocal().getInteracting())){
                        if(isNotNull(target) && isZero(target.isDead()?1:0)){
                            System.out.println(stringConstants[intConstants[0x16]]);
                            target.interact(stringConstants[intConstants[0x17]]);
                            Time.sleepTicks(intConstants[0x3]);
                        }
                    }
                    Time.sleepTicks(intConstants[0xc]);
                }
            }
        }

        if(isNonNegative(compareLongs(ShamanTasks.elapsedSince(lastActionTime), intConstants[0x9]+retryInterval))){
            WorldArea portSarimArea = new WorldArea( intConstants[0x18], intConstants[0x19], intConstants[0x1a], intConstants[0x1b], intConstants[0x1]);
            WorldPoint dockPoint = new WorldPoint(intConstants[0x1c], intConstants[0x1d], intConstants[0x1]);
            if(isNonZero(portSarimArea.contains(Players.getLocal().getWorldLocation())?1:0)){
                if( isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(dockPoint), intConstants[0xd])){
                    Movement.walkTo(dockPoint);
                }
            }
            SybeViaShamans.statusText = stringConstants[intConstants[0x1e]];
            Movement.walkTo(exitPoint);
            Time.sleepTicks(intConstants[0x0]);
            if(isAtMost(Players.getLocal().getWorldLocation().distanceTo(exitPoint), intConstants[0x3])){
                lastActionTime = System.currentTimeMillis();
                retryInterval = ShamanTasks.randomBetween(intConstants[0x1f], intConstants[0x20]);
            }
        }
    }

    public static void selectSite(){
        int r = ShamanTasks.randomBetween(intConstants[0x0], intConstants[0xd]);
        if(isEqual(r,intConstants[0x0])){ homePoint = firstSite; exitPoint = firstSiteExit; }
        if(isEqual(r,intConstants[0x3])){ homePoint = secondSite; exitPoint = secondSiteExit; }
        if(isEqual(r,intConstants[0xa])){ homePoint = thirdSite; exitPoint = thirdSiteExit; }
        if(isEqual(r,intConstants[0xc])){ homePoint = fourthSite; exitPoint = fourthSiteExit; }
        if(isEqual(r,intConstants[0xd])){ homePoint = fifthSite; exitPoint = fifthSiteExit; }
    }

    private static boolean isEqual(int a,int b){ return a==b; }

    static {
        firstSite = new WorldPoint(intConstants[0x25], intConstants[0x26], intConstants[0x1]);
        firstSiteExit = new WorldPoint(intConstants[0x27], intConstants[0x28], intConstants[0x1]);
        westPoint = new WorldPoint(intConstants[0x29], intConstants[0x2a], intConstants[0x1]);
        eastPoint = new WorldPoint(intConstants[0x2b], intConstants[0x2c], intConstants[0x1]);
        southPoint = new WorldPoint(intConstants[0x2d], intConstants[0x26], intConstants[0x1]);
        northPoint = new WorldPoint(intConstants[0x2e], intConstants[0x2f], intConstants[0x1]);
        exitPoint = new WorldPoint(intConstants[0x27], intConstants[0x28], intConstants[0x1]);
        secondSite = new WorldPoint(intConstants[0x30], intConstants[0x26], intConstants[0x1]);
        secondSiteExit = new WorldPoint(intConstants[0x31], intConstants[0x32], intConstants[0x1]);
        thirdSite = new WorldPoint(intConstants[0x33], intConstants[0x2a], intConstants[0x1]);
        thirdSiteExit = new WorldPoint(intConstants[0x31], intConstants[0x32], intConstants[0x1]);
        fourthSite = new WorldPoint(intConstants[0x34], intConstants[0x35], intConstants[0x1]);
        fourthSiteExit = new WorldPoint(intConstants[0x36], intConstants[0x37], intConstants[0x1]);
        fifthSite = new WorldPoint(intConstants[0x38], intConstants[0x39], intConstants[0x1]);
        fifthSiteExit = new WorldPoint(intConstants[0x27], intConstants[0x28], intConstants[0x1]);
        npcMeetPoint = new WorldPoint(intConstants[0x3a], intConstants[0x3b], intConstants[0x1]);
        homePoint = new WorldPoint(intConstants[0x25], intConstants[0x26], intConstants[0x1]);
        lastActionTime = System.currentTimeMillis();
        npcActions = new String[intConstants[0xa]];
        npcActions[intConstants[0x1]] = stringConstants[intConstants[0x3c]];
        npcActions[intConstants[0x0]] = stringConstants[intConstants[0x3d]];
        npcActions[intConstants[0x3]] = stringConstants[intConstants[0x3e]];
        homeArea = new WorldArea(intConstants[0x3f], intConstants[0x40], intConstants[0x41], intConstants[0x42], intConstants[0x1]);
        setupCount = intConstants[0x1];
        retryInterval = ShamanTasks.randomBetween(intConstants[0x1f], intConstants[0x20]);
    }

    @Override public boolean isReady(){
        return isAtLeast(Skills.getLevel(Skill.RANGED), intConstants[0x23]) && isAtLeast( Skills.getLevel(Skill.DEFENCE), intConstants[0x23]);
    }

    private static boolean isAtLeast(int a,int b){ return a>=b; }
    private static boolean isAtMost(int a,int b){ return a<=b; }

    @Override public int getDelay(){
        try { handleBanking(); } catch(Exception e){ return intConstants[0x21]; }
        return intConstants[0x21];
    }

    private static void initStringConstants(){
        stringConstants = new String[intConstants[0x43]];
        stringConstants[intConstants[0x1]] = decryptDesWithKey("", "");
        stringConstants[intConstants[0x0]] = xorDecode("", "");
        stringConstants[intConstants[0x3]] = xorDecode("", "");
        stringConstants[intConstants[0xa]] = xorDecode("", "");
        stringConstants[intConstants[0xc]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0xd]] = xorDecode("", "");
        stringConstants[intConstants[0xe]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0xf]] = decryptDesWithKey("", "");
        stringConstants[intConstants[0x10]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x11]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x8]] = decryptDesWithKey("", "");
        stringConstants[intConstants[0x12]] = xorDecode("", "");
        stringConstants[intConstants[0x13]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x14]] = xorDecode("", "");
        stringConstants[intConstants[0x15]] = xorDecode("", "");
        stringConstants[intConstants[0x16]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x17]] = decryptDesWithKey("", "");
        stringConstants[intConstants[0x1e]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x22]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x24]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x3c]] = decryptDesWithKey( "", "");
        stringConstants[intConstants[0x3d]] = decryptDesNoKey("", "");
        stringConstants[intConstants[0x3e]] = decryptDesWithKey("", "");
    }

    private static String decryptDesWithKey(String in, String key){
        try {
            SecretKeySpec ks = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8))
                    , intConstants[0x10]),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[0x3], ks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch(Exception e){ e.printStackTrace(); return null; }
    }

    private static String decryptDesNoKey(String in,String key){
        try {
            SecretKeySpec ks = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),"");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[0x3], ks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }catch(Exception e){ e.printStackTrace(); return null; }
    }

    private static String xorDecode(String in,String key){
        in = new String(Base64.getDecoder().decode(in.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIdx = intConstants[0x1];
        for(char ch : in.toCharArray()) out.append((char)(ch ^ keyChars[keyIdx++ % keyChars.length]));
        return String.valueOf(out);
    }

    @Override public String getName(){ return stringConstants[intConstants[0x22]]; }
    @Override public boolean isFinished(){ return intConstants[0x1]!=0; }
}
