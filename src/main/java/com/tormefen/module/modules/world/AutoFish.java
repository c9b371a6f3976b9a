package com.tormefen.module.modules.world;

import com.tormefen.module.Category;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;

public class AutoFish extends com.tormefen.module.Module {

    private int recastTimer = 0;
    private boolean waitingForBite = false;
    private boolean wasInWater = false;

    public AutoFish() {
        super("AutoFish", "Automatically fishes for you", Category.WORLD, 0);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        ItemStack heldItem = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        if (!(heldItem.m_41720_() instanceof FishingRodItem)) {
            return;
        }

        FishingHook hook = mc.f_91074_.f_36083_;
        
        if (hook == null) {
            if (recastTimer++ >= 20) {
                mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
                recastTimer = 0;
                waitingForBite = true;
            }
        } else if (wasInWater && hook.m_5842_() && hook.m_20184_().f_82480_ < -0.05) {
            // Bobber pulled down after it settled in water (not the splash): reel in
            mc.f_91072_.m_233721_(mc.f_91074_, InteractionHand.MAIN_HAND);
            recastTimer = 0;
            waitingForBite = false;
        }
        wasInWater = hook != null && hook.m_5842_();
    }
}
