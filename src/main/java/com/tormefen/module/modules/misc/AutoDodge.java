package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.phys.Vec3;

public class AutoDodge extends Module {
    private final NumberSetting range = new NumberSetting("Range", "Detection range", 5.0, 1.0, 10.0, 0.5);
    private final NumberSetting speed = new NumberSetting("Speed", "Dodge speed", 1.5, 0.5, 3.0, 0.1);

    public AutoDodge() {
        super("AutoDodge", "Automatically dodges projectiles", Category.MISC, 0);
        addSetting(range);
        addSetting(speed);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        Vec3 dodgeVector = Vec3.f_82478_;

        for (Arrow arrow : mc.f_91073_.m_45976_(Arrow.class, mc.f_91074_.m_20191_().m_82400_(range.getValue()))) {
            if (arrow.m_19749_() == mc.f_91074_) continue;

            Vec3 arrowMotion = arrow.m_20184_();
            Vec3 arrowPos = arrow.m_20182_();
            Vec3 playerPos = mc.f_91074_.m_20182_();

            double distSq = arrowPos.m_82557_(playerPos);
            if (distSq < range.getValue() * range.getValue()) {
                Vec3 toPlayer = playerPos.m_82546_(arrowPos).m_82541_();
                if (arrowMotion.m_82526_(toPlayer) <= 0) continue;
                // Horizontal direction perpendicular to the arrow-to-player line
                Vec3 perpendicular = new Vec3(-toPlayer.f_82481_, 0.0, toPlayer.f_82479_);
                dodgeVector = perpendicular.m_82490_(speed.getValue());
            }
        }

        if (!dodgeVector.equals(Vec3.f_82478_)) {
            mc.f_91074_.m_20256_(mc.f_91074_.m_20184_().m_82549_(dodgeVector));
        }
    }
}
