/* Stand-in for Minecraft 1.20.1: the movement input read from the keys each tick. */
package net.minecraft.client.player;

import net.minecraft.client.Options;

public class Input {
    public float f_108566_, f_108567_;
    public boolean jumping, shiftKeyDown;

    public void tick(Options options) {
        f_108567_ = (options.f_92085_.m_90857_() ? 1 : 0) - (options.f_92087_.m_90857_() ? 1 : 0);
        f_108566_ = (options.f_92086_.m_90857_() ? 1 : 0) - (options.f_92088_.m_90857_() ? 1 : 0);
        jumping = options.f_92089_.m_90857_();
        shiftKeyDown = options.f_92090_.m_90857_();
    }
}
