package com.tormefen.module.modules.world;

import com.tormefen.module.Category;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class Nuker extends com.tormefen.module.Module {

    private final ModeSetting mode = new ModeSetting("Mode", "Nuker mode", "Normal", "Normal", "Instant", "Creative");
    private final NumberSetting range = new NumberSetting("Range", "Break range", 4.0, 1.0, 6.0, 0.5);
    private final NumberSetting bps = new NumberSetting("BPS", "Blocks per second", 10.0, 1.0, 100.0, 1.0);

    private int breakTimer = 0;

    public Nuker() {
        super("Nuker", "Breaks multiple blocks at once", Category.WORLD, 0);
        addSetting(mode);
        addSetting(range);
        addSetting(bps);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;
        if (!mc.f_91066_.f_92096_.m_90857_()) return;

        int breakDelay = 20 / bps.getValueInt();
        if (++breakTimer < breakDelay) return;
        breakTimer = 0;

        BlockPos center = mc.f_91074_.m_20183_();
        double r = range.getValue();

        for (int x = (int) -r; x <= r; x++) {
            for (int y = (int) -r; y <= r; y++) {
                for (int z = (int) -r; z <= r; z++) {
                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState state = mc.f_91073_.m_8055_(pos);

                    if (!state.m_60795_() && state.m_60800_(mc.f_91073_, pos) >= 0) {
                        if (mc.f_91074_.m_20238_(pos.m_252807_()) <= r * r) {
                            breakBlock(pos);
                        }
                    }
                }
            }
        }
    }

    private void breakBlock(BlockPos pos) {
        if (mode.is("Instant")) {
            mc.f_91073_.m_7471_(pos, false);
        } else if (mode.is("Creative")) {
            mc.f_91073_.m_46961_(pos, false);
        } else {
            mc.f_91072_.m_105267_(pos);
        }
    }
}
