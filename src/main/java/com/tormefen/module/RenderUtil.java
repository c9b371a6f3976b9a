package com.tormefen.module;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * World-space drawing shared by the ESP modules, done the way Tracers and Trajectories draw:
 * positions relative to the camera, seen through walls.
 */
public final class RenderUtil {
    private RenderUtil() {
    }

    /** Draws the 12 edges of the box from min to max (a flat box draws a square). */
    public static void drawBox(PoseStack poseStack, Vec3 min, Vec3 max, Color color) {
        Vec3 cam = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
        float[] xs = {(float) (min.f_82479_ - cam.f_82479_), (float) (max.f_82479_ - cam.f_82479_)};
        float[] ys = {(float) (min.f_82480_ - cam.f_82480_), (float) (max.f_82480_ - cam.f_82480_)};
        float[] zs = {(float) (min.f_82481_ - cam.f_82481_), (float) (max.f_82481_ - cam.f_82481_)};
        float r = color.getRed() / 255f;
        float g = color.getGreen() / 255f;
        float b = color.getBlue() / 255f;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.lineWidth(2.0f);

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);

        // Corner i has x from bit 0, y from bit 1, z from bit 2; an edge joins corners one bit apart.
        for (int i = 0; i < 8; i++) {
            for (int bit = 1; bit < 8; bit <<= 1) {
                if ((i & bit) != 0) continue;
                int j = i | bit;
                buffer.m_252986_(matrix, xs[i & 1], ys[(i >> 1) & 1], zs[i >> 2]).m_85950_(r, g, b, 1.0f).m_5752_();
                buffer.m_252986_(matrix, xs[j & 1], ys[(j >> 1) & 1], zs[j >> 2]).m_85950_(r, g, b, 1.0f).m_5752_();
            }
        }

        tesselator.m_85914_();

        RenderSystem.lineWidth(1.0f);
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    /** Draws text centred at pos, facing the camera, seen through walls. */
    public static void drawText(PoseStack poseStack, String text, Vec3 pos, float scale, Color color) {
        Minecraft mc = Minecraft.m_91087_();
        Camera camera = mc.f_91063_.m_109153_();
        Vec3 cam = camera.m_90583_();
        Font font = mc.f_91062_;
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();

        poseStack.m_85836_();
        poseStack.m_85837_(pos.f_82479_ - cam.f_82479_, pos.f_82480_ - cam.f_82480_, pos.f_82481_ - cam.f_82481_);
        poseStack.m_252781_(camera.m_253121_());
        poseStack.m_85841_(-0.025f * scale, -0.025f * scale, 0.025f * scale);
        font.m_271703_(text, -font.m_92895_(text) / 2f, 0, color.getRGB(), false, poseStack.m_85850_().m_252922_(),
            buffers, Font.DisplayMode.SEE_THROUGH, 0x40000000, 0xF000F0);
        buffers.m_109911_();
        poseStack.m_85849_();
    }
}
