package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.NumberSetting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.awt.Color;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class Tracers extends com.tormefen.module.Module {
    
    private final BooleanSetting players = new BooleanSetting("Players", "Trace players", true);
    private final BooleanSetting animals = new BooleanSetting("Animals", "Trace animals", false);
    private final BooleanSetting monsters = new BooleanSetting("Monsters", "Trace monsters", true);
    private final NumberSetting range = new NumberSetting("Range", "Maximum range", 100.0, 10.0, 500.0, 10.0);
    private final ColorSetting playerColor = new ColorSetting("PlayerColor", "Color for players", new Color(0, 255, 255));
    private final ColorSetting monsterColor = new ColorSetting("MonsterColor", "Color for monsters", new Color(255, 0, 0));
    private final ColorSetting animalColor = new ColorSetting("AnimalColor", "Color for animals", new Color(0, 255, 0));
    private final ColorSetting otherColor = new ColorSetting("OtherColor", "Color for other entities", new Color(255, 255, 255));
    
    public Tracers() {
        super("Tracers", "Draw lines to entities", Category.RENDER, 0);
        addSetting(players);
        addSetting(animals);
        addSetting(monsters);
        addSetting(range);
        addSetting(playerColor);
        addSetting(monsterColor);
        addSetting(animalColor);
        addSetting(otherColor);
    }
    
    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        if (!nullCheck()) return;
        if (!this.isEnabled()) return;
        
        Vec3 cameraPos = mc.f_91063_.m_109153_().m_90583_();
        
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172811_);
        RenderSystem.lineWidth(2.0f);
        
        // Start just ahead of the camera, on the crosshair, so a line is not seen end-on
        Vec3 look = mc.f_91074_.m_20154_();
        
        // Positions relative to the camera
        float relStartX = (float) look.f_82479_;
        float relStartY = (float) look.f_82480_;
        float relStartZ = (float) look.f_82481_;
        
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        
        buffer.m_166779_(VertexFormat.Mode.DEBUG_LINES, DefaultVertexFormat.f_85815_);
        
        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (!shouldTrace(entity)) continue;
            
            Color color = getEntityColor(entity);
            float red = color.getRed() / 255f;
            float green = color.getGreen() / 255f;
            float blue = color.getBlue() / 255f;
            float alpha = 0.8f;
            
            double endX = entity.m_20185_();
            double endY = entity.m_20186_() + entity.m_20206_() / 2.0f;
            double endZ = entity.m_20189_();
            
            float relEndX = (float)(endX - cameraPos.f_82479_);
            float relEndY = (float)(endY - cameraPos.f_82480_);
            float relEndZ = (float)(endZ - cameraPos.f_82481_);
            
            buffer.m_252986_(matrix, relStartX, relStartY, relStartZ).m_85950_(red, green, blue, alpha).m_5752_();
            buffer.m_252986_(matrix, relEndX, relEndY, relEndZ).m_85950_(red, green, blue, alpha).m_5752_();
        }
        
        tesselator.m_85914_();
        
        RenderSystem.lineWidth(1.0f);
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }
    
    private boolean shouldTrace(Entity entity) {
        if (entity == mc.f_91074_) return false;
        if (!entity.m_6084_()) return false;
        if (mc.f_91074_.m_20270_(entity) > range.getValue()) return false;
        if (entity instanceof Player && !players.getValue()) return false;
        if (isAnimal(entity) && !animals.getValue()) return false;
        if (isMonster(entity) && !monsters.getValue()) return false;
        return true;
    }
    
    private boolean isAnimal(Entity entity) {
        return entity instanceof Animal;
    }
    
    private boolean isMonster(Entity entity) {
        return entity instanceof Monster;
    }
    
    private Color getEntityColor(Entity entity) {
        if (entity instanceof Player) {
            return playerColor.getColor();
        }
        if (isMonster(entity)) {
            return monsterColor.getColor();
        }
        if (isAnimal(entity)) {
            return animalColor.getColor();
        }
        return otherColor.getColor();
    }
}
