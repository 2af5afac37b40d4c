/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.config;

/** What a plug-in's settings interface extends. */
public interface Config {
}
