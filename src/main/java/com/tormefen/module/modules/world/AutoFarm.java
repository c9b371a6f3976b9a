package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class AutoFarm extends com.tormefen.module.Module {

    private final NumberSetting range = new NumberSetting("Range", "Farming range", 4.0, 1.0, 6.0, 1.0);

    public AutoFarm() {
        super("AutoFarm", "Automatically farms crops", Category.WORLD, 0);
        addSetting(range);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        BlockPos center = mc.f_91074_.m_20183_();
        int r = range.getValueInt();

        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState state = mc.f_91073_.m_8055_(pos);

                    if (state.m_60734_() instanceof CropBlock) {
                        CropBlock crop = (CropBlock) state.m_60734_();
                        if (crop.m_52307_(state)) {
                            harvestCrop(pos);
                        }
                    }
                }
            }
        }
    }

    private void harvestCrop(BlockPos pos) {
        mc.f_91072_.m_105283_(pos, Direction.UP);
        mc.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
    }
}
