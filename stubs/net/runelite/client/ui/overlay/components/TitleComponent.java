/* Stand-in of the game client that loads this plug-in: not the client itself, only what the plug-in calls. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/** A centred line of text. */
public class TitleComponent implements LayoutableRenderableEntity {
    private final String text;
    private final Color color;

    private TitleComponent(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Centred plain text in this stub; RuneLite's title is drawn with a shadow through its text
     * component.
     */
    @Override
    public Dimension render(Graphics2D graphics, int width) {
        String shown = String.valueOf(text);
        int height = graphics.getFontMetrics().getHeight();
        graphics.setColor(color);
        graphics.drawString(shown, (width - graphics.getFontMetrics().stringWidth(shown)) / 2,
                graphics.getFontMetrics().getAscent());
        return new Dimension(width, height);
    }

    public static class Builder {
        private String text;
        private Color color = Color.WHITE;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder color(Color color) {
            this.color = color;
            return this;
        }

        public TitleComponent build() {
            return new TitleComponent(text, color);
        }
    }
}
