/*
 * Renders a bottom-left overlay panel with a title and five label/value rows: a fixed rate, the
 * time since a shared start timestamp, and the status text, action text and success count, all
 * read from static fields of SybeViaShamans. The labels come from a static table built once when
 * the class loads. render looks them up through the constants table, so both arrays must be filled
 * before the first frame is drawn.
 */
package gg.normetro.account.GodsApi.overlay;

import com.google.inject.Inject;

import gg.normetro.account.SybeViaShamans;
import gg.normetro.account.BuilderConfig;

import app.sybevia.shamans.ShamanTasks;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class BuilderInfoBox extends OverlayPanel {
    private final BuilderConfig config;
    private final SybeViaShamans shamans;

    /**
     * Guice injects this constructor. Both dependencies are stored, but render reads only static
     * state.
     */
    @Inject
    private BuilderInfoBox(SybeViaShamans shamans, BuilderConfig config) {
        this.shamans = shamans;
        this.config = config;
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Milliseconds since SybeViaShamans.startTime, shown through ShamanTasks.formatDuration.
        long elapsed = System.currentTimeMillis() - SybeViaShamans.startTime;
        double rate = 0.1;

        // A border of 10 pixels on every side, from constants[0].
        panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        panelComponent.getChildren().add(TitleComponent.builder()
                .color(ColorScheme.BRAND_ORANGE)
                .text(labels[constants[1]])
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[2]])
                .right(rate + "")
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[3]])
                .right(ShamanTasks.formatDuration(elapsed))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[4]])
                .right(SybeViaShamans.statusText)
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[5]])
                .right(String.valueOf(SybeViaShamans.actionText))
                .build());

        panelComponent.getChildren().add(LineComponent.builder()
                .left(labels[constants[6]])
                .right(String.valueOf(SybeViaShamans.successCount))
                .build());

        // Width is 258 + 20 = 278. Height is constants[1], which is 0.
        panelComponent.setPreferredSize(new Dimension(constants[7]+constants[8], constants[1]));

        return super.render(graphics);
    }

    /**
     * Hashes the key to get the AES key bytes and opens the cipher in mode 2, which is
     * Cipher.DECRYPT_MODE. It then Base64-decodes the input and decrypts it to UTF-8 text. Any
     * exception is printed and null is returned, so a label slot can end up null.
     */
    private static String decryptAes(String cipherText, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, then XORs each character with the key character at a cycling index
     * that starts at constants[1] = 0. For example, with a 3-character key, the fifth character
     * uses key index 4 % 3 = 1.
     */
    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)),StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];

        for (char c : input.toCharArray()) {
            output.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    /**
     * Index table used throughout. Slots 1 to 6 hold 0 to 5 and serve as positions in labels, and
     * slot 9 (value 6) sets the size of labels.
     */
    private static int[] constants = null;
    private static String [] labels = null;
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 10;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        // 12^35 is 47 and 172^135 is 43, so 47^43 gives 4, the label slot for the action row.
        constants[5] = 12^35^(172^135);
        constants[6] = 5;
        constants[7] = 258;
        constants[8] = 20;
        constants[9] = 6;
    }

    static{
        // Order matters here: initLabels reads constants[9] and the index slots, so initConstants
        // must run first.
        initConstants();initLabels();
    }

    // Decodes the overlay's title and line labels
    private static void initLabels(){
        // Six slots: index 0 holds the title, and 1 to 5 hold the row labels in the order render
        // draws them.
        labels = new String[constants[9]];
        labels[constants[1]] = xorDecode("", "");
        labels[constants[2]] = decryptAes("", "");
        labels[constants[3]] = decryptAes("", "");
        labels[constants[4]] = xorDecode("", "");
        labels[constants[5]] = xorDecode("", "");
        labels[constants[6]] = xorDecode("", "");
    }
}
