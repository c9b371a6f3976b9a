package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

public class ChestStealer extends com.tormefen.module.Module {
    private final NumberSetting delay = new NumberSetting("Delay", "Click delay in ticks",
            2.0, 0.0, 10.0, 1.0);
    private final BooleanSetting autoClose = new BooleanSetting("AutoClose", "Close chest when done",
            true);

    private int tickCounter = 0;

    public ChestStealer() {
        super("ChestStealer", "Automatically loots chests", Category.PLAYER, 0);
        addSetting(delay);
        addSetting(autoClose);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (!(mc.f_91074_.f_36096_ instanceof ChestMenu)) return;

        ChestMenu chest = (ChestMenu) mc.f_91074_.f_36096_;

        if (tickCounter++ < delay.getValueInt()) return;
        tickCounter = 0;

        // Shift-click one non-empty chest slot per pass
        for (Slot slot : chest.f_38839_) {
            if (slot.f_40218_ == chest.m_39261_() && !slot.m_7993_().m_41619_()) {
                mc.f_91072_.m_171799_(chest.f_38840_, slot.f_40219_, 0,
                        ClickType.QUICK_MOVE, mc.f_91074_);
                return;
            }
        }

        if (autoClose.getValue()) {
            mc.f_91074_.m_6915_();
        }
    }
}
