package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.entity.player.PlayerModelPart;

public class SkinBlinker extends Module {
    private final NumberSetting speed = new NumberSetting("Speed", "Blink speed in ticks", 2.0, 1.0, 20.0, 1.0);
    
    private int timer = 0;
    private boolean showingSkin = true;

    public SkinBlinker() {
        super("SkinBlinker", "Blinks skin layers", Category.MISC, 0);
        addSetting(speed);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (timer++ >= speed.getValueInt()) {
            timer = 0;
            showingSkin = !showingSkin;
            mc.f_91066_.m_168418_(PlayerModelPart.HAT, showingSkin);
            mc.f_91066_.m_168418_(PlayerModelPart.JACKET, showingSkin);
            mc.f_91066_.m_168418_(PlayerModelPart.LEFT_PANTS_LEG, showingSkin);
            mc.f_91066_.m_168418_(PlayerModelPart.RIGHT_PANTS_LEG, showingSkin);
            mc.f_91066_.m_168418_(PlayerModelPart.LEFT_SLEEVE, showingSkin);
            mc.f_91066_.m_168418_(PlayerModelPart.RIGHT_SLEEVE, showingSkin);
        }
    }

    @Override
    public void onDisable() {
        if (mc.f_91066_ == null) return;
        mc.f_91066_.m_168418_(PlayerModelPart.HAT, true);
        mc.f_91066_.m_168418_(PlayerModelPart.JACKET, true);
        mc.f_91066_.m_168418_(PlayerModelPart.LEFT_PANTS_LEG, true);
        mc.f_91066_.m_168418_(PlayerModelPart.RIGHT_PANTS_LEG, true);
        mc.f_91066_.m_168418_(PlayerModelPart.LEFT_SLEEVE, true);
        mc.f_91066_.m_168418_(PlayerModelPart.RIGHT_SLEEVE, true);
    }
}
