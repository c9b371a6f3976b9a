package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

public class ElytraFly extends Module {
    private final ModeSetting mode;
    private final NumberSetting speed;
    private final NumberSetting ySpeed;
    private final BooleanSetting autoStart;
    
    public ElytraFly() {
        super("ElytraFly", "Better elytra flight", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "ElytraFly mode", "Control", "Control", "Boost", "Fly");
        this.speed = new NumberSetting("Speed", "Flight speed", 1.8, 0.1, 10.0, 0.1);
        this.ySpeed = new NumberSetting("Y-Speed", "Vertical speed", 0.8, 0.1, 5.0, 0.1);
        this.autoStart = new BooleanSetting("AutoStart", "Auto start elytra", true);
        addSetting(mode);
        addSetting(speed);
        addSetting(ySpeed);
        addSetting(autoStart);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (!mc.f_91074_.m_21255_()) {
            if (autoStart.getValue() && mc.f_91074_.m_6144_() && 
                !mc.f_91074_.m_20096_()) {
                mc.f_91074_.m_36320_();
            }
            return;
        }
        
        if (mode.is("Control")) {
            handleControlMode();
        } else if (mode.is("Boost")) {
            handleBoostMode();
        } else if (mode.is("Fly")) {
            handleFlyMode();
        }
    }
    
    private void handleControlMode() {
        float yaw = mc.f_91074_.m_146908_();
        float pitch = mc.f_91074_.m_146909_();
        
        double x = -Math.sin(Math.toRadians(yaw)) * speed.getValue() * Math.cos(Math.toRadians(pitch));
        double z = Math.cos(Math.toRadians(yaw)) * speed.getValue() * Math.cos(Math.toRadians(pitch));
        double y = -Math.sin(Math.toRadians(pitch)) * speed.getValue();
        
        mc.f_91074_.m_20334_(x, y, z);
    }
    
    private void handleBoostMode() {
        if (mc.f_91066_.f_92089_.m_90857_()) {
            mc.f_91074_.m_20256_(mc.f_91074_.m_20184_().m_82520_(
                mc.f_91074_.m_20154_().f_82479_ * 0.1,
                mc.f_91074_.m_20154_().f_82480_ * 0.1,
                mc.f_91074_.m_20154_().f_82481_ * 0.1
            ));
        }
    }
    
    private void handleFlyMode() {
        double x = 0, y = 0, z = 0;
        float yaw = mc.f_91074_.m_146908_();
        
        if (mc.f_91066_.f_92085_.m_90857_()) {
            x -= Math.sin(Math.toRadians(yaw)) * speed.getValue();
            z += Math.cos(Math.toRadians(yaw)) * speed.getValue();
        }
        
        if (mc.f_91066_.f_92087_.m_90857_()) {
            x += Math.sin(Math.toRadians(yaw)) * speed.getValue();
            z -= Math.cos(Math.toRadians(yaw)) * speed.getValue();
        }
        
        if (mc.f_91066_.f_92089_.m_90857_()) {
            y += ySpeed.getValue();
        }
        
        if (mc.f_91066_.f_92090_.m_90857_()) {
            y -= ySpeed.getValue();
        }
        
        mc.f_91074_.m_20334_(x, y, z);
    }
}
