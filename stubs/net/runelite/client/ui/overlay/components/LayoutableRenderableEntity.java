/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Graphics2D;

/** A part of a panel, drawn at the graphics' origin with the panel's width. */
public interface LayoutableRenderableEntity {
    /**
     * The width comes in as an argument here; RuneLite's entities take it through setPreferredSize
     * and render with the graphics alone.
     */
    Dimension render(Graphics2D graphics, int width);
}
