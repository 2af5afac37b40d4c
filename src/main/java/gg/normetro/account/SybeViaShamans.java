package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import app.sybevia.shamans.ShamanQuestScript;
import app.sybevia.shamans.Task;
import app.sybevia.shamans.BonePrayerBanker;
import app.sybevia.shamans.Stats;
import app.sybevia.shamans.ShamanTasks;
import app.sybevia.shamans.BuilderTask;
import app.sybevia.shamans.BankRunTask;
import app.sybevia.shamans.ItemNameLookup;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.game.ItemManager;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import org.pf4j.Extension;

@PluginDescriptor (
        name = "Squire Shaman Builder",
        enabledByDefault = false
)
@SquireUtil
@Extension
public class SybeViaShamans extends Script {

    static {
        initConstants();
        initStrings();
    }

    public static int successCount;

    @Inject
    public BuilderConfig config;

    boolean scriptOn;
    public static boolean unsafe;


    @Inject
    private OverlayManager overlayManager;

    @Inject
    private BuilderInfoBox infoBox;

    @Inject
    private Client client;

    @Inject
    private ItemManager itemManager;

    // while the local player stands inside this area, no logout happens
    WorldArea safeArea = new WorldArea(constants[0], constants[1], constants[2], constants[3], constants[4]);

    @Override
    public void onStart(String... args) {
        SquirePlugin.setGlobalMouseRecordings();
        unsafe = constants[4] != 0;

        System.out.print(strings[5]);
        overlayManager.add(infoBox);
        new ItemNameLookup(itemManager);

        taskQueue.clear();
        System.out.println(strings[6]);
        taskQueue.clear();
        Collections.addAll(taskQueue, new BuilderTask());

        lastTickTime = System.currentTimeMillis();
        Collections.shuffle(taskQueue);
    }

    public static List<Task> taskQueue = new ArrayList<>();

    static int loginStep;
    public static String discordId = Static.getClient().getDiscordId();
    public static long startTime = System.currentTimeMillis();

    public static String statusMessage = SybeViaShamans.strings[29],
            statusText,
            actionText;


    public static String playerName;
    private static String[] strings;
    private static int[] constants;

    public static HashMap<WorldPoint, Integer> tileCounts = new HashMap<WorldPoint, Integer>();

