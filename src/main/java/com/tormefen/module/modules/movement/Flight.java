package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

public class Flight extends Module {
    private final ModeSetting mode;
    private final NumberSetting speed;
    private final BooleanSetting glide;
    private final NumberSetting glideSpeed;
    
    public Flight() {
        super("Flight", "Allows you to fly", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "Flight mode", "Vanilla", "Vanilla", "Creative", "Jetpack");
        this.speed = new NumberSetting("Speed", "Flight speed", 1.0, 0.1, 10.0, 0.1);
        this.glide = new BooleanSetting("Glide", "Glide down slowly", false);
        this.glideSpeed = new NumberSetting("Glide Speed", "Glide speed", 0.1, 0.01, 1.0, 0.01);
        
        addSetting(mode);
        addSetting(speed);
        addSetting(glide);
        addSetting(glideSpeed);
    }
    
    @Override
    public void onEnable() {
        if (!nullCheck()) return;
        
        if (mode.is("Creative")) {
            mc.f_91074_.m_150110_().f_35936_ = true;
        }
    }
    
    @Override
    public void onDisable() {
        if (!nullCheck()) return;
        
        mc.f_91074_.m_150110_().f_35935_ = false;
        mc.f_91074_.m_150110_().m_35943_(0.05f);
        if (mode.is("Creative") && !mc.f_91074_.m_7500_()) {
            mc.f_91074_.m_150110_().f_35936_ = false;
        }
    }
    
    @Override
    public void onTick() {
        if (!nullCheck()) return;
        
        mc.f_91074_.m_150110_().m_35943_(speed.getValueFloat());
        
        if (mode.is("Vanilla") || mode.is("Creative")) {
            mc.f_91074_.m_150110_().f_35935_ = true;
            
            double x = 0, y = 0, z = 0;
            double yaw = Math.toRadians(mc.f_91074_.m_146908_());
            double sin = Math.sin(yaw) * speed.getValue();
            double cos = Math.cos(yaw) * speed.getValue();
            
            if (mc.f_91066_.f_92085_.m_90857_()) {
                x -= sin;
                z += cos;
            }
            if (mc.f_91066_.f_92087_.m_90857_()) {
                x += sin;
                z -= cos;
            }
            if (mc.f_91066_.f_92086_.m_90857_()) {
                x += cos;
                z += sin;
            }
            if (mc.f_91066_.f_92088_.m_90857_()) {
                x -= cos;
                z -= sin;
            }
            
            if (mc.f_91066_.f_92089_.m_90857_()) {
                y += speed.getValue();
            }
            if (mc.f_91066_.f_92090_.m_90857_()) {
                y -= speed.getValue();
            }
            
            if (glide.getValue() && y == 0) {
                y = -glideSpeed.getValue();
            }
            
            mc.f_91074_.m_20334_(x, y, z);
            
        } else if (mode.is("Jetpack")) {
            if (mc.f_91066_.f_92089_.m_90857_()) {
                mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_,
                    speed.getValue() * 0.5,
                    mc.f_91074_.m_20184_().f_82481_
                );
            }
        }
    }
}
