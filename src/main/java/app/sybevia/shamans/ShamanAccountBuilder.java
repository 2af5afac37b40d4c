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
import net.runelite.api.Prayer;
import net.runelite.api.TileItem;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;

public class ShamanAccountBuilder
        implements Task
{
    ////////////////////////////////////////////////////////////
    // STATE FLAGS
    ////////////////////////////////////////////////////////////

    public static boolean isEnabled = false;
    public static boolean buying = false;                 // Set while a withdraw plan is pending

    ////////////////////////////////////////////////////////////
    // ITEM INFORMATION
    ////////////////////////////////////////////////////////////

    public static List<IntTriple> withdrawPlan = new ArrayList<>();

    ////////////////////////////////////////////////////////////
    // SHAMAN TRAINING STATE FLAGS
    ////////////////////////////////////////////////////////////

    public static boolean pauseFlag = false;

    // Progress through the stages
    public static boolean attackFirstNpc = false;
    public static boolean attackSecondNpc = false;
    public static boolean attackThirdNpc = false;
    public static boolean attackFourthNpc = false;

    ////////////////////////////////////////////////////////////
    // ENCRYPTION & VARIABLES
    ////////////////////////////////////////////////////////////

    private static int[] constants;
    private static String[] strings;

    static
    {
        loadConstants();
        loadStrings();
    }

    ////////////////////////////////////////////////////////////
    // POSITIONS & GEAR
    ////////////////////////////////////////////////////////////

    static WorldPoint bankPoint = new WorldPoint(constants[166], constants[167], constants[1]);
    static WorldPoint depositPoint = new WorldPoint(constants[168], constants[169], constants[1]);
    static WorldPoint walkPoint = new WorldPoint(constants[170], constants[171], constants[1]);
    static WorldPoint safePoint = new WorldPoint(constants[172], constants[173], constants[1]);

    private static String[] dialogOptions = new String[]
            {
                    strings[124], strings[125], strings[126], strings[127], strings[128],
                    strings[129], strings[130], strings[131], strings[132]
            };

    @Override
    public boolean isReady()
    {
        return Inventory.contains(constants[82]) &&
                Inventory.contains(constants[83]) &&
                Inventory.contains(constants[84]) &&
                Inventory.contains(constants[85]) &&
                Inventory.contains(constants[86]) &&
                !Inventory.contains(item -> item.getName().contains(strings[60]));
    }

    @Override
    public String getName()
    {
        return strings[59]; // Task name
    }

    @Override
    public int getDelay()
    {
        try
        {
            runTask();
        } catch (Exception e)
        {
            return constants[102];
        }
        return constants[102];
    }

    @Override
    public boolean isFinished()
    {
        return constants[1] != constants[1];
    }

    ////////////////////////////////////////////////////////////
    // MAIN TASK LOGIC
    ////////////////////////////////////////////////////////////

    public static void runTask()
    {
        // === Process a pending withdraw plan ===
        if (buying)
        {
            GrandExchangeBot.processOffers(withdrawPlan);
            if (withdrawPlan.size() < constants[0])
            {
                System.out.println(strings[0]);
                buying = false;
            }
        }
        if (!buying)
        {
            // Bank trip when the gear and supplies are not carried
            if (!hasGearAndSupplies())
            {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.statusText = strings[1];
                    BankAutomation.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    if (!Bank.isOpen())
                    {
                        BankAutomation.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[2]);
                    }
                    if (Bank.isOpen())
                    {
                        SybeViaShamans.statusText = strings[2];
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[4]);
                        }
                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        Time.sleepTicks(constants[5]);

                        // === Build a withdraw plan when supplies are missing ===
                        if (!Bank.contains(constants[6]))
                        {
                            buildWithdrawPlan();
                            System.out.println(strings[3]);
                            buying = true;
                            return;
                        }
                        else if (Bank.contains(constants[7]) && Bank.getFirst(constants[7]).getQuantity() < constants[8])
                        {
                            buildWithdrawPlan();
                            System.out.println(strings[4]);
                            buying = true;
                            return;
                        }
                        else if (!ShamanTasks.allInBank(new int[]{constants[10], constants[11], constants[6], constants[12], constants[7]}))
                        {
                            buildWithdrawPlan();
                            System.out.println(strings[5]);
                            buying = true;
                            return;
                        } else if (ShamanTasks.allInBank(new int[]{constants[10], constants[11], constants[6], constants[12], constants[7]}))
                        {
                            // Withdraw the supplies
                            BankAutomation.withdrawItemIfStocked(constants[11], constants[0]);
                            BankAutomation.withdrawItemIfStocked(constants[6], constants[3]);
                            BankAutomation.withdrawItemIfStocked(constants[7], constants[13]);
                            BankAutomation.withdrawUntilInInventory(LookupTables.ringOfWealthIds, constants[0]);
                            BankAutomation.withdrawItemIfStocked(constants[12], constants[0]);
                            BankAutomation.withdrawItemIfStocked(constants[10], constants[13]);

                            Bank.withdrawAll(i -> i.getName().contains(strings[123]), WithdrawMode.ITEM);
                        }
                    }
                }
            }

            // === Gear is carried: equip it and work through the stages ===
            if (hasGearAndSupplies())
            {
                ShamanTasks.wieldItem(constants[12]);

                if (Inventory.contains(i -> i.getName().contains(strings[122]))) {Inventory.getFirst(i -> i.getName().contains(strings[121])).interact(strings[6]);}
                if (Inventory.contains(i -> i.getName().contains(strings[120]))) {Inventory.getFirst(i -> i.getName().contains(strings[119])).interact(strings[7]); }

                // Use the item when run energy is low
                if (Inventory.contains(LookupTables.staminaPotionIds) && Movement.getRunEnergy() < constants[16]) {Inventory.getFirst(LookupTables.staminaPotionIds).interact(strings[8]); Time.sleepTicks(constants[0]); }

                // Prayer restoration
                if (Prayers.getPoints() < constants[14] && Inventory.contains(i -> i.getName().contains(strings[118]))) {Inventory.getFirst(i -> i.getName().contains(strings[117])).interact(strings[9]); }

                if (Inventory.contains(strings[10]))
                {
                    Inventory.getFirst(strings[11]).interact(strings[12]);
                }
                if (Inventory.contains(strings[13]))
                {
                    Inventory.getFirst(strings[14]).interact(strings[15]);
                }

                // === Move to the training area ===
                WorldArea trainingArea = new WorldArea(constants[23], constants[24], constants[20], constants[19], constants[1]);
                if (!trainingArea.contains(Players.getLocal().getWorldLocation()))
                {
                    SybeViaShamans.statusText = strings[16];
                    Movement.walkTo(new WorldPoint(constants[26], constants[27], constants[1]));
                    Time.sleepTicks(constants[0]);
                }

                // === Inside the area ===
                if (trainingArea.contains(Players.getLocal().getWorldLocation()))
                {
                    NpcDialogHelper.handleDialog(dialogOptions);

                    TileItem nearestItem = TileItems.getNearest(i -> i.getName().contains(strings[115]) && !i.getName().contains(strings[116]));

                    if (nearestItem != null)
                    {
                        // === Take ground items depending on the stage flags ===
                        if (!attackFirstNpc && nearestItem.getName().contains(strings[17]) && !nearestItem.getName().contains(strings[18]))
                        {
                            SybeViaShamans.statusText = strings[19];
                            nearestItem.interact(strings[20]);
                            Time.sleepTicks(constants[4]);
                        }

                        if (!attackSecondNpc && nearestItem.getName().contains(strings[21]) && !nearestItem.getName().contains(strings[22]))
                        {
                            SybeViaShamans.statusText = strings[23];
                            nearestItem.interact(strings[24]);
                            Time.sleepTicks(constants[4]);
                        }

                        if (attackFirstNpc && !attackSecondNpc && nearestItem.getName().contains(strings[25]) && !nearestItem.getName().contains(strings[26]))
                        {
                            SybeViaShamans.statusText = strings[27];
                            nearestItem.interact(strings[28]);
                            Time.sleepTicks(constants[4]);
                        }

                        if (attackSecondNpc && !attackThirdNpc && nearestItem.getName().contains(strings[29]) && !nearestItem.getName().contains(strings[30]))
                        {
                            SybeViaShamans.statusText = strings[31];
                            nearestItem.interact(strings[32]);
                            Time.sleepTicks(constants[4]);
                        }

                        if (attackThirdNpc && !attackFourthNpc && nearestItem.getName().contains(strings[33]) && !nearestItem.getName().contains(strings[34]))
                        {
                            SybeViaShamans.statusText = strings[35];
                            nearestItem.interact(strings[36]);
                            Time.sleepTicks(constants[4]);
                        }
                    }

                    // Stage one: first set not complete
                    if (!(Inventory.contains(constants[48])
                            && Inventory.contains(constants[49])
                            && Inventory.contains(constants[50])
                            && Inventory.contains(constants[51])
                            && Inventory.contains(constants[52]))
                            && !Inventory.contains(i -> i.getName().contains(strings[113]) && !i.getName().contains(strings[114]))
                            && !Inventory.contains(i -> i.getName().contains(strings[111]) && !i.getName().contains(strings[112]))
                            && !Inventory.contains(i -> i.getName().contains(strings[109]) && !i.getName().contains(strings[110]))
                            && !Inventory.contains(i -> i.getName().contains(strings[107]) && !i.getName().contains(strings[108])))
                    {
                        SybeViaShamans.statusText = strings[37];
                        NPC nearestNpc = NPCs.getNearest(npc ->
                                npc.getName().contains(strings[105]) &&
                                        npc.hasAction(strings[106])
                        );
                        if (nearestNpc == null)
                        {
                            NpcDialogHelper.talkToNpc(strings[38], dialogOptions);
                        }

                        if (nearestNpc != null)
                        {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (Players.getLocal().getInteracting() == null)
                            {
                                nearestNpc.interact(strings[39]);
                                Time.sleepTicks(constants[3]);
                            }

                        }
                    }

                    // Stage two: first set complete, second set not
                    if (!(Inventory.contains(constants[56])
                            && Inventory.contains(constants[57])
                            && Inventory.contains(constants[58])
                            && Inventory.contains(constants[59])
                            && Inventory.contains(constants[60]))
                            && Inventory.contains(constants[48])
                            && Inventory.contains(constants[49])
                            && Inventory.contains(constants[50])
                            && Inventory.contains(constants[51])
                            && Inventory.contains(constants[52])
                            && !Inventory.contains(i -> i.getName().contains(strings[103]) && !i.getName().contains(strings[104]))
                            && !Inventory.contains(i -> i.getName().contains(strings[101]) && !i.getName().contains(strings[102]))
                            && !Inventory.contains(i -> i.getName().contains(strings[99]) && !i.getName().contains(strings[100])))
                    {
                        SybeViaShamans.statusText = strings[40];
                        NPC nearestNpc = NPCs.getNearest(npc ->
                                npc.getName().contains(strings[97]) &&
                                        npc.hasAction(strings[98])
                        );
                        if (nearestNpc == null)
                        {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                            NpcDialogHelper.talkToNpc(strings[41], dialogOptions);
                        }

                        if (nearestNpc != null)
                        {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (Players.getLocal().getInteracting() == null)
                            {
                                nearestNpc.interact(strings[42]);
                                Time.sleepTicks(constants[3]);
                            }

                        }
                    }

                    // Stage three: second set complete, third set not
                    if (!(Inventory.contains(constants[64])
                            && Inventory.contains(constants[65])
                            && Inventory.contains(constants[66])
                            && Inventory.contains(constants[67])
                            && Inventory.contains(constants[68]))
                            && Inventory.contains(constants[56])
                            && Inventory.contains(constants[57])
                            && Inventory.contains(constants[58])
                            && Inventory.contains(constants[59])
                            && Inventory.contains(constants[60])
                            && !Inventory.contains(i -> i.getName().contains(strings[95]) && !i.getName().contains(strings[96]))
                            && !Inventory.contains(i -> i.getName().contains(strings[93]) && !i.getName().contains(strings[94])))
                    {
                        attackFirstNpc = true;
                        SybeViaShamans.statusText = strings[43];
                        NPC nearestNpc = NPCs.getNearest(npc ->
                                npc.getName().contains(strings[91]) &&
                                        npc.hasAction(strings[92])
                        );
                        if (nearestNpc == null && !Dialog.isOpen())
                        {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                            useTier1PiecesUntilGone();

                            if (Inventory.contains(i -> i.getName().contains(strings[89]) &&
                                    !i.getName().contains(strings[90])))
                            {
                                Inventory.getFirst(i -> i.getName().contains(strings[87])
                                        && !i.getName().contains(strings[88])).interact(strings[44]);
                            }

                            NpcDialogHelper.talkToNpc(strings[45], dialogOptions);
                        }

                        if (nearestNpc != null)
                        {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (Players.getLocal().getInteracting() == null)
                            {
                                nearestNpc.interact(strings[46]);
                                Time.sleepTicks(constants[3]);
                            }

                        }
                    }

                    // Stage four: third set complete, fourth set not
                    if (!(Inventory.contains(constants[73])
                            && Inventory.contains(constants[74])
                            && Inventory.contains(constants[75])
                            && Inventory.contains(constants[76])
                            && Inventory.contains(constants[77]))
                            && Inventory.contains(constants[64])
                            && Inventory.contains(constants[65])
                            && Inventory.contains(constants[66])
                            && Inventory.contains(constants[67])
                            && Inventory.contains(constants[68])
                            && !Inventory.contains(i -> i.getName().contains(strings[85]) && !i.getName().contains(strings[86])))
                    {
                        attackSecondNpc = true;

                        SybeViaShamans.statusText = strings[47];
                        NPC nearestNpc = NPCs.getNearest(npc ->
                                npc.getName().contains(strings[83]) &&
                                        npc.hasAction(strings[84])
                        );
                        if (nearestNpc == null && !Dialog.isOpen())
                        {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                            useTier1PiecesUntilGone();
                            useTier2PiecesUntilGone();

                            if (Inventory.contains(i -> i.getName().contains(strings[81]) &&
                                    !i.getName().contains(strings[82])))
                            {
                                Inventory.getFirst(i -> i.getName().contains(strings[79])
                                        && !i.getName().contains(strings[80])).interact(strings[48]);
                            }

                            NpcDialogHelper.talkToNpc(strings[49], dialogOptions);
                        }

                        if (nearestNpc != null)
                        {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (Players.getLocal().getInteracting() == null)
                            {
                                nearestNpc.interact(strings[50]);
                                Time.sleepTicks(constants[3]);
                            }

                        }
                    }

                    // Stage five: fourth set complete, fifth set not
                    if (!(Inventory.contains(constants[82])
                            && Inventory.contains(constants[83])
                            && Inventory.contains(constants[84])
                            && Inventory.contains(constants[85])
                            && Inventory.contains(constants[86]))
                            && Inventory.contains(constants[73])
                            && Inventory.contains(constants[74])
                            && Inventory.contains(constants[75])
                            && Inventory.contains(constants[76])
                            && Inventory.contains(constants[77]))
                    {
                        attackThirdNpc = true;
                        SybeViaShamans.statusText = strings[51];
                        NPC nearestNpc = NPCs.getNearest(npc ->
                                npc.getName().contains(strings[77]) &&
                                        npc.hasAction(strings[78])
                        );
                        if (nearestNpc == null && !Dialog.isOpen())
                        {
                            if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }
                            useTier1PiecesUntilGone();
                            useTier2PiecesUntilGone();
                            useTier3PiecesUntilGone();

                            if (Inventory.contains(i -> i.getName().contains(strings[75]) &&
                                    !i.getName().contains(strings[76])))
                            {
                                Inventory.getFirst(i -> i.getName().contains(strings[73])
                                        && !i.getName().contains(strings[74])).interact(strings[52]);
                            }

                            NpcDialogHelper.talkToNpc(strings[53], dialogOptions);
                        }

                        if (nearestNpc != null)
                        {
                            if (!Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                            {
                                Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                            }

                            if (Players.getLocal().getInteracting() == null)
                            {
                                nearestNpc.interact(strings[54]);
                                Time.sleepTicks(constants[3]);
                            }

                        }
                    }
                }

                // Fifth set complete
                if (Inventory.contains(constants[82])
                        && Inventory.contains(constants[83])
                        && Inventory.contains(constants[84])
                        && Inventory.contains(constants[85])
                        && Inventory.contains(constants[86]))
                {
                    attackFourthNpc = true;
                    if (Prayers.isEnabled(Prayer.PROTECT_FROM_MELEE))
                    {
                        Prayers.toggle(Prayer.PROTECT_FROM_MELEE);
                    }
                    useTier4PiecesUntilGone();
                }
            }
            NpcDialogHelper.handleDialog(dialogOptions);
        }
    }

    ////////////////////////////////////////////////////////////
    // ITEM MANAGEMENT
    ////////////////////////////////////////////////////////////

    public static void useTier1PiecesUntilGone()
    {
        while (Inventory.contains(constants[52]) || Inventory.contains(constants[51]) || Inventory.contains(constants[50]) || Inventory.contains(constants[48]) || Inventory.contains(constants[49]))
        {
            Inventory.getFirst(i -> i.getName().contains(strings[71]) && !i.getName().contains(strings[72])).interact(strings[55]);
            Time.sleepTicks(constants[3]);

            if (SybeViaShamans.unsafe)
            {
                break;
            }

            NpcDialogHelper.handleDialog(dialogOptions);
        }
    }

    public static void useTier2PiecesUntilGone()
    {
        while (Inventory.contains(constants[60]) || Inventory.contains(constants[59]) || Inventory.contains(constants[58]) || Inventory.contains(constants[56]) || Inventory.contains(constants[57]))
        {
            Inventory.getFirst(i -> i.getName().contains(strings[69]) && !i.getName().contains(strings[70])).interact(strings[56]);
            Time.sleepTicks(constants[3]);

            if (SybeViaShamans.unsafe)
            {
                break;
            }

            NpcDialogHelper.handleDialog(dialogOptions);
        }
    }

    public static void useTier3PiecesUntilGone()
    {
        while (Inventory.contains(constants[68]) || Inventory.contains(constants[67]) || Inventory.contains(constants[66]) || Inventory.contains(constants[64]) || Inventory.contains(constants[65]))
        {
            Inventory.getFirst(i -> i.getName().contains(strings[67]) && !i.getName().contains(strings[68])).interact(strings[57]);
            Time.sleepTicks(constants[3]);

            if (SybeViaShamans.unsafe)
            {
                break;
            }

            NpcDialogHelper.handleDialog(dialogOptions);
        }
    }

    public static void useTier4PiecesUntilGone()
    {
        while (Inventory.contains(constants[77]) || Inventory.contains(constants[76]) || Inventory.contains(constants[75]) || Inventory.contains(constants[73]) || Inventory.contains(constants[74]))
        {
            Inventory.getFirst(i -> i.getName().contains(strings[65]) && !i.getName().contains(strings[66])).interact(strings[58]);
            Time.sleepTicks(constants[3]);

            if (SybeViaShamans.unsafe)
            {
                break;
            }

            NpcDialogHelper.handleDialog(dialogOptions);
        }
    }

    ////////////////////////////////////////////////////////////
    // BANKING HELPERS
    ////////////////////////////////////////////////////////////

    private static void buildWithdrawPlan()
    {
        if (!Bank.contains(constants[11]))
        {
            withdrawPlan.add(new IntTriple(constants[11], constants[0], constants[95]));
        }

        if (!Bank.contains(constants[12]))
        {
            withdrawPlan.add(new IntTriple(constants[12], constants[0], ShamanTasks.randomBetween(constants[96], constants[97])));
        }

        if (!Bank.contains(i -> i.getName().toLowerCase().contains(strings[61])))
        {
            withdrawPlan.add(new IntTriple(constants[98], constants[9], constants[99]));
        }

        if (!Bank.contains(constants[6]) || (Bank.contains(constants[6]) && Bank.getFirst(constants[6]).getQuantity() < constants[9]))
        {
            withdrawPlan.add(new IntTriple(constants[6], constants[9], DialogConstants.staminaPotionPrice));
        }

        if (!Bank.contains(constants[7]) || (Bank.contains(constants[7]) && Bank.getFirst(constants[7]).getQuantity() < constants[13]))
        {
            withdrawPlan.add(new IntTriple(constants[7], constants[13], constants[100]));
        }

        if (!Bank.contains(constants[10]) || (Bank.contains(constants[10]) && Bank.getFirst(constants[10]).getQuantity() < constants[22]))
        {
            withdrawPlan.add(new IntTriple(constants[10], constants[61], constants[101]));
        }
    }

    ////////////////////////////////////////////////////////////
    // UTILITY FUNCTIONS
    ////////////////////////////////////////////////////////////

    // True when the required gear and supplies are carried
    private static boolean hasGearAndSupplies()
    {
        if (!Inventory.contains(constants[12]) && !Equipment.contains(constants[12]))
        {
            return constants[1] != 0;
        }

        if (Inventory.contains(i -> i.getName().contains(strings[64]))
                && (Inventory.contains(i -> i.getName().contains(strings[63]))
                || Equipment.contains(i -> i.getName().contains(strings[62]))))
        {
            if (Inventory.contains(constants[10]))
            {
                return constants[0] != 0;
            }
        }

        return constants[1] != 0;
    }

    private static void loadConstants()
    {
        constants = new int[184];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 5000;
        constants[3] = 2;
        constants[4] = 4;
        constants[5] = 3;
        constants[6] = 12625;
        constants[7] = 2434;
        constants[8] = 8;
        constants[9] = 5;
        constants[10] = 8007;
        constants[11] = 11968;
        constants[12] = 1331;
        constants[13] = 10;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 65;
        constants[17] = 9;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 1537;
        constants[24] = 3617;
        constants[25] = 16;
        constants[26] = 1543;
        constants[27] = 3623;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 35;
        constants[47] = 36;
        constants[48] = 13358;
        constants[49] = 13357;
        constants[50] = 13360;
        constants[51] = 13359;
        constants[52] = 13361;
        constants[53] = 37;
        constants[54] = 38;
        constants[55] = 39;
        constants[56] = 13363;
        constants[57] = 13362;
        constants[58] = 13365;
        constants[59] = 13364;
        constants[60] = 13366;
        constants[61] = 40;
        constants[62] = 41;
        constants[63] = 42;
        constants[64] = 13368;
        constants[65] = 13367;
        constants[66] = 13370;
        constants[67] = 13369;
        constants[68] = 13371;
        constants[69] = 43;
        constants[70] = 44;
        constants[71] = 45;
        constants[72] = 46;
        constants[73] = 13373;
        constants[74] = 13372;
        constants[75] = 13375;
        constants[76] = 13374;
        constants[77] = 13376;
        constants[78] = 47;
        constants[79] = 48;
        constants[80] = 49;
        constants[81] = 50;
        constants[82] = 13378;
        constants[83] = 13377;
        constants[84] = 13380;
        constants[85] = 13379;
        constants[86] = 13381;
        constants[87] = 51;
        constants[88] = 52;
        constants[89] = 53;
        constants[90] = 54;
        constants[91] = 55;
        constants[92] = 56;
        constants[93] = 57;
        constants[94] = 58;
        constants[95] = 25500;
        constants[96] = 33000;
        constants[97] = 38500;
        constants[98] = 11980;
        constants[99] = 25000;
        constants[100] = 15500;
        constants[101] = 900;
        constants[102] = 100;
        constants[103] = 59;
        constants[104] = 60;
        constants[105] = 61;
        constants[106] = 62;
        constants[107] = 63;
        constants[108] = 64;
        constants[109] = 66;
        constants[110] = 67;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 71;
        constants[115] = 72;
        constants[116] = 73;
        constants[117] = 74;
        constants[118] = 75;
        constants[119] = 76;
        constants[120] = 77;
        constants[121] = 78;
        constants[122] = 79;
        constants[123] = 80;
        constants[124] = 81;
        constants[125] = 82;
        constants[126] = 83;
        constants[127] = 84;
        constants[128] = 85;
        constants[129] = 86;
        constants[130] = 87;
        constants[131] = 88;
        constants[132] = 89;
        constants[133] = 90;
        constants[134] = 91;
        constants[135] = 92;
        constants[136] = 93;
        constants[137] = 94;
        constants[138] = 95;
        constants[139] = 96;
        constants[140] = 97;
        constants[141] = 98;
        constants[142] = 99;
        constants[143] = 101;
        constants[144] = 102;
        constants[145] = 103;
        constants[146] = 104;
        constants[147] = 105;
        constants[148] = 106;
        constants[149] = 107;
        constants[150] = 108;
        constants[151] = 109;
        constants[152] = 110;
        constants[153] = 111;
        constants[154] = 112;
        constants[155] = 113;
        constants[156] = 114;
        constants[157] = 115;
        constants[158] = 116;
        constants[159] = 117;
        constants[160] = 118;
        constants[161] = 119;
        constants[162] = 120;
        constants[163] = 121;
        constants[164] = 122;
        constants[165] = 123;
        constants[166] = 3207;
        constants[167] = 3222;
        constants[168] = 2957;
        constants[169] = 3372;
        constants[170] = 2865;
        constants[171] = 9877;
        constants[172] = 3009;
        constants[173] = 3473;
        constants[174] = 124;
        constants[175] = 125;
        constants[176] = 126;
        constants[177] = 127;
        constants[178] = 128;
        constants[179] = 129;
        constants[180] = 130;
        constants[181] = 131;
        constants[182] = 132;
        constants[183] = 133;
    }

    private static void loadStrings()
    {
        strings = new String[constants[183]];
        strings[0] = decryptXor("", "");
        strings[1] = decryptCipher("", "");
        strings[2] = decryptCipher("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptCipher("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptCipher("", "");
        strings[19] = decryptDes("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptCipher("", "");
        strings[23] = decryptCipher("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decryptXor("", "");
        strings[26] = decryptCipher("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptXor("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decryptDes("", "");
        strings[31] = decryptXor("", "");
        strings[32] = decryptDes("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptXor("", "");
        strings[35] = decryptXor("", "");
        strings[36] = decryptXor("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptDes("", "");
        strings[39] = decryptDes("", "");
        strings[40] = decryptXor("", "");
        strings[41] = decryptDes("", "");
        strings[42] = decryptCipher("", "");
        strings[43] = decryptDes("", "");
        strings[44] = decryptCipher("", "");
        strings[45] = decryptCipher("", "");
        strings[46] = decryptCipher("", "");
        strings[47] = decryptDes("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decryptDes("", "");
        strings[50] = decryptCipher("", "");
        strings[51] = decryptCipher("", "");
        strings[52] = decryptXor("", "");
        strings[53] = decryptXor("", "");
        strings[54] = decryptXor("", "");
        strings[55] = decryptDes("", "");
        strings[56] = decryptXor("", "");
        strings[57] = decryptXor("", "");
        strings[58] = decryptCipher("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptCipher("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptCipher("", "");
        strings[63] = decryptCipher("", "");
        strings[64] = decryptCipher("", "");
        strings[65] = decryptCipher("", "");
        strings[66] = decryptXor("", "");
        strings[67] = decryptDes("", "");
        strings[68] = decryptCipher("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decryptXor("", "");
        strings[71] = decryptCipher("", "");
        strings[72] = decryptCipher("", "");
        strings[73] = decryptDes("", "");
        strings[74] = decryptCipher("", "");
        strings[75] = decryptCipher("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptXor("", "");
        strings[78] = decryptDes("", "");
        strings[79] = decryptCipher("", "");
        strings[80] = decryptXor("", "");
        strings[81] = decryptXor("", "");
        strings[82] = decryptCipher("", "");
        strings[83] = decryptCipher("", "");
        strings[84] = decryptXor("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptXor("", "");
        strings[87] = decryptCipher("", "");
        strings[88] = decryptCipher("", "");
        strings[89] = decryptXor("", "");
        strings[90] = decryptXor("", "");
        strings[91] = decryptDes("", "");
        strings[92] = decryptDes("", "");
        strings[93] = decryptCipher("", "");
        strings[94] = decryptDes("", "");
        strings[95] = decryptCipher("", "");
        strings[96] = decryptDes("", "");
        strings[97] = decryptCipher("", "");
        strings[98] = decryptCipher("", "");
        strings[99] = decryptDes("", "");
        strings[100] = decryptXor("", "");
        strings[101] = decryptCipher("", "");
        strings[102] = decryptXor("", "");
        strings[103] = decryptXor("", "");
        strings[104] = decryptCipher("", "");
        strings[105] = decryptDes("", "");
        strings[106] = decryptDes("", "");
        strings[107] = decryptCipher("", "");
        strings[108] = decryptCipher("", "");
        strings[109] = decryptCipher("", "");
        strings[110] = decryptCipher("", "");
        strings[111] = decryptXor("", "");
        strings[112] = decryptXor("", "");
        strings[113] = decryptDes("", "");
        strings[114] = decryptCipher("", "");
        strings[115] = decryptDes("", "");
        strings[116] = decryptCipher("", "");
        strings[117] = decryptXor("", "");
        strings[118] = decryptDes("", "");
        strings[119] = decryptDes("", "");
        strings[120] = decryptCipher("", "");
        strings[121] = decryptDes("", "");
        strings[122] = decryptCipher("", "");
        strings[123] = decryptCipher("", "");
        strings[124] = decryptXor("", "");
        strings[125] = decryptXor("", "");
        strings[126] = decryptXor("", "");
        strings[127] = decryptXor("", "");
        strings[128] = decryptXor("", "");
        strings[129] = decryptDes("", "");
        strings[130] = decryptCipher("", "");
        strings[131] = decryptCipher("", "");
        strings[132] = decryptDes("", "");
    }


    ////////////////////////////////////////////////////////////
    // DECRYPTION
    ////////////////////////////////////////////////////////////

    private static String decryptXor(String input, String key)
    {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keys = key.toCharArray();
        int keyIndex = constants[1];
        for (char c : input.toCharArray())
        {
            int keyCharacter = keys[keyIndex % keys.length];
            int decryptCharacter = c ^ keyCharacter;
            char actual = (char) decryptCharacter;
            output.append(actual);
            keyIndex += constants[0];
        }
        return String.valueOf(output);
    }

    private static String decryptCipher(String input, String key)
    {
        try
        {
            // Key from the digest of the given key
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decodedBytes2 = cipher.doFinal(decodedBytes);

            return new String(decodedBytes2, StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String input, String key)
    {
        try
        {
            // Key from the digest of the given key
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            // Limit length to 8 bytes for DES
            byte[] desKeyBytes = Arrays.copyOf(keyBytes, constants[8]);

            // Create SecretKeySpec for DES algorithm
            SecretKeySpec secretKey = new SecretKeySpec(desKeyBytes, "DES");
            Cipher desCipher = Cipher.getInstance("DES");
            desCipher.init(constants[3], secretKey);
            byte[] decodedBytes = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decodedBytes2 = desCipher.doFinal(decodedBytes);

            return new String(decodedBytes2, StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
