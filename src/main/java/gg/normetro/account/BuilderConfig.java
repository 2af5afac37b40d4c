package gg.normetro.account;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

/**
 * The plug-in's settings; the client hands them in through {@code ConfigManager.getConfig}.
 */
@ConfigGroup("builder")
public interface BuilderConfig extends Config {

    /**
     * Whether the script runs.
     */
    @ConfigItem(
            keyName = "turnScriptOnOff",
            name = "Turn script on/off",
            description = "Whether the script runs"
    )
    default boolean turnScriptOnOff() {
        return false;
    }
}
