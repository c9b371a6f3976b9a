/* Stand-in for Minecraft 1.20.1: a vertex layout and the primitive modes. */
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public enum Mode { LINES, LINE_STRIP, DEBUG_LINES, DEBUG_LINE_STRIP, TRIANGLES, QUADS }
}
