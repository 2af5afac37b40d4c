package app.sybevia.shamans;

import net.runelite.api.coords.WorldPoint;

/**
 * Counts the quests that the tasks complete and reports them with the client's id.
 */
public class Stats implements Task {

    // Where the plug-in waits once its queue is empty: the Grand Exchange
    public static WorldPoint homePoint = new WorldPoint(3164, 3486, 0);

    // Completions not yet reported
    public static int pending;

    // Posts the pending count, with the client's id, to the plug-in's address
    public static void report(String clientId) {
        ShamanTasks.postForm(ShamanTasks.label, clientId + "=" + pending);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isFinished() {
        return pending == 0;
    }

    @Override
    public int getDelay() {
        report(gg.normetro.account.SybeViaShamans.discordId);
        pending = 0;
        return 600;
    }

    @Override
    public boolean isReady() {
        return isFinished();
    }
}
