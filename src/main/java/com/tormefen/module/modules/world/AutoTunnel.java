package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AutoTunnel extends com.tormefen.module.Module {

    private final NumberSetting height = new NumberSetting("Height", "Tunnel height", 2.0, 1.0, 3.0, 1.0);
    private final NumberSetting width = new NumberSetting("Width", "Tunnel width", 1.0, 1.0, 3.0, 1.0);

    public AutoTunnel() {
        super("AutoTunnel", "Automatically creates tunnels", Category.WORLD, 0);
        addSetting(height);
        addSetting(width);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        Direction facing = mc.f_91074_.m_6350_();
        BlockPos basePos = mc.f_91074_.m_20183_().m_121945_(facing);
        
        int h = height.getValueInt();
        int w = width.getValueInt();

        for (int up = 0; up < h; up++) {
            for (int side = -(w - 1) / 2; side <= w / 2; side++) {
                BlockPos target = basePos.m_6630_(up);
                
                if (facing == Direction.NORTH || facing == Direction.SOUTH) {
                    target = target.m_122030_(side);
                } else {
                    target = target.m_122020_(side);
                }

                if (!mc.f_91073_.m_8055_(target).m_60795_()) {
                    mc.f_91072_.m_105267_(target);
                }
            }
        }
    }
}
