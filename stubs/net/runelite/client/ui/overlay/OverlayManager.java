/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;

/** The overlays that plug-ins added; the client draws them. */
public class OverlayManager {
    private final List<Overlay> overlays = new ArrayList<>();

    /**
     * Adds the same overlay twice in this stub; RuneLite's returns false for an overlay already
     * added.
     */
    public boolean add(Overlay overlay) {
        return overlays.add(overlay);
    }

    public boolean remove(Overlay overlay) {
        return overlays.remove(overlay);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }
}
