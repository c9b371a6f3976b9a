package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

public class AutoRespawn extends com.tormefen.module.Module {
    private final NumberSetting delay = new NumberSetting("Delay", "Respawn delay in ticks",
            0.0, 0.0, 20.0, 1.0);

    private int deathTicks = 0;

    public AutoRespawn() {
        super("AutoRespawn", "Automatically respawns when you die", Category.PLAYER, 0);
        addSetting(delay);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (!mc.f_91074_.m_6084_()) {
            if (deathTicks++ >= delay.getValueInt()) {
                mc.f_91074_.m_7583_();
                deathTicks = 0;
            }
        } else {
            deathTicks = 0;
        }
    }
}
