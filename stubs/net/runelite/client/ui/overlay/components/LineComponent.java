/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** A line with a text on the left and one on the right. */
public class LineComponent implements LayoutableRenderableEntity {
    private final String left;
    private final String right;

    private LineComponent(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null text shows as "null" here, and the text never wraps or gets a shadow; RuneLite's
     * draws null as empty, wraps long text and shadows it.
     */
    @Override
    public Dimension render(Graphics2D graphics, int width) {
        String r = String.valueOf(right);
        int ascent = graphics.getFontMetrics().getAscent();
        graphics.setColor(Color.WHITE);
        graphics.drawString(String.valueOf(left), 0, ascent);
        graphics.drawString(r, width - graphics.getFontMetrics().stringWidth(r), ascent);
        return new Dimension(width, graphics.getFontMetrics().getHeight());
    }

    public static class Builder {
        private String left;
        private String right;

        public Builder left(String left) {
            this.left = left;
            return this;
        }

        public Builder right(String right) {
            this.right = right;
            return this;
        }

        public LineComponent build() {
            return new LineComponent(left, right);
        }
    }
}
