package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class IceSpeed extends Module {
    private final NumberSetting friction;
    private final BooleanSetting noSlow;
    
    public IceSpeed() {
        super("IceSpeed", "No slowdown on ice", Category.MOVEMENT, 0);
        this.friction = new NumberSetting("Friction", "Ice friction multiplier", 0.6, 0.0, 1.0, 0.05);
        this.noSlow = new BooleanSetting("NoSlow", "Completely cancel ice slowdown", true);
        addSetting(friction);
        addSetting(noSlow);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        BlockPos pos = mc.f_91074_.m_20183_().m_7495_();
        Block block = mc.f_91073_.m_8055_(pos).m_60734_();
        
        if (block == Blocks.f_50126_ || block == Blocks.f_50568_ || 
            block == Blocks.f_50449_ || block == Blocks.f_50354_) {
            
            if (!noSlow.getValue()) {
                double motionX = mc.f_91074_.m_20184_().f_82479_;
                double motionZ = mc.f_91074_.m_20184_().f_82481_;
                
                float frictionMultiplier = 1.0f - (0.98f * (1.0f - friction.getValueFloat()));
                
                mc.f_91074_.m_20334_(
                    motionX * frictionMultiplier,
                    mc.f_91074_.m_20184_().f_82480_,
                    motionZ * frictionMultiplier
                );
            }
        }
    }
    
    public float getFrictionMultiplier() {
        return noSlow.getValue() ? 1.0f : friction.getValueFloat();
    }
    
    public boolean isOnIce() {
        if (!nullCheck()) return false;
        
        BlockPos pos = mc.f_91074_.m_20183_().m_7495_();
        Block block = mc.f_91073_.m_8055_(pos).m_60734_();
        
        return block == Blocks.f_50126_ || block == Blocks.f_50568_ || 
               block == Blocks.f_50449_ || block == Blocks.f_50354_;
    }
}
