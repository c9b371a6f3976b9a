/* Stand-in for Minecraft 1.20.1: paints fills and text into the frame's image and keeps the strings drawn, in order. */
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    private final Graphics2D g;
    public final List<String> strings = new ArrayList<>();

    public GuiGraphics(BufferedImage image) {
        g = image.createGraphics();
        g.setFont(Font.AWT);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public int m_280488_(Font font, String text, int x, int y, int argb) {
        String plain = Font.strip(text);
        strings.add(plain);
        g.setColor(new Color((argb & 0xFC000000) == 0 ? argb | 0xFF000000 : argb, true));
        // AWT draws from the baseline, while the game's y is the top of the text, so 8 moves the
        // baseline down.
        g.drawString(plain, x, y + 8);
        return x + font.m_92895_(text);
    }
}
