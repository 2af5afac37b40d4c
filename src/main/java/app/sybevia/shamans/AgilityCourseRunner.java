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

public class AgilityCourseRunner implements Task
{
    public static List<IntTriple> bankPlan = new ArrayList<>();
    public static boolean running;
    public static int pendingCount;

    private static final int[] constants = new int[239];
    private static String[] stringTable;

    static {
        initConstants();
    }

    static {
        initStrings();
    }

    public static int extraItemId = constants[28];
    public static int sharkItemId = constants[24];
    private static final int IDLE_ANIMATION = constants[62];
    private static final int SHARK = constants[24];
    private static final int CONSUMABLE_ID = constants[26];

    private static final int GRACEFUL_BOOTS = constants[29];
    private static final int GRACEFUL_LEGS = constants[30];
    private static final int GRACEFUL_TOP = constants[31];
    private static final int GRACEFUL_CAPE = constants[32];
    private static final int GRACEFUL_GLOVES = constants[33];
    private static final int GRACEFUL_HOOD = constants[34];
    private static final int SKILLS_NECKLACE = constants[35];

    private static final int AGILITY_THRESHOLD = constants[38];

    static WorldArea gnomeCoursePlane0 = new WorldArea(
            constants[235], constants[52], constants[69], constants[72], constants[0]);
    static WorldArea gnomeCoursePlane1 = new WorldArea(
            constants[235], constants[52], constants[69], constants[72], constants[1]);
    static WorldArea gnomeCoursePlane2 = new WorldArea(
            constants[235], constants[52], constants[69], constants[72], constants[3]);

    private static final WorldPoint startPoint = new WorldPoint(
            constants[236], constants[237], constants[0]);

    @Override
    public boolean isReady()
    {
        return Skills.getLevel(Skill.AGILITY) >= constants[2];
    }


