package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.module.RenderUtil;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Search extends com.tormefen.module.Module {

    private final ModeSetting blockType = new ModeSetting("Block", "Block to search for", "Diamond", "Diamond", "Gold", "Iron", "Emerald", "AncientDebris");
    private final NumberSetting range = new NumberSetting("Range", "Search range", 50, 10, 200, 10);
    private final ColorSetting color = new ColorSetting("Color", "Highlight color", Color.CYAN);

    public Search() {
        super("Search", "Highlights specific blocks", Category.WORLD, 0);
        addSetting(blockType);
        addSetting(range);
        addSetting(color);
    }

    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        if (!nullCheck()) return;

        Block targetBlock = getTargetBlock();
        if (targetBlock == null) return;

        BlockPos playerPos = mc.f_91074_.m_20183_();
        int r = range.getValueInt();

        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos pos = playerPos.m_7918_(x, y, z);
                    BlockState state = mc.f_91073_.m_8055_(pos);

                    if (state.m_60713_(targetBlock)) {
                        renderBlock(pos, poseStack, color.getColor());
                    }
                }
            }
        }
    }

    private Block getTargetBlock() {
        switch (blockType.getValue()) {
            case "Diamond": return Blocks.f_50089_;
            case "Gold": return Blocks.f_49995_;
            case "Iron": return Blocks.f_49996_;
            case "Emerald": return Blocks.f_50264_;
            case "AncientDebris": return Blocks.f_50722_;
            default: return null;
        }
    }

    private void renderBlock(BlockPos pos, PoseStack poseStack, Color color) {
        Vec3 corner = Vec3.m_82528_(pos);
        RenderUtil.drawBox(poseStack, corner, corner.m_82520_(1, 1, 1), color);
    }
}
