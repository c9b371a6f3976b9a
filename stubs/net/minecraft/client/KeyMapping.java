/* Stand-in for Minecraft 1.20.1: a key binding and whether it is held. */
package net.minecraft.client;

public class KeyMapping {
    private final int key;
    private boolean down;

    public KeyMapping(int key) {
        this.key = key;
    }

    public int getKey() { return key; }
    public boolean m_90857_() { return down; }
    public void m_7249_(boolean down) { this.down = down; }
}
