package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

public class FastPlace extends com.tormefen.module.Module {
    private final NumberSetting speed = new NumberSetting("Speed", "Placement speed",
            0.0, 0.0, 4.0, 1.0);

    public FastPlace() {
        super("FastPlace", "Place blocks faster", Category.PLAYER, 0);
        addSetting(speed);
    }

    public int getRightClickDelay(int original) {
        if (!isEnabled()) return original;
        return Math.min(original, speed.getValueInt());
    }
}
