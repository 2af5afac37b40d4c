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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class AgilityCourseTask implements Task {
    // Texts are decoded once when the class is loaded
    private static String[] strings;

    static {
        initStrings();
    }

    public static List<IntTriple> bankItems = new ArrayList<>();
    public static int staminaItemId = 21146;
    public static int sharkItemId = 385;
    public static boolean bankingEnabled = false;

    static WorldArea gnomeCoursePlane0 = new WorldArea(2468, 3415, 23, 27, 0);

    static WorldArea gnomeCoursePlane1 = new WorldArea(2468, 3415, 23, 27, 1);

    static WorldArea gnomeCoursePlane2 = new WorldArea(2468, 3415, 23, 27, 2);

    private static WorldPoint gateWalkPoint = new WorldPoint(2474, 3437, 0);

    public static int idleTicks;

    private static boolean hasSupplies() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= 40) {
            if (Inventory.contains(8007) &&
                    Inventory.contains(19619) &&
                    Inventory.contains(385) &&
                    (Inventory.contains(item -> item.getName().contains(strings[108])) || Equipment.contains(item -> item.getName().contains(strings[107])))) {
                 return Inventory.contains(LookupTables.amuletOfGloryIds) || Equipment.contains(LookupTables.amuletOfGloryIds);
            }
            return false;
        }

        if (Inventory.contains(8007) &&
                Inventory.contains(8009) &&
                Inventory.contains(8008) &&
                (Inventory.contains(item -> item.getName().contains(strings[106])) || Equipment.contains(item -> item.getName().contains(strings[105])))) {
            return Inventory.contains(LookupTables.amuletOfGloryIds) || Equipment.contains(LookupTables.amuletOfGloryIds);
        }
        return false;
    }

    private static void runStartSection() {
        new WorldArea(2469, 3435, 10, 6, 0);
        WorldArea obstacleNetArea = new WorldArea(2469, 3424, 11, 8, 0);
        WorldArea treeBranchArea = new WorldArea(2469, 3421, 11, 8, 1);
        WorldArea balancingRopeArea = new WorldArea(2465, 3415, 14, 18, 2);
        WorldArea treeBranchDownArea = new WorldArea(2483, 3416, 8, 10, 2);
        WorldArea secondNetArea = new WorldArea(2482, 3417, 11, 10, 0);
        WorldArea obstaclePipeArea = new WorldArea(2481, 3427, 10, 6, 0);
        WorldArea logBalanceArea = new WorldArea(2469, 3435, 22, 6, 0);

        // Walk into the course area if not inside already
        if (!gnomeCoursePlane0.contains(Players.getLocal().getWorldLocation()) && !gnomeCoursePlane1.contains(Players.getLocal().getWorldLocation()) && !gnomeCoursePlane2.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[10];
            ShamanTasks.walkThroughGate(gateWalkPoint);
            Time.sleepTicks(1);
        }

        if ((gnomeCoursePlane0.contains(Players.getLocal().getWorldLocation()) || gnomeCoursePlane1.contains(Players.getLocal().getWorldLocation()) || gnomeCoursePlane2.contains(Players.getLocal().getWorldLocation())) && Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            // Traverse the course
            if (logBalanceArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[11];
                TileObjects.getNearest(strings[12]).interact(strings[13]);
                Time.sleepTicks(2);
            }
            if (obstacleNetArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[14];
                TileObjects.getNearest(strings[15]).interact(strings[16]);
                Time.sleepTicks(2);
            }
            if (treeBranchArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[17];
                TileObjects.getNearest(strings[18]).interact(strings[19]);
                Time.sleepTicks(2);
            }
            if (balancingRopeArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[20];
                TileObjects.getNearest(strings[21]).interact(strings[22]);
                Time.sleepTicks(5);
            }
            if (treeBranchDownArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[23];
                TileObjects.getNearest(strings[24]).interact(strings[25]);
                Time.sleepTicks(4);
            }
            if (secondNetArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[26];
                TileObjects.getNearest(strings[27]).interact(strings[28]);
                Time.sleepTicks(3);
            }
            if (obstaclePipeArea.contains(Players.getLocal().getWorldLocation())) {
                SybeViaShamans.statusText = strings[29];
                TileObjects.getNearest(strings[30]).interact(strings[31]);
                Time.sleepTicks(4);
            }
        }
    }

    private static void runMainCourse() {
        WorldArea varrockRoofsPlane1 = new WorldArea(3167, 3350, 137, 94, 1);
        WorldArea varrockRoofsPlane2 = new WorldArea(3167, 3350, 137, 94, 2);
        WorldArea varrockRoofsPlane3 = new WorldArea(3167, 3350, 137, 94, 3);
        WorldArea roughWallArea = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea clothesLineArea = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea firstGapArea = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea balanceWallArea = new WorldArea(3190, 3413, 9, 7, 1);
        WorldArea secondGapArea = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea thirdGapArea = new WorldArea(3179, 3382, 31, 20, 3);
        WorldArea fourthGapArea = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea ledgeArea = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea edgeArea = new WorldArea(3234, 3410, 10, 7, 3);

        // Walk to agility course, if outside of range
        if (!roughWallArea.contains(Players.getLocal().getWorldLocation()) && !varrockRoofsPlane1.contains(Players.getLocal().getWorldLocation())
                && !varrockRoofsPlane2.contains(Players.getLocal().getWorldLocation()) && !varrockRoofsPlane3.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[32];
            // Close the bank and any dialog before walking
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(3224, 3415, 0));
            Time.sleepTicks(1);
        }

        if (Players.getLocal().getAnimation() == -1 && !Players.getLocal().isMoving()) {
            // Pick up the nearby ground item first
            var mark = TileItems.getNearest(strings[33]);
            if (mark != null && isNearMarkOfGrace()) {
                SybeViaShamans.statusText = strings[34];
                System.out.println(strings[35]);
                mark.interact(strings[36]);
                Time.sleepTicks(3);
            }

            // Traverse the course
            if (!isNearMarkOfGrace()) {
                // Each obstacle waits for an agility experience gain
                if (roughWallArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[37];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[38]).interact(strings[39]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (clothesLineArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[40];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[41]).interact(strings[42]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (firstGapArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[43];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[44]).interact(strings[45]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (balanceWallArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[46];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[47]).interact(strings[48]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (secondGapArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[49];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[50]).interact(strings[51]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (thirdGapArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[52];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14834).interact(strings[53]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (fourthGapArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[54];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14835).interact(strings[55]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (ledgeArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[56];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(14836).interact(strings[57]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }

                if (edgeArea.contains(Players.getLocal().getWorldLocation()) && !isNearMarkOfGrace()) {
                    SybeViaShamans.statusText = strings[58];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[59]).interact(strings[60]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void runSecondCourse() {
        WorldArea courseStartOne = new WorldArea(3471, 3466, 48, 43, 0);
        WorldArea courseStartTwo = new WorldArea(3471, 3466, 48, 43, 1);
        WorldArea courseStartThree = new WorldArea(3471, 3466, 48, 43, 2);
        WorldArea courseStartFour = new WorldArea(3471, 3466, 48, 43, 3);
        WorldArea firstGapArea = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea secondGapArea = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea thirdGapArea = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea fourthGapArea = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea poleVaultArea = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea fifthGapArea = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea sixthGapArea = new WorldArea(3506, 3473, 12, 13, 2);

        WorldPoint startOfRoute = new WorldPoint(3506, 3486, 0);

        // Close dialog if open
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        // Walk to agility course, if outside of range
        if (!courseStartOne.contains(Players.getLocal().getWorldLocation()) && !courseStartTwo.contains(Players.getLocal().getWorldLocation())
                && !courseStartThree.contains(Players.getLocal().getWorldLocation()) && !courseStartFour.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[61];
            Movement.walkTo(startOfRoute);
            Time.sleepTicks(1);
        }

        if (courseStartOne.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startOfRoute) > 6) {
                SybeViaShamans.statusText = strings[62];
                Movement.walkTo(startOfRoute);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(startOfRoute) <= 6) {
                SybeViaShamans.statusText = strings[63];
                int experienceBefore = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[64]).interact(strings[65]);
                Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem mark = TileItems.getNearest(strings[66]);

        // Collect a nearby ground item before going on
        if (mark != null && isNearMarkOfGrace()) {
            SybeViaShamans.statusText = strings[67];
            System.out.println(strings[68]);
            mark.interact(strings[69]);
            Time.sleepTicks(3);
        }

        if (!isNearMarkOfGrace()) {
            if (firstGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[120]) && object.getWorldLocation().distanceTo(new WorldPoint(3505, 3497, 2)) <= 2);
                if (obstacle != null) {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.statusText = strings[70];
                    obstacle.interact(strings[71]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (secondGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[119]) && object.getWorldLocation().distanceTo(new WorldPoint(3497, 3503, 2)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[72];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[73]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (thirdGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[118]) && object.getWorldLocation().distanceTo(new WorldPoint(3486, 3499, 2)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[74];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[75]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (fourthGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[117]) && object.getWorldLocation().distanceTo(new WorldPoint(3478, 3492, 3)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[76];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[77]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (poleVaultArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[116]) && object.getWorldLocation().distanceTo(new WorldPoint(3480, 3483, 2)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[78];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[79]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (fifthGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[115]) && object.getWorldLocation().distanceTo(new WorldPoint(3503, 3476, 3)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[80];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[81]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (sixthGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(object -> object.getName().contains(strings[114]) && object.getWorldLocation().distanceTo(new WorldPoint(3510, 3484, 2)) <= 2);
                if (obstacle != null) {
                    SybeViaShamans.statusText = strings[82];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[83]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    private static void runFinalCourse() {
        WorldArea courseStartOne = new WorldArea(2687, 3454, 47, 47, 0);
        WorldArea courseStartTwo = new WorldArea(2687, 3454, 47, 47, 1);
        WorldArea courseStartThree = new WorldArea(2687, 3454, 47, 47, 2);
        WorldArea courseStartFour = new WorldArea(2687, 3454, 47, 47, 3);
        WorldArea firstGapArea = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea tightropeArea = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea secondGapArea = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea thirdGapArea = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea edgeArea = new WorldArea(2688, 3457, 18, 12, 2);

        WorldPoint startOfRoute = new WorldPoint(2729, 3488, 0);

        // Close dialog if open
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        // Walk to start of route if not already there
        if (!courseStartOne.contains(Players.getLocal().getWorldLocation()) &&
                !courseStartTwo.contains(Players.getLocal().getWorldLocation()) &&
                !courseStartThree.contains(Players.getLocal().getWorldLocation()) &&
                !courseStartFour.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = strings[84];
            Movement.walkTo(startOfRoute);
            Time.sleepTicks(1);
        }

        if (courseStartOne.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startOfRoute) > 6) {
                SybeViaShamans.statusText = strings[85];
                Movement.walkTo(startOfRoute);
                Time.sleepTicks(1);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(startOfRoute) <= 6) {
                SybeViaShamans.statusText = strings[86];
                int experienceBefore = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[87]).interact(strings[88]);
                Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                Time.sleepTicks(1);
            }
        }

        TileItem mark = TileItems.getNearest(strings[89]);

        // Collect a nearby ground item before going on
        if (mark != null && isNearMarkOfGrace()) {
            SybeViaShamans.statusText = strings[90];
            System.out.println(strings[91]);
            mark.interact(strings[92]);
            Time.sleepTicks(3);
        }

        if (!isNearMarkOfGrace()) {
            if (firstGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject battlements = TileObjects.getNearest(object -> object.getName().contains(strings[113]) && object.getWorldLocation().distanceTo(new WorldPoint(2721, 3493, 3)) <= 2);
                if (battlements != null) {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.statusText = strings[93];
                    battlements.interact(strings[94]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (tightropeArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject gate = TileObjects.getNearest(object -> object.getName().contains(strings[112]) && object.getWorldLocation().distanceTo(new WorldPoint(2710, 3490, 2)) <= 2);
                if (gate != null) {
                    SybeViaShamans.statusText = strings[95];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gate.interact(strings[96]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (secondGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject gate = TileObjects.getNearest(object -> object.getName().contains(strings[111]) && object.getWorldLocation().distanceTo(new WorldPoint(2711, 3476, 2)) <= 2);
                if (gate != null) {
                    SybeViaShamans.statusText = strings[97];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gate.interact(strings[98]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (thirdGapArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject gap = TileObjects.getNearest(object -> object.getName().contains(strings[110]) && object.getWorldLocation().distanceTo(new WorldPoint(2703, 3469, 3)) <= 2);
                if (gap != null) {
                    SybeViaShamans.statusText = strings[99];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    gap.interact(strings[100]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }

            if (isNearMarkOfGrace()) return;

            if (edgeArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject bridge = TileObjects.getNearest(object -> object.getName().contains(strings[109]) && object.getWorldLocation().distanceTo(new WorldPoint(2703, 3465, 2)) <= 2);
                if (bridge != null) {
                    SybeViaShamans.statusText = strings[101];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    bridge.interact(strings[102]);
                    Time.sleepTicks(ShamanTasks.randomBetween(1, 2));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experienceBefore, 8500);
                    Time.sleepTicks(1);
                }
            }
        }

    }

    private static boolean isNearMarkOfGrace() {
        WorldArea courseRoofOne = new WorldArea(3219, 3409, 23, 13, 0);
        WorldArea courseRoofTwo = new WorldArea(3212, 3409, 10, 13, 3);
        WorldArea slideOffLogs = new WorldArea(3198, 3412, 12, 11, 3);
        WorldArea logBalancePlankBroken = new WorldArea(3191, 3414, 8, 5, 1);
        WorldArea eaglesPeak = new WorldArea(3190, 3401, 10, 8, 3);
        WorldArea stoneSlide = new WorldArea(3182, 3387, 28, 15, 3);
        WorldArea courseStartSix = new WorldArea(3217, 3392, 17, 13, 3);
        WorldArea jumpFromEaglesPeak = new WorldArea(3234, 3402, 7, 9, 3);
        WorldArea jumpFromEaglesPeakTwo = new WorldArea(3234, 3410, 10, 7, 3);
        WorldArea springsSpawnPoint = new WorldArea(3502, 3490, 11, 10, 2);
        WorldArea reedsWalk = new WorldArea(3495, 3502, 11, 8, 2);
        WorldArea longLog = new WorldArea(3483, 3497, 12, 11, 2);
        WorldArea vaultOverRustic = new WorldArea(3472, 3489, 10, 13, 3);
        WorldArea rockSlide = new WorldArea(3475, 3480, 11, 9, 2);
        WorldArea ladderClimbUp = new WorldArea(3485, 3467, 21, 14, 3);
        WorldArea finalBridge = new WorldArea(3506, 3473, 12, 13, 2);
        WorldArea swingEmpty = new WorldArea(2719, 3489, 13, 10, 3);
        WorldArea jumpFromFinalBridge = new WorldArea(2701, 3486, 15, 14, 2);
        WorldArea climbFinalLadder = new WorldArea(2707, 3475, 11, 9, 2);
        WorldArea jumpGapFour = new WorldArea(2697, 3467, 24, 13, 3);
        WorldArea jumpGapFive = new WorldArea(2688, 3457, 18, 12, 2);

        var gamePointTiles = new WorldArea[]{
                courseRoofOne,
                courseRoofTwo,
                slideOffLogs,
                logBalancePlankBroken,
                eaglesPeak,
                stoneSlide,
                courseStartSix,
                jumpFromEaglesPeak,
                jumpFromEaglesPeakTwo,
                springsSpawnPoint,
                reedsWalk,
                longLog,
                vaultOverRustic,
                rockSlide,
                ladderClimbUp,
                finalBridge,
                swingEmpty,
                jumpFromFinalBridge,
                climbFinalLadder,
                jumpGapFour,
                jumpGapFive
        };

        if (TileItems.getNearest(11849) != null) {
            System.out.println(strings[103]);

            // True when the item and the player share one of the listed areas
            for (int i = 0; i < gamePointTiles.length; i++) {
                if (gamePointTiles[i].contains(TileItems.getNearest(11849).getWorldLocation()) &&
                        gamePointTiles[i].contains(Players.getLocal().getWorldLocation())) {
                    return true;
                }
            }
        }

        return false;
    }


    public static void collectBankItems() {
        // Queue every supply the bank is missing or low on
        if (!Bank.contains(3853)) {
            bankItems.add(new IntTriple(3853, 1, 5500));
        }

        if (!Bank.contains(11980)) {
            bankItems.add(new IntTriple(11980, 2, 25000));
        }

        if (!Bank.contains(21146)) {
            bankItems.add(new IntTriple(21146, 2, 25000));
        }

        if (!Bank.contains(8007)) {
            bankItems.add(new IntTriple(8007, 10, 900));
        }

        if (!Bank.contains(8010)) {
            bankItems.add(new IntTriple(8010, 10, 950));
        }

        if (!Bank.contains(8009)) {
            bankItems.add(new IntTriple(8009, 10, 950));
        }
        if (!Bank.contains(8008)) {
            bankItems.add(new IntTriple(8008, 10, 950));
        }


        if (!Bank.contains(385) || (Bank.contains(385) && Bank.getFirst(385).getQuantity() < 10)) {
            bankItems.add(new IntTriple(sharkItemId, 60, 1950));
        }

        if (!Bank.contains(19619) || (Bank.contains(19619) && Bank.getFirst(19619).getQuantity() < 10)) {
            bankItems.add(new IntTriple(19619, 10, 8950));
        }

        if (!Bank.contains(11978)) {
            bankItems.add(new IntTriple(11978, 1, 25950));
        }

        if (!Bank.contains(12625)) {
            bankItems.add(new IntTriple(12625, 20, DialogConstants.staminaPotionPrice));
        }

    }

    private static String decryptCipher(String encryptedText, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encryptedText, String secretKey) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            byte[] desKeyBytes = Arrays.copyOf(keyBytes, 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKeyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptXor(String base64Cipher, String keyword) {
        base64Cipher = new String(Base64.getDecoder().decode(base64Cipher.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = keyword.toCharArray();
        int keyIndex = 0;

        for (char c : base64Cipher.toCharArray()) {
            decrypted.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return decrypted.toString();
    }

    private static void initStrings() {
        strings = new String[121];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptCipher("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decryptCipher("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptXor("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptXor("", "");
        strings[24] = decryptCipher("", "");
        strings[25] = decryptCipher("", "");
        strings[26] = decryptCipher("", "");
        strings[27] = decryptXor("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decryptDes("", "");
        strings[32] = decryptCipher("", "");
        strings[33] = decryptXor("", "");
        strings[34] = decryptXor("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decryptXor("", "");
        strings[37] = decryptCipher("", "");
        strings[38] = decryptCipher("", "");
        strings[39] = decryptCipher("", "");
        strings[40] = decryptCipher("", "");
        strings[41] = decryptXor("", "");
        strings[42] = decryptXor("", "");
        strings[43] = decryptXor("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptXor("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptCipher("", "");
        strings[49] = decryptDes("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptXor("", "");
        strings[52] = decryptXor("", "");
        strings[53] = decryptXor("", "");
        strings[54] = decryptDes("", "");
        strings[55] = decryptCipher("", "");
        strings[56] = decryptDes("", "");
        strings[57] = decryptCipher("", "");
        strings[58] = decryptCipher("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptXor("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptDes("", "");
        strings[63] = decryptXor("", "");
        strings[64] = decryptCipher("", "");
        strings[65] = decryptXor("", "");
        strings[66] = decryptCipher("", "");
        strings[67] = decryptCipher("", "");
        strings[68] = decryptDes("", "");
        strings[69] = decryptCipher("", "");
        strings[70] = decryptDes("", "");
        strings[71] = decryptXor("", "");
        strings[72] = decryptCipher("", "");
        strings[73] = decryptXor("", "");
        strings[74] = decryptCipher("", "");
        strings[75] = decryptDes("", "");
        strings[76] = decryptXor("", "");
        strings[77] = decryptXor("", "");
        strings[78] = decryptXor("", "");
        strings[79] = decryptCipher("", "");
        strings[80] = decryptDes("", "");
        strings[81] = decryptCipher("", "");
        strings[82] = decryptDes("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decryptCipher("", "");
        strings[85] = decryptCipher("", "");
        strings[86] = decryptXor("", "");
        strings[87] = decryptXor("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decryptXor("", "");
        strings[90] = decryptDes("", "");
        strings[91] = decryptXor("", "");
        strings[92] = decryptCipher("", "");
        strings[93] = decryptCipher("", "");
        strings[94] = decryptCipher("", "");
        strings[95] = decryptDes("", "");
        strings[96] = decryptXor("", "");
        strings[97] = decryptXor("", "");
        strings[98] = decryptCipher("", "");
        strings[99] = decryptCipher("", "");
        strings[100] = decryptDes("", "");
        strings[101] = decryptCipher("", "");
        strings[102] = decryptXor("", "");
        strings[103] = decryptCipher("", "");
        strings[104] = decryptDes("", "");
        strings[105] = decryptCipher("", "");
        strings[106] = decryptDes("", "");
        strings[107] = decryptCipher("", "");
        strings[108] = decryptXor("", "");
        strings[109] = decryptCipher("", "");
        strings[110] = decryptDes("", "");
        strings[111] = decryptXor("", "");
        strings[112] = decryptCipher("", "");
        strings[113] = decryptXor("", "");
        strings[114] = decryptCipher("", "");
        strings[115] = decryptDes("", "");
        strings[116] = decryptDes("", "");
        strings[117] = decryptDes("", "");
        strings[118] = decryptXor("", "");
        strings[119] = decryptCipher("", "");
        strings[120] = decryptCipher("", "");
    }

    @Override
    public int getDelay() {
        try {
            runRoutine();
        } catch (Exception ex) {
            return 100;
        }
        return 100;
    }

    @Override
    public String getName() {
        return strings[104];
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.AGILITY) >= 5;
    }


    public static void runRoutine(){
        if (bankingEnabled) {

            SybeViaShamans.statusText = strings[0];
            // Process banking task
            GrandExchangeBot.processOffers(bankItems);

            if (bankItems.size() < 1) {
                System.out.println(strings[1]);
                bankingEnabled = false;
            }
        }

        if (!bankingEnabled && Skills.getLevel(Skill.AGILITY) < 5)
        {
            if (!hasSupplies()) {
                // Walk to the bank
                BankLocation bankLocation = BankLocation.getNearest();

                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.statusText = strings[2];
                    if (new WorldArea(3463, 3461, 62, 51, 0).contains(Players.getLocal().getWorldLocation()))
                    {
                        WorldPoint point = new WorldPoint(3512, 3480, 0);
                        if (Players.getLocal().getWorldLocation().distanceTo(point) > 3)
                        {
                            Movement.walkTo(point);
                            Time.sleepTicks(1);
                        }
                    }
                    BankAutomation.walkToBank(bankLocation);
                }

                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.statusText = strings[3];
                    if (!Bank.isOpen())
                    {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                    }
                    if (!ShamanTasks.allInBank(new int[]{8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146})) {
                        collectBankItems();
                        System.out.println(strings[4]);
                        bankingEnabled = true;
                        return;
                    }
                    if (ShamanTasks.allInBank(new int[]{8007, 8008, 8009, 3853, 11980, 12625, 8010, 385, 19619, 21146})) {
                        BankAutomation.withdrawItemIfStocked(11860, 1);
                        BankAutomation.withdrawItemIfStocked(11856, 1);
                        BankAutomation.withdrawItemIfStocked(11854, 1);
                        BankAutomation.withdrawItemIfStocked(11852, 1);
                        BankAutomation.withdrawItemIfStocked(11858, 1);
                        BankAutomation.withdrawItemIfStocked(11850, 1);
                        BankAutomation.withdrawItemIfStocked(11968, 1);

                        if (!Inventory.contains(11860) &&
                                !Equipment.contains(11860) &&
                                !Bank.contains(11860)) {
                            BankAutomation.withdrawItemIfStocked(88, 1);
                        }

                        BankAutomation.withdrawItemIfStocked(11980, 1);

                        ShamanTasks.wieldItem(11860);
                        ShamanTasks.wieldItem(11856);
                        ShamanTasks.wieldItem(11854);
                        ShamanTasks.wieldItem(11852);
                        ShamanTasks.wieldItem(11858);
                        Time.sleepTicks(1);
                        ShamanTasks.wieldItem(11968);
                        ShamanTasks.wieldItem(20235);
                        ShamanTasks.wieldItem(11850);
                        ShamanTasks.wieldItem(88);
                        ShamanTasks.wieldItem(11980);
                        Time.sleepTicks(3);

                        if (!Bank.isOpen()) {
                            BankAutomation.openNearestBank();
                            Time.sleepTicks(6);
                        }

                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < 40) {
                                // Withdraw additional supplies
                                BankAutomation.withdrawItemIfStocked(8007, 10);
                                BankAutomation.withdrawItemIfStocked(8008, 10);
                                BankAutomation.withdrawItemIfStocked(8010, 10);
                                BankAutomation.withdrawItemIfStocked(8009, 10);
                                BankAutomation.withdrawUntilInInventory(LookupTables.amuletOfGloryIds, 1);
                                BankAutomation.withdrawItemIfStocked(21146, 1);
                                BankAutomation.withdrawItemIfStocked(12625, 5);
                                BankAutomation.withdrawItemIfStocked(385, 15);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= 40) {
                                // Withdraw additional supplies
                                BankAutomation.withdrawItemIfStocked(8007, 10);
                                BankAutomation.withdrawItemIfStocked(8010, 10);
                                BankAutomation.withdrawItemIfStocked(19619, 10);
                                BankAutomation.withdrawUntilInInventory(LookupTables.amuletOfGloryIds, 1);
                                BankAutomation.withdrawItemIfStocked(21146, 1);
                                BankAutomation.withdrawItemIfStocked(12625, 8);
                                BankAutomation.withdrawItemIfStocked(385, 10);
                            }
                        }

                    }
                }
            }

            if (hasSupplies()) {
                if (Inventory.contains(strings[5])) {
                    Inventory.getFirst(strings[6]).interact(strings[7]);
                }

                var bitMask = Inventory.contains(LookupTables.ringOfWealthIds);
                if (bitMask && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(LookupTables.ringOfWealthIds).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                // Eat when missing enough health
                if (Combat.getMissingHealth() > 20 && Inventory.contains(385)) {
                    Inventory.getFirst(385).interact(strings[9]);
                    Time.sleepTicks(2);
                }

                // Toggle run
                if (Movement.getRunEnergy() > 25) {
                    if (!Movement.isRunEnabled()) {
                        Movement.toggleRun();
                    }
                }

                // Pick the course by agility level and varp progress
                if (Skills.getLevel(Skill.AGILITY) < 30) {
                    runStartSection();
                }

                if ((ShamanTasks.getVarpValue(302) < 60 || ShamanTasks.getVarpValue(307) < 5)
                && Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 60) {
                    runMainCourse();
                }

                if (ShamanTasks.getVarpValue(302) >= 60 && ShamanTasks.getVarpValue(307) >= 5) {
                    if (Skills.getLevel(Skill.AGILITY) >= 30 && Skills.getLevel(Skill.AGILITY) < 40) {
                        runMainCourse();
                    }
                    if (Skills.getLevel(Skill.AGILITY) >= 40 && Skills.getLevel(Skill.AGILITY) < 60) {
                        runSecondCourse();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= 60) {
                    runFinalCourse();
                }
            }
        }
    }

}
