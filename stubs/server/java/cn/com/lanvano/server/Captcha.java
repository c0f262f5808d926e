// Stand-in for the app's backend: the slide captcha that /user/img/veriCode issues.
package cn.com.lanvano.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * A background of WIDTH x HEIGHT units (the app's SlideVerifDialog scales from 762 x 276) with a
 * PIECE-sized hole at (x, y), and the piece that fills it. The app shows the piece at height y and
 * reports the left edge the user slid it to; it fits when within TOLERANCE of x (the slider moves
 * in steps of 7.62 units).
 */
final class Captcha {
    static final int WIDTH = 762;
    static final int HEIGHT = 276;
    static final int PIECE = 90;
    static final int TOLERANCE = 6;

    final String name;
    final int x;
    final int y;
    final byte[] background;
    final byte[] piece;

    Captcha(Random random, String name) {
        this.name = name;
        x = 150 + random.nextInt(WIDTH - PIECE - 10 - 150);
        y = 10 + random.nextInt(HEIGHT - PIECE - 20);
        BufferedImage bg = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        float hue = random.nextFloat();
        int[][] spots = new int[12][];
        for (int i = 0; i < spots.length; i++) {
            spots[i] = new int[] {random.nextInt(WIDTH), random.nextInt(HEIGHT), 15 + random.nextInt(45)};
        }
        for (int py = 0; py < HEIGHT; py++) {
            for (int px = 0; px < WIDTH; px++) {
                float light = 0.45f + 0.35f * px / WIDTH + 0.1f * (float) Math.sin(py / 17.0 + px / 41.0);
                for (int[] s : spots) {
                    int dx = px - s[0];
                    int dy = py - s[1];
                    if (dx * dx + dy * dy < s[2] * s[2]) {
                        light = 1.1f - light;
                    }
                }
                bg.setRGB(px, py, Color.HSBtoRGB(hue, 0.5f, Math.min(1f, Math.max(0f, light))));
            }
        }
        BufferedImage pc = new BufferedImage(PIECE, PIECE, BufferedImage.TYPE_INT_ARGB);
        for (int py = 0; py < PIECE; py++) {
            for (int px = 0; px < PIECE; px++) {
                boolean edge = px < 2 || py < 2 || px >= PIECE - 2 || py >= PIECE - 2;
                int rgb = bg.getRGB(x + px, y + py);
                pc.setRGB(px, py, edge ? 0xFFFFFFFF : rgb | 0xFF000000);
                bg.setRGB(x + px, y + py, edge ? 0xFFFFFF : (rgb >> 2) & 0x3F3F3F);
            }
        }
        background = png(bg);
        piece = png(pc);
    }

    boolean fits(int movedX) {
        return Math.abs(movedX - x) <= TOLERANCE;
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
