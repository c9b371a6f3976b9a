package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.phys.Vec3;

public class AntiAFK extends Module {
    private final NumberSetting jumpInterval = new NumberSetting("JumpInterval", "Seconds between jumps", 60.0, 10.0, 300.0, 10.0);
    private final NumberSetting rotateInterval = new NumberSetting("RotateInterval", "Seconds between rotates", 30.0, 5.0, 120.0, 5.0);

    private int jumpTimer = 0;
    private int rotateTimer = 0;
    private Vec3 lastPos = Vec3.f_82478_;
    private int checkTimer = 0;

    public AntiAFK() {
        super("AntiAFK", "Prevents AFK kick", Category.MISC, 0);
        addSetting(jumpInterval);
        addSetting(rotateInterval);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        // Once a second, act only if the player has not moved since the last check
        if (checkTimer++ >= 20) {
            checkTimer = 0;
            Vec3 currentPos = mc.f_91074_.m_20182_();
            if (currentPos.equals(lastPos)) {
                performAFKAction();
            }
            lastPos = currentPos;
        }

        jumpTimer++;
        rotateTimer++;
    }

    private void performAFKAction() {
        if (jumpTimer >= jumpInterval.getValueInt() * 20) {
            mc.f_91074_.m_6135_();
            jumpTimer = 0;
        }

        if (rotateTimer >= rotateInterval.getValueInt() * 20) {
            mc.f_91074_.m_146922_(mc.f_91074_.m_146908_() + 10.0F);
            rotateTimer = 0;
        }
    }
}
