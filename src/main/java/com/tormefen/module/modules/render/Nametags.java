package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.module.RenderUtil;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.NumberSetting;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Nametags extends com.tormefen.module.Module {
    
    private final BooleanSetting players = new BooleanSetting("Players", "Show player nametags", true);
    private final BooleanSetting health = new BooleanSetting("Health", "Show health", true);
    private final BooleanSetting armor = new BooleanSetting("Armor", "Show armor", true);
    private final NumberSetting scale = new NumberSetting("Scale", "Name tag scale", 1.0, 0.5, 2.0, 0.1);
    private final NumberSetting range = new NumberSetting("Range", "Maximum range", 100.0, 10.0, 500.0, 10.0);
    private final ColorSetting color = new ColorSetting("Color", "Nametag color", new Color(255, 255, 255));
    
    public Nametags() {
        super("Nametags", "Improved nametags", Category.RENDER, 0);
        addSetting(players);
        addSetting(health);
        addSetting(armor);
        addSetting(scale);
        addSetting(range);
        addSetting(color);
    }
    
    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        if (!nullCheck()) return;
        
        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (!shouldRenderNametag(entity)) continue;
            renderNametag((LivingEntity) entity, poseStack, partialTicks);
        }
    }
    
    private boolean shouldRenderNametag(Entity entity) {
        if (!(entity instanceof LivingEntity)) return false;
        if (!entity.m_6084_()) return false;
        if (mc.f_91074_.m_20270_(entity) > range.getValue()) return false;
        if (entity == mc.f_91074_) return false;
        if (entity instanceof Player && !players.getValue()) return false;
        return true;
    }
    
    private void renderNametag(LivingEntity entity, PoseStack poseStack, float partialTicks) {
        String name = entity.m_7755_().getString();
        
        if (health.getValue()) {
            float hp = entity.m_21223_();
            float maxHp = entity.m_21233_();
            name += String.format(" §7[§c%.1f§7/§a%.1f§7]", hp, maxHp);
        }

        if (armor.getValue()) {
            name += String.format(" §7[§9%d§7]", entity.m_21230_());
        }

        Vec3 pos = entity.m_20182_().m_82520_(0, entity.m_20206_() + 0.5, 0);
        RenderUtil.drawText(poseStack, name, pos, scale.getValueFloat(), color.getColor());
    }
}
