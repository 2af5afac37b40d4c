/*
 * Runs a gear-up and training routine for the local player each time the task runner polls
 * getDelay. When gear is missing, it walks to the nearest bank and deposits everything. It then
 * either withdraws the kit or, if some item is missing from bank, equipment and inventory, queues
 * purchases in bankItems and sets running. While running is set, each poll passes bankItems to
 * GrandExchangeBot.processOffers until the list is empty. Once the gear is carried, it equips by
 * level, picks an attack style, eats below 45 percent hitpoints and dispatches to a combat or
 * banking routine by level band. All state is static and shared by every call, and the static
 * initializer must fill stringPool before any method reads it.
 */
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

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/**
 * Implements the Task poll contract: isReady gates the task, and getDelay both performs one step
 * of work and returns the wait before the next poll.
 */
public class ShamanSetupTask implements Task {
    /**
     * Item ids withdrawn one of each by runSetupLoop when the bank already holds the full kit; the
     * static block assigns them.
     */
    public static int[] itemIds;
    /**
     * Purchase queue of IntTriple entries, each an item id, a count and a third number, handed
     * whole to GrandExchangeBot.processOffers; runSetupLoop treats an empty list as the end of the
     * buying phase.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();
    /**
     * True while the buying phase is active; set by runSetupLoop after collectBankItems and
     * cleared once bankItems is empty.
     */
    public static boolean running = false;

    public static WorldArea bankArea = new WorldArea(3225, 3290, 11, 11, 0);
    /**
     * WorldArea takes x, y, width, height and plane, so this covers x 3244 to 3264 and y 3280 to
     * 3295 on plane 0; fightNpc walks here and only fights inside it.
     */
    public static WorldArea fightArea = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea lureArea = new WorldArea(3185, 3167, 48, 30, 0);

    public static WorldPoint startPoint = new WorldPoint(3213, 3181, 0);
    /**
     * Destination of Movement.walkTo in fightNpc; the point (3254, 3290) lies inside fightArea.
     */
    public static WorldPoint walkTarget = new WorldPoint(3254, 3290, 0);
    public static WorldPoint spawnPoint = new WorldPoint(3231, 3296, 0);

    /**
     * Returning false keeps the task from ending on its own.
     */
    @Override
    public boolean isFinished() {
        return false;
    }

    /**
     * True only at Attack 50, Strength 50 and Defence 30 or higher.
     */
    @Override
    public boolean isReady() {
        return Skills.getLevel(Skill.ATTACK) >= 50 && 
               Skills.getLevel(Skill.STRENGTH) >= 50 &&
               Skills.getLevel(Skill.DEFENCE) >= 30;
    }

    @Override
    public String getName() {
        return stringPool[35];
    }

