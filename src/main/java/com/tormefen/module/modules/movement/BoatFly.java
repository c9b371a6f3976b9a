package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.entity.vehicle.Boat;

public class BoatFly extends Module {
    private final NumberSetting speed;
    private final NumberSetting verticalSpeed;
    private final BooleanSetting gravity;
    
    public BoatFly() {
        super("BoatFly", "Fly while in a boat", Category.MOVEMENT, 0);
        this.speed = new NumberSetting("Speed", "Fly speed", 1.0, 0.1, 5.0, 0.1);
        this.verticalSpeed = new NumberSetting("VerticalSpeed", "Up/Down speed", 0.5, 0.1, 2.0, 0.1);
        this.gravity = new BooleanSetting("Gravity", "Enable gravity", false);
        addSetting(speed);
        addSetting(verticalSpeed);
        addSetting(gravity);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (mc.f_91074_.m_20202_() instanceof Boat) {
            Boat boat = (Boat) mc.f_91074_.m_20202_();
            
            if (!gravity.getValue()) {
                boat.m_20334_(boat.m_20184_().f_82479_, 0.0, boat.m_20184_().f_82481_);
            }
            
            double flySpeed = speed.getValue();
            double motionX = 0.0, motionZ = 0.0, motionY = 0.0;
            
            float yaw = mc.f_91074_.m_146908_();
            
            if (mc.f_91066_.f_92085_.m_90857_()) {
                motionX -= Math.sin(Math.toRadians(yaw)) * flySpeed;
                motionZ += Math.cos(Math.toRadians(yaw)) * flySpeed;
            }
            
            if (mc.f_91066_.f_92087_.m_90857_()) {
                motionX += Math.sin(Math.toRadians(yaw)) * flySpeed * 0.5;
                motionZ -= Math.cos(Math.toRadians(yaw)) * flySpeed * 0.5;
            }
            
            if (mc.f_91066_.f_92086_.m_90857_()) {
                motionX -= Math.sin(Math.toRadians(yaw - 90)) * flySpeed * 0.5;
                motionZ += Math.cos(Math.toRadians(yaw - 90)) * flySpeed * 0.5;
            }
            
            if (mc.f_91066_.f_92088_.m_90857_()) {
                motionX -= Math.sin(Math.toRadians(yaw + 90)) * flySpeed * 0.5;
                motionZ += Math.cos(Math.toRadians(yaw + 90)) * flySpeed * 0.5;
            }
            
            if (mc.f_91066_.f_92089_.m_90857_()) {
                motionY = verticalSpeed.getValue();
            } else if (mc.f_91066_.f_92090_.m_90857_()) {
                motionY = -verticalSpeed.getValue();
            } else if (!gravity.getValue()) {
                motionY = 0.0;
            } else {
                motionY = boat.m_20184_().f_82480_;
            }
            
            boat.m_20334_(motionX, motionY, motionZ);
            boat.f_19812_ = true;
        }
    }
}
