package gg.normetro.account;

import net.runelite.client.config.Config;

/**
 * The plug-in's settings; the client hands them in through {@code ConfigManager.getConfig}.
 */
public interface BuilderConfig extends Config {

    /**
     * Whether the script runs.
     */
    default boolean turnScriptOnOff() {
        return false;
    }
}
