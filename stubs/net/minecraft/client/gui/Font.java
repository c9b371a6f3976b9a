/* Stand-in for Minecraft 1.20.1: measures text with an AWT font (§ codes are not printed); text drawn in the world is kept for the frame. */
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
    static final java.awt.Font AWT = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 10);
    private static final java.awt.FontMetrics METRICS = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(AWT);

    public record WorldText(String text, Vector3f position, int color, DisplayMode mode) { }

    public final List<WorldText> drawnInWorld = new ArrayList<>();

    static String strip(String text) {
        return text.replaceAll("§.", "");
    }

    public int m_92895_(String text) {
        return METRICS.stringWidth(strip(text));
    }

    public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, MultiBufferSource buffers,
                         DisplayMode mode, int background, int packedLight) {
        // Nothing is drawn or buffered here, unlike the game; only the text, its transformed
        // position, colour and mode are recorded.
        drawnInWorld.add(new WorldText(strip(text), matrix.transformPosition(new Vector3f(x, y, 0)), color, mode));
        return (int) x + m_92895_(text);
    }

    public enum DisplayMode { NORMAL, SEE_THROUGH, POLYGON_OFFSET }
}
