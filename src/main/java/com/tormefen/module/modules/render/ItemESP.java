package com.tormefen.module.modules.render;

import com.tormefen.module.Category;
import com.tormefen.module.RenderUtil;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.NumberSetting;
import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.Vec3;

public class ItemESP extends com.tormefen.module.Module {
    
    private final NumberSetting range = new NumberSetting("Range", "Maximum range", 50.0, 10.0, 200.0, 10.0);
    private final ColorSetting color = new ColorSetting("Color", "Item ESP color", new Color(255, 255, 0));
    
    public ItemESP() {
        super("ItemESP", "See dropped items through walls", Category.RENDER, 0);
        addSetting(range);
        addSetting(color);
    }
    
    @Override
    public void onRender3D(PoseStack poseStack, float partialTicks) {
        if (!nullCheck()) return;
        
        for (Entity entity : mc.f_91073_.m_104735_()) {
            if (!(entity instanceof ItemEntity)) continue;
            if (mc.f_91074_.m_20270_(entity) > range.getValue()) continue;
            
            renderItem((ItemEntity) entity, poseStack);
        }
    }
    
    private void renderItem(ItemEntity item, PoseStack poseStack) {
        Color col = color.getColor();
        String name = item.m_32055_().m_41786_().getString();
        int count = item.m_32055_().m_41613_();

        Vec3 pos = item.m_20182_();
        double half = 0.125;
        RenderUtil.drawBox(poseStack, pos.m_82520_(-half, 0, -half), pos.m_82520_(half, item.m_20206_(), half), col);
        RenderUtil.drawText(poseStack, name + " x" + count, pos.m_82520_(0, item.m_20206_() + 0.3, 0), 1.0f, col);
    }
}
