/* Stand-in for Minecraft 1.20.1: a GUI screen sized to the scaled window; Esc closes it by default. */
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_, f_96544_;

    /**
     * The title is ignored here, unlike the game's Screen, which keeps it.
     */
    public Screen(Component title) {
    }

    public void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
    public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256) return false;
        Minecraft.m_91087_().m_91152_(null);
        return true;
    }

    public boolean m_7043_() { return true; }
}
