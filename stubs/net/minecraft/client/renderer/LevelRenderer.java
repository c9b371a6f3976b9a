/* Stand-in for Minecraft 1.20.1: no chunk meshes are built; allChanged only counts the rebuilds asked for. */
package net.minecraft.client.renderer;

public class LevelRenderer {
    public int rebuilds;

    public void m_109818_() { rebuilds++; }
}
