/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** One setting of a settings interface: its key and what the settings panel shows. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConfigItem {
    /**
     * Only key, name and description exist in this stub; RuneLite's ConfigItem also has elements
     * such as position, hidden, secret and section.
     */
    String keyName();

    String name();

    String description();
}
