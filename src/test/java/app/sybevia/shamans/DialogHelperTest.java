/*
 * Checks NpcDialogHelper against small worlds built by world(), reading client.interactions, the
 * list of strings the client records for each action, to see what the helper did. Each world has
 * an unnamed NPC 4626 with no actions, Hans (3080) with Talk-to, and, when text is given, an open
 * dialog with that text and options. world() must run before each helper call, because it makes a
 * new client the one Static hands out.
 */
package app.sybevia.shamans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;
import org.junit.jupiter.api.Test;

/** The dialog rules the quests rest on: NpcDialogHelper.handleDialog and talkToNpc. */
class DialogHelperTest {

    /**
     * Installs the new client through Static.setClient, so the helper calls that follow act on
     * this world; a null text leaves the dialog closed and ignores any options.
     */
    static Client world(String text, String... options) {
        Client client = new Client();
        Static.setClient(client);
        client.varps.put(281, 1000);
        // The empty-named NPC is the one that talkToNpc("") reaches in the second test, not Hans.
        client.npcs.add(new NPC(4626, "", new WorldPoint(3209, 3215, 0), 0, ""));
        client.npcs.add(new NPC(3080, "Hans", new WorldPoint(3222, 3219, 0), 0, "Talk-to"));
        if (text != null) {
            client.dialogOpen = true;
            client.dialogText = text;
            client.dialogOptions.addAll(Arrays.asList(options));
        }
        return client;
    }

    @Test
    void handleDialogChoosesAGivenOptionOrContinues() {
        Client client = world("Select an option", "What's wrong?", "Can't stop");
        // "Nothing" is not among the options, so the choice falls to "What's wrong?", the one that
        // matches.
        NpcDialogHelper.handleDialog("Nothing", "What's wrong?");
        assertEquals(Collections.singletonList("Dialog Choose What's wrong?"), client.interactions);

        // An open dialog with no options gives nothing to match, so the helper continues instead.
        client = world("Hello there");
        NpcDialogHelper.handleDialog("What's wrong?");
        assertEquals(Collections.singletonList("Dialog Continue"), client.interactions);

        client = world(null);
        NpcDialogHelper.handleDialog("What's wrong?");
        assertTrue(client.interactions.isEmpty());
    }

    @Test
    void talkToNpcTalksToTheNamedNpcOrAnswersItsDialog() {
        // With no dialog open, talkToNpc interacts with the NPC whose name matches, recorded with
        // its empty action list.
        Client client = world(null);
        NpcDialogHelper.talkToNpc("", new String[]{"What's wrong?"});
        assertEquals(Collections.singletonList("NPC #4626 []"), client.interactions);

        // With a dialog open it answers rather than interacting again, even with the match listed
        // second.
        client = world("Select an option", "Can't stop", "What's wrong?");
        NpcDialogHelper.talkToNpc("", new String[]{"What's wrong?"});
        assertEquals(Collections.singletonList("Dialog Choose What's wrong?"), client.interactions);
    }
}
