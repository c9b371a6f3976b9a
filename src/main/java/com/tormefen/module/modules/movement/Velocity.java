package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

public class Velocity extends com.tormefen.module.Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Velocity mode", "Simple",
            "Simple", "Packet", "Reverse");
    private final NumberSetting horizontal = new NumberSetting("Horizontal", "Horizontal velocity %",
            0.0, 0.0, 200.0, 5.0);
    private final NumberSetting vertical = new NumberSetting("Vertical", "Vertical velocity %",
            0.0, 0.0, 200.0, 5.0);
    private final BooleanSetting explosions = new BooleanSetting("Explosions", "Apply to explosions",
            true);
    private final BooleanSetting push = new BooleanSetting("Push", "Cancel entity pushing",
            true);

    private double motionX = 0, motionY = 0, motionZ = 0;

    public Velocity() {
        super("Velocity", "Reduces knockback taken", Category.MOVEMENT, 0);
        addSetting(mode);
        addSetting(horizontal);
        addSetting(vertical);
        addSetting(explosions);
        addSetting(push);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (mode.is("Simple") && (motionX != 0 || motionY != 0 || motionZ != 0)) {
            double hMult = horizontal.getValue() / 100.0;
            double vMult = vertical.getValue() / 100.0;
            mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_ + motionX * hMult,
                    mc.f_91074_.m_20184_().f_82480_ + motionY * vMult,
                    mc.f_91074_.m_20184_().f_82481_ + motionZ * hMult
            );
            motionX = 0;
            motionY = 0;
            motionZ = 0;
        }

        if (push.getValue() && mc.f_91074_.m_6063_()) {
            mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_,
                    mc.f_91074_.m_20184_().f_82480_,
                    mc.f_91074_.m_20184_().f_82481_
            );
        }
    }

    public void onKnockback(double x, double y, double z) {
        if (!isEnabled()) return;

        if (mode.is("Simple")) {
            motionX = x;
            motionY = y;
            motionZ = z;
        } else if (mode.is("Reverse")) {
            mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_ - x * 0.5,
                    mc.f_91074_.m_20184_().f_82480_ - y * 0.5,
                    mc.f_91074_.m_20184_().f_82481_ - z * 0.5
            );
        }
    }

    public boolean shouldCancelVelocity() {
        return isEnabled() && mode.is("Simple") &&
                horizontal.getValue() == 0 && vertical.getValue() == 0;
    }

    public double getHorizontal() {
        return horizontal.getValue() / 100.0;
    }

    public double getVertical() {
        return vertical.getValue() / 100.0;
    }

    public boolean appliesToExplosions() {
        return explosions.getValue();
    }
}
