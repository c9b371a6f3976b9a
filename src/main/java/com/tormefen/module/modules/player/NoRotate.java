package com.tormefen.module.modules.player;

import com.tormefen.module.Category;

public class NoRotate extends com.tormefen.module.Module {
    private float savedYaw, savedPitch;

    public NoRotate() {
        super("NoRotate", "Prevents server from rotating you", Category.PLAYER, 0);
    }

    @Override
    public void onEnable() {
        if (!nullCheck()) return;

        savedYaw = mc.f_91074_.m_146908_();
        savedPitch = mc.f_91074_.m_146909_();
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        savedYaw = mc.f_91074_.m_146908_();
        savedPitch = mc.f_91074_.m_146909_();
    }

    public boolean shouldCancelRotation() {
        return isEnabled();
    }

    public float getSavedYaw() {
        return savedYaw;
    }

    public float getSavedPitch() {
        return savedPitch;
    }
}
