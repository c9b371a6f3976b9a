package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.module.RenderUtil;
import com.tormefen.settings.ColorSetting;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.phys.Vec3;

public class NewChunks extends com.tormefen.module.Module {

    private final ColorSetting newChunkColor = new ColorSetting("NewColor", "New chunk color", new Color(0, 255, 0));
    private final ColorSetting oldChunkColor = new ColorSetting("OldColor", "Old chunk color", new Color(255, 0, 0));

    private final Set<ChunkPos> newChunks = new HashSet<>();
    private final Set<ChunkPos> oldChunks = new HashSet<>();

    public NewChunks() {
        super("NewChunks", "Detects new chunks", Category.WORLD, 0);
        addSetting(newChunkColor);
        addSetting(oldChunkColor);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;
    }

    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        for (ChunkPos pos : newChunks) {
            renderChunk(pos, poseStack, newChunkColor.getColor());
        }
        for (ChunkPos pos : oldChunks) {
            renderChunk(pos, poseStack, oldChunkColor.getColor());
        }
    }

    private void renderChunk(ChunkPos pos, PoseStack poseStack, Color color) {
        if (!nullCheck()) return;
        Vec3 corner = new Vec3(pos.f_45578_ * 16, mc.f_91074_.m_20186_(), pos.f_45579_ * 16);
        RenderUtil.drawBox(poseStack, corner, corner.m_82520_(16, 0, 16), color);
    }

    public void onChunkLoad(ChunkPos pos, boolean isNew) {
        if (isNew) {
            newChunks.add(pos);
        } else {
            oldChunks.add(pos);
        }
    }
}
