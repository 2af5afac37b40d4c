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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class NpcDialogHelper {

    private static int[] constantValues;

    // Widget IDs
    private static final int spriteDialogWidgetId;
    private static final int npcDialogWidgetId;
    private static final int playerDialogWidgetId;
    private static final int optionsWidgetId;
    private static final int messageWidgetId;

    // Arrays
    private static final int[] widgetIds;
    private static String[] dialogStrings;

    public NpcDialogHelper() {
    }

    public static void handleDialog(String... dialogOptions) {
        if (isZero(Dialog.canContinueNPC() ? 1 : 0)
                && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(dialogOptions);
        }

        if (!isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }

    public static void talkToNpc(String npcName, String[] dialogOptions) {
        if (isLessThan(ShamanTasks.getVarpValue(constantValues[0]), constantValues[1])) {
            if (isZero(Dialog.canContinue() ? 1 : 0)
                    && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
                List<NPC> npcs = NPCs.getAll(new String[]{npcName});
                if (isPositive(npcs.size())) {
                    npcs.get(constantValues[3]).interact(dialogStrings[constantValues[3]]);
                    Time.sleepTicks(constantValues[4]);
                }
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constantValues[3]).interact(dialogStrings[constantValues[2]]);
                Time.sleepUntil(Dialog::isOpen, constantValues[5]);
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0)
                || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {

            SybeViaShamans.actionText = dialogStrings[constantValues[6]];

            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0)
                    && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(dialogOptions);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0)
                    || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static void talkToNpcWithWalk(String npcName, String[] dialogOptions, boolean useWalk) {
        if (isLessThan(ShamanTasks.getVarpValue(constantValues[0]), constantValues[1])) {
            if (isZero(Dialog.canContinue() ? 1 : 0)
                    && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
                List<NPC> npcs = NPCs.getAll(new String[]{npcName});
                if (isPositive(npcs.size())) {
                    npcs.get(constantValues[3]).interact(dialogStrings[constantValues[7]]);
                    Time.sleepTicks(constantValues[4]);
                }
            }
        }

        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                if (isZero(Reachable.isInteractable(npcs.get(constantValues[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs.get(constantValues[3]).getWorldLocation());
                    Time.sleepTicks(constantValues[2]);
                }

                if (isNonZero(Reachable.isInteractable(npcs.get(constantValues[3])) ? 1 : 0)) {
                    npcs.get(constantValues[3]).interact(dialogStrings[constantValues[8]]);
                    Time.sleepUntil(Dialog::isOpen, constantValues[5]);
                }
            }
        }

        if (!isZero(Dialog.isOpen() ? 1 : 0)
                || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {

            SybeViaShamans.actionText = dialogStrings[constantValues[4]];

            if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }

            if (isZero(Dialog.canContinueNPC() ? 1 : 0)
                    && isZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.chooseOption(dialogOptions);
            }

            if (!isZero(Dialog.canContinueNPC() ? 1 : 0)
                    || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static boolean isAnyWidgetVisible() {
        for (int i = constantValues[3]; isLessThan(i, widgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            if (isZero(widgets.isEmpty() ? 1 : 0)
                    && isNonZero(widgets.get(constantValues[3]).isVisible() ? 1 : 0)) {
                System.out.println("" + widgetIds[i]);
                return constantValues[2] != 0;
            }
        }
        return constantValues[3] != 0;
    }

    public static void talkToNpcUntilDone(String npcName, String[] dialogOptions) {
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(new String[]{npcName});
            if (isPositive(npcs.size())) {
                npcs.get(constantValues[3]).interact(dialogStrings[constantValues[9]]);
                Time.sleepUntil(Dialog::isOpen, constantValues[5]);
            }
        }

        while (!isZero(Dialog.isOpen() ? 1 : 0)
                || !isZero(Dialog.canContinue() ? 1 : 0)
                || !isZero(Dialog.canContinueNPC() ? 1 : 0)
                || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            try {
                SybeViaShamans.actionText = dialogStrings[constantValues[10]];

                if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }

                if (isZero(Dialog.canContinueNPC() ? 1 : 0)
                        && isZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.chooseOption(dialogOptions);
                }

                if (!isZero(Dialog.canContinueNPC() ? 1 : 0)
                        || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }

                Time.sleepTicks(constantValues[2]);
            } catch (Exception e) {
                // ignored; the loop still waits a tick below
            }
            Time.sleepTicks(constantValues[2]);
        }
    }

    private static void initStrings() {
        dialogStrings = new String[constantValues[16]];
        dialogStrings[constantValues[3]] = decodeXorBase64("", "");
        dialogStrings[constantValues[2]] = decodeXorBase64("", "");
        dialogStrings[constantValues[6]] = decryptDes("", "");
        dialogStrings[constantValues[7]] = decryptDes("", "");
        dialogStrings[constantValues[8]] = decodeXorBase64("", "");
        dialogStrings[constantValues[4]] = decodeXorBase64("", "");
        dialogStrings[constantValues[9]] = decodeXorBase64("", "");
        dialogStrings[constantValues[10]] = decryptDes("", "");
    }

    private static void initConstants() {
        constantValues = new int[17];
        constantValues[0] = ~0x2ec0 & 0x2fd9;
        constantValues[1] = ~0x5806 & 0x5bee;
        constantValues[2] =  " ".length();
        constantValues[3] = ((0x5c ^ 3) & ~(0x31 ^ 0x6e) ^ (0xbf ^ 0xa4)) & (0x62 ^ 0x58 ^ (0x72 ^ 0x53) ^ -" ".length());
        constantValues[4] =  0x1a ^ 0x1f;
        constantValues[5] = -(3 ^ 6) & (~3 & 0xbbf);
        constantValues[6] = "  ".length();
        constantValues[7] = "   ".length();
        constantValues[8] = 0x1a ^ 0x1e;
        constantValues[9] = 0xbc ^ 0xba;
        constantValues[10] = 0x4a ^ 0x4d;
        constantValues[11] = 67 + 14 - 28 + 176;
        constantValues[12] = 17 + 36 - 42 + 206;
        constantValues[13] = 166 + 85 - 131 + 73;
        constantValues[14] = 181 + 78 - 95 + 46 + (24 + 69 - -61 + 35) - (~0x1c85 & 0x1daf) + (14 + 117 - 75 + 74);
        constantValues[15] = 54 + 63 - -4 + 98;
        constantValues[16] = 9 ^ 1;
    }

    // The DES key is the digest of secretKey, truncated to the key length
    private static String decryptDes(String encryptedBase64, String secretKey) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] keyBytes = md.digest(secretKey.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, constantValues[16]);
            SecretKeySpec key = new SecretKeySpec(keyBytes, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constantValues[6], key);

            byte[] decrypted = Base64.getDecoder().decode(encryptedBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decrypted);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs each char with the repeating key
    private static String decodeXorBase64(String encodedText, String key) {
        encodedText = new String(
                Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constantValues[3];

        for (char currentChar : encodedText.toCharArray()) {
            char decodedChar = (char) (currentChar ^ keyChars[keyIndex % keyChars.length]);
            decodedString.append(decodedChar);
            keyIndex++;
        }

        return String.valueOf(decodedString);
    }

    private static boolean isZero(int i1) {
        return i1 == 0;
    }

    private static boolean isNonZero(int i1) {
        return i1 != 0;
    }

    private static boolean isLessThan(int i1, int i2) {
        return i1 < i2;
    }

    private static boolean isPositive(int iPrime) {
        return iPrime > 0;

    }

    static {
        initConstants();
        initStrings();
        messageWidgetId = constantValues[11];
        playerDialogWidgetId = constantValues[12];
        spriteDialogWidgetId = constantValues[13];
        npcDialogWidgetId = constantValues[14];
        optionsWidgetId = constantValues[15];
        int[] ids = new int[constantValues[4]];
        ids[constantValues[3]] = constantValues[13];
        ids[constantValues[2]] = constantValues[14];
        ids[constantValues[6]] = constantValues[12];
        ids[constantValues[7]] = constantValues[15];
        ids[constantValues[8]] = constantValues[11];
        widgetIds = ids;
    }
}
