package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

public class FastEat extends com.tormefen.module.Module {
    private final NumberSetting speed = new NumberSetting("Speed", "Eating speed",
            5.0, 1.0, 10.0, 1.0);

    public FastEat() {
        super("FastEat", "Eat food faster", Category.PLAYER, 0);
        addSetting(speed);
    }

    @Override
    public void onTick() {
    }

    public int getUseDuration(int original) {
        if (!isEnabled()) return original;
        return original / speed.getValueInt();
    }
}