    private static boolean isPositive(int i) { return i > 0; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static boolean equalsInt(int a, int b) { return a == b; }
    private static boolean greaterThan(int a, int b) { return a > b; }
    private static boolean greaterOrEqual(int a, int b) { return a >= b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean lessOrEqual(int a, int b) { return a <= b; }
    private static boolean isTrue(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }


    public static void execute() {
        if (running) {
            SybeViaShamans.statusText = stringTable[constants[0]];
            GrandExchangeBot.processOffers(bankPlan);

            if (lessThan(bankPlan.size(), constants[1])) {
                System.out.println(stringTable[constants[1]]);

                running = false;
            }
        }

        if (!running) {
            if (lessThan(Skills.getLevel(Skill.AGILITY), constants[2])) {
                if (!hasRequiredItems()) {
                    BankLocation bank = BankLocation.getNearest();

                    if (isNotNull(bank) && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        SybeViaShamans.statusText = stringTable[constants[3]];

                        WorldArea detourArea = new WorldArea(
                                constants[4],
                                constants[5],
                                constants[6],
                                constants[7],
                                constants[0]
                        );

                        if (detourArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint detourPoint = new WorldPoint(
                                    constants[8],
                                    constants[9],
                                    constants[0]
                            );

                            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(detourPoint), constants[10])) {
                                Movement.walkTo(detourPoint);
                                Time.sleepTicks(constants[1]);
                            }
                        }


                        BankAutomation.walkToBank(bank);
                    }


                    if (isNotNull(bank) && bank.getArea().contains(Players.getLocal().getWorldLocation()))
                    {
                        SybeViaShamans.statusText = stringTable[constants[10]];

                        if (!Bank.isOpen())
                        {
                            BankAutomation.openNearestBank();

                            Time.sleepUntil(() -> Bank.isOpen(), constants[11]);
                        }

                        if (Bank.isOpen())
                        {
                            if (isPositive(Inventory.getAll().size()))
                            {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[1]);
                            }

                            if (isPositive(Equipment.getAll().size()))
                            {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[3]);
                            }
                        }

                        int[] requiredItems = {
                                constants[13],
                                constants[14],
                                constants[15],
                                constants[16],
                                constants[18],
                                constants[20],
                                constants[22],
                                constants[24],
                                constants[26],
                                constants[28]
                        };

                        if (!ShamanTasks.allInBank(requiredItems))
                        {
                            collectBankItems();
                            System.out.println(stringTable[constants[17]]);
                            running = true;
                            return;
                        }

                        int[] requiredItems2 = {
                                constants[13],
                                constants[14],
                                constants[15],
                                constants[16],
                                constants[18],
                                constants[20],
                                constants[22],
                                constants[24],
                                constants[26],
                                constants[28]
                        };

                        if (ShamanTasks.allInBank(requiredItems2))
                        {
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_BOOTS, constants[1]);
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_LEGS, constants[1]);
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_TOP, constants[1]);
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_CAPE, constants[1]);
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_GLOVES, constants[1]);
                            BankAutomation.withdrawItemIfStocked(GRACEFUL_HOOD, constants[1]);
                            BankAutomation.withdrawItemIfStocked(SKILLS_NECKLACE, constants[1]);

                            if (!Inventory.contains(GRACEFUL_BOOTS) && !Equipment.contains(GRACEFUL_BOOTS)
                                    && !Bank.contains(GRACEFUL_BOOTS))
                            {
                                BankAutomation.withdrawItemIfStocked(constants[36], constants[1]);
                            }

                            BankAutomation.withdrawItemIfStocked(constants[18], constants[1]);

                            ShamanTasks.wieldItem(GRACEFUL_BOOTS);
                            ShamanTasks.wieldItem(GRACEFUL_LEGS);
                            ShamanTasks.wieldItem(GRACEFUL_TOP);
                            ShamanTasks.wieldItem(GRACEFUL_CAPE);
                            ShamanTasks.wieldItem(GRACEFUL_GLOVES);
                            Time.sleepTicks(constants[1]);

                            ShamanTasks.wieldItem(SKILLS_NECKLACE);
                            ShamanTasks.wieldItem(constants[37]);
                            ShamanTasks.wieldItem(GRACEFUL_HOOD);
                            ShamanTasks.wieldItem(constants[36]);
                            ShamanTasks.wieldItem(constants[18]);
                            Time.sleepTicks(constants[10]);


                            if (!Bank.isOpen())
                            {
                                BankAutomation.openNearestBank();
                                Time.sleepTicks(constants[21]);
                            }

                            if (Bank.isOpen())
                            {
                                boolean belowThreshold = lessThan(Skills.getLevel(Skill.AGILITY), constants[38]);

                                if (belowThreshold)
                                {
                                    BankAutomation.withdrawItemIfStocked(constants[13], constants[12]);
                                    BankAutomation.withdrawItemIfStocked(constants[14], constants[12]);
                                    BankAutomation.withdrawItemIfStocked(constants[22], constants[12]);
                                    BankAutomation.withdrawItemIfStocked(constants[15], constants[12]);

                                    BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, constants[1]);

                                    BankAutomation.withdrawItemIfStocked(constants[28], constants[1]);
                                    BankAutomation.withdrawItemIfStocked(constants[20], constants[19]);

                                    BankAutomation.withdrawItemIfStocked(SHARK, constants[39]);
                                }

                                boolean atThreshold = greaterOrEqual(Skills.getLevel(Skill.AGILITY), constants[38]);

                                if (atThreshold)
                                {
                                    BankAutomation.withdrawItemIfStocked(constants[13], constants[12]);
                                    BankAutomation.withdrawItemIfStocked(constants[22], constants[12]);
                                    BankAutomation.withdrawItemIfStocked(CONSUMABLE_ID, constants[12]);

                                    BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, constants[1]);

                                    BankAutomation.withdrawItemIfStocked(constants[28], constants[1]);
                                    BankAutomation.withdrawItemIfStocked(constants[20], constants[25]);

                                    BankAutomation.withdrawItemIfStocked(SHARK, constants[12]);
                                }
                            }
                        }
                    }
                }

                boolean resourcesAvailable = hasRequiredItems();

                if (resourcesAvailable)
                {
                    boolean hasFirstItem = Inventory.contains(stringTable[constants[19]]);


                    if (hasFirstItem)
                    {
                        String itemName = stringTable[constants[21]];

                        Inventory.getFirst(itemName).interact(stringTable[constants[23]]);
                    }

                    boolean hasEnergyItem = Inventory.contains(LookupTables.staminaPotionIds);
                    boolean runEnergyLow = lessThan(Movement.getRunEnergy(), constants[40]);

                    if (hasEnergyItem && runEnergyLow)
                    {
                        Inventory.getFirst(LookupTables.staminaPotionIds).interact(stringTable[constants[25]]);
                        Time.sleepTicks(constants[1]);
                    }

                    boolean needsHealing = greaterThan(Combat.getMissingHealth(), constants[41]);

                    if (needsHealing && Inventory.contains(SHARK))
                    {
                        Inventory.getFirst(SHARK).interact(stringTable[constants[27]]);
                        Time.sleepTicks(constants[3]);
                    }

                    boolean canToggleRun = greaterThan(Movement.getRunEnergy(), constants[42]);

                    if (canToggleRun && !Movement.isRunEnabled())
                    {
                        Movement.toggleRun();
                    }

                    boolean belowEntryLevel = lessThan(Skills.getLevel(Skill.AGILITY), constants[2]);

                    if (belowEntryLevel)
                    {
                        runGnomeCourse();
                    }

                    boolean natureSpiritVarpLow = lessThan(ShamanTasks.getVarpValue(constants[45]), constants[19]);

                    boolean priestInPerilDone = greaterOrEqual(ShamanTasks.getVarpValue(constants[43]), constants[44]);

                    if (!priestInPerilDone || natureSpiritVarpLow)
                    {
                        int agilityLevel = Skills.getLevel(Skill.AGILITY);

                        if (greaterOrEqual(agilityLevel, constants[2]))
                        {
                            if (lessThan(agilityLevel, constants[44]))
                            {
                                runVarrockCourse();
                            }
                        }
                    }

                    if (greaterOrEqual(ShamanTasks.getVarpValue(constants[43]), constants[44])
                            && greaterOrEqual(ShamanTasks.getVarpValue(constants[45]), constants[19])) {
                        if (greaterOrEqual(Skills.getLevel(Skill.AGILITY), constants[2])
                                && lessThan(Skills.getLevel(Skill.AGILITY), constants[38])) {
                            runVarrockCourse();
                        }

                        if (greaterOrEqual(Skills.getLevel(Skill.AGILITY), constants[38])
                                && lessThan(Skills.getLevel(Skill.AGILITY), constants[44])) {
                            runCanifisCourse();
                        }
                    }

                    if (greaterOrEqual(Skills.getLevel(Skill.AGILITY), constants[44])) {
                        runSeersCourse();
                    }
                }
            }
        }
    }

    private static void runGnomeCourse()
    {
        WorldArea entryArea = new WorldArea(
                constants[46],
                constants[47],
                constants[12],
                constants[21],
                constants[0]);
        WorldArea startArea = new WorldArea(
                constants[46],
                constants[48],
                constants[49],
                constants[25],
                constants[0]);
        WorldArea obstacle2Area = new WorldArea(
                constants[46],
                constants[50],
                constants[49],
                constants[25],
                constants[1]);
        WorldArea obstacle3Area = new WorldArea(
                constants[51],
                constants[52],
                constants[53],
                constants[54],
                constants[3]);
        WorldArea obstacle4Area = new WorldArea(
                constants[55],
                constants[56],
                constants[25],
                constants[12],
                constants[3]);
        WorldArea obstacle5Area = new WorldArea(
                constants[57],
                constants[58],
                constants[49],
                constants[12],
                constants[0]);
        WorldArea obstacle6Area = new WorldArea(
                constants[59],
                constants[60],
                constants[12],
                constants[21],
                constants[0]);
        WorldArea exitArea = new WorldArea(
                constants[46],
                constants[47],
                constants[61],
                constants[21],
                constants[0]);

        boolean outsideAllAreas = isZero(gnomeCoursePlane0.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(gnomeCoursePlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(gnomeCoursePlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0);

        if (outsideAllAreas)
        {
            SybeViaShamans.statusText = stringTable[constants[12]];

            ShamanTasks.walkThroughGate(startPoint);

            Time.sleepTicks(constants[1]);
        }

        boolean inGnomeCourse = !isZero(gnomeCoursePlane0.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || !isZero(gnomeCoursePlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                || isTrue(gnomeCoursePlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0);

        boolean playerIdle = equalsInt(Players.getLocal().getAnimation(), IDLE_ANIMATION)
                && isZero(Players.getLocal().isMoving() ? 1 : 0);

        if (inGnomeCourse && playerIdle)
            {
            if (isTrue(exitArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[49]];
                TileObjects.getNearest(stringTable[constants[63]]).interact(stringTable[constants[64]]);
                Time.sleepTicks(constants[3]);
            }

            if (isTrue(startArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[53]];
                TileObjects.getNearest(stringTable[constants[39]]).interact(stringTable[constants[65]]);
                Time.sleepTicks(constants[3]);
            }

            if (isTrue(obstacle2Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[66]];
                TileObjects.getNearest(stringTable[constants[54]]).interact(stringTable[constants[67]]);
                Time.sleepTicks(constants[3]);
            }

            if (isTrue(obstacle3Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[41]];
                TileObjects.getNearest(stringTable[constants[68]]).interact(stringTable[constants[61]]);
                Time.sleepTicks(constants[19]);
            }

            if (isTrue(obstacle4Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[69]];
                TileObjects.getNearest(stringTable[constants[70]]).interact(stringTable[constants[42]]);
                Time.sleepTicks(constants[17]);
            }

            if (isTrue(obstacle5Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[71]];
                TileObjects.getNearest(stringTable[constants[72]]).interact(stringTable[constants[73]]);
                Time.sleepTicks(constants[10]);
            }

            if (isTrue(obstacle6Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                SybeViaShamans.statusText = stringTable[constants[74]];
                TileObjects.getNearest(stringTable[constants[2]]).interact(stringTable[constants[75]]);
                Time.sleepTicks(constants[17]);
            }
        }
    }

    private static void runVarrockCourse() {
        WorldArea varrockRoofsPlane1 = new WorldArea(
                constants[76],
                constants[77],
                constants[78],
                constants[79],
                constants[1]);
        WorldArea varrockRoofsPlane2 = new WorldArea(
                constants[76],
                constants[77],
                constants[78],
                constants[79],
                constants[3]);
        WorldArea varrockRoofsPlane3 = new WorldArea(
                constants[76],
                constants[77],
                constants[78],
                constants[79],
                constants[10]);
        WorldArea obstacle1Area = new WorldArea(
                constants[80],
                constants[81],
                constants[69],
                constants[64],
                constants[0]);
        WorldArea obstacle2Area = new WorldArea(
                constants[82],
                constants[81],
                constants[12],
                constants[64],
                constants[10]);
        WorldArea obstacle3Area = new WorldArea(
                constants[83],
                constants[84],
                constants[63],
                constants[49],
                constants[10]);
        WorldArea obstacle4Area = new WorldArea(
                constants[85],
                constants[86],
                constants[27],
                constants[23],
                constants[1]);
        WorldArea obstacle5Area = new WorldArea(
                constants[85],
                constants[87],
                constants[12],
                constants[25],
                constants[10]);
        WorldArea obstacle6Area = new WorldArea(
                constants[88],
                constants[89],
                constants[75],
                constants[41],
                constants[10]);
        WorldArea obstacle7Area = new WorldArea(
                constants[90],
                constants[91],
                constants[66],
                constants[64],
                constants[10]);
        WorldArea obstacle8Area = new WorldArea(
                constants[92],
                constants[93],
                constants[23],
                constants[27],
                constants[10]);
        WorldArea obstacle9Area = new WorldArea(
                constants[92],
                constants[94],
                constants[12],
                constants[23],
                constants[10]);

        boolean outsideObstacleAreas = isZero(obstacle1Area.contains(
                Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(varrockRoofsPlane1.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(varrockRoofsPlane2.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(varrockRoofsPlane3.contains(Players.getLocal().getWorldLocation()) ? 1 : 0);

        if (outsideObstacleAreas)
        {
            SybeViaShamans.statusText = stringTable[constants[95]];

            if (Bank.isOpen())
            {
                Bank.close();
            }

            if (Dialog.isOpen())
            {
                Dialog.close();
            }

            Movement.walkTo(new WorldPoint(constants[96], constants[52], constants[0]));
            Time.sleepTicks(constants[1]);
        }

        boolean playerReady = equalsInt(Players.getLocal().getAnimation(), IDLE_ANIMATION)
                && isZero(Players.getLocal().isMoving() ? 1 : 0);

        if (playerReady)
        {
            final String lootName = stringTable[constants[97]];
            TileItem loot = TileItems.getNearest(lootName);

            if (isNotNull(loot) && isTrue(isInAnyArea() ? 1 : 0)) {
                final String status = stringTable[constants[98]];
                SybeViaShamans.statusText = status;

                String logMessage = stringTable[constants[99]];
                System.out.println(logMessage);

                String interactOption = stringTable[constants[100]];
                loot.interact(interactOption);

                Time.sleepTicks(constants[10]);
            }

            if (isZero(isInAnyArea() ? 1 : 0))
            {
                if (isTrue(obstacle1Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[101]];
                    int agilityExp = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(stringTable[constants[102]]).interact(stringTable[constants[103]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), agilityExp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle2Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[38]];
                    int previousExp = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(stringTable[constants[105]]).interact(stringTable[constants[106]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), previousExp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle3Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[107]];
                    int agilityXP = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(stringTable[constants[108]]).interact(stringTable[constants[109]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), agilityXP), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle4Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[110]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(stringTable[constants[111]]).interact(stringTable[constants[112]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle5Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[113]];
                    int expBefore = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(stringTable[constants[40]]).interact(stringTable[constants[7]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), expBefore), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle6Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[114]];
                    int previousExp = Skills.getExperience(Skill.AGILITY);

                    int[] obstacleIds = { constants[115] };
                    TileObjects.getNearest(obstacleIds).interact(stringTable[constants[116]]);
                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), previousExp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle7Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[117]];
                    int agilityExp = Skills.getExperience(Skill.AGILITY);

                    int[] obstacleIds = { constants[118] };
                    TileObjects.getNearest(obstacleIds).interact(stringTable[constants[119]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), agilityExp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle8Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[120]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    int[] obstacleIds = { constants[121] };
                    TileObjects.getNearest(obstacleIds).interact(stringTable[constants[122]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (isTrue(obstacle9Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        && isZero(isInAnyArea() ? 1 : 0))
                {
                    SybeViaShamans.statusText = stringTable[constants[123]];
                    int agilityXP = Skills.getExperience(Skill.AGILITY);

                    String obstacleName = stringTable[constants[124]];
                    TileObjects.getNearest(obstacleName).interact(stringTable[constants[44]]);

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), agilityXP), constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    private static void runCanifisCourse()
    {

        WorldArea startAreaA = new WorldArea(
                constants[125],
                constants[126],
                constants[112],
                constants[107],
                constants[0]);
        WorldArea startAreaB = new WorldArea(
                constants[125],
                constants[126],
                constants[112],
                constants[107],
                constants[1]);
        WorldArea startAreaC = new WorldArea(
                constants[125],
                constants[126],
                constants[112],
                constants[107],
                constants[3]);
        WorldArea startAreaD = new WorldArea(
                constants[125],
                constants[126],
                constants[112],
                constants[107],
                constants[10]);
        WorldArea obstacle1Area = new WorldArea(
                constants[127],
                constants[128],
                constants[49],
                constants[12],
                constants[3]);
        WorldArea obstacle2Area = new WorldArea(
                constants[129],
                constants[127],
                constants[49],
                constants[25],
                constants[3]);
        WorldArea obstacle3Area = new WorldArea(
                constants[130],
                constants[131],
                constants[63],
                constants[49],
                constants[3]);
        WorldArea obstacle4Area = new WorldArea(
                constants[132],
                constants[133],
                constants[12],
                constants[64],
                constants[10]);
        WorldArea obstacle5Area = new WorldArea(
                constants[134],
                constants[9],
                constants[49],
                constants[27],
                constants[3]);
        WorldArea obstacle6Area = new WorldArea(
                constants[135],
                constants[136],
                constants[68],
                constants[53],
                constants[10]);
        WorldArea obstacle7Area = new WorldArea(
                constants[137],
                constants[138],
                constants[63],
                constants[64],
                constants[3]);
        WorldPoint courseStart = new WorldPoint(
                constants[137],
                constants[139],
                constants[0]);

        if (isTrue(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        boolean startAreasAllZero = isZero(startAreaA.contains(
                Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(startAreaB.contains(Players.getLocal().getWorldLocation())
                ? 1 : 0)
                && isZero(startAreaC.contains(Players.getLocal().getWorldLocation())
                ? 1 : 0)
                && isZero(startAreaD.contains(Players.getLocal().getWorldLocation())
                ? 1 : 0);

        if (startAreasAllZero)
        {
            SybeViaShamans.statusText = stringTable[constants[140]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(constants[1]);
        }

        if (isTrue(startAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            WorldPoint startPoint = courseStart;
            WorldPoint currentPoint = Players.getLocal().getWorldLocation();

            if (greaterThan(currentPoint.distanceTo(startPoint), constants[21]))
            {
                SybeViaShamans.statusText = stringTable[constants[6]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(constants[1]);
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(courseStart), constants[21]))
            {
                SybeViaShamans.statusText = stringTable[constants[141]];
                int experienceBefore = Skills.getExperience(Skill.AGILITY);

                String obstacleName = stringTable[constants[142]];
                TileObjects.getNearest(obstacleName).interact(stringTable[constants[143]]);

                Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                Time.sleepUntil(() ->
                        greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                Time.sleepTicks(constants[1]);
            }
        }

        String lootName = stringTable[constants[144]];
        TileItem loot = TileItems.getNearest(lootName);

        if (isNotNull(loot) && isTrue(isInAnyArea() ? 1 : 0))
        {
            SybeViaShamans.statusText = stringTable[constants[145]];
            System.out.println(stringTable[constants[146]]);
            loot.interact(stringTable[constants[147]]);
            Time.sleepTicks(constants[10]);
        }

        boolean inAnyArea = isInAnyArea();
        if (isZero(inAnyArea ? 1 : 0))
        {
            if (isTrue(obstacle1Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[233]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[234], constants[131],
                                        constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.statusText = stringTable[constants[148]];

                    obstacle.interact(stringTable[constants[149]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() ->
                                    greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore),
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle2Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[232]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[131], constants[225],
                                        constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[150]];
                    int previousExp = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[151]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), previousExp), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle3Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(o ->
                        isTrue(o.getName().contains(stringTable[constants[230]]) ? 1 : 0)
                                && lessOrEqual(o.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[139], constants[231],
                                        constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[152]];
                    int exp = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[153]]);

                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), exp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle4Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(o ->
                        isTrue(o.getName().contains(stringTable[constants[227]]) ? 1 : 0)
                                && lessOrEqual(o.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[228], constants[229], constants[10])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[154]];
                    int exp = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[155]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), exp), constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle5Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[226]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[9], constants[130], constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[156]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[157]]);

                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle6Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[224]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[225], constants[215], constants[10])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[158]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[159]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle7Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[221]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[222], constants[223], constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[160]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[161]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    private static void runSeersCourse()
    {
        WorldArea startAreaA = new WorldArea(
                constants[162],
                constants[163],
                constants[111],
                constants[111],
                constants[0]);
        WorldArea startAreaB = new WorldArea(
                constants[162],
                constants[163],
                constants[111],
                constants[111],
                constants[1]);
        WorldArea startAreaC = new WorldArea(
                constants[162],
                constants[163],
                constants[111],
                constants[111],
                constants[3]);
        WorldArea startAreaD = new WorldArea(
                constants[162],
                constants[163],
                constants[111],
                constants[111],
                constants[10]);
        WorldArea obstacle1Area = new WorldArea(
                constants[164],
                constants[133],
                constants[64],
                constants[12],
                constants[10]);
        WorldArea obstacle2Area = new WorldArea(
                constants[165],
                constants[139],
                constants[39],
                constants[53],
                constants[3]);
        WorldArea obstacle3Area = new WorldArea(
                constants[166],
                constants[134],
                constants[49],
                constants[27],
                constants[3]);
        WorldArea obstacle4Area = new WorldArea(
                constants[167],
                constants[136],
                constants[70],
                constants[64],
                constants[10]);
        WorldArea obstacle5Area = new WorldArea(
                constants[168],
                constants[169],
                constants[54],
                constants[63],
                constants[3]);
        WorldPoint courseStart = new WorldPoint(
                constants[170],
                constants[171],
                constants[0]);

        if (isTrue(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        // Walk to the course start when outside all start areas
        if (isZero(startAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(startAreaB.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(startAreaC.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(startAreaD.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            SybeViaShamans.statusText = stringTable[constants[172]];
            Movement.walkTo(courseStart);
            Time.sleepTicks(constants[1]);
        }

        if (isTrue(startAreaA.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            int distance = Players.getLocal().getWorldLocation().distanceTo(courseStart);

            if (greaterThan(distance, constants[21]))
            {
                SybeViaShamans.statusText = stringTable[constants[173]];
                Movement.walkTo(courseStart);
                Time.sleepTicks(constants[1]);
            }

            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(courseStart), constants[21]))
            {
                SybeViaShamans.statusText = stringTable[constants[174]];
                int experienceBefore = Skills.getExperience(Skill.AGILITY);

                TileObjects.getNearest(stringTable[constants[175]])
                        .interact(stringTable[constants[36]]);

                Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                Time.sleepUntil(() ->
                                greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore),
                        constants[104]);
                Time.sleepTicks(constants[1]);
            }
        }

        TileItem closestTileItem = TileItems.getNearest(stringTable[constants[176]]);

        if (isNotNull(closestTileItem) && isTrue(isInAnyArea() ? 1 : 0))
        {
            SybeViaShamans.statusText = stringTable[constants[177]];
            System.out.println(stringTable[constants[178]]);
            closestTileItem.interact(stringTable[constants[179]]);
            Time.sleepTicks(constants[10]);
        }

        if (isZero(isInAnyArea() ? 1 : 0))
        {
            if (isTrue(obstacle1Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[218]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[219], constants[220], constants[10])), constants[3]));

                if (isNotNull(obstacle))
                {
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);
                    SybeViaShamans.statusText = stringTable[constants[180]];
                    obstacle.interact(stringTable[constants[79]]);

                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));
                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle2Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[216]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[217], constants[128], constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[181]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[182]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle3Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[213]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[214], constants[215], constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[183]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[184]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle4Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[211]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[209], constants[212], constants[10])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[185]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[186]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() ->
                            greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }

            if (isTrue(isInAnyArea() ? 1 : 0))
            {
                return;
            }

            if (isTrue(obstacle5Area.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                TileObject obstacle = TileObjects.getNearest(object ->
                        isTrue(object.getName().contains(stringTable[constants[208]]) ? 1 : 0)
                                && lessOrEqual(object.getWorldLocation()
                                .distanceTo(new WorldPoint(constants[209], constants[210], constants[3])), constants[3]));

                if (isNotNull(obstacle))
                {
                    SybeViaShamans.statusText = stringTable[constants[187]];
                    int experienceBefore = Skills.getExperience(Skill.AGILITY);

                    obstacle.interact(stringTable[constants[188]]);
                    Time.sleepTicks(ShamanTasks.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> greaterThan(Skills.getExperience(Skill.AGILITY), experienceBefore), constants[104]);

                    Time.sleepTicks(constants[1]);
                }
            }
        }
    }

    private static boolean hasRequiredItems()
    {
        int boostedAgility = Skills.getBoostedLevel(Skill.AGILITY);

        if (greaterOrEqual(boostedAgility, AGILITY_THRESHOLD)) {
            return isTrue(Inventory.contains(constants[13]) ? 1 : 0)
                    && isTrue(Inventory.contains(constants[26]) ? 1 : 0)
                    && isTrue(Inventory.contains(constants[24]) ? 1 : 0)
                    && (!isZero(Inventory.contains(item -> item.getName()
                    .contains(stringTable[constants[207]])) ? 1 : 0)
                    || isTrue(Equipment.contains(item -> item.getName()
                    .contains(stringTable[constants[206]])) ? 1 : 0))
                    && (!isZero(Inventory.contains(LookupTables.ringOfWealthIds) ? 1 : 0)
                    || isTrue(Equipment.contains(LookupTables.ringOfWealthIds) ? 1 : 0));
        } else {
            return isTrue(Inventory.contains(constants[13]) ? 1 : 0)
                    && isTrue(Inventory.contains(constants[15]) ? 1 : 0)
                    && isTrue(Inventory.contains(constants[14]) ? 1 : 0)
                    && (!isZero(Inventory.contains(item -> item.getName()
                    .contains(stringTable[constants[205]])) ? 1 : 0)
                    || isTrue(Equipment.contains(item -> item.getName()
                    .contains(stringTable[constants[204]])) ? 1 : 0))
                    && (!isZero(Inventory.contains(LookupTables.ringOfWealthIds) ? 1 : 0)
                    || isTrue(Equipment.contains(LookupTables.ringOfWealthIds) ? 1 : 0));
        }
    }

    // True when the nearest tracked ground item and the player share one of the course areas
    private static boolean isInAnyArea()
    {
        WorldArea entryObstacle1Area = new WorldArea(
                constants[80],
                constants[81],
                constants[69],
                constants[64],
                constants[0]
        );
        WorldArea entryObstacle2Area = new WorldArea(
                constants[82],
                constants[81],
                constants[12],
                constants[64],
                constants[10]
        );
        WorldArea entryObstacle3Area = new WorldArea(
                constants[83],
                constants[84],
                constants[63],
                constants[49],
                constants[10]
        );
        WorldArea entryExtraAreaA = new WorldArea(
                constants[189],
                constants[190],
                constants[25],
                constants[19],
                constants[1]
        );
        WorldArea entryObstacle5Area = new WorldArea(
                constants[85],
                constants[87],
                constants[12],
                constants[25],
                constants[10]
        );
        WorldArea entryExtraAreaB = new WorldArea(
                constants[191],
                constants[192],
                constants[73],
                constants[39],
                constants[10]
        );
        WorldArea entryObstacle7Area = new WorldArea(
                constants[90],
                constants[91],
                constants[66],
                constants[64],
                constants[10]
        );
        WorldArea entryObstacle8Area = new WorldArea(
                constants[92],
                constants[93],
                constants[23],
                constants[27],
                constants[10]
        );
        WorldArea entryObstacle9Area = new WorldArea(
                constants[92],
                constants[94],
                constants[12],
                constants[23],
                constants[10]
        );
        WorldArea roofObstacle1Area = new WorldArea(
                constants[127],
                constants[128],
                constants[49],
                constants[12],
                constants[3]
        );
        WorldArea roofObstacle2Area = new WorldArea(
                constants[129],
                constants[127],
                constants[49],
                constants[25],
                constants[3]
        );
        WorldArea roofObstacle3Area = new WorldArea(
                constants[130],
                constants[131],
                constants[63],
                constants[49],
                constants[3]
        );
        WorldArea roofObstacle4Area = new WorldArea(
                constants[132],
                constants[133],
                constants[12],
                constants[64],
                constants[10]
        );
        WorldArea roofObstacle5Area = new WorldArea(
                constants[134],
                constants[9],
                constants[49],
                constants[27],
                constants[3]
        );
        WorldArea roofObstacle6Area = new WorldArea(
                constants[135],
                constants[136],
                constants[68],
                constants[53],
                constants[10]
        );
        WorldArea roofObstacle7Area = new WorldArea(
                constants[137],
                constants[138],
                constants[63],
                constants[64],
                constants[3]
        );
        WorldArea secondObstacle1Area = new WorldArea(
                constants[164],
                constants[133],
                constants[64],
                constants[12],
                constants[10]
        );
        WorldArea secondObstacle2Area = new WorldArea(
                constants[165],
                constants[139],
                constants[39],
                constants[53],
                constants[3]
        );
        WorldArea secondObstacle3Area = new WorldArea(
                constants[166],
                constants[134],
                constants[49],
                constants[27],
                constants[3]
        );
        WorldArea secondObstacle4Area = new WorldArea(
                constants[167],
                constants[136],
                constants[70],
                constants[64],
                constants[10]
        );
        WorldArea secondObstacle5Area = new WorldArea(
                constants[168],
                constants[169],
                constants[54],
                constants[63],
                constants[3]
        );

        WorldArea[] obstacleZones = new WorldArea[] {
                entryObstacle1Area, entryObstacle2Area, entryObstacle3Area, entryExtraAreaA, entryObstacle5Area,
                entryExtraAreaB, entryObstacle7Area, entryObstacle8Area, entryObstacle9Area,
                roofObstacle1Area, roofObstacle2Area, roofObstacle3Area, roofObstacle4Area,
                roofObstacle5Area, roofObstacle6Area, roofObstacle7Area, secondObstacle1Area,
                secondObstacle2Area, secondObstacle3Area, secondObstacle4Area, secondObstacle5Area
        };

        if (isNotNull(TileItems.getNearest(constants[193])))
        {
            System.out.println(stringTable[constants[194]]);

            for (int i = constants[0]; lessThan(i, obstacleZones.length); i++)
            {
                if (isTrue(obstacleZones[i].contains(TileItems.getNearest(constants[193]).getWorldLocation())
                        ? 1 : 0) && isTrue(obstacleZones[i].contains(Players.getLocal().getWorldLocation())
                        ? 1 : 0))
                {
                    return true;
                }
            }
        }

        return false;
    }

    public static void collectBankItems() {
        if (!Bank.contains(constants[16]))
        {
            IntTriple entry = new IntTriple(
                    constants[16],
                    constants[1],
                    constants[195]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[18]))
        {
            IntTriple entry = new IntTriple(
                    constants[18],
                    constants[3],
                    constants[196]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[28]))
        {
            IntTriple entry = new IntTriple(
                    constants[28],
                    constants[3],
                    constants[196]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[13]))
        {
            IntTriple entry = new IntTriple(
                    constants[13],
                    constants[12],
                    constants[197]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[22]))
        {
            IntTriple entry = new IntTriple(
                    constants[22],
                    constants[12],
                    constants[198]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[15]))
        {
            IntTriple entry = new IntTriple(
                    constants[15],
                    constants[12],
                    constants[198]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[14]))
        {
            IntTriple entry = new IntTriple(
                    constants[14],
                    constants[12],
                    constants[198]);
            bankPlan.add(entry);
        }

        boolean hasLowStack = Bank.contains(constants[24])
                && lessThan(Bank.getFirst(constants[24]).getQuantity(), constants[12]);
        boolean missingStack = !Bank.contains(constants[24]);

        if (missingStack || hasLowStack)
        {
            IntTriple entry = new IntTriple(
                    sharkItemId,
                    constants[44],
                    constants[199]);
            bankPlan.add(entry);
        }

        boolean hasLowConsumables = Bank.contains(CONSUMABLE_ID)
                && lessThan(Bank.getFirst(CONSUMABLE_ID).getQuantity(), constants[12]);
        boolean missingConsumables = !Bank.contains(CONSUMABLE_ID);

        if (missingConsumables || hasLowConsumables)
        {
            IntTriple entry = new IntTriple(
                    CONSUMABLE_ID,
                    constants[12],
                    constants[200]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[201]))
        {
            IntTriple entry = new IntTriple(
                    constants[201],
                    constants[1],
                    constants[202]);
            bankPlan.add(entry);
        }

        if (!Bank.contains(constants[20]))
        {
            IntTriple entry = new IntTriple(
                    constants[20],
                    constants[41],
                    DialogConstants.staminaPotionPrice);
            bankPlan.add(entry);
        }
    }

    @Override
    public boolean isFinished()
    {
        return false;
    }

    @Override
    public int getDelay()
    {
        try {
            execute();
        } catch (Exception e) {
            return constants[186];
        }
        return constants[186];
    }

    @Override
    public String getName() {
        return stringTable[constants[203]];
    }


    private static String decryptDes(String encrypted, String key) {
        try {
            byte[] digestBytes = MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec desKey = new SecretKeySpec(Arrays.copyOf(digestBytes, constants[25]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], desKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptCipher(String encryptedString, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);

            byte[] decoded = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] resultBytes = cipher.doFinal(decoded);

            return new String(resultBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXorString(String encodedString, String xorKey) {
        encodedString = new String(
                Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        int keyIndex = 0;
        char[] encodedChars = encodedString.toCharArray();

        for(int i = 0; i < encodedChars.length; i++) {
            char encodedChar = encodedChars[i];
            int decodedChar = encodedChar ^ xorKey.toCharArray()[keyIndex % xorKey.toCharArray().length];
            decodedString.append((char)decodedChar);
            ++keyIndex;
        }

        return String.valueOf(decodedString);
    }

    private static void initStrings() {
        stringTable = new String[constants[238]];
        stringTable[constants[0]] = decryptCipher("", "");
        stringTable[constants[1]] = decryptCipher("",
                "");
        stringTable[constants[3]] = decryptDes("", "");
        stringTable[constants[10]] = decryptCipher("", "");
        stringTable[constants[17]] = decryptCipher("",
                "");
        stringTable[constants[19]] = decodeXorString("", "");
        stringTable[constants[21]] = decryptDes("", "");
        stringTable[constants[23]] = decryptCipher("", "");
        stringTable[constants[25]] = decodeXorString("", "");
        stringTable[constants[27]] = decryptDes("", "");
        stringTable[constants[12]] = decryptDes("", "");
        stringTable[constants[49]] = decryptCipher("", "");
        stringTable[constants[63]] = decryptCipher("", "");
        stringTable[constants[64]] = decryptCipher("", "");
        stringTable[constants[53]] = decodeXorString("", "");
        stringTable[constants[39]] = decryptCipher("", "");
        stringTable[constants[65]] = decodeXorString("", "");
        stringTable[constants[66]] = decodeXorString("", "");
        stringTable[constants[54]] = decryptCipher("", "");
        stringTable[constants[67]] = decodeXorString("", "");
        stringTable[constants[41]] = decryptCipher("", "");
        stringTable[constants[68]] = decodeXorString("", "");
        stringTable[constants[61]] = decodeXorString("", "");
        stringTable[constants[69]] = decodeXorString("", "");
        stringTable[constants[70]] = decodeXorString("", "");
        stringTable[constants[42]] = decryptCipher("", "");
        stringTable[constants[71]] = decryptCipher("", "");
        stringTable[constants[72]] = decodeXorString("", "");
        stringTable[constants[73]] = decodeXorString("", "");
        stringTable[constants[74]] = decryptCipher("", "");
        stringTable[constants[2]] = decodeXorString("", "");
        stringTable[constants[75]] = decryptCipher("", "");
        stringTable[constants[95]] = decryptCipher("", "");
        stringTable[constants[97]] = decryptCipher("", "");
        stringTable[constants[98]] = decryptCipher("", "");
        stringTable[constants[99]] = decryptCipher("", "");
        stringTable[constants[100]] = decodeXorString("", "");
        stringTable[constants[101]] = decryptCipher("", "");
        stringTable[constants[102]] = decodeXorString("", "");
        stringTable[constants[103]] = decryptCipher("", "");
        stringTable[constants[38]] = decryptDes("", "");
        stringTable[constants[105]] = decryptCipher("", "");
        stringTable[constants[106]] = decryptDes("", "");
        stringTable[constants[107]] = decryptCipher("", "");
        stringTable[constants[108]] = decryptDes("", "");
        stringTable[constants[109]] = decryptCipher("", "");
        stringTable[constants[110]] = decryptCipher("", "");
        stringTable[constants[111]] = decryptCipher("", "");
        stringTable[constants[112]] = decodeXorString("", "");
        stringTable[constants[113]] = decryptCipher("", "");
        stringTable[constants[40]] = decodeXorString("", "");
        stringTable[constants[7]] = decryptDes("", "");
        stringTable[constants[114]] = decryptDes("", "");
        stringTable[constants[116]] = decodeXorString("", "");
        stringTable[constants[117]] = decryptCipher("", "");
        stringTable[constants[119]] = decryptDes("", "");
        stringTable[constants[120]] = decryptCipher("", "");
        stringTable[constants[122]] = decryptCipher("", "");
        stringTable[constants[123]] = decryptDes("", "");
        stringTable[constants[124]] = decryptDes("", "");
        stringTable[constants[44]] = decryptDes("", "");
        stringTable[constants[140]] = decodeXorString("", "");
        stringTable[constants[6]] = decryptDes("", "");
        stringTable[constants[141]] = decryptCipher("", "");
        stringTable[constants[142]] = decryptDes("", "");
        stringTable[constants[143]] = decryptCipher("", "");
        stringTable[constants[144]] = decryptCipher("", "");
        stringTable[constants[145]] = decodeXorString("", "");
        stringTable[constants[146]] = decryptCipher("", "");
        stringTable[constants[147]] = decryptCipher("", "");
        stringTable[constants[148]] = decryptDes("", "");
        stringTable[constants[149]] = decryptDes("", "");
        stringTable[constants[150]] = decryptDes("", "");
        stringTable[constants[151]] = decryptCipher("", "");
        stringTable[constants[152]] = decryptDes("", "");
        stringTable[constants[153]] = decryptDes("", "");
        stringTable[constants[154]] = decodeXorString("", "");
        stringTable[constants[155]] = decryptCipher("", "");
        stringTable[constants[156]] = decryptCipher("", "");
        stringTable[constants[157]] = decryptDes("", "");
        stringTable[constants[158]] = decryptCipher("", "");
        stringTable[constants[159]] = decryptCipher("", "");
        stringTable[constants[160]] = decodeXorString("", "");
        stringTable[constants[161]] = decryptDes("", "");
        stringTable[constants[172]] = decryptDes("", "");
        stringTable[constants[173]] = decryptCipher("", "");
        stringTable[constants[174]] = decryptDes("", "");
        stringTable[constants[175]] = decodeXorString("", "");
        stringTable[constants[36]] = decodeXorString("", "");
        stringTable[constants[176]] = decodeXorString("", "");
        stringTable[constants[177]] = decodeXorString("", "");
        stringTable[constants[178]] = decryptCipher("", "");
        stringTable[constants[179]] = decodeXorString("", "");
        stringTable[constants[180]] = decryptDes("", "");
        stringTable[constants[79]] = decodeXorString("", "");
        stringTable[constants[181]] = decryptCipher("", "");
        stringTable[constants[182]] = decryptCipher("", "");
        stringTable[constants[183]] = decryptCipher("", "");
        stringTable[constants[184]] = decodeXorString("", "");
        stringTable[constants[185]] = decryptCipher("", "");
        stringTable[constants[186]] = decryptCipher("", "");
        stringTable[constants[187]] = decodeXorString("", "");
        stringTable[constants[188]] = decryptCipher("", "");
        stringTable[constants[194]] = decryptCipher("", "");
        stringTable[constants[203]] = decryptDes("", "");
        stringTable[constants[204]] = decryptCipher("", "");
        stringTable[constants[205]] = decryptCipher("", "");
        stringTable[constants[206]] = decryptCipher("", "");
        stringTable[constants[207]] = decodeXorString("", "");
        stringTable[constants[208]] = decodeXorString("", "");
        stringTable[constants[211]] = decryptCipher("", "");
        stringTable[constants[213]] = decodeXorString("", "");
        stringTable[constants[216]] = decryptCipher("", "");
        stringTable[constants[218]] = decodeXorString("", "");
        stringTable[constants[221]] = decodeXorString("", "");
        stringTable[constants[224]] = decryptCipher("", "");
        stringTable[constants[226]] = decryptCipher("", "");
        stringTable[constants[227]] = decryptDes("", "");
        stringTable[constants[230]] = decodeXorString("", "");
        stringTable[constants[232]] = decodeXorString("", "");
        stringTable[constants[233]] = decodeXorString("", "");
    }

    private static void initConstants() {
        constants[0] = (0x1f ^ 0x48) & ~(4 ^ 0x53);
        constants[1] = " ".length();
        constants[2] = 0x9b ^ 0xbf ^ (0x2d ^ 0x17);
        constants[3] = "  ".length();
        constants[4] = ~0x1250 & 0x1fd7;
        constants[5] = -(0x54 ^ 0x7d) & (~0x4210 & 0x4fbd);
        constants[6] = 0x23 ^ 0x1d;
        constants[7] = 3 + 123 - -21 + 29 ^ 84 + 34 - 105 + 118;
        constants[8] = ~0x4241 & 0x4ff9;
        constants[9] = -(~0xcb0 & 0x6ef8) & (~0 & 0x6fdf);
        constants[10] = "   ".length();
        constants[11] = ~0x2832 & 0x3bba;
        constants[12] = 0x36 ^ 0x3c;
        constants[13] = ~0x38 & 0x1f7f;
        constants[14] = ~0x6004 & 0x7f4c;
        constants[15] = ~0x20b2 & 0x3ffb;
        constants[16] = -(~0x6106 & 0x7147) & (~0x2092 & 0x3fdf);
        constants[17] = 0x32 ^ 0x3f ^ (0x3f ^ 0x36);
        constants[18] = ~0x1033 & 0x3eff;
        constants[19] = 0x9a ^ 0x9f;
        constants[20] = ~0x40a4 & 0x71f5;
        constants[21] = 0x99 ^ 0x9f;
        constants[22] = ~1 & 0x1f4b;
        constants[23] = 0x3e ^ 0x39;
        constants[24] = ~0x6e4a & 0x6fcb;
        constants[25] = 1 ^ 9;
        constants[26] = ~0x210c & 0x6daf;
        constants[27] = 150 + 118 - 236 + 139 ^ 158 + 16 - 37 + 25;
        constants[28] = -(~0x301a & 0x3d3f) & (~0x2001 & 0x7fbf);
        constants[29] = ~0x5002 & 0x7e56;
        constants[30] = -(~0x5a00 & 0x5b29) & (~0x5085 & 0x7ffd);
        constants[31] = ~0x180 & 0x2fce;
        constants[32] = ~0x1110 & 0x3f5c;
        constants[33] = -(0x71 ^ 0x57) & (~0x5188 & 0x7fff);
        constants[34] = ~0x104 & 0x2f4e;
        constants[35] = -(0xa7 ^ 0xb8) & (~0x5121 & 0x7fff);
        constants[36] = 0xe5 ^ 0xbd;
        constants[37] = -(~0x151a & 0x35bf) & (~0x1010 & 0x7fbf);
        constants[38] = 23 + 178 - 83 + 66 ^ 92 + 90 - 97 + 59;
        constants[39] = 69 + 82 - 134 + 155 ^ 19 + 24 - -90 + 30;
        constants[40] = 0x68 ^ 0x5a;
        constants[41] = (0x60 ^ 0x52) & ~(0x36 ^ 4) ^ (8 ^ 0x1c);
        constants[42] = 0x28 ^ 0x31;
        constants[43] = ~0x56d0 & 0x57fe;
        constants[44] = 27 + 79 - -28 + 3 ^ 57 + 31 - 40 + 133;
        constants[45] = -(~0x406 & 0x668f) & (~0x404 & 0x67bf);
        constants[46] = ~0x5612 & 0x5fb7;
        constants[47] = -(~0x9a8 & 0x2bad) & (~0x80 & 0x2fef);
        constants[48] = -(~0x188c & 0x7a9f) & (~8 & 0x6f7a);
        constants[49] = 0x12 ^ 0x19;
        constants[50] = -(~0x854 & 0x38f5) & (~0x4000 & 0x7dfd);
        constants[51] = ~0x325c & 0x3bfd;
        constants[52] = -(~0x486c & 0x7aed) & (~8 & 0x3fdf);
        constants[53] = 102 + 172 - 260 + 188 ^ 170 + 156 - 165 + 35;
        constants[54] = 0x1b ^ 9;
        constants[55] = ~0x120c & 0x1bbf;
        constants[56] = ~0x32a2 & 0x3ffa;
        constants[57] = -(~0xa01 & 0x7e47) & (~0x200 & 0x7ff7);
        constants[58] = -(~0x4b12 & 0x7b37) & (~0x4002 & 0x7d7f);
        constants[59] = -(~0x41d6 & 0x65df) & (~0x5002 & 0x7dbb);
        constants[60] = -(0xb0 ^ 0xbd) & (~0 & 0xd6f);
        constants[61] = 0x9c ^ 0x8a;
        constants[62] = -" ".length();
        constants[63] = 0x46 ^ 0x4a;
        constants[64] = 0x72 ^ 0x7f;
        constants[65] = 0xa4 ^ 0xb4;
        constants[66] = 0x4c ^ 0x34 ^ (0xf2 ^ 0x9b);
        constants[67] = 0x52 ^ 0x41;
        constants[68] = 61 + 5 - 39 + 125 ^ 111 + 95 - 66 + 1;
        constants[69] = 0x29 ^ 0x53 ^ (0x5e ^ 0x33);
        constants[70] = 33 + 122 - 138 + 157 ^ 119 + 112 - 172 + 123;
        constants[71] = 162 + 74 - 67 + 8 ^ 154 + 156 - 254 + 115;
        constants[72] = " ".length() ^ (0xdf ^ 0xc5);
        constants[73] = 0x74 ^ 0x67 ^ (0x90 ^ 0x9f);
        constants[74] = 0x7f ^ 0x62;
        constants[75] = 0xab ^ 0xb4;
        constants[76] = ~0x5180 & 0x5ddf;
        constants[77] = -(~0x4742 & 0x77e3) & (~1 & 0x3db7);
        constants[78] = (0xfa ^ 0x90) + (0x4e ^ 0xb) - (138 + 69 - 140 + 87) + (6 ^ 0x72);
        constants[79] = 39 + 138 - -19 + 41 ^ 86 + 129 - 79 + 43;
        constants[80] = ~0x602c & 0x6cbf;
        constants[81] = -(~0x5540 & 0x57e9) & (~0x1006 & 0x1fff);
        constants[82] = -(~0x259c & 0x75ff) & (~0x2201 & 0x7eef);
        constants[83] = ~0x1001 & 0x1c7f;
        constants[84] = ~0x60a1 & 0x6df5;
        constants[85] = ~0x5381 & 0x5ff7;
        constants[86] = -(~0x4702 & 0x670b) & (~0x4022 & 0x6d7f);
        constants[87] = ~0x6220 & 0x6f69;
        constants[88] = -(~0x5004 & 0x5385) & (~4 & 0xfef);
        constants[89] = ~0x6248 & 0x6f7e;
        constants[90] = -(~0x1980 & 0x598d) & (~0x2202 & 0x6e9f);
        constants[91] = ~0x50a4 & 0x5de4;
        constants[92] = ~0x3155 & 0x3df7;
        constants[93] = ~0x3221 & 0x3f6b;
        constants[94] = -(~0xe46 & 0x6ecf) & (~0x204 & 0x6fde);
        constants[95] = 43 + 98 - 21 + 22 ^ 170 + 128 - 246 + 122;
        constants[96] = -(~0x45a & 0x465b) & (~0x1127 & 0x5fbf);
        constants[97] = 9 ^ 0x7a ^ (0x3d ^ 0x6f);
        constants[98] = 0x41 ^ 0x63;
        constants[99] = 16 + 115 - 26 + 48 ^ 120 + 97 - 89 + 58;
        constants[100] = 0x4e ^ 0x6a;
        constants[101] = 0x53 ^ 0x42 ^ (2 ^ 0x36);
        constants[102] = 0x6a ^ 0x4c;
        constants[103] = 0x90 ^ 0xb7;
        constants[104] = -(~0x51c & 0x5fde) & (~0x408 & 0x7ffd);
        constants[105] = 0x3f ^ 0x16;
        constants[106] = 1 ^ 0x2b;
        constants[107] = 139 + 68 - 89 + 60 ^ 95 + 32 - 57 + 83;
        constants[108] = 0x3b ^ 0x17;
        constants[109] = 0x22 ^ 7 ^ (0x33 ^ 0x3b);
        constants[110] = 0x32 ^ 0x1c;
        constants[111] = 0xd5 ^ 0xa6 ^ (0x70 ^ 0x2c);
        constants[112] = 0x94 ^ 0x83 ^ (0x2c ^ 0xb);
        constants[113] = 116 + 27 - 31 + 59 ^ 83 + 101 - 89 + 59;
        constants[114] = 0x53 ^ 0x67;
        constants[115] = -(~0x4490 & 0x469e) & (~0x400 & 0x3fff);
        constants[116] = 0x1b ^ 0x2e;
        constants[117] = 0x46 ^ 0x70;
        constants[118] = ~0x4600 & 0x7ff3;
        constants[119] = 100 + 75 - 79 + 60 ^ 170 + 96 - 237 + 142;
        constants[120] = 0x99 ^ 0xa1;
        constants[121] = -(~0x61b4 & 0x67b7) & (~0x4009 & 0x7fff);
        constants[122] = 0xf4 ^ 0xb3 ^ (0x42 ^ 0x3c);
        constants[123] = 156 + 145 - 172 + 123 ^ 70 + 168 - 186 + 146;
        constants[124] = 229 + 170 - 346 + 200 ^ 68 + 116 - 113 + 127;
        constants[125] = -(~0x542 & 0x6773) & (~0 & 0x6fbf);
        constants[126] = -(~0x4431 & 0x7677) & (~0x4000 & 0x7fcf);
        constants[127] = ~0x241 & 0xfef;
        constants[128] = ~0x2009 & 0x2dab;
        constants[129] = ~0x2000 & 0x2da7;
        constants[130] = -(~0x310 & 0x6355) & (~0 & 0x6ddf);
        constants[131] = ~0x1252 & 0x1ffb;
        constants[132] = ~0x622c & 0x6fbc;
        constants[133] = -(~0x1100 & 0x335f) & (~0x4000 & 0x6fff);
        constants[134] = ~0x2208 & 0x2f9b;
        constants[135] = -(~0x494 & 0x76b7) & (~0x40 & 0x7fff);
        constants[136] = ~0x7060 & 0x7deb;
        constants[137] = -(~0x3436 & 0x3637) & (~0x5045 & 0x5ff7);
        constants[138] = -(~0x14e0 & 0x36e7) & (~0x5000 & 0x7f97);
        constants[139] = -(~0x311 & 0x7333) & (~0 & 0x7dbf);
        constants[140] = 0 + 222 - 182 + 208 ^ 46 + 39 - 64 + 176;
        constants[141] = 0x3b ^ 3 ^ (0x60 ^ 0x67);
        constants[142] = 0x5e ^ 0x1e;
        constants[143] = 0x2b ^ 0x6a;
        constants[144] = 0x54 ^ 0x16;
        constants[145] = 128 + 226 - 266 + 156 ^ 176 + 145 - 182 + 44;
        constants[146] = 0xe ^ 0x74 ^ (0x3b ^ 5);
        constants[147] = 0x2d ^ 0x13 ^ (0xf2 ^ 0x89);
        constants[148] = 0x6d ^ 0x2b;
        constants[149] = 0x1c ^ 0x5b;
        constants[150] = 0x1b ^ 0x53;
        constants[151] = 104 + 30 - 13 + 22 ^ 91 + 130 - 161 + 138;
        constants[152] = 0xb0 ^ 0xa8 ^ (0xc5 ^ 0x97);
        constants[153] = 0x3e ^ 0x5f ^ (0x47 ^ 0x6d);
        constants[154] = 0x54 ^ 0x18;
        constants[155] = 0x58 ^ 0x35 ^ (0x86 ^ 0xa6);
        constants[156] = 0x42 ^ 0x1f ^ (0xa9 ^ 0xba);
        constants[157] = 0x3f ^ 0x3b ^ (0x29 ^ 0x62);
        constants[158] = 0x62 ^ 0x32;
        constants[159] = 0x71 ^ 0x20;
        constants[160] = 0x90 ^ 0x8a ^ (0xed ^ 0xa5);
        constants[161] = 2 ^ 9 ^ (0x9c ^ 0xc4);
        constants[162] = -(~0x230 & 0x67b1) & (~0 & 0x6fff);
        constants[163] = ~0x7200 & 0x7f7e;
        constants[164] = ~0x4400 & 0x4e9f;
        constants[165] = -(~0x43d2 & 0x77f3) & (~0x142 & 0x3fef);
        constants[166] = -(~0x6e1a & 0x6f7f) & (~0x3008 & 0x3bff);
        constants[167] = ~0x6522 & 0x6fab;
        constants[168] = ~0x7444 & 0x7ec4;
        constants[169] = -(0x66 ^ 0x25) & (~0x7234 & 0x7ff7);
        constants[170] = -(~0x6a4 & 0x77e5) & (~0x400 & 0x7fe9);
        constants[171] = -(~0x798 & 0x77dd) & (~0x21a & 0x7ffe);
        constants[172] = 0x53 ^ 0x55 ^ (0x36 ^ 0x64);
        constants[173] = 0x79 ^ 0x6f ^ (0xc7 ^ 0x84);
        constants[174] = 0x31 ^ 0x67;
        constants[175] = 0xd0 ^ 0xc5 ^ (0x2f ^ 0x6d);
        constants[176] = 0x7d ^ 6 ^ (0x36 ^ 0x14);
        constants[177] = 0x69 ^ 0x33;
        constants[178] = 0xfb ^ 0x97 ^ (0x27 ^ 0x10);
        constants[179] = 171 + 13 - -19 + 19 ^ 32 + 39 - 14 + 73;
        constants[180] = 0x23 ^ 0x7e;
        constants[181] = 0xc8 ^ 0x97;
        constants[182] = 0x94 ^ 0x83 ^ (0x22 ^ 0x55);
        constants[183] = 0xf5 ^ 0x94;
        constants[184] = 43 + 60 - 20 + 145 ^ 70 + 74 - 69 + 59;
        constants[185] = 0x77 ^ 0x14;
        constants[186] = 0x23 ^ 0x47;
        constants[187] = 148 + 159 - 133 + 68 ^ 90 + 100 - 60 + 21;
        constants[188] = 0xf8 ^ 0x9e;
        constants[189] = ~0x3380 & 0x3ff7;
        constants[190] = -(13 + 75 - 13 + 54) & (~0x4200 & 0x4fd6);
        constants[191] = -(~0xcf8 & 0x6df9) & (~0x11 & 0x6d7f);
        constants[192] = ~0x2080 & 0x2dbb;
        constants[193] = -(~0xc40 & 0x1df5) & (~2 & 0x3fff);
        constants[194] = 0xd6 ^ 0xb1;
        constants[195] = -(~0x2238 & 0x6ab9) & (~3 & 0x5dff);
        constants[196] = -(~0x60b8 & 0x7efb) & (~0x10 & 0x7ffa);
        constants[197] = -(~0xbb0 & 0x7fba) & (~0x10 & 0x779d);
        constants[198] = ~0x5c40 & 0x5ff6;
        constants[199] = ~0x6821 & 0x6fbf;
        constants[200] = ~0 & 0x22f6;
        constants[201] = ~0x105 & 0x2fcf;
        constants[202] = ~0x1880 & 0x7dde;
        constants[203] = 0x15 ^ 0x7d;
        constants[204] = 0x5b ^ 0x32;
        constants[205] = 0xce ^ 0xa4;
        constants[206] = 96 + 99 - 30 + 48 ^ 149 + 63 - 80 + 58;
        constants[207] = 0xe7 ^ 0xa0 ^ (0xb ^ 0x20);
        constants[208] = 98 + 36 - 110 + 186 ^ 126 + 102 - 82 + 45;
        constants[209] = ~0x6440 & 0x6ecf;
        constants[210] = ~0x5042 & 0x5dcb;
        constants[211] = 75 + 119 - 174 + 173 ^ 13 + 89 - -28 + 45;
        constants[212] = -(~0x888 & 0x58bb) & (~0 & 0x5dbf);
        constants[213] = 0x18 ^ 0x60 ^ (0x18 ^ 0xf);
        constants[214] = ~0x460 & 0xef7;
        constants[215] = -(~0x3520 & 0x3729) & (~0x2020 & 0x2fbc);
        constants[216] = 0xd6 ^ 0xa6;
        constants[217] = ~0x5041 & 0x5ad7;
        constants[218] = 0xd7 ^ 0xc5 ^ (0xdf ^ 0xbc);
        constants[219] = ~0x4116 & 0x4bb7;
        constants[220] = ~0x721a & 0x7fbf;
        constants[221] = 0xec ^ 0x9e;
        constants[222] = -(~0x78b2 & 0x7afb) & (~0x5000 & 0x5ffe);
        constants[223] = -"   ".length() & (~0x3021 & 0x3dbf);
        constants[224] = 38 + 12 - -51 + 142 ^ 61 + 37 - 89 + 119;
        constants[225] = ~0x7050 & 0x7dff;
        constants[226] = 0xef ^ 0x9b;
        constants[227] = 64 + 102 - 72 + 133 ^ 103 + 106 - 161 + 102;
        constants[228] = -(~0x905 & 0x7b6f) & (~0 & 0x7fff);
        constants[229] = ~0x7012 & 0x7db6;
        constants[230] = 0x16 ^ 0x60;
        constants[231] = ~0x2214 & 0x2fbf;
        constants[232] = 0x15 ^ 0x48 ^ (0x99 ^ 0xb3);
        constants[233] = 0x5a ^ 0x2e ^ (8 ^ 4);
        constants[234] = -(~0x4a00 & 0x7a4d) & (~0x4202 & 0x7fff);
        constants[235] = ~0x321a & 0x3bbe;
        constants[236] = -(~0x1fe & 0x13ff) & (~0x454 & 0x1ffe);
        constants[237] = -(~0x38a6 & 0x7ab7) & (~0x2000 & 0x6f7d);
        constants[238] = 94 + 208 - 301 + 214 ^ 163 + 38 - 111 + 84;
    }
}
