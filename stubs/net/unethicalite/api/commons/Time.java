/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import net.unethicalite.client.Static;

/** The clock moves on without waiting: a game tick is 600 ms. */
public class Time {
    public static boolean sleep(long millis) {
        Static.getClient().advance(Math.max(1, millis / 600));
        return true;
    }

    public static boolean sleepTicks(int ticks) {
        Static.getClient().advance(ticks);
        return true;
    }

    /** Tests the condition each tick until it holds or the time is out. */
    public static boolean sleepUntil(BooleanSupplier condition, int timeoutMillis) {
        for (int waited = 0; waited < timeoutMillis; waited += 600) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Static.getClient().advance(1);
        }
        return condition.getAsBoolean();
    }

    /**
     * pollingRate is ignored in this stub: the condition is checked once per 600 ms tick, where
     * the real call waits pollingRate ms between checks.
     */
    public static boolean sleepUntil(BooleanSupplier condition, int pollingRate, int timeoutMillis) {
        return sleepUntil(condition, timeoutMillis);
    }
}
