package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ColorSetting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class Trajectories extends com.tormefen.module.Module {

    private final BooleanSetting projectiles = new BooleanSetting("Projectiles", "Show projectile paths", true);
    private final BooleanSetting landing = new BooleanSetting("Landing", "Show landing spot", true);
    private final ColorSetting color = new ColorSetting("Color", "Trajectory line color", new Color(0, 255, 255));
    private final ColorSetting landingColor = new ColorSetting("LandingColor", "Landing spot color", new Color(255, 0, 0));

    public Trajectories() {
        super("Trajectories", "Shows projectile trajectories", Category.RENDER, 0);
        addSetting(projectiles);
        addSetting(landing);
        addSetting(color);
        addSetting(landingColor);
    }

    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        if (!nullCheck()) return;

        ItemStack heldItem = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        
        if (!isThrowable(heldItem)) return;

        calculateAndRenderTrajectory(heldItem, poseStack, partialTicks);
    }

    private boolean isThrowable(ItemStack stack) {
        if (stack.m_41619_()) return false;
        
        return stack.m_41720_() instanceof BowItem ||
               stack.m_150930_(Items.f_42452_) || 
               stack.m_150930_(Items.f_42584_) || 
               stack.m_150930_(Items.f_42736_) || 
               stack.m_150930_(Items.f_42739_) || 
               stack.m_150930_(Items.f_42612_) || 
               stack.m_41720_() instanceof FishingRodItem ||
               stack.m_41720_() instanceof TridentItem;
    }

    private void calculateAndRenderTrajectory(ItemStack item, PoseStack poseStack, float partialTicks) {
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
        
        double startX = mc.f_91074_.m_20185_();
        double startY = mc.f_91074_.m_20186_() + mc.f_91074_.m_20192_();
        double startZ = mc.f_91074_.m_20189_();

        double velocity = getProjectileVelocity(item);
        double gravity = getProjectileGravity(item);

        float yaw = mc.f_91074_.m_146908_();
        float pitch = mc.f_91074_.m_146909_();

        double motionX = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch)) * velocity;
        double motionY = -Math.sin(Math.toRadians(pitch)) * velocity;
        double motionZ = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch)) * velocity;

        List<Vec3> points = new ArrayList<>();
        
        double x = startX;
        double y = startY;
        double z = startZ;
        double vx = motionX;
        double vy = motionY;
        double vz = motionZ;

        // Step the simulated projectile until it enters a non-air block
        for (int i = 0; i < 100; i++) {
            points.add(new Vec3(x, y, z));

            vy -= gravity;

            x += vx;
            y += vy;
            z += vz;

            BlockPos pos = new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
            if (!mc.f_91073_.m_8055_(pos).m_60795_()) {
                points.add(new Vec3(x, y, z));
                break;
            }
        }

        if (projectiles.getValue() && points.size() > 1) {
            renderTrajectoryLine(points, poseStack, cameraPos);
        }

        if (landing.getValue() && !points.isEmpty()) {
            Vec3 landingPos = points.get(points.size() - 1);
            renderLandingSpot(landingPos, poseStack, cameraPos);
        }
    }

    private double getProjectileVelocity(ItemStack item) {
        if (item.m_41720_() instanceof BowItem) {
            int charge = item.m_41779_() - mc.f_91074_.m_21212_();
            float power = Math.min(1.0f, charge / 20.0f);
            return power * 3.0;
        } else if (item.m_41720_() instanceof TridentItem) {
            return 2.5;
        } else if (item.m_150930_(Items.f_42452_) || item.m_150930_(Items.f_42584_)) {
            return 1.5;
        } else if (item.m_150930_(Items.f_42612_)) {
            return 0.7;
        } else if (item.m_150930_(Items.f_42736_) || item.m_150930_(Items.f_42739_)) {
            return 0.5;
        }
        return 1.5;
    }

    private double getProjectileGravity(ItemStack item) {
        if (item.m_41720_() instanceof BowItem || item.m_41720_() instanceof TridentItem) {
            return 0.05;
        } else if (item.m_150930_(Items.f_42736_) || item.m_150930_(Items.f_42739_) || item.m_150930_(Items.f_42612_)) {
            return 0.03;
        } else if (item.m_41720_() instanceof FishingRodItem) {
            return 0.15;
        }
        return 0.03;
    }

    private void renderTrajectoryLine(List<Vec3> points, PoseStack poseStack, Vec3 cameraPos) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.lineWidth(2.0f);

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        float r = color.getColor().getRed() / 255f;
        float g = color.getColor().getGreen() / 255f;
        float b = color.getColor().getBlue() / 255f;

        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINE_STRIP, DefaultVertexFormat.f_85815_);

        for (Vec3 point : points) {
            float x = (float) (point.f_82479_ - cameraPos.f_82479_);
            float y = (float) (point.f_82480_ - cameraPos.f_82480_);
            float z = (float) (point.f_82481_ - cameraPos.f_82481_);

            buffer.m_252986_(matrix, x, y, z).m_85950_(r, g, b, 1.0f).m_5752_();
        }

        tesselator.m_85914_();

        RenderSystem.lineWidth(1.0f);
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    private void renderLandingSpot(Vec3 pos, PoseStack poseStack, Vec3 cameraPos) {
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();

        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        Color c = landingColor.getColor();
        float r = c.getRed() / 255f;
        float g = c.getGreen() / 255f;
        float b = c.getBlue() / 255f;

        float cx = (float) (pos.f_82479_ - cameraPos.f_82479_);
        float cy = (float) (pos.f_82480_ - cameraPos.f_82480_);
        float cz = (float) (pos.f_82481_ - cameraPos.f_82481_);

        float size = 0.3f;

        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        
        buffer.m_252986_(matrix, cx - size, cy, cz - size).m_85950_(r, g, b, 1.0f).m_5752_();
        buffer.m_252986_(matrix, cx + size, cy, cz + size).m_85950_(r, g, b, 1.0f).m_5752_();
        
        buffer.m_252986_(matrix, cx + size, cy, cz - size).m_85950_(r, g, b, 1.0f).m_5752_();
        buffer.m_252986_(matrix, cx - size, cy, cz + size).m_85950_(r, g, b, 1.0f).m_5752_();

        tesselator.m_85914_();

        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
}
