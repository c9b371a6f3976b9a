package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

public class Freecam extends com.tormefen.module.Module {
    private final NumberSetting speed = new NumberSetting("Speed", "Movement speed",
            1.0, 0.1, 5.0, 0.1);
    private final BooleanSetting flight = new BooleanSetting("Flight", "Allow flight",
            true);

    private double x, y, z;
    private float yaw, pitch;

    public Freecam() {
        super("Freecam", "Spectator-like camera mode", Category.PLAYER, 0);
        addSetting(speed);
        addSetting(flight);
    }

    @Override
    public void onEnable() {
        if (!nullCheck()) return;

        x = mc.f_91074_.m_20185_();
        y = mc.f_91074_.m_20186_();
        z = mc.f_91074_.m_20189_();
        yaw = mc.f_91074_.m_146908_();
        pitch = mc.f_91074_.m_146909_();
    }

    @Override
    public void onDisable() {
        if (!nullCheck()) return;

        mc.f_91074_.m_6034_(x, y, z);
        mc.f_91074_.m_146922_(yaw);
        mc.f_91074_.m_146926_(pitch);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        double moveSpeed = speed.getValue();
        double x = 0, y = 0, z = 0;

        float yaw = mc.f_91074_.m_146908_();
        if (mc.f_91066_.f_92085_.m_90857_()) {
            x -= Math.sin(Math.toRadians(yaw)) * moveSpeed;
            z += Math.cos(Math.toRadians(yaw)) * moveSpeed;
        }
        if (mc.f_91066_.f_92087_.m_90857_()) {
            x += Math.sin(Math.toRadians(yaw)) * moveSpeed;
            z -= Math.cos(Math.toRadians(yaw)) * moveSpeed;
        }
        if (mc.f_91066_.f_92088_.m_90857_()) {
            x += Math.sin(Math.toRadians(yaw - 90)) * moveSpeed;
            z -= Math.cos(Math.toRadians(yaw - 90)) * moveSpeed;
        }
        if (mc.f_91066_.f_92086_.m_90857_()) {
            x += Math.sin(Math.toRadians(yaw + 90)) * moveSpeed;
            z -= Math.cos(Math.toRadians(yaw + 90)) * moveSpeed;
        }

        if (flight.getValue()) {
            if (mc.f_91066_.f_92089_.m_90857_()) y += moveSpeed;
            if (mc.f_91066_.f_92090_.m_90857_()) y -= moveSpeed;
        }

        mc.f_91074_.m_20334_(0, 0, 0);
        mc.f_91074_.m_6034_(
                mc.f_91074_.m_20185_() + x,
                mc.f_91074_.m_20186_() + y,
                mc.f_91074_.m_20189_() + z
        );
    }
}
