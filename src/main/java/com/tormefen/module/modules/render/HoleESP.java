package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.module.RenderUtil;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.NumberSetting;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class HoleESP extends com.tormefen.module.Module {
    
    private final NumberSetting range = new NumberSetting("Range", "Detection range", 10.0, 1.0, 30.0, 1.0);
    private final ColorSetting bedrockColor = new ColorSetting("BedrockColor", "Bedrock hole color", new Color(0, 255, 0));
    private final ColorSetting obsidianColor = new ColorSetting("ObsidianColor", "Obsidian hole color", new Color(255, 0, 0));
    
    private final Set<BlockPos> holes = new HashSet<>();
    
    public HoleESP() {
        super("HoleESP", "Shows safe holes in bedrock", Category.RENDER, 0);
        addSetting(range);
        addSetting(bedrockColor);
        addSetting(obsidianColor);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck()) return;
        
        holes.clear();
        BlockPos playerPos = mc.f_91074_.m_20183_();
        int radius = range.getValueInt();
        
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = playerPos.m_7918_(x, y, z);
                    if (isHole(pos)) {
                        holes.add(pos);
                    }
                }
            }
        }
    }
    
    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        for (BlockPos hole : holes) {
            Color color = getHoleType(hole) == HoleType.BEDROCK ? bedrockColor.getColor() : obsidianColor.getColor();
            renderHole(hole, poseStack, color);
        }
    }
    
    private boolean isHole(BlockPos pos) {
        if (!mc.f_91073_.m_8055_(pos).m_60795_()) return false;
        if (!mc.f_91073_.m_8055_(pos.m_7494_()).m_60795_()) return false;
        
        boolean allSafe = true;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos offset = pos.m_121945_(dir);
            if (!isSafeBlock(offset)) {
                allSafe = false;
                break;
            }
        }
        
        if (!allSafe) return false;
        
        BlockPos below = pos.m_7495_();
        if (!isSafeBlock(below)) return false;
        
        return true;
    }
    
    private boolean isSafeBlock(BlockPos pos) {
        return mc.f_91073_.m_8055_(pos).m_60713_(Blocks.f_50752_) ||
               mc.f_91073_.m_8055_(pos).m_60713_(Blocks.f_50080_) ||
               mc.f_91073_.m_8055_(pos).m_60713_(Blocks.f_50723_) ||
               mc.f_91073_.m_8055_(pos).m_60713_(Blocks.f_50724_);
    }
    
    private HoleType getHoleType(BlockPos pos) {
        boolean bedrock = true;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos offset = pos.m_121945_(dir);
            if (!mc.f_91073_.m_8055_(offset).m_60713_(Blocks.f_50752_)) {
                bedrock = false;
                break;
            }
        }
        if (bedrock && mc.f_91073_.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50752_)) {
            return HoleType.BEDROCK;
        }
        return HoleType.OBSIDIAN;
    }
    
    private void renderHole(BlockPos pos, PoseStack poseStack, Color color) {
        Vec3 corner = Vec3.m_82528_(pos);
        RenderUtil.drawBox(poseStack, corner, corner.m_82520_(1, 1, 1), color);
    }
    
    private enum HoleType {
        BEDROCK, OBSIDIAN
    }
}
