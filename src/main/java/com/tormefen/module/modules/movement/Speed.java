package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.effect.MobEffects;

public class Speed extends Module {
    private final ModeSetting mode;
    private final NumberSetting multiplier;
    private int groundTicks = 0;
    
    public Speed() {
        super("Speed", "Makes you move faster", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "Speed mode", "Strafe", "Strafe", "YPort", "Ground", "Hop");
        this.multiplier = new NumberSetting("Speed", "Speed multiplier", 1.5, 1.0, 5.0, 0.1);
        addSetting(mode);
        addSetting(multiplier);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (mc.f_91074_.m_20096_()) {
            groundTicks++;
        } else {
            groundTicks = 0;
        }
        
        if (mode.is("Strafe")) {
            doStrafe();
        } else if (mode.is("YPort")) {
            doYPort();
        } else if (mode.is("Ground")) {
            doGround();
        } else if (mode.is("Hop")) {
            doHop();
        }
    }
    
    private void doStrafe() {
        if (isMoving()) {
            double speed = getBaseSpeed() * multiplier.getValue();
            
            if (!mc.f_91074_.m_20096_() && mc.f_91074_.m_217005_()) {
                speed *= 0.9;
            }
            
            float yaw = getMoveYaw();
            double x = -Math.sin(Math.toRadians(yaw)) * speed;
            double z = Math.cos(Math.toRadians(yaw)) * speed;
            
            mc.f_91074_.m_20334_(x, mc.f_91074_.m_20184_().f_82480_, z);
            
            if (!mc.f_91074_.m_20142_() && mc.f_91074_.m_20096_()) {
                mc.f_91074_.m_6858_(true);
            }
            
            if (mc.f_91074_.m_20096_() && mc.f_91074_.m_20142_()) {
                mc.f_91074_.m_6135_();
            }
        }
    }
    
    private float getMoveYaw() {
        float yaw = mc.f_91074_.m_146908_();
        boolean forward = mc.f_91074_.f_108618_.f_108567_ > 0;
        boolean backward = mc.f_91074_.f_108618_.f_108567_ < 0;
        boolean left = mc.f_91074_.f_108618_.f_108566_ > 0;
        boolean right = mc.f_91074_.f_108618_.f_108566_ < 0;
        
        if (backward) {
            yaw += 180;
        }
        
        if (right && !forward && !backward) {
            yaw += 90;
        }
        
        if (left && !forward && !backward) {
            yaw -= 90;
        }
        
        if (backward && right) {
            yaw -= 45;
        } else if (backward && left) {
            yaw += 45;
        } else if (forward && right) {
            yaw += 45;
        } else if (forward && left) {
            yaw -= 45;
        }
        
        return yaw;
    }
    
    private void doYPort() {
        if (isMoving()) {
            if (mc.f_91074_.m_20096_()) {
                mc.f_91074_.m_6135_();
            } else if (mc.f_91074_.m_20184_().f_82480_ < 0) {
                mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_,
                    -0.5,
                    mc.f_91074_.m_20184_().f_82481_
                );
            }
        }
    }
    
    private void doGround() {
        if (isMoving() && mc.f_91074_.m_20096_()) {
            double speed = getBaseSpeed() * multiplier.getValue() * 1.5;
            float yaw = getMoveYaw();
            double x = -Math.sin(Math.toRadians(yaw)) * speed;
            double z = Math.cos(Math.toRadians(yaw)) * speed;
            
            mc.f_91074_.m_20334_(x, mc.f_91074_.m_20184_().f_82480_, z);
            
            if (!mc.f_91074_.m_20142_()) {
                mc.f_91074_.m_6858_(true);
            }
        }
    }
    
    private void doHop() {
        if (isMoving()) {
            double speed = getBaseSpeed() * multiplier.getValue();
            float yaw = getMoveYaw();
            
            if (mc.f_91074_.m_20096_()) {
                mc.f_91074_.m_6135_();
                double x = -Math.sin(Math.toRadians(yaw)) * speed;
                double z = Math.cos(Math.toRadians(yaw)) * speed;
                mc.f_91074_.m_20334_(x, mc.f_91074_.m_20184_().f_82480_, z);
            } else {
                double x = -Math.sin(Math.toRadians(yaw)) * speed;
                double z = Math.cos(Math.toRadians(yaw)) * speed;
                mc.f_91074_.m_20334_(x, mc.f_91074_.m_20184_().f_82480_, z);
            }
            
            if (!mc.f_91074_.m_20142_()) {
                mc.f_91074_.m_6858_(true);
            }
        }
    }
    
    private boolean isMoving() {
        return mc.f_91074_.f_108618_.f_108567_ != 0 || mc.f_91074_.f_108618_.f_108566_ != 0;
    }
    
    private double getBaseSpeed() {
        double base = 0.2873;
        if (mc.f_91074_.m_21023_(MobEffects.f_19596_)) {
            base *= 1.0 + 0.2 * (mc.f_91074_.m_21124_(MobEffects.f_19596_).m_19564_() + 1);
        }
        return base;
    }
}