    /**
     * Does all the work of one poll through runSetupLoop and returns 0 in both paths; exceptions
     * are printed and swallowed so that one failed step does not end the task.
     */
    @Override
    public int getDelay() {
        try {
            runSetupLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    /**
     * Appends a purchase for each listed item the bank lacks, so it must run while the bank is
     * open, as runSetupLoop ensures. It does not look at what bankItems already holds, so a second
     * call before the list empties appends the same entries again.
     */
    public static void collectBankItems() {
        if (!Bank.contains(8007)) {
            bankItems.add(new IntTriple(8007, 40, 900));
        }
        if (!Bank.contains(8008)) {
            bankItems.add(new IntTriple(8008, 5, 900));
        }
        if (!Bank.contains(11126)) {
            bankItems.add(new IntTriple(11126, 1, 35000));
        }
        if (!Bank.contains(1704)) {
            bankItems.add(new IntTriple(1704, 1, 25000));
        }
        if (!Bank.contains(379)) {
            bankItems.add(new IntTriple(379, 100, 500));
        }
        if (!Bank.contains(1161)) {
            bankItems.add(new IntTriple(1161, 1, 15000));
        }
        if (!Bank.contains(1073)) {
            bankItems.add(new IntTriple(1073, 1, 15000));
        }
        if (!Bank.contains(1199)) {
            bankItems.add(new IntTriple(1199, 1, 15000));
        }
        if (!Bank.contains(1123)) {
            bankItems.add(new IntTriple(1123, 1, 15000));
        }
        // Item 1333 is queued only from Attack 40, matching the weapon that ownsGearAndFood and
        // hasRequiredGear expect at that level; item 1331 is queued at any level.
        if (Skills.getLevel(Skill.ATTACK) >= 40 && 
            !Bank.contains(1333)) {
            bankItems.add(new IntTriple(1333, 1, 25000));
        }
        if (!Bank.contains(1331)) {
            bankItems.add(new IntTriple(1331, 1, 15000));
        }
    }

    /**
     * Raises skills in tiers of 10 up to 50: in each tier it picks SECOND until Strength reaches
     * the tier, then FIRST until Attack does, then FOURTH until Defence does. Each block sets the
     * style directly, so when several match, the last one run wins. For example, Strength 25,
     * Attack 15 and Defence 12 match only the block that picks FIRST. Strength 50, Attack 50 and
     * Defence 30 match no block, so the style is left as it is.
     */
    public static void setAttackStyles() {
        if (Skills.getLevel(Skill.STRENGTH) < 10 && 
            Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 10 && 
            Skills.getLevel(Skill.ATTACK) < 10 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FIRST) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 10 && 
            Skills.getLevel(Skill.ATTACK) >= 10 &&
            Skills.getLevel(Skill.DEFENCE) < 10 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FOURTH) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 20 && 
            Skills.getLevel(Skill.ATTACK) >= 10 &&
            Skills.getLevel(Skill.DEFENCE) >= 10 &&
            Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 20 && 
            Skills.getLevel(Skill.ATTACK) < 20 &&
            Skills.getLevel(Skill.DEFENCE) >= 10 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FIRST) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 20 && 
            Skills.getLevel(Skill.ATTACK) >= 20 &&
            Skills.getLevel(Skill.DEFENCE) < 20 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FOURTH) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 30 && 
            Skills.getLevel(Skill.ATTACK) >= 20 &&
            Skills.getLevel(Skill.DEFENCE) >= 20 &&
            Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 30 && 
            Skills.getLevel(Skill.ATTACK) < 30 &&
            Skills.getLevel(Skill.DEFENCE) >= 20 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FIRST) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 30 && 
            Skills.getLevel(Skill.ATTACK) >= 30 &&
            Skills.getLevel(Skill.DEFENCE) < 30 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FOURTH) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 40 && 
            Skills.getLevel(Skill.ATTACK) >= 30 &&
            Skills.getLevel(Skill.DEFENCE) >= 30 &&
            Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 40 && 
            Skills.getLevel(Skill.ATTACK) < 40 &&
            Skills.getLevel(Skill.DEFENCE) >= 30 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FIRST) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }

        if (Skills.getLevel(Skill.STRENGTH) < 50 && 
            Skills.getLevel(Skill.ATTACK) >= 40 &&
            Skills.getLevel(Skill.DEFENCE) >= 30 &&
            Combat.getAttackStyle() != Combat.AttackStyle.SECOND) {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }
        if (Skills.getLevel(Skill.STRENGTH) >= 50 && 
            Skills.getLevel(Skill.ATTACK) < 50 &&
            Skills.getLevel(Skill.DEFENCE) >= 30 &&
            Combat.getAttackStyle() != Combat.AttackStyle.FIRST) {
            Combat.setAttackStyle(Combat.AttackStyle.FIRST);
        }
    }

    /**
     * Returns true only if each of eight items is found somewhere: worn, carried or banked. Food
     * item 379 is checked only in inventory and bank. The weapon expected is 1333 from Attack 40
     * and 1331 below it. Because of the bank check, callers need the bank open; runSetupLoop calls
     * it right after depositing, so worn items are counted through the bank.
     */
    public static boolean ownsGearAndFood() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if ((!Equipment.contains(1333) && 
                 !Inventory.contains(1333) &&
                 !Bank.contains(1333)) ||
                (!Equipment.contains(1123) && 
                 !Inventory.contains(1123) &&
                 !Bank.contains(1123)) ||
                (!Equipment.contains(1073) && 
                 !Inventory.contains(1073) &&
                 !Bank.contains(1073)) ||
                (!Equipment.contains(1161) && 
                 !Inventory.contains(1161) &&
                 !Bank.contains(1161)) ||
                (!Equipment.contains(1199) && 
                 !Inventory.contains(1199) &&
                 !Bank.contains(1199)) ||
                (!Inventory.contains(1704) && 
                 !Equipment.contains(1704) &&
                 !Bank.contains(1704)) ||
                (!Inventory.contains(11126) && 
                 !Equipment.contains(11126) &&
                 !Bank.contains(11126)) ||
                (!Inventory.contains(379) &&
                 !Bank.contains(379))) {
                return false;
            }
        } else {
            if ((!Equipment.contains(1331) && 
                 !Inventory.contains(1331) &&
                 !Bank.contains(1331)) ||
                (!Equipment.contains(1123) && 
                 !Inventory.contains(1123) &&
                 !Bank.contains(1123)) ||
                (!Equipment.contains(1073) && 
                 !Inventory.contains(1073) &&
                 !Bank.contains(1073)) ||
                (!Equipment.contains(1161) && 
                 !Inventory.contains(1161) &&
                 !Bank.contains(1161)) ||
                (!Equipment.contains(1199) && 
                 !Inventory.contains(1199) &&
                 !Bank.contains(1199)) ||
                (!Inventory.contains(1704) && 
                 !Equipment.contains(1704) &&
                 !Bank.contains(1704)) ||
                (!Inventory.contains(11126) && 
                 !Equipment.contains(11126) &&
                 !Bank.contains(11126)) ||
                (!Inventory.contains(379) &&
                 !Bank.contains(379))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same eight-item test as ownsGearAndFood but without the bank, so the kit must be worn or
     * carried. Item 379 must be in the inventory itself, so eating the last one makes this return
     * false.
     */
    public static boolean hasRequiredGear() {
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if ((!Equipment.contains(1333) && 
                 !Inventory.contains(1333)) ||
                (!Equipment.contains(1123) && 
                 !Inventory.contains(1123)) ||
                (!Equipment.contains(1073) && 
                 !Inventory.contains(1073)) ||
                (!Equipment.contains(1161) && 
                 !Inventory.contains(1161)) ||
                (!Equipment.contains(1199) && 
                 !Inventory.contains(1199)) ||
                (!Equipment.contains(1704) && 
                 !Inventory.contains(1704)) ||
                (!Equipment.contains(11126) && 
                 !Inventory.contains(11126)) ||
                !Inventory.contains(379)) {
                return false;
            }
        } else {
            if ((!Equipment.contains(1331) && 
                 !Inventory.contains(1331)) ||
                (!Equipment.contains(1123) && 
                 !Inventory.contains(1123)) ||
                (!Equipment.contains(1073) && 
                 !Inventory.contains(1073)) ||
                (!Equipment.contains(1161) && 
                 !Inventory.contains(1161)) ||
                (!Equipment.contains(1199) && 
                 !Inventory.contains(1199)) ||
                (!Equipment.contains(1704) && 
                 !Inventory.contains(1704)) ||
                (!Equipment.contains(11126) && 
                 !Inventory.contains(11126)) ||
                !Inventory.contains(379)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each matching interact is sent in one pass without waiting between them. The weapon chosen
     * depends on the Attack band (below 5, 5 to 19, 20 to 29, 30 to 39, 40 and up). The four
     * armour items are equipped only from Defence 30, while items 1704 and 11126 are tried at any
     * level.
     */
    public static void equipGear() {
        if (Static.getClient().getVar(11) == 1) {
            SybeViaShamans.statusText = stringPool[15];
            // 38862878 is a packed widget id (group 593, child 30)
            Static.getClient().invokeMenuAction(stringPool[16], stringPool[17], 1, MenuAction.CC_OP.getId(), -1, 38862878);
        }

        // The bands below 30 match items by the pooled name strings rather than by id.
        if (Skills.getLevel(Skill.ATTACK) < 5) {
            if (Inventory.contains(stringPool[18])) {
                Inventory.getFirst(stringPool[19]).interact(stringPool[20]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 5 && Skills.getLevel(Skill.ATTACK) < 20) {
            if (Inventory.contains(stringPool[21])) {
                Inventory.getFirst(stringPool[22]).interact(stringPool[23]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 30) {
            if (Inventory.contains(stringPool[24])) {
                Inventory.getFirst(stringPool[25]).interact(stringPool[26]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 30 && Skills.getLevel(Skill.ATTACK) < 40) {
            if (Inventory.contains(1331)) {
                Inventory.getFirst(1331).interact(stringPool[27]);
            }
        }
        if (Skills.getLevel(Skill.ATTACK) >= 40) {
            if (Inventory.contains(1333)) {
                Inventory.getFirst(1333).interact(stringPool[28]);
            }
        }

        if (Skills.getLevel(Skill.DEFENCE) >= 30) {
            if (Inventory.contains(1161)) {
                Inventory.getFirst(1161).interact(stringPool[29]);
            }
            if (Inventory.contains(1123)) {
                Inventory.getFirst(1123).interact(stringPool[30]);
            }
            if (Inventory.contains(1073)) {
                Inventory.getFirst(1073).interact(stringPool[31]);
            }
            if (Inventory.contains(1199)) {
                Inventory.getFirst(1199).interact(stringPool[32]);
            }
        }
        if (Inventory.contains(1704)) {
            Inventory.getFirst(1704).interact(stringPool[33]);
        }
        if (Inventory.contains(11126)) {
            Inventory.getFirst(11126).interact(stringPool[34]);
        }
    }

    /**
     * Moves toward fightArea if outside it, then checks the location again, because a single walk
     * step may not reach the area. Inside the area, it acts only when the player is not already
     * interacting with something.
     */
    public static void fightNpc() {
        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = stringPool[9];
            Movement.walkTo(walkTarget);
            Time.sleepTicks(1);
        }
        if (fightArea.contains(Players.getLocal().getWorldLocation())) {
            SybeViaShamans.statusText = stringPool[10];
            if (Players.getLocal().getInteracting() == null) {
                // Candidate targets are NPCs whose name contains the pooled string, that are not
                // dead and that are not interacting with anything, so it does not pick one already
                // engaged elsewhere.
                NPC target = NPCs.getNearest(npc -> npc.getName().contains(stringPool[36]) && npc.getInteracting() == null && !npc.isDead());
                String[] npcNames = { stringPool[11], stringPool[12] };
                List<NPC> attackers = NPCs.getAll(npcNames).stream().filter(npc -> npc.getInteracting() == Players.getLocal()).collect(Collectors.toList());
                
                // NPCs already targeting the player take priority; a fresh target is attacked only
                // if there are none and the player is standing still.
                if (!attackers.isEmpty()) {
                    attackers.get(0).interact(stringPool[13]);
                    Time.sleepTicks(2);
                }
                if (target != null && !Players.getLocal().isMoving() && attackers.isEmpty()) {
                    target.interact(stringPool[14]);
                    Time.sleepTicks(2);
                }
            }
            // Waits four ticks while in combat, so each poll does not send a new attack.
            if (Players.getLocal().getInteracting() != null) {
                Time.sleepTicks(4);
            }
        }
    }

    /**
     * Runs one step per poll. While running is set, it drives purchases. Otherwise it restocks at
     * the bank when needed, then equips, sets the style, eats and hands off to a training routine
     * by level band.
     */
    public static void runSetupLoop() {
        if (running) {
            SybeViaShamans.statusText = stringPool[0];
            GrandExchangeBot.processOffers(bankItems);
            // When the queue drains, running is cleared and the same call falls through into the
            // gear path below.
            if (bankItems.size() < 1) {
                System.out.println(stringPool[1]);
                running = false;
            }
        }

        if (!running) {
            // Banking happens only when the kit is not carried and the player is still below the
            // levels isReady requires.
            if (!hasRequiredGear() && (Skills.getLevel(Skill.DEFENCE) < 30 ||
                    Skills.getLevel(Skill.ATTACK) < 50 || Skills.getLevel(Skill.STRENGTH) < 50)) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringPool[2];
                    BankAutomation.walkToBank(bankLocation);
                }

                // Location is re-read rather than using else, so if walking has already placed the
                // player in the bank area, banking proceeds in this same call.
                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    SybeViaShamans.statusText = stringPool[3];
                    if (!Bank.isOpen()) {
                        BankAutomation.openNearestBank();
                        // Waits at most 5000 ms for the bank interface; the next check handles the
                        // case where it still is not open.
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        // Emptying inventory and equipment first means withdrawals start from a
                        // clear inventory and worn items are counted through Bank.contains in
                        // ownsGearAndFood.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!ownsGearAndFood()) {
                            collectBankItems();
                            System.out.println(stringPool[4]);
                            // Returns at once so that the next poll starts the buying phase with
                            // the freshly queued bankItems.
                            running = true;
                            return;
                        } else {
                            // Withdraws the kit, 1000 of item 995, a stamina potion from the
                            // lookup table, 5 of item 8007 and 100 of food item 379.
                            BankAutomation.withdrawItemsDefault(itemIds, 1);
                            BankAutomation.withdrawItemIfStocked(995, 1000);
                            BankAutomation.withdrawUntilInInventory(LookupTables.staminaPotionIds, 1);
                            BankAutomation.withdrawItemIfStocked(8007, 5);
                            BankAutomation.withdrawItemIfStocked(379, 100);
                        }
                    }
                }
            }

            // Re-evaluated after any withdrawal above, so a successful restock lets gear be
            // equipped in the same poll.
            if (hasRequiredGear()) {
                equipGear();
                // Run is switched on only when energy is at least 15.
                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                // The style is set when one of the three pooled weapon names or item 1331 is worn;
                // otherwise it is set only if item 1333 is worn.
                if (!Equipment.contains(stringPool[5]) && !Equipment.contains(stringPool[6]) &&
                    !Equipment.contains(stringPool[7]) && !Equipment.contains(1331)) {
                    if (Equipment.contains(1333)) {
                        setAttackStyles();
                    }
                } else {
                    setAttackStyles();
                }

                // Eats one item 379 when hitpoints are under 45 percent; for example, 40 percent
                // gives 40 - 45 = -5, which eats.
                if (ShamanTasks.getHitpointsPercent() - 45 < 0) {
                    if (Inventory.contains(379)) {
                        Inventory.getFirst(379).interact(stringPool[8]);
                        Time.sleepTicks(1);
                    }
                }
                // Picks the routine by level band. Attack 30 with Strength 45 goes to
                // RangedBankScript. Attack 45 with Strength 15 is in neither 20 to 39 band, so it
                // reaches fightNpc. Attack and Strength both 40 or higher skip both branches and
                // reach AreaCombat below.
                if ((Skills.getLevel(Skill.ATTACK) >= 20 && Skills.getLevel(Skill.ATTACK) < 40) ||
                    (Skills.getLevel(Skill.STRENGTH) >= 20 && Skills.getLevel(Skill.STRENGTH) < 40)) {
                    RangedBankScript.bankItems();
                } else if (Skills.getLevel(Skill.ATTACK) < 40 || Skills.getLevel(Skill.STRENGTH) < 40) {
                    fightNpc();
                }
                if (Skills.getLevel(Skill.ATTACK) >= 40 && Skills.getLevel(Skill.STRENGTH) >= 40) {
                    AreaCombat.fightInArea();
                }
            }
        }
    }

    static {
        // stringPool has no initializer, so declaring it after this block does not overwrite the
        // array that initStringPool assigns here.
        initStringPool();

        itemIds = new int[] {1331, 1333, 1123, 1073, 1161, 1199, 1704, 11126};
    }

    /**
     * Holds 37 decoded strings indexed 0 to 36, read by getName, the status updates, the menu
     * actions and the NPC filters.
     */
    private static String[] stringPool;

    /**
     * Decodes each entry once at class load with one of three routines. The DES and digest-key
     * routines leave an entry null if they throw.
     */
    private static void initStringPool() {
        stringPool = new String[37];
        stringPool[0] = decryptFullDigestKey("", "");
        stringPool[1] = decodeXorString("",
                "");
        stringPool[2] = decryptDes("", "");
        stringPool[3] = decryptDes("", "");
        stringPool[4] = decodeXorString("",
                "");
        stringPool[5] = decryptFullDigestKey("", "");
        stringPool[6] = decryptFullDigestKey("", "");
        stringPool[7] = decodeXorString("", "");
        stringPool[8] = decryptDes("", "");
        stringPool[9] = decryptFullDigestKey("", "");
        stringPool[10] = decryptDes("", "");
        stringPool[11] = decodeXorString("", "");
        stringPool[12] = decryptDes("", "");
        stringPool[13] = decryptFullDigestKey("", "");
        stringPool[14] = decryptDes("", "");
        stringPool[15] = decryptDes("", "");
        stringPool[16] = decryptFullDigestKey("", "");
        stringPool[17] = decryptFullDigestKey("", "");
        stringPool[18] = decodeXorString("", "");
        stringPool[19] = decryptFullDigestKey("", "");
        stringPool[20] = decryptFullDigestKey("", "");
        stringPool[21] = decryptDes("", "");
        stringPool[22] = decryptFullDigestKey("", "");
        stringPool[23] = decodeXorString("",
                "");
        stringPool[24] = decryptDes("", "");
        stringPool[25] = decodeXorString("", "");
        stringPool[26] = decryptDes("", "");
        stringPool[27] = decryptFullDigestKey("", "");
        stringPool[28] = decryptFullDigestKey("", "");
        stringPool[29] = decryptFullDigestKey("", "");
        stringPool[30] = decryptDes("", "");
        stringPool[31] = decryptFullDigestKey("", "");
        stringPool[32] = decodeXorString("", "");
        stringPool[33] = decryptDes("", "");
        stringPool[34] = decryptDes("", "");
        stringPool[35] = decryptDes("", "");
        stringPool[36] = decryptFullDigestKey("", "");
    }

    /**
     * Base64-decodes the input to a UTF-8 string, then XORs each character with the key character
     * at the same position modulo the key length. With a 3-character key, the fourth character
     * uses keyChars[0] again.
     */
    private static String decodeXorString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        for (int index = 0; index < length; index++) {
            char c = chars[index];
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return decoded.toString();
    }

    /**
     * Hashes the key, keeps the first 8 bytes as a DES key, and decrypts the Base64-decoded input
     * into a UTF-8 string. On any exception, it prints the trace and returns null.
     */
    private static String decryptDes(String encrypted, String key) {
        String secret;
        try {
            SecretKeySpec k = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, k);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            secret = null;
            ex.printStackTrace();
        }
        return secret;
    }

    /**
     * Like decryptDes, but the whole digest becomes the key and the cipher is chosen by the given
     * transformation name. It returns null after printing the trace if any step throws.
     */
    private static String decryptFullDigestKey(String encrypted, String key) {
        String secret;
        try {
            SecretKeySpec k = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, k);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            secret = null;
            ex.printStackTrace();
        }
        return secret;
    }
}
