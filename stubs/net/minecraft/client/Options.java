/* Stand-in for Minecraft 1.20.1: key bindings (mouse buttons as 1000 + button), gamma and the shown skin layers. */
package net.minecraft.client;

import static org.lwjgl.glfw.GLFW.*;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.player.PlayerModelPart;

public class Options {
    /**
     * Mouse buttons share the key codes here as 1000 + button, while the game tags each key with
     * an input type instead.
     */
    public static final int MOUSE = 1000;

    public final KeyMapping f_92085_ = new KeyMapping(GLFW_KEY_W), f_92087_ = new KeyMapping(GLFW_KEY_S);
    public final KeyMapping f_92086_ = new KeyMapping(GLFW_KEY_A), f_92088_ = new KeyMapping(GLFW_KEY_D);
    public final KeyMapping f_92089_ = new KeyMapping(GLFW_KEY_SPACE), f_92090_ = new KeyMapping(GLFW_KEY_LEFT_SHIFT);
    public final KeyMapping f_92096_ = new KeyMapping(MOUSE + GLFW_MOUSE_BUTTON_LEFT), keyUse = new KeyMapping(MOUSE + GLFW_MOUSE_BUTTON_RIGHT);
    private final List<KeyMapping> keys = List.of(f_92085_, f_92087_, f_92086_, f_92088_, f_92089_, f_92090_, f_92096_, keyUse);
    private final OptionInstance<Double> gamma = new OptionInstance<>(0.5);
    private final Set<PlayerModelPart> modelParts = EnumSet.allOf(PlayerModelPart.class);

    public OptionInstance<Double> m_231927_() { return gamma; }

    public void m_168418_(PlayerModelPart part, boolean enabled) {
        if (enabled) modelParts.add(part);
        else modelParts.remove(part);
    }

    public boolean isModelPartEnabled(PlayerModelPart part) { return modelParts.contains(part); }

    public void setKey(int key, boolean down) {
        for (KeyMapping mapping : keys) {
            if (mapping.getKey() == key) mapping.m_7249_(down);
        }
    }
}
