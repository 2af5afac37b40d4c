/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.runelite.api.Client;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

/** The chat dialog: its text and options are kept in the client; continuing or choosing closes it. */
public class Dialog {
    public static boolean isOpen() {
        return Static.getClient().dialogOpen;
    }

    public static String getText() {
        return isOpen() ? Static.getClient().dialogText : null;
    }

    public static boolean isViewingOptions() {
        return isOpen() && !Static.getClient().dialogOptions.isEmpty();
    }

    public static boolean canContinue() {
        return isOpen() && Static.getClient().dialogOptions.isEmpty();
    }

    public static boolean canContinueNPC() {
        return canContinue();
    }

    public static boolean canLevelUpContinue() {
        // Always false in this stub, unlike the client, which checks for the level-up dialog.
        return false;
    }

    public static boolean isEnterInputOpen() {
        // Always false in this stub, unlike the client, which checks for the chat input box.
        return false;
    }

    public static List<Widget> getOptions() {
        List<Widget> options = new ArrayList<>();
        List<String> texts = Static.getClient().dialogOptions;
        for (int i = 0; i < texts.size(); i++) {
            options.add(new Widget(i + 1, texts.get(i)));
        }
        return options;
    }

    public static void continueSpace() {
        if (canContinue()) {
            end("Continue");
        }
    }

    public static boolean chooseOption(String... options) {
        for (String option : options) {
            for (String text : Static.getClient().dialogOptions) {
                if (Objects.equals(option, text)) {
                    end("Choose " + text);
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean chooseOption(int index) {
        if (index >= 1 && index <= Static.getClient().dialogOptions.size()) {
            end("Choose " + index);
            return true;
        }
        return false;
    }

    public static void close() {
        end("Close");
    }

    private static void end(String how) {
        Client client = Static.getClient();
        client.interactions.add("Dialog " + how);
        client.dialogOpen = false;
        client.dialogText = null;
        client.dialogOptions.clear();
    }
}
