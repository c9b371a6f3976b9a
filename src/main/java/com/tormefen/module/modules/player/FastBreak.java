package com.tormefen.module.modules.player;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class FastBreak extends com.tormefen.module.Module {
    private final ModeSetting mode = new ModeSetting("Mode", "FastBreak mode", "Instant",
            "Instant", "Packet", "Speed");
    private final BooleanSetting autoTool = new BooleanSetting("AutoTool", "Switch to best tool",
            true);

    public FastBreak() {
        super("FastBreak", "Break blocks faster", Category.PLAYER, 0);
        addSetting(mode);
        addSetting(autoTool);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (mc.f_91066_.f_92096_.m_90857_() && mc.f_91077_ != null &&
                mc.f_91077_.m_6662_() == HitResult.Type.BLOCK &&
                autoTool.getValue()) {
            TormeFenMod.getInstance().getModuleManager().getModule(AutoTool.class).onTick();
        }
    }

    public float getBreakSpeed(float original, BlockState state) {
        if (!isEnabled()) return original;

        if (mode.is("Instant")) {
            return 1000.0f;
        } else if (mode.is("Speed")) {
            return original * 2.0f;
        }

        return original;
    }
}
