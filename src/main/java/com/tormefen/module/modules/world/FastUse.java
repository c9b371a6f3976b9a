package com.tormefen.module.modules.world;

import com.tormefen.module.Category;

public class FastUse extends com.tormefen.module.Module {

    public FastUse() {
        super("FastUse", "Use items faster", Category.WORLD, 0);
    }

    @Override
    public void onTick() {

    }

    public int getUseDelay(int original) {
        return isEnabled() ? 0 : original;
    }
}
