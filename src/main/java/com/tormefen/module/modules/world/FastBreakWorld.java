package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

public class FastBreakWorld extends com.tormefen.module.Module {

    private final NumberSetting speed = new NumberSetting("Speed", "Break speed multiplier", 2.0, 1.0, 10.0, 0.5);
    private final BooleanSetting instant = new BooleanSetting("Instant", "Instant break", false);

    public FastBreakWorld() {
        super("FastBreakWorld", "Break blocks faster globally", Category.WORLD, 0);
        addSetting(speed);
        addSetting(instant);
    }

    @Override
    public void onTick() {
        
    }

    public float getBreakSpeed(float original) {
        if (!isEnabled()) return original;
        
        if (instant.getValue()) return 100000f;
        
        return original * speed.getValueFloat();
    }
}
