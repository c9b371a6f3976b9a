package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;

public class Step extends com.tormefen.module.Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Step mode", "Vanilla",
            "Vanilla", "SP");
    private final NumberSetting height = new NumberSetting("Height", "Step height",
            1.0, 1.0, 3.0, 0.5);

    // Step height is not exposed, so it is written through reflection
    private Field maxUpStepField;

    public Step() {
        super("Step", "Automatically steps up blocks", Category.MOVEMENT, 0);
        addSetting(mode);
        addSetting(height);

        try {
            maxUpStepField = Entity.class.getDeclaredField("maxUpStep");
            maxUpStepField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    private void setStepHeight(float value) {
        if (maxUpStepField != null && mc.f_91074_ != null) {
            try {
                maxUpStepField.setFloat(mc.f_91074_, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onEnable() {
        if (!nullCheck()) return;
        setStepHeight(height.getValueFloat());
    }

    @Override
    public void onDisable() {
        if (!nullCheck()) return;
        setStepHeight(0.6f);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;
        setStepHeight(height.getValueFloat());
    }
}
