package com.tormefen.module.modules.player;

import com.tormefen.module.Category;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class AutoTool extends com.tormefen.module.Module {
    public AutoTool() {
        super("AutoTool", "Automatically switches to best tool", Category.PLAYER, 0);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (mc.f_91066_.f_92096_.m_90857_() && mc.f_91077_ != null &&
                mc.f_91077_.m_6662_() == HitResult.Type.BLOCK) {
            BlockState state =
                    mc.f_91073_.m_8055_(((BlockHitResult) mc.f_91077_).m_82425_());

            int bestSlot = findBestTool(state);
            if (bestSlot != -1 && bestSlot != mc.f_91074_.m_150109_().f_35977_) {
                mc.f_91074_.m_150109_().f_35977_ = bestSlot;
            }
        }
    }

    // Picks the hotbar slot that mines the block fastest
    private int findBestTool(BlockState state) {
        int bestSlot = -1;
        float bestSpeed = 1.0f;

        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
            float speed = stack.m_41691_(state);

            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }

        return bestSlot;
    }
}
