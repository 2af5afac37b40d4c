/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.plugins;

import org.pf4j.ExtensionPoint;

/** A plug-in that the client runs in a loop: loop() gives the milliseconds until its next call. */
public abstract class Script implements ExtensionPoint {
    private boolean stopped;

    public abstract void onStart(String... args);

    protected abstract int loop();

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }
}
