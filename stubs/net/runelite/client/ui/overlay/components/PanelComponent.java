/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/** Draws its children one under the other on a dark background. */
public class PanelComponent {
    private final List<LayoutableRenderableEntity> children = new ArrayList<>();
    private Rectangle border = new Rectangle();
    private Dimension preferredSize = new Dimension(129, 0);

    public List<LayoutableRenderableEntity> getChildren() {
        return children;
    }

    public void setBorder(Rectangle border) {
        this.border = border;
    }

    public void setPreferredSize(Dimension preferredSize) {
        this.preferredSize = preferredSize;
    }

    public Dimension render(Graphics2D graphics) {
        int width = preferredSize.width;
        // Sized before drawing as one font line plus 2 pixels per child; RuneLite's panel sums its
        // children's measured sizes instead.
        int height = border.y + border.height + children.size() * (graphics.getFontMetrics().getHeight() + 2);
        graphics.setColor(new Color(70, 61, 50, 220));
        graphics.fillRect(0, 0, width, height);
        int y = border.y;
        for (LayoutableRenderableEntity child : children) {
            Graphics2D g = (Graphics2D) graphics.create(border.x, y, width - border.x - border.width, height);
            y += child.render(g, width - border.x - border.width).height + 2;
            g.dispose();
        }
        return new Dimension(width, height);
    }
}
