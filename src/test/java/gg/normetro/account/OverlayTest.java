package gg.normetro.account;

import static app.sybevia.shamans.Worlds.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import net.runelite.client.Launcher;
import net.runelite.client.ui.overlay.components.LayoutableRenderableEntity;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The overlay: its run-time format is a hidden string, so drawing stops after the title and the rate lines. */
class OverlayTest {

    @Test
    void theOverlayAddsTitleAndRateThenStopsAtTheRunTime(@TempDir Path dir) throws Exception {
        Launcher.Run run = run(dir, "overlay");
        BuilderInfoBox infoBox = (BuilderInfoBox) run.drawn.get(0);
        List<LayoutableRenderableEntity> lines = infoBox.getPanelComponent().getChildren();

        // the launcher's drawing: title and rate added, the run time's format threw, the panel was never drawn
        assertEquals(2, lines.size());
        assertInstanceOf(TitleComponent.class, lines.get(0));
        assertInstanceOf(LineComponent.class, lines.get(1));
        BufferedImage png = ImageIO.read(dir.resolve("o.png").toFile());
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                assertEquals(0, png.getRGB(x, y) >>> 24, "nothing drawn at " + x + "," + y);
            }
        }

        // each frame stops at ShamanTasks.formatDuration, and the panel, never emptied, keeps what it added
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> infoBox.render(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB).createGraphics()));
        StackTraceElement where = Arrays.stream(stop.getStackTrace())
                .filter(frame -> !frame.getClassName().startsWith("java.")).findFirst().get();
        assertEquals("app.sybevia.shamans.ShamanTasks.formatDuration", where.getClassName() + "." + where.getMethodName());
        assertEquals(4, lines.size());
    }
}
