package app.sybevia.shamans;

import gg.normetro.account.SybeViaShamans;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.runelite.http.api.worlds.World;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class ShamanTasks {
    static WorldArea faladorArea;
    private static final long startNanos;
    private static final long startMillis;
    static final WorldArea secondaryArea;
    public static final ThreadLocalRandom random;
    public static final String label;
    private static final Map<Integer, Integer> itemCounts;
    public static int[] worldIds;
    static WorldPoint anchorPoint;
    private static String[] stringTable;
    public static WorldPoint bankPoint;
    static final WorldArea primaryArea;
    private static int[] constantTable;
    
    public static void hopWorld(int id) {
        if (isNotEqual(Static.getClient().getWorld(), id)) {
            World world = Static.getWorldService().getWorlds().findWorld(id);
            if (isNull(world)) {
                return;
            }
            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            net.runelite.api.World world1 = Static.getClient().createWorld();
            world1.setActivity(world.getActivity());
            world1.setAddress(world.getAddress());
            world1.setId(world.getId());
            world1.setPlayerCount(world.getPlayers());
            world1.setLocation(world.getLocation());
            world1.setTypes(WorldUtil.toWorldTypes(world.getTypes()));
            Worlds.hopTo(world1);
        }
    }


    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    // Decodes an entry of the string table (digest-derived key)
    private static String decryptAes(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[3], keySpec);
            byte[] encrypted = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void handleDialogsAndPrompts() {
        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isTrue(isVarbitConditionMet() ? 1 : 0)) {
            if (isZero(isWidgetPresent() ? 1 : 0)) {
                confirmPrompt();
            }
            if (isTrue(isWidgetPresent() ? 1 : 0)) {
                Widget widget = Widgets.get(constantTable[25], constantTable[26], constantTable[7]);
                if (isNotNull(widget)) {
                    widget.interact(stringTable[constantTable[27]]);
                    Time.sleepTicks(constantTable[0]);
                }
                if (isZero(Vars.getBit(constantTable[28]))) {
                    Widget toggle = Widgets.get(constantTable[25], constantTable[29], constantTable[21]);
                    if (isNotNull(toggle)) {
                        if (isZero(toggle.isVisible() ? 1 : 0)) {
                            Widget button = Widgets.get(constantTable[25], constantTable[30], constantTable[5]);
                            Mouse.click(button.getClickPoint().getX(), button.getClickPoint().getY(), constantTable[0] != 0);
                            Time.sleepTicks(constantTable[0]);
                        }

                        if (isTrue(toggle.isVisible() ? 1 : 0)) {
                            toggle.interact(stringTable[constantTable[29]]);
                            Time.sleepTicks(constantTable[0]);
                        }
                    }
                }

                if (isZero(Vars.getBit(constantTable[31]))) {
                    Widget toggle = Widgets.get(constantTable[25], constantTable[29], constantTable[32]);
                    if (isNotNull(toggle)) {
                        if (isZero(toggle.isVisible() ? 1 : 0)) {
                            Widget button = Widgets.get(constantTable[25], constantTable[30], constantTable[5]);
                            Mouse.click(button.getClickPoint().getX(), button.getClickPoint().getY(), constantTable[0] != 0);
                            Time.sleepTicks(constantTable[0]);
                        }

                        if (isTrue(toggle.isVisible() ? 1 : 0)) {
                            toggle.interact(stringTable[constantTable[30]]);
                            Time.sleepTicks(constantTable[3]);
                        }
                    }
                }
            }
        }
        Widget widget = Widgets.get(constantTable[25], constantTable[4]);
        if (isNotNull(widget)) {
            widget.interact(stringTable[constantTable[33]]);
            Time.sleepTicks(constantTable[0]);

        }

    }

    public static void bankAndDepositItems(HashMap<Integer, Integer> itemsToWithdraw, boolean depositInventory, boolean depositEquipment) {
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constantTable[4])) {
            SybeViaShamans.statusText = stringTable[constantTable[17]];
            WorldArea varrockArea = new WorldArea(constantTable[18], constantTable[19], constantTable[20], constantTable[21], constantTable[2]);
            if (isTrue((Inventory.contains(new int[]{constantTable[22]}) ? 1 : 0) & (isZero(varrockArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2]) ? 1 : 0))) {
                Inventory.getFirst(new int[]{constantTable[22]}).interact(stringTable[constantTable[23]]);
                Time.sleepTicks(constantTable[8]);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(constantTable[0]);
        }

        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), constantTable[4])) {
            if (isZero(Bank.isOpen() ? 1 : 0)) {
                BankAutomation.openNearestBank();
            }

            SybeViaShamans.statusText = stringTable[constantTable[24]];
            if (isTrue(depositInventory ? 1 : 0) && isPositive(Inventory.getAll().size())) {
                Bank.depositInventory();
                Time.sleepTicks(constantTable[4]);
            }

            if (isTrue(depositEquipment ? 1 : 0) && isPositive(Equipment.getAll().size())) {
                Bank.depositEquipment();
                Time.sleepTicks(constantTable[3]);
            }

            for (Map.Entry<Integer, Integer> entry : itemsToWithdraw.entrySet()) {
                int itemId = entry.getKey();
                int amount = entry.getValue();
                System.out.println("" + itemId + "" + amount);
                BankAutomation.withdrawItemIfStocked(itemId, amount);
                Time.sleepTicks(constantTable[0]);
            }
        }

    }

    public static String formatNumber(int number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static void wieldItem(int itemId) {
        if (isTrue(Inventory.contains(new int[]{itemId}) ? 1 : 0)) {
            if (isZero(Equipment.contains(new int[]{itemId}) ? 1 : 0)) {
                Item item = Inventory.getFirst(new int[]{itemId});
                if (isTrue(item.hasAction(new String[]{stringTable[constantTable[26]]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{itemId}).interact(stringTable[constantTable[37]]);
                }
                Item item2 = Inventory.getFirst(new int[]{itemId});
                if (isTrue(item2.hasAction(new String[]{stringTable[constantTable[38]]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{itemId}).interact(stringTable[constantTable[39]]);
                }
                Item item3 = Inventory.getFirst(new int[]{itemId});
                if (isTrue(item3.hasAction(new String[]{stringTable[constantTable[40]]}) ? 1 : 0)) {
                    Inventory.getFirst(new int[]{itemId}).interact(stringTable[constantTable[41]]);
                }
                if (isEqual(itemId, constantTable[42])) {
                    Time.sleepTicks(constantTable[1]);
                    NpcDialogHelper.handleDialog(new String[]{stringTable[constantTable[15]]});
                    Time.sleepTicks(constantTable[0]);
                }
            }
        }
    }

    public static double getHitpointsPercent() {
        return (double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS) * 100.0D;
    }

    // False only when both varbits are set
    public static boolean isVarbitConditionMet() {
        return !(isTrue(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(constantTable[28]))) && !isZero(GameThread.invokeLater(() -> Static.getClient().getVarbitValue(constantTable[31]))));
    }

    public static void confirmPrompt() {
        Widget widget = Widgets.get(constantTable[34], constantTable[35]);
        if (isNotNull(widget)) {
            widget.interact(stringTable[constantTable[36]]);
            Time.sleepTicks(constantTable[0]);

        }

    }

    public static void interactWithNearbyNpcs(WorldPoint targetLocation) {
        if (isZero(ShamanBankScript.homeArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2])) {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(ShamanBankScript.npcMeetPoint), constantTable[1])) {
                SybeViaShamans.statusText = stringTable[constantTable[2]];
                Movement.walkTo(ShamanBankScript.npcMeetPoint);
                Time.sleepTicks(constantTable[0]);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(ShamanBankScript.npcMeetPoint), constantTable[1])) {
                SybeViaShamans.statusText = stringTable[constantTable[0]];
                if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                NPC nearest = NPCs.getNearest((npc) -> npc.hasAction(new String[]{stringTable[constantTable[90]]}));
                if (isNotNull(nearest)) {
                    if (isTrue(nearest.hasAction(new String[]{stringTable[constantTable[3]]}) ? 1 : 0)) {
                        nearest.interact(stringTable[constantTable[1]]);
                        Time.sleepTicks(constantTable[1]);
                    }

                    if (isZero(nearest.hasAction(new String[]{stringTable[constantTable[4]]}) ? 1 : 0)) {
                        NpcDialogHelper.talkToNpcUntilDone(stringTable[constantTable[5]], ShamanBankScript.npcActions);
                        Time.sleepTicks(constantTable[0]);
                    }
                }

                NPC namedNpc = NPCs.getNearest(new String[]{stringTable[constantTable[6]]});
                if (isNotNull(namedNpc)) {
                    if (isTrue(namedNpc.hasAction(new String[]{stringTable[constantTable[7]]}) ? 1 : 0)) {
                        namedNpc.interact(stringTable[constantTable[8]]);
                        Time.sleepTicks(constantTable[1]);
                    }

                    if (isZero(namedNpc.hasAction(new String[]{stringTable[constantTable[9]]}) ? 1 : 0)) {
                        NpcDialogHelper.talkToNpcUntilDone(stringTable[constantTable[10]], ShamanBankScript.npcActions);
                        Time.sleepTicks(constantTable[0]);
                    }
                }
            }
        }

        if (isTrue(ShamanBankScript.homeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            Movement.walkTo(targetLocation);
            Time.sleepTicks(constantTable[0]);
        }

    }

    public static void closeBankAndDialogs() {
        if (isTrue(Bank.isOpen() ? 1 : 0)) {
            Bank.close();
            Time.sleepTicks(constantTable[4]);
        }

        if (isTrue(Dialog.isOpen() ? 1 : 0)) {
            Dialog.close();
        }

        if (isZero(Bank.isOpen() ? 1 : 0)) {
            hopToRandomWorld();
        }

    }

    public static int randomBetween(int a, int b) {
        int diff = b - a;
        if (isZero(diff)) {
            return a;
        }
        if (isEqual(Math.abs(diff), constantTable[0])) {
            return random.nextBoolean() ? a : b;
        }

        if (isNegative(diff)) {
            int tmp = a;
            a = b;
            b = tmp;
        }

        return a + random.nextInt(b - a + constantTable[0]);
    }

    public static void clickWidgetSlot() {
        if (isZero(Widgets.get(constantTable[72]).isEmpty() ? constantTable[0] : constantTable[2])) {
            Widget widget = Widgets.get(constantTable[72], constantTable[23]);
            Mouse.click(widget.getClickPoint().getX(), widget.getClickPoint().getY(), constantTable[0] != 0);
            Time.sleepTicks(constantTable[1]);
        }

    }

    public static String formatDuration(long millis) {
        String format = String.format(stringTable[constantTable[11]], constantTable[3]);
        long seconds = millis / 1000L;
        String secondsText = String.format(format, seconds % 60L);
        String minutesText = String.format(format, seconds % 3600L / 60L);
        String hoursText = String.format(format, seconds / 3600L);
        return hoursText + "" + minutesText + "" + secondsText;
    }

    public static void turnAutoRetaliateOn() {
        if (isEqual(getVarpValue(constantTable[63]), constantTable[0])) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? constantTable[0] : constantTable[2])) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(constantTable[0]);
            }

            if (isTrue(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget widget = Widgets.get(constantTable[64], constantTable[54]);
                if (isNotNull(widget)) {
                    widget.interact(stringTable[constantTable[66]]);
                    Time.sleepTicks(constantTable[0]);
                }

            }
        }
    }

    public static long elapsedSince(long ts) {
        return getElapsedMillis() - ts;
    }

    // False only when outside all three areas and far from the anchor point
    public static boolean isInTrainingZone() {
        return !(isZero(primaryArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2])
                && isZero(secondaryArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2])
                && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(anchorPoint), constantTable[71])
                && !isTrue(faladorArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0));
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    public static void postForm(String serverUrl, String formData) {
        try {
            HttpURLConnection connection = (HttpURLConnection) (new URL(serverUrl)).openConnection();
            connection.setRequestMethod(stringTable[constantTable[47]]);
            connection.setRequestProperty(stringTable[constantTable[60]], stringTable[constantTable[61]]);
            connection.setDoOutput(constantTable[0] != 0);
            formData = "" + formData + "";
            DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
            stream.writeBytes(formData);
            stream.flush();
            stream.close();
            int responseCode = connection.getResponseCode();
            System.out.println("" + responseCode);
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static int getQuestPoints() {
        return getVarpValue(constantTable[73]);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void hopToRandomWorld() {
        Worlds.hopTo(Worlds.getRandom((world) ->
                isTrue(world.isMembers() ? 1 : 0)
                        && isLessOrEqual(world.getPlayerCount(), constantTable[75])
                        && isNotEqual(world.getId(), Worlds.getCurrentId())
                        && isZero(world.getActivity().endsWith(stringTable[constantTable[76]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().endsWith(stringTable[constantTable[77]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().startsWith(stringTable[constantTable[78]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().startsWith(stringTable[constantTable[71]]) ? constantTable[0] : constantTable[2])
                        && isNotEqual(world.getId(), constantTable[79])
                        && isNotEqual(world.getId(), constantTable[80])
                        && isNotEqual(world.getId(), constantTable[80])
                        && isZero(world.getActivity().contains(stringTable[constantTable[81]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().contains(stringTable[constantTable[82]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().contains(stringTable[constantTable[83]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().startsWith(stringTable[constantTable[84]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().endsWith(stringTable[constantTable[85]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().endsWith(stringTable[constantTable[86]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().endsWith(stringTable[constantTable[87]]) ? constantTable[0] : constantTable[2])
                        && isZero(world.getActivity().startsWith(stringTable[constantTable[88]]) ? constantTable[0] : constantTable[2])
                        && isGreaterThan(world.getPlayerCount(), constantTable[89])));
    }

    public static void walkThroughGate(WorldPoint destination) {
        WorldPoint gatePoint = new WorldPoint(constantTable[43], constantTable[44], constantTable[2]);
        WorldArea insideGateArea = new WorldArea(constantTable[45], constantTable[46], constantTable[9], constantTable[47], constantTable[2]);
        WorldArea strongholdArea = new WorldArea(constantTable[48], constantTable[49], constantTable[50], constantTable[51], constantTable[2]);
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(gatePoint), constantTable[6]) &&
                isZero(insideGateArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2]) &&
                isZero(strongholdArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2]) &&
                isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[52], constantTable[53], constantTable[0])), constantTable[30])) {
            SybeViaShamans.statusText = stringTable[constantTable[54]];

            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                Dialog.close();
            }
            Movement.walkTo(gatePoint);
            Time.sleepTicks(constantTable[0]);
        }

        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(gatePoint), constantTable[6]) &&
                isLessOrEqual(Players.getLocal().getWorldLocation().getY(), constantTable[44])) {
            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                TileObjects.getNearest(new String[]{stringTable[constantTable[55]]}).interact(stringTable[constantTable[35]]);
                Time.sleepTicks(constantTable[3]);
            }

            if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                NpcDialogHelper.handleDialog(new String[]{stringTable[constantTable[56]]});
            }
        }

        if (isGreaterThan(Players.getLocal().getWorldLocation().getY(), constantTable[44]) &&
                (!isZero(insideGateArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2]) ||
                        !isZero(strongholdArea.contains(Players.getLocal().getWorldLocation()) ? constantTable[0] : constantTable[2]) ||
                        isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(constantTable[52], constantTable[53], constantTable[0])), constantTable[30]))) {
            SybeViaShamans.statusText = stringTable[constantTable[57]];
            if (isTrue(Players.getLocal().getWorldLocation().equals(new WorldPoint(constantTable[43], constantTable[58], constantTable[2])) ? 1 : 0)) {
                clickWorldPoint(new WorldPoint(constantTable[43], constantTable[59], constantTable[2]));
                Time.sleepTicks(constantTable[6]);
            }

            Movement.walkTo(destination);
            Time.sleepTicks(constantTable[0]);
        }

    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public static void clickWidgetButton() {
        Widget widget = Widgets.get(constantTable[14], constantTable[15], constantTable[2]);
        if (isNotNull(widget)) {
            widget.interact(stringTable[constantTable[16]]);
            Time.sleepTicks(constantTable[1]);
        }

    }

    private static void initConstants() {
        constantTable = new int[252];
        constantTable[0] = " ".length();
        constantTable[1] = "   ".length();
        constantTable[2] = (0x29 ^ 0x31 ^ (0x53 ^ 0x18)) & (166 + 85 - 81 + 36 ^ 83 + 85 - 98 + 87 ^ -" ".length());
        constantTable[3] = "  ".length();
        constantTable[4] = 0x10 ^ 0x14;
        constantTable[5] = 0xb6 ^ 0xb3;
        constantTable[6] = 0x7d ^ 0x22 ^ (0x6c ^ 0x35);
        constantTable[7] = 0x28 ^ 6 ^ (0x1e ^ 0x37);
        constantTable[8] = 75 + 109 - 110 + 61 ^ 103 + 83 - 122 + 79;
        constantTable[9] = 0x12 ^ 0x1b;
        constantTable[10] = 0xcf ^ 0xab ^ (0xd8 ^ 0xb6);
        constantTable[11] = 105 + 133 - 123 + 38 ^ 19 + 137 - 79 + 69;
        constantTable[12] = 0xa3 ^ 0xbb ^ (8 ^ 0x1c);
        constantTable[13] = 0xf2 ^ 0x8a ^ (0x6f ^ 0x1a);
        constantTable[14] = ~0x6040 & 0x62d8;
        constantTable[15] = 81 + 40 - 71 + 87 ^ 95 + 63 - 74 + 64;
        constantTable[16] = 0x6c ^ 0x62;
        constantTable[17] = 39 + 0 - -50 + 93 ^ 21 + 175 - 155 + 144;
        constantTable[18] = -(~0x60e8 & 0x70ff) & (~0x209 & 0x1e7f);
        constantTable[19] = -(~0x4011 & 0x60b3) & (~0x4200 & 0x6ff7);
        constantTable[20] = 0x51 ^ 0x6c;
        constantTable[21] = 0x12 ^ 0x29 ^ (0xae ^ 0xbd);
        constantTable[22] = -(1 + 106 - 24 + 54) & (~0x6030 & 0x7fff);
        constantTable[23] = 0x4b ^ 0x5b;
        constantTable[24] = 0xe2 ^ 0x80 ^ (0x2d ^ 0x5e);
        constantTable[25] = (0x41 ^ 0x14) + (0x63 ^ 8) - (73 + 110 - 110 + 92) + (0x5b ^ 0x30);
        constantTable[26] = 0x31 ^ 0x14 ^ (0xba ^ 0x88);
        constantTable[27] = 0x6d ^ 0x7f;
        constantTable[28] = ~0x612 & 0x3f7e;
        constantTable[29] = 0xbe ^ 0x97 ^ (0x3b ^ 1);
        constantTable[30] = 0x1e ^ 0x4b ^ (0x3a ^ 0x7b);
        constantTable[31] = ~0x4600 & 0x7f6d;
        constantTable[32] = 31 + 8 - -15 + 76 ^ 2 + 5 - -15 + 149;
        constantTable[33] = 0x5f ^ 0x4a;
        constantTable[34] = 0x5d ^ 0x29;
        constantTable[35] = 0xe2 ^ 0xc2;
        constantTable[36] = 0xa2 ^ 0x9c ^ (0x19 ^ 0x31);
        constantTable[37] = 29 + 18 - -53 + 70 ^ 4 + 2 - -159 + 13;
        constantTable[38] = 54 + 170 - 144 + 108 ^ 138 + 90 - 108 + 45;
        constantTable[39] = 0x96 ^ 0x8c;
        constantTable[40] = 0x1b ^ 0x29 ^ (0x38 ^ 0x11);
        constantTable[41] = 0x52 ^ 0x4e;
        constantTable[42] = -(~0x300 & 0x2303) & (~0x500 & 0x7d1f);
        constantTable[43] = ~0x2220 & 0x2bbd;
        constantTable[44] = ~0x42c8 & 0x4fff;
        constantTable[45] = ~0x2022 & 0x29bb;
        constantTable[46] = ~0x5287 & 0x5fbf;
        constantTable[47] = 142 + 38 - 30 + 23 ^ 71 + 25 - 53 + 99;
        constantTable[48] = -(~0x48c4 & 0x7ecd) & (~0x4080 & 0x7fff);
        constantTable[49] = -(~0x102a & 0x126b) & (~0x3080 & 0x3fff);
        constantTable[50] = 142 + 153 - 132 + 51 ^ 71 + 10 - 46 + 110;
        constantTable[51] = (0x90 ^ 0x94) + (0x84 ^ 0xaf) - -(0x79 ^ 0x34) + (9 ^ 0x1a);
        constantTable[52] = -(~0x1b44 & 0x7f47) & (~0x1260 & 0x7ffe);
        constantTable[53] = -(~0xa4a & 0x1acf) & (~0x6002 & 0x7ddf);
        constantTable[54] = 0x44 ^ 0x5a;
        constantTable[55] = 0xd2 ^ 0xa7 ^ (0x40 ^ 0x2a);
        constantTable[56] = 0xb5 ^ 0x94;
        constantTable[57] = 0x1d ^ 0x3f;
        constantTable[58] = ~0x284 & 0xfbd;
        constantTable[59] = ~0x5088 & 0x5dcd;
        constantTable[60] = 0x23 ^ 7;
        constantTable[61] = 2 ^ 0x27;
        constantTable[62] = -" ".length();
        constantTable[63] = 7 + 109 - -43 + 13;
        constantTable[64] = ~0x4506 & 0x4757;
        constantTable[65] = 0x90 ^ 0xa4 ^ (0xbf ^ 0xad);
        constantTable[66] = 0x3a ^ 0x1d;
        constantTable[67] = 0x64 ^ 0x4c ^ "  ".length();
        constantTable[68] = 0x6f ^ 0x44;
        constantTable[69] = 0x30 ^ 0x1c;
        constantTable[70] = 138 + 27 - 82 + 87 ^ 13 + 9 - -36 + 77;
        constantTable[71] = 3 ^ 0x31;
        constantTable[72] = 120 + 59 - 155 + 110 + (0x32 ^ 0) - (0x53 ^ 0x4c) + ((0x26 ^ 0x2f) & ~(1 ^ 8));
        constantTable[73] = 0x5f ^ 0x3a;
        constantTable[74] = 0xd0 ^ 0xbd ^ (0x19 ^ 0x5a);
        constantTable[75] = -(~0x4238 & 0x7a7a) & (~0x4000 & 0x7fdf);
        constantTable[76] = 0xab ^ 0x84;
        constantTable[77] = 158 + 130 - 178 + 71 ^ 108 + 10 - 34 + 49;
        constantTable[78] = 0x45 ^ 0x70 ^ (0x8c ^ 0x88);
        constantTable[79] = -(~0x14d8 & 0x7edd) & (~0x1001 & 0x7bdf);
        constantTable[80] = ~0x18aa & 0x1abf;
        constantTable[81] = 0x81 ^ 0xb2;
        constantTable[82] = 116 + 116 - 194 + 148 ^ 128 + 12 - 70 + 72;
        constantTable[83] = 0xaa ^ 0x9f ^ (0xb1 ^ 0xac) & ~(0x83 ^ 0x9e);
        constantTable[84] = 0x99 ^ 0xaf;
        constantTable[85] = 11 + 40 - 45 + 123 ^ 126 + 107 - 105 + 54;
        constantTable[86] = 0x1e ^ 0x26;
        constantTable[87] = 103 + 40 - 12 + 48 ^ 72 + 29 - -1 + 36;
        constantTable[88] = 0x56 ^ 0x6c ^ (0x58 ^ 0x7b) & ~(0x59 ^ 0x7a);
        constantTable[89] = 0xff ^ 0x9b;
        constantTable[90] = 0x92 ^ 0xa1 ^ (0x7d ^ 0x75);
        constantTable[91] = 0x21 ^ 0x1d;
        constantTable[92] = ~0x88 & 0xcfe;
        constantTable[93] = ~0x1302 & 0x1f7f;
        constantTable[94] = -(~0xc04 & 0x7e85) & (~1 & 0x7eff);
        constantTable[95] = ~0x6278 & 0x6efc;
        constantTable[96] = ~0x7288 & 0x7ef8;
        constantTable[97] = -(~0x55a0 & 0x57b3) & (~0x4000 & 0x4f7f);
        constantTable[98] = 0x30 ^ 0x5b;
        constantTable[99] = ~0x5c01 & 0x5d5b;
        constantTable[100] = ~0x5401 & 0x5533;
        constantTable[101] = -(~0x6231 & 0x66fb) & (~0x800 & 0xdff);
        constantTable[102] = -(~0x2515 & 0x7f1f) & (~0x2000 & 0x7b69);
        constantTable[103] = ~0x5a9c & 0x5bff;
        constantTable[104] = -(~0x4340 & 0x63c3) & (~0xa01 & 0x2be7);
        constantTable[105] = ~0x3e08 & 0x3f6d;
        constantTable[106] = ~0x2288 & 0x23ee;
        constantTable[107] = ~0x1e0c & 0x1f8e;
        constantTable[108] = -(~0x5532 & 0x7f77) & (~0x5010 & 0x7bdf);
        constantTable[109] = -(~0x44d5 & 0x4cff) & (~0x204 & 0xbff);
        constantTable[110] = ~0x3600 & 0x37ee;
        constantTable[111] = ~0x2000 & 0x21ef;
        constantTable[112] = -(~0x5262 & 0x7667) & (~0x580a & 0x7dfe);
        constantTable[113] = -(~0x1816 & 0x5c9e) & (~0x1840 & 0x5edf);
        constantTable[114] = ~0x1121 & 0x1325;
        constantTable[115] = -(~0x672c & 0x6fad) & (~0x4005 & 0x49bf);
        constantTable[116] = ~0x2014 & 0x21ff;
        constantTable[117] = ~0x7ea1 & 0x7fef;
        constantTable[118] = -(~0x48f0 & 0x6efd) & (~0x1000 & 0x376e);
        constantTable[119] = -(~0x14 & 0x5417) & (~0x2200 & 0x77df);
        constantTable[120] = -(~0x968 & 0x7ffa) & (~0x820 & 0x7ff3);
        constantTable[121] = -(~0x3228 & 0x362f) & (~0x2088 & 0x25bf);
        constantTable[122] = -(~0x12c & 0x63ed) & (~0x1800 & 0x7bfb);
        constantTable[123] = ~0xa8d & 0xbff;
        constantTable[124] = ~0x160b & 0x174f;
        constantTable[125] = ~0x3a & 0x17f;
        constantTable[126] = ~0x58a1 & 0x59e9;
        constantTable[127] = -(~0x4b0 & 0x7cf3) & (~0x200 & 0x7bff);
        constantTable[128] = -(~0x86 & 0x7e8e) & (~0x28 & 0x7fff);
        constantTable[129] = ~0x1c21 & 0x1dff;
        constantTable[130] = -(0xa4 ^ 0xb6) & (~0x6c04 & 0x6dff);
        constantTable[131] = ~0x7a10 & 0x7bfc;
        constantTable[132] = ~0x5000 & 0x51fb;
        constantTable[133] = -(~0x4c1e & 0x7d7f) & (~0x91 & 0x33fb);
        constantTable[134] = ~0x40b4 & 0x41fe;
        constantTable[135] = -(~0x63ac & 0x7fad) & (~0x402c & 0x5dfd);
        constantTable[136] = -(~8 & 0x58fe) & (~0x2408 & 0x7efd);
        constantTable[137] = ~0xdc0 & 0xfef;
        constantTable[138] = ~0x7606 & 0x777f;
        constantTable[139] = -(~0x3ab & 0x1fbf) & (~0x6200 & 0x7f5f);
        constantTable[140] = ~0x3e04 & 0x3ffd;
        constantTable[141] = -(~0x405a & 0x5a7f) & (~0x448a & 0x5fff);
        constantTable[142] = ~0x5891 & 0x5a93;
        constantTable[143] = ~0x3c00 & 0x3d47;
        constantTable[144] = -(~0x1960 & 0x3b7e) & (~0x1002 & 0x33ff);
        constantTable[145] = ~0x6202 & 0x635a;
        constantTable[146] = -(~0x44fc & 0x7efd) & (~0x4400 & 0x7fdf);
        constantTable[147] = -(~0x5cc & 0x7ddf) & (~0x200 & 0x7bff);
        constantTable[148] = -(~0xe5e & 0x7edf) & (~0x629 & 0x77ff);
        constantTable[149] = -(~0x1bd & 0x4fff) & (~0x3000 & 0x7fff);
        constantTable[150] = ~0x5893 & 0x59d3;
        constantTable[151] = ~0x1ea1 & 0x1fff;
        constantTable[152] = -(~0x144 & 0x6ff7) & (~8 & 0x6ffb);
        constantTable[153] = -(~0x174 & 0x17ff) & (~0x6020 & 0x77ff);
        constantTable[154] = ~0x7409 & 0x75af;
        constantTable[155] = ~0x3410 & 0x35df;
        constantTable[156] = -(~0x2045 & 0x7ac7) & (~0x408 & 0x5fff);
        constantTable[157] = ~0x7087 & 0x71ff;
        constantTable[158] = -(0x9b ^ 0xbe) & (~0x360b & 0x377f);
        constantTable[159] = ~0x8b6 & 0x9ff;
        constantTable[160] = -(~0x1d4c & 0x5dfd) & (~0x1404 & 0x55ff);
        constantTable[161] = 142 + 47 - 171 + 146 ^ 105 + 17 - 114 + 146;
        constantTable[162] = ~0x5aa2 & 0x5bef;
        constantTable[163] = 0x40 ^ 0x1f ^ (0xa ^ 0x6a);
        constantTable[164] = ~0x3a8d & 0x3bbd;
        constantTable[165] = 6 ^ 0x33 ^ (0xec ^ 0x99);
        constantTable[166] = ~0x7800 & 0x796a;
        constantTable[167] = 0xd2 ^ 0xc6 ^ (0xf2 ^ 0xa7);
        constantTable[168] = -(~0x448 & 0x2ced) & (~0x410 & 0x2df7);
        constantTable[169] = 5 ^ 0xc ^ (0x3f ^ 0x74);
        constantTable[170] = -(~0x4028 & 0x7e6d) & (~8 & 0x3f7f);
        constantTable[171] = 0x6f ^ 0x2c;
        constantTable[172] = ~0x7600 & 0x7735;
        constantTable[173] = 0x4a ^ 0x14 ^ (1 ^ 0x1b);
        constantTable[174] = -(~0x12ce & 0x56cf) & (~0x2a40 & 0x6f77);
        constantTable[175] = 0xce ^ 0x8b;
        constantTable[176] = ~0x6e88 & 0x6fff;
        constantTable[177] = 0xc1 ^ 0x87;
        constantTable[178] = ~0x6485 & 0x65ff;
        constantTable[179] = -(~0x1a0a & 0x3eaf) & (~0x4940 & 0x6fe5);
        constantTable[180] = 0xfa ^ 0xb2;
        constantTable[181] = ~0x3e00 & 0x3f2f;
        constantTable[182] = 0x11 ^ 0x58;
        constantTable[183] = -(~0x2820 & 0x6ee3) & (~0x1805 & 0x5fff);
        constantTable[184] = 0x4d ^ 0x4a ^ (0x5f ^ 0x12);
        constantTable[185] = -(~0x4170 & 0x5df7) & (~0 & 0x1dbf);
        constantTable[186] = 0x24 ^ 0x3d ^ (0x97 ^ 0xc5);
        constantTable[187] = ~0x4c40 & 0x4d7d;
        constantTable[188] = 0xe4 ^ 0x91 ^ (0x98 ^ 0xa1);
        constantTable[189] = ~0x6a0c & 0x6b5f;
        constantTable[190] = 0x6f ^ 0x22;
        constantTable[191] = ~0x6228 & 0x637c;
        constantTable[192] = 0x72 ^ 0x3c;
        constantTable[193] = ~0x6200 & 0x6357;
        constantTable[194] = 0x28 ^ 0x41 ^ (0x27 ^ 1);
        constantTable[195] = ~0x28a0 & 0x29fb;
        constantTable[196] = 0x3d ^ 0x6d;
        constantTable[197] = ~0x1aa1 & 0x1bfd;
        constantTable[198] = 73 + 48 - -48 + 66 ^ 56 + 68 - -40 + 22;
        constantTable[199] = ~0x6480 & 0x65df;
        constantTable[200] = 0xb ^ 2 ^ (0x19 ^ 0x42);
        constantTable[201] = -(~0x450c & 0x751d) & (~0x4608 & 0x777f);
        constantTable[202] = 0x49 ^ 0x1a;
        constantTable[203] = ~0x295 & 0x3fd;
        constantTable[204] = 0x37 ^ 0x63;
        constantTable[205] = ~0x5210 & 0x537f;
        constantTable[206] = 7 ^ 0x52;
        constantTable[207] = ~0xa04 & 0xb74;
        constantTable[208] = 0x37 ^ 0x61;
        constantTable[209] = ~0x220c & 0x23ed;
        constantTable[210] = 0x7f ^ 0x28;
        constantTable[211] = -(~0x11f6 & 0x3dff) & (~0x4000 & 0x6dea);
        constantTable[212] = 0x35 ^ 0x6d;
        constantTable[213] = -(~0x5140 & 0x7353) & (~9 & 0x23ff);
        constantTable[214] = 0x7e ^ 0xf ^ (0x94 ^ 0xbc);
        constantTable[215] = ~0x1c00 & 0x1de5;
        constantTable[216] = 0x4c ^ 0x17 ^ " ".length();
        constantTable[217] = ~0x1810 & 0x19f6;
        constantTable[218] = 0x30 ^ 0x5f ^ (0x95 ^ 0xa1);
        constantTable[219] = ~0 & 0x1e7;
        constantTable[220] = 213 + 108 - 314 + 230 ^ 62 + 161 - 149 + 103;
        constantTable[221] = -(~0x19c4 & 0x5fd7) & (~0x1004 & 0x57fe);
        constantTable[222] = 0x78 ^ 3 ^ (0x67 ^ 0x41);
        constantTable[223] = ~0x4e00 & 0x4fe9;
        constantTable[224] = 0x1e ^ 0x40;
        constantTable[225] = -(~0x814 & 0x4e15) & (~0x3805 & 0x7fff);
        constantTable[226] = 0x2b ^ 0x74;
        constantTable[227] = -(~0x20a8 & 0x3eab) & (~1 & 0x1fff);
        constantTable[228] = 0xd1 ^ 0xb1;
        constantTable[229] = ~0x5202 & 0x53ff;
        constantTable[230] = 0x14 ^ 0x75;
        constantTable[231] = -(~0x3415 & 0x7e17) & (~0x3000 & 0x7bff);
        constantTable[232] = " ".length() ^ (0x21 ^ 0x42);
        constantTable[233] = -(~0x2196 & 0x7397) & (~0x2800 & 0x7bff);
        constantTable[234] = 0x2e ^ 0x4d;
        constantTable[235] = ~0x55fa & 0x57ff;
        constantTable[236] = -(~0x4214 & 0x57b6) & (~0x2050 & 0x37f7);
        constantTable[237] = ~0x28c8 & 0x2acf;
        constantTable[238] = 21 + 63 - -91 + 59 ^ 74 + 113 - 47 + 0;
        constantTable[239] = ~0x5d36 & 0x5f3e;
        constantTable[240] = 0x55 ^ 0x32;
        constantTable[241] = ~0x2da2 & 0x2fab;
        constantTable[242] = 104 + 18 - -81 + 22 ^ 92 + 39 - 73 + 79;
        constantTable[243] = -(~0x208 & 0x7ee9) & (~0x10 & 0x7efb);
        constantTable[244] = 0xe5 ^ 0xb3 ^ (0x2a ^ 0x15);
        constantTable[245] = ~0x4072 & 0x427e;
        constantTable[246] = 0x10 ^ 0x7a;
        constantTable[247] = -(0xf0 ^ 0xb1) & (~0x1400 & 0x164d);
        constantTable[248] = -(~0x800 & 0x2b64) & (~0x5000 & 0x7feb);
        constantTable[249] = ~0x1260 & 0x1ef3;
        constantTable[250] = ~0x7452 & 0x7fdf;
        constantTable[251] = -(~0x6440 & 0x76fb) & (~0x6001 & 0x7fbf);
    }


    private static boolean isNegative(int value) {
        return value < 0;
    }




    public static boolean isInBank(int itemId) {
        return Bank.contains(new int[]{itemId});
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decryptXor(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constantTable[2];
        char[] inputChars = input.toCharArray();
        int length = inputChars.length;

        int index;
        for (index = constantTable[2]; isLessThan(index, length); ++index, ++keyIndex) {
            char c = inputChars[index];
            stringBuilder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
        }

        return String.valueOf(stringBuilder);
    }

    public static void handleNpcDialogLoop() {
        int i = constantTable[2];

        while (true) {

            String[] objectNames = new String[constantTable[0]];
            objectNames[constantTable[2]] = stringTable[constantTable[21]];
            if (!isNotNull(TileObjects.getNearest(objectNames)) || !isZero(SybeViaShamans.unsafe ? constantTable[0] : constantTable[2])) {
                return;
            }

            SybeViaShamans.statusText = stringTable[constantTable[32]];
            String[] npcNames = new String[constantTable[0]];
            npcNames[constantTable[2]] = stringTable[constantTable[67]];
            NPC npc = NPCs.getNearest(npcNames);
            if (isZero(i)) {
                if (isZero(Dialog.isOpen() ? 1 : 0) && isNotNull(npc)) {
                    npc.interact(stringTable[constantTable[68]]);
                }

                if (isTrue(Dialog.isOpen() ? 1 : 0)) {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                        List<Widget> list = Dialog.getOptions();
                        if (isZero(list.isEmpty() ? 1 : 0)) {
                            List<Widget> filtered = list.stream().filter((widget) ->
                                    isZero(widget.getText().contains(stringTable[constantTable[74]]) ? 1 : 0)).collect(Collectors.toList());

                            if (isZero(filtered.isEmpty() ? 1 : 0)) {
                                Mouse.click(filtered.get(constantTable[2]).getClickPoint().getX(), filtered.get(constantTable[2]).getClickPoint().getY(), constantTable[0] != 0);
                                Time.sleepTicks(constantTable[1]);
                            }

                            if (isEqual(filtered.size(), constantTable[0])) {
                                i = constantTable[0];
                            }
                        }
                    }

                    if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isTrue(Dialog.canContinue() ? 1 : 0)) {
                        Dialog.continueSpace();
                    }
                }
            }

            if (isTrue(i)) {
                String[] targetNames = new String[constantTable[0]];
                targetNames[constantTable[2]] = stringTable[constantTable[69]];
                TileObject target = TileObjects.getNearest(targetNames);
                if (isNotNull(target)) {
                    target.interact(stringTable[constantTable[70]]);
                    Time.sleepTicks(constantTable[5]);
                }
            }

            Time.sleepTicks(constantTable[0]);
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static long getElapsedMillis() {
        return startMillis + (System.nanoTime() - startNanos) / 1000000L;
    }

    public static int getVarpValue(int varp) {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varp));
    }

    private static String decryptDes(String input, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantTable[3], keySpec);
            byte[] encrypted = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getRandomWorldId() {
        return worldIds[randomBetween(constantTable[2], worldIds.length - constantTable[0])];
    }

    private static void initStrings() {
        stringTable = new String[constantTable[20]];
        stringTable[constantTable[2]] = decryptAes("", "");
        stringTable[constantTable[0]] = decryptDes("", "");
        stringTable[constantTable[3]] = decryptXor("", "");
        stringTable[constantTable[1]] = decryptXor("", "");
        stringTable[constantTable[4]] = decryptXor("", "");
        stringTable[constantTable[5]] = decryptDes("", "");
        stringTable[constantTable[6]] = decryptXor("", "");
        stringTable[constantTable[7]] = decryptDes("", "");
        stringTable[constantTable[8]] = decryptXor("", "");
        stringTable[constantTable[9]] = decryptDes("", "");
        stringTable[constantTable[10]] = decryptXor("", "");
        stringTable[constantTable[11]] = decryptAes("", "");
        stringTable[constantTable[12]] = decryptDes("", "");
        stringTable[constantTable[13]] = decryptDes("", "");
        stringTable[constantTable[16]] = decryptDes("", "");
        stringTable[constantTable[17]] = decryptDes("", "");
        stringTable[constantTable[23]] = decryptAes("", "");
        stringTable[constantTable[24]] = decryptDes("", "");
        stringTable[constantTable[27]] = decryptXor("", "");
        stringTable[constantTable[29]] = decryptAes("", "");
        stringTable[constantTable[30]] = decryptDes("", "");
        stringTable[constantTable[33]] = decryptXor("", "");
        stringTable[constantTable[36]] = decryptXor("", "");
        stringTable[constantTable[26]] = decryptAes("", "");
        stringTable[constantTable[37]] = decryptXor("", "");
        stringTable[constantTable[38]] = decryptXor("", "");
        stringTable[constantTable[39]] = decryptAes("", "");
        stringTable[constantTable[40]] = decryptAes("", "");
        stringTable[constantTable[41]] = decryptDes("", "");
        stringTable[constantTable[15]] = decryptDes("", "");
        stringTable[constantTable[54]] = decryptAes("", "");
        stringTable[constantTable[55]] = decryptAes("", "");
        stringTable[constantTable[35]] = decryptDes("", "");
        stringTable[constantTable[56]] = decryptDes("", "");
        stringTable[constantTable[57]] = decryptDes("", "");
        stringTable[constantTable[47]] = decryptXor("", "");
        stringTable[constantTable[60]] = decryptDes("", "");
        stringTable[constantTable[61]] = decryptDes("", "");
        stringTable[constantTable[65]] = decryptXor("", "");
        stringTable[constantTable[66]] = decryptAes("", "");
        stringTable[constantTable[21]] = decryptDes("", "");
        stringTable[constantTable[32]] = decryptXor("", "");
        stringTable[constantTable[67]] = decryptXor("", "");
        stringTable[constantTable[68]] = decryptXor("", "");
        stringTable[constantTable[69]] = decryptDes("", "");
        stringTable[constantTable[70]] = decryptAes("", "");
        stringTable[constantTable[74]] = decryptAes("", "");
        stringTable[constantTable[76]] = decryptDes("", "");
        stringTable[constantTable[77]] = decryptDes("", "");
        stringTable[constantTable[78]] = decryptAes("", "");
        stringTable[constantTable[71]] = decryptAes("", "");
        stringTable[constantTable[81]] = decryptDes("", "");
        stringTable[constantTable[82]] = decryptAes("", "");
        stringTable[constantTable[83]] = decryptXor("", "");
        stringTable[constantTable[84]] = decryptXor("", "");
        stringTable[constantTable[85]] = decryptAes("", "");
        stringTable[constantTable[86]] = decryptDes("", "");
        stringTable[constantTable[87]] = decryptAes("", "");
        stringTable[constantTable[88]] = decryptDes("", "");
        stringTable[constantTable[90]] = decryptAes("", "");
        stringTable[constantTable[91]] = decryptAes("", "");
    }


    public static void writeToFile(String text) throws IOException {
        BufferedWriter writer = new BufferedWriter(new FileWriter(stringTable[constantTable[12]]));
        writer.write(text + System.getProperty(stringTable[constantTable[13]]));
        writer.newLine();
        writer.close();
    }

    public static void clickWorldPoint(WorldPoint point) {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer())) {
            return;
        }
        WorldPoint target = point;
        int sceneX = target.getX() - client.getBaseX();
        int sceneY = target.getY() - client.getBaseY();
        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());
        client.interact(constantTable[2], MenuAction.WALK.getId(), sceneX, sceneY, isNotNull(canvasPoint) ? canvasPoint.getX() : constantTable[62], isNotNull(canvasPoint) ? canvasPoint.getY() : constantTable[62]);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static boolean allInBank(int... ids) {
        int index = constantTable[2];
        while (isLessThan(index, ids.length)) {
            if (isZero(isInBank(ids[index]) ? constantTable[0] : constantTable[2])) {
                System.out.println("" + ids[index]);
                return constantTable[2] != 0;
            }
            index++;
        }
        return constantTable[0] != 0;
    }

    public static boolean isWidgetPresent() {
        return isNotNull(Widgets.get(constantTable[25], constantTable[0]));
    }

    public static void turnAutoRetaliateOff() {
        if (isZero(getVarpValue(constantTable[63]))) {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? constantTable[0] : constantTable[2])) {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(constantTable[0]);
            }

            if (isTrue(Tabs.isOpen(Tab.COMBAT) ? 1 : 0)) {
                Widget widget = Widgets.get(constantTable[64], constantTable[54]);
                if (isNotNull(widget)) {
                    widget.interact(stringTable[constantTable[65]]);
                    Time.sleepTicks(constantTable[0]);
                }

            }
        }
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    static {
        initConstants();
        initStrings();
        label = stringTable[constantTable[91]];
        random = ThreadLocalRandom.current();
        primaryArea = new WorldArea(constantTable[92], constantTable[93], constantTable[71], constantTable[77], constantTable[2]);
        secondaryArea = new WorldArea(constantTable[94], constantTable[95], constantTable[26], constantTable[54], constantTable[0]);
        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
        itemCounts = new HashMap<>();
        bankPoint = new WorldPoint(constantTable[96], constantTable[97], constantTable[2]);
        int[] ids = new int[constantTable[98]];
        ids[constantTable[2]] = constantTable[99];
        ids[constantTable[0]] = constantTable[100];
        ids[constantTable[3]] = constantTable[101];
        ids[constantTable[1]] = constantTable[102];
        ids[constantTable[4]] = constantTable[103];
        ids[constantTable[5]] = constantTable[104];
        ids[constantTable[6]] = constantTable[105];
        ids[constantTable[7]] = constantTable[106];
        ids[constantTable[8]] = constantTable[107];
        ids[constantTable[9]] = constantTable[108];
        ids[constantTable[10]] = constantTable[109];
        ids[constantTable[11]] = constantTable[110];
        ids[constantTable[12]] = constantTable[111];
        ids[constantTable[13]] = constantTable[112];
        ids[constantTable[16]] = constantTable[113];
        ids[constantTable[17]] = constantTable[114];
        ids[constantTable[23]] = constantTable[115];
        ids[constantTable[24]] = constantTable[116];
        ids[constantTable[27]] = constantTable[117];
        ids[constantTable[29]] = constantTable[118];
        ids[constantTable[30]] = constantTable[119];
        ids[constantTable[33]] = constantTable[120];
        ids[constantTable[36]] = constantTable[121];
        ids[constantTable[26]] = constantTable[122];
        ids[constantTable[37]] = constantTable[123];
        ids[constantTable[38]] = constantTable[124];
        ids[constantTable[39]] = constantTable[125];
        ids[constantTable[40]] = constantTable[126];
        ids[constantTable[41]] = constantTable[127];
        ids[constantTable[15]] = constantTable[128];
        ids[constantTable[54]] = constantTable[129];
        ids[constantTable[55]] = constantTable[130];
        ids[constantTable[35]] = constantTable[131];
        ids[constantTable[56]] = constantTable[132];
        ids[constantTable[57]] = constantTable[133];
        ids[constantTable[47]] = constantTable[134];
        ids[constantTable[60]] = constantTable[135];
        ids[constantTable[61]] = constantTable[136];
        ids[constantTable[65]] = constantTable[137];
        ids[constantTable[66]] = constantTable[138];
        ids[constantTable[21]] = constantTable[139];
        ids[constantTable[32]] = constantTable[140];
        ids[constantTable[67]] = constantTable[141];
        ids[constantTable[68]] = constantTable[142];
        ids[constantTable[69]] = constantTable[143];
        ids[constantTable[70]] = constantTable[144];
        ids[constantTable[74]] = constantTable[145];
        ids[constantTable[76]] = constantTable[146];
        ids[constantTable[77]] = constantTable[147];
        ids[constantTable[78]] = constantTable[148];
        ids[constantTable[71]] = constantTable[149];
        ids[constantTable[81]] = constantTable[150];
        ids[constantTable[82]] = constantTable[151];
        ids[constantTable[83]] = constantTable[152];
        ids[constantTable[84]] = constantTable[153];
        ids[constantTable[85]] = constantTable[154];
        ids[constantTable[86]] = constantTable[155];
        ids[constantTable[87]] = constantTable[156];
        ids[constantTable[88]] = constantTable[157];
        ids[constantTable[90]] = constantTable[158];
        ids[constantTable[91]] = constantTable[159];
        ids[constantTable[20]] = constantTable[160];
        ids[constantTable[161]] = constantTable[162];
        ids[constantTable[163]] = constantTable[164];
        ids[constantTable[165]] = constantTable[166];
        ids[constantTable[167]] = constantTable[168];
        ids[constantTable[169]] = constantTable[170];
        ids[constantTable[171]] = constantTable[172];
        ids[constantTable[173]] = constantTable[174];
        ids[constantTable[175]] = constantTable[176];
        ids[constantTable[177]] = constantTable[178];
        ids[constantTable[50]] = constantTable[179];
        ids[constantTable[180]] = constantTable[181];
        ids[constantTable[182]] = constantTable[183];
        ids[constantTable[184]] = constantTable[185];
        ids[constantTable[186]] = constantTable[187];
        ids[constantTable[188]] = constantTable[189];
        ids[constantTable[190]] = constantTable[191];
        ids[constantTable[192]] = constantTable[193];
        ids[constantTable[194]] = constantTable[195];
        ids[constantTable[196]] = constantTable[197];
        ids[constantTable[198]] = constantTable[199];
        ids[constantTable[200]] = constantTable[201];
        ids[constantTable[202]] = constantTable[203];
        ids[constantTable[204]] = constantTable[205];
        ids[constantTable[206]] = constantTable[207];
        ids[constantTable[208]] = constantTable[209];
        ids[constantTable[210]] = constantTable[211];
        ids[constantTable[212]] = constantTable[213];
        ids[constantTable[214]] = constantTable[215];
        ids[constantTable[216]] = constantTable[217];
        ids[constantTable[218]] = constantTable[219];
        ids[constantTable[220]] = constantTable[221];
        ids[constantTable[222]] = constantTable[223];
        ids[constantTable[224]] = constantTable[225];
        ids[constantTable[226]] = constantTable[227];
        ids[constantTable[228]] = constantTable[229];
        ids[constantTable[230]] = constantTable[231];
        ids[constantTable[232]] = constantTable[233];
        ids[constantTable[234]] = constantTable[235];
        ids[constantTable[89]] = constantTable[236];
        ids[constantTable[73]] = constantTable[237];
        ids[constantTable[238]] = constantTable[239];
        ids[constantTable[240]] = constantTable[241];
        ids[constantTable[242]] = constantTable[243];
        ids[constantTable[244]] = constantTable[245];
        ids[constantTable[246]] = constantTable[247];
        worldIds = ids;
        anchorPoint = new WorldPoint(constantTable[248], constantTable[249], constantTable[3]);
        faladorArea = new WorldArea(constantTable[250], constantTable[251], constantTable[56], constantTable[36], constantTable[2]);
    }
}
