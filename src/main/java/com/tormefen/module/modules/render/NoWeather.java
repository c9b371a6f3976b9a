package com.tormefen.module.modules.render;

import com.tormefen.module.Category;

import net.minecraft.client.multiplayer.ClientLevel;

public class NoWeather extends com.tormefen.module.Module {
    
    public NoWeather() {
        super("NoWeather", "Removes weather effects", Category.RENDER, 0);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck()) return;
        
        if (mc.f_91073_ instanceof ClientLevel) {
            ClientLevel level = mc.f_91073_;
            level.m_46734_(0.0F);
            level.m_46707_(0.0F);
        }
    }
}
