/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;

/** The stand-in has no camera: a local point is drawn at its own coordinates. */
public class Perspective {
    public static Point localToCanvas(Client client, LocalPoint point, int plane) {
        if (point == null) {
            return null;
        }
        // The client and plane are ignored here; RuneLite uses them to project the point through
        // the camera.
        return new Point(point.getX(), point.getY());
    }
}
