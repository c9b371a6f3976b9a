package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class XRay extends com.tormefen.module.Module {

    private final BooleanSetting diamond = new BooleanSetting("Diamond", "Show diamonds", true);
    private final BooleanSetting iron = new BooleanSetting("Iron", "Show iron", true);
    private final BooleanSetting gold = new BooleanSetting("Gold", "Show gold", true);
    private final BooleanSetting emerald = new BooleanSetting("Emerald", "Show emeralds", true);
    private final BooleanSetting redstone = new BooleanSetting("Redstone", "Show redstone", true);
    private final BooleanSetting coal = new BooleanSetting("Coal", "Show coal", false);
    private final BooleanSetting lapis = new BooleanSetting("Lapis", "Show lapis", true);

    public XRay() {
        super("XRay", "See ores through blocks", Category.RENDER, 0);
        addSetting(diamond);
        addSetting(iron);
        addSetting(gold);
        addSetting(emerald);
        addSetting(redstone);
        addSetting(coal);
        addSetting(lapis);
    }

    @Override
    public void onEnable() {
        if (!nullCheck()) return;
        mc.f_91060_.m_109818_();
    }

    @Override
    public void onDisable() {
        if (!nullCheck()) return;
        mc.f_91060_.m_109818_();
    }

    public boolean shouldRenderBlock(BlockState state) {
        if (!isEnabled()) return true;

        if (state.m_60713_(Blocks.f_50089_) || state.m_60713_(Blocks.f_152474_)) {
            return diamond.getValue();
        }
        if (state.m_60713_(Blocks.f_49996_) || state.m_60713_(Blocks.f_152468_)) {
            return iron.getValue();
        }
        if (state.m_60713_(Blocks.f_49995_) || state.m_60713_(Blocks.f_152467_)) {
            return gold.getValue();
        }
        if (state.m_60713_(Blocks.f_50264_) || state.m_60713_(Blocks.f_152479_)) {
            return emerald.getValue();
        }
        if (state.m_60713_(Blocks.f_50173_) || state.m_60713_(Blocks.f_152473_)) {
            return redstone.getValue();
        }
        if (state.m_60713_(Blocks.f_49997_) || state.m_60713_(Blocks.f_152469_)) {
            return coal.getValue();
        }
        if (state.m_60713_(Blocks.f_50059_) || state.m_60713_(Blocks.f_152472_)) {
            return lapis.getValue();
        }

        if (state.m_60713_(Blocks.f_50722_)) {
            return true;
        }

        return false;
    }

    public boolean shouldRenderOccluded() {
        return isEnabled();
    }
}
