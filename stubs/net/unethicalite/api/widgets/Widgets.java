/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Predicate;

import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

/** Widgets are kept by group and child: the key is group << 16 | child. */
public class Widgets {
    /** The widgets of a group, in the order of their children. */
    public static List<Widget> get(int group) {
        List<Widget> all = new ArrayList<>();
        new TreeMap<>(Static.getClient().widgets).forEach((key, widget) -> {
            if (key >>> 16 == group) {
                all.add(widget);
            }
        });
        return all;
    }

    /** The first widget of a group that matches. */
    public static Widget get(int group, Predicate<Widget> filter) {
        return get(group).stream().filter(filter).findFirst().orElse(null);
    }

    public static Widget get(int group, int child) {
        return Static.getClient().widgets.get(group << 16 | child);
    }

    public static Widget get(int group, int child, int grandchild) {
        Widget parent = get(group, child);
        return parent == null ? null : parent.getChild(grandchild);
    }

}
