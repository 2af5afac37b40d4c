/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

public enum GameState {
    /**
     * RuneLite's GameState has more values, such as UNKNOWN, STARTING and CONNECTION_LOST.
     */
    LOGIN_SCREEN, LOGGING_IN, LOADING, LOGGED_IN, HOPPING
}
