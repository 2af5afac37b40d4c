/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.api.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.Point;
import net.unethicalite.client.Static;

/** A part of the game's interface: text, visibility, children; clicking it is logged. */
public class Widget {
    private final int id;
    private final String text;
    public boolean hidden;
    public final List<Widget> children = new ArrayList<>();

    public Widget(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        // Only this widget's own flag is checked here; RuneLite's isHidden also counts a hidden
        // parent.
        return !hidden;
    }

    public Widget getChild(int index) {
        return index >= 0 && index < children.size() ? children.get(index) : null;
    }

    /** The stand-in lays each widget out on the canvas at the group and child of its id. */
    public Point getClickPoint() {
        return new Point(id >>> 16, id & 0xFFFF);
    }

    public void interact(String... action) {
        Static.getClient().interact("Widget", id + ":" + text, Arrays.toString(action), false);
    }

    public void interact(int index) {
        Static.getClient().interact("Widget", id + ":" + text, index, false);
    }
}
