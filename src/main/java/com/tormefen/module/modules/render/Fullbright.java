package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.settings.ModeSetting;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Fullbright extends com.tormefen.module.Module {
    
    private final ModeSetting mode = new ModeSetting("Mode", "Fullbright mode", "Gamma", "Gamma", "Potion");
    
    private double oldGamma = 1.0;
    
    public Fullbright() {
        super("Fullbright", "Full brightness everywhere", Category.RENDER, 0);
        addSetting(mode);
    }
    
    @Override
    public void onEnable() {
        if (!nullCheck()) return;
        
        oldGamma = mc.f_91066_.m_231927_().m_231551_();
        
        if (mode.is("Gamma")) {
            mc.f_91066_.m_231927_().m_231514_(10.0);
        }
    }
    
    @Override
    public void onDisable() {
        if (!nullCheck()) return;
        
        if (mode.is("Gamma")) {
            mc.f_91066_.m_231927_().m_231514_(oldGamma);
        } else if (mode.is("Potion") && mc.f_91074_.m_21023_(MobEffects.f_19611_)) {
            mc.f_91074_.m_21195_(MobEffects.f_19611_);
        }
    }
    
    @Override
    public void onTick() {
        if (mode.is("Potion") && nullCheck()) {
            if (!mc.f_91074_.m_21023_(MobEffects.f_19611_)) {
                mc.f_91074_.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 72000, 0, false, false, false));
            }
        } else if (mode.is("Gamma") && nullCheck()) {
            if (mc.f_91066_.m_231927_().m_231551_() < 10.0) {
                mc.f_91066_.m_231927_().m_231514_(10.0);
            }
        }
    }
}