    @Subscribe
    public void onGameTick(GameTick event) {
        ShamanTasks.clickWidgetButton();
        int wildyLevel = Game.getWildyLevel();
        Player localPlayer = Players.getLocal();
        int combatLevel = localPlayer.getCombatLevel();

        Player player = Players.getNearest(player1 -> isNotSameRef(player1, localPlayer)
                && isInCombatRange(wildyLevel, combatLevel, player1));
        if (isNotNull(player)) {
            if (!isNonPositive(Game.getWildyLevel())
                    || isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BonePrayerBanker.altarPoint), constants[18])) {
                // only log out while carrying one of these two items
                if (isNonZero(Inventory.contains(constants[19]) ? 1 : 0)
                        || isNonZero(Inventory.contains(constants[20]) ? 1 : 0)) {
                    if (isZero(safeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        Game.logout();
                    }
                }
            }
        }
        if (isNonZero(Dialog.isOpen() ? 1 : 0) && isNotNull(Dialog.getText())) {
            String dialogText = Dialog.getText();
            if (isNonZero(dialogText.contains(strings[10]) ? 1 : 0)) {
                BankRunTask.dialogSeen = constants[5] != 0;
            }
        }
        ShamanTasks.clickWidgetSlot();
    }

    public boolean isInCombatRange(int wilderness, int combatLevel, Player other) {
        int otherCombatLevel = other.getCombatLevel();
        return otherCombatLevel >= combatLevel - wilderness && otherCombatLevel <= combatLevel + wilderness;
    }

    @Subscribe
    public void onChatMessage(ChatMessage chatMessage) {
        String message = chatMessage.getMessage();
        if (isNonZero(message.contains(strings[11]) ? 1 : 0)) {
            System.out.println(strings[12]);
            unsafe = constants[5] != 0;
        }
        if (isNonZero(message.contains(strings[13]) ? 1 : 0)) {
            System.out.println(strings[14]);
            if (isZero(Game.getWildyLevel()) && isZero(Inventory.contains(item -> item.getName().contains(strings[28])) ? 1 : 0)){
                unsafe = constants[5] != 0;
                System.out.println(strings[15]);
            }
            if (!isNonPositive(Game.getWildyLevel()) || isNonZero(Inventory.contains(item -> item.getName().contains(strings[27])) ? 1 : 0)){
                unsafe = constants[4] != 0;
                System.out.println(strings[16]);
            }
        }
        if (isNonZero(message.contains(strings[17]) ? 1 : 0)) {
            if (Players.getLocal().getWorldLocation().distanceTo(ShamanQuestScript.fountainPoint) <= constants[21]) {
                if (isNotNull(TileObjects.getNearest(strings[18]))) {
                    TileObjects.getNearest(strings[19]).interact(strings[20]);
                    Time.sleepTicks(constants[11]);
                }
                if (isNotNull(TileObjects.getNearest(strings[21]))) {
                    TileObjects.getNearest(strings[22]).interact(strings[23]);
                    Time.sleepTicks(constants[10]);
                }
            }
        }
        if (isNonZero(message.contains(strings[24]) ? 1 : 0)) {
            Movement.walkTo(new WorldPoint(constants[35], constants[36], constants[4]));
            Time.sleepTicks(constants[5]);
        }

        if (isNonZero(message.contains(strings[25]) ? 1 : 0)) {
            if (isNonZero(Inventory.contains(constants[38]) ? 1 : 0)) {
                Inventory.getFirst(constants[38]).interact(strings[26]);
            }
        }
    }

    @Provides
    public BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Subscribe
    private void onConfigChanged(ConfigChanged event) {
        if (isNonZero(event.getGroup().equalsIgnoreCase(strings[7]) ? 1 : 0)
                && isNonZero(event.getKey().contains(strings[8]) ? 1 : 0)) {
            scriptOn = config.turnScriptOnOff();
            if (isNonZero(scriptOn ? 1 : 0)) {
                unsafe = constants[4] != 0;
            } else {
                unsafe = constants[5] != 0;
            }
        }
    }

    @Subscribe
    private void onLoginStateChanged(LoginStateChanged loginStateChanged) {
        if (isNotEqual(loginStateChanged.getIndex(), constants[25])) {
            return;
        }
        if (isZero(loginStep)) {
            ShamanTasks.postForm(label, ""+playerName+"");
            loginStep += constants[5];
        }
    }

    public static long lastTickTime = System.currentTimeMillis();

    public static String lastPlayerName = null;


    String label = strings[0];

    @Override
    protected int loop() {
        if (isSameRef(Game.getState(), GameState.LOGGED_IN)) {
            if (isZero(taskQueue.isEmpty() ? 1 : 0)) {
                if (!isNotNull(lastPlayerName) || isNull(playerName)) {
                    playerName = Players.getLocal().getName();
                }
                playerName = Players.getLocal().getName();
               if (isNonZero(taskQueue.get(constants[4]).isReady() ? 1 : 0)) {
                   String currentTask = taskQueue.get(constants[4]).getName();
                    if (isNonZero(currentTask.contains(strings[1]) ? 1 : 0)) {
                        successCount += constants[5];
                    }
                   System.out.println(""+currentTask+"");
                   taskQueue.remove(constants[4]);
                    return constants[6];
               } else {
                   if (isSameRef(Game.getState(), GameState.LOGGED_IN)) {
                       while (isNonZero(ShamanTasks.isVarbitConditionMet() ? 1 : 0)
                               && isZero(unsafe ? 1 : 0)
                               && isEqualInt(ShamanTasks.getVarpValue(constants[7]), constants[8])
                               && isZero(Dialog.isOpen() ? 1 : 0)) {
                           statusText = strings[2];
                           ShamanTasks.handleDialogsAndPrompts();
                           Time.sleepTicks(constants[5]);
                       }
                       int sleepTiming = constants[4];
                       try {
                           sleepTiming = taskQueue.get(constants[4]).getDelay();
                       } catch (Exception e) {
                           e.printStackTrace();
                           return sleepTiming;
                       }
                       return sleepTiming;
                   }
               }

            }

            if (isNonZero(taskQueue.isEmpty() ? 1 : 0)) {
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(Stats.homePoint), constants[10])) {
                    statusText = strings[3];
                    Movement.walkTo(Stats.homePoint);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(Stats.homePoint), constants[10])) {
                    statusText = strings[4];
                }
            }
        }
        return constants[12];
    }

    public static boolean sessionActive;

    protected void shutDown() {
        overlayManager.remove(infoBox);
        unsafe = constants[5] != 0;
            tasks = new Task[constants[4]];
            loginStep = constants[4];
            successCount = constants[4];
        System.out.print(strings[9]);
        super.stop();
    }

    private static String decryptAes(String strToDecrypt, String secret) {
        try
        {
            SecretKeySpec secretKey;
            MessageDigest sha;
            sha = MessageDigest.getInstance("");
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            keyBytes = sha.digest(keyBytes);
            secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher;
            cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptDes(String strToDecrypt, String secret) {
        try
        {
            SecretKeySpec secretKey;
            MessageDigest sha;
            sha = MessageDigest.getInstance("");
            byte[] keyBytes = secret.getBytes(StandardCharsets.UTF_8);
            keyBytes = sha.digest(keyBytes);
            keyBytes = Arrays.copyOf(keyBytes, constants[16]);
            secretKey = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher;
            cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    private static String decryptXor(String strToDecrypt, String secret) {
        StringBuilder sb = new StringBuilder();
        String key = strToDecrypt;
        byte[] decodedKey = Base64.getDecoder().decode(key.getBytes(StandardCharsets.UTF_8));
        key = new String(decodedKey, StandardCharsets.UTF_8);
        char[] strArray = secret.toCharArray();
        for (int i = 0, len = key.length(); i < len; i++) {
            char inpChar = key.charAt(i);
            char outChar = (char) (inpChar ^ strArray[i % strArray.length]);
            sb.append(outChar);
        }
        return String.valueOf(sb);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqualInt(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isGreaterThan(int d, int d2) {
        return d > d2;
    }

    private static boolean isLessOrEqual(int d, int d2) {
        return d <= d2;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isSameRef(GameState gameState, GameState gameState2) {
        return gameState == gameState2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNotSameRef(Player player, Player player2) {
        return player != player2;
    }

    private static boolean isNull(String string) {
        return string == null;
    }

    private static Task[] tasks = new Task[]{new Stats()};

    private static void initConstants() {
        constants = new int[44];
        constants[0] = 3111;
        constants[1] = 3600;
        constants[2] = 62;
        constants[3] = 53;
        constants[4] = 0;
        constants[5] = 1;
        constants[6] = 100;
        constants[7] = 281;
        constants[8] = 1000;
        constants[9] = 2;
        constants[10] = 3;
        constants[11] = 4;
        constants[12] = 600;
        constants[13] = 5;
        constants[14] = 6;
        constants[15] = 7;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 20;
        constants[19] = 536;
        constants[20] = 537;
        constants[21] = 10;
        constants[22] = 11;
        constants[23] = 12;
        constants[24] = 13;
        constants[25] = 14;
        constants[26] = 15;
        constants[27] = 16;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 21;
        constants[32] = 22;
        constants[33] = 23;
        constants[34] = 24;
        constants[35] = 2977;
        constants[36] = 3239;
        constants[37] = 25;
        constants[38] = 431;
        constants[39] = 26;
        constants[40] = 27;
        constants[41] = 28;
        constants[42] = 29;
        constants[43] = 30;
    }

    private static void initStrings() {
        strings = new String[30];
        strings[0] = decryptAes("","");
        strings[1] = decryptDes("","");
        strings[2] = decryptAes("","");
        strings[3] = decryptXor("","");
        strings[4] = decryptAes("","");
        strings[5] = decryptXor("","");
        strings[6] = decryptDes("","");
        strings[7] = decryptDes("","");
        strings[8] = decryptXor("","");
        strings[9] = decryptDes("","");
        strings[10] = decryptDes("","");
        strings[11] = decryptXor("","");
        strings[12] = decryptAes("","");
        strings[13] = decryptAes("","");
        strings[14] = decryptAes("","");
        strings[15] = decryptAes("","");
        strings[16] = decryptAes("","");
        strings[17] = decryptAes("","");
        strings[18] = decryptDes("","");
        strings[19] = decryptAes("","");
        strings[20] = decryptAes("","");
        strings[21] = decryptXor("","");
        strings[22] = decryptXor("","");
        strings[23] = decryptXor("","");
        strings[24] = decryptDes("","");
        strings[25] = decryptDes("","");
        strings[26] = decryptDes("","");
        strings[27] = decryptDes("","");
        strings[28] = decryptAes("","");
        strings[29] = decryptXor("","");
    }
}
