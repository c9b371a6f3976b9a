package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

public class AutoArmor extends com.tormefen.module.Module {
    private final ModeSetting mode = new ModeSetting("Mode", "AutoArmor mode", "Open", "Open", "Inv");
    private final BooleanSetting delay = new BooleanSetting("Delay", "Add equip delay", false);

    private int equipTicks = 0;

    public AutoArmor() {
        super("AutoArmor", "Automatically equips best armor", Category.PLAYER, 0);
        addSetting(mode);
        addSetting(delay);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (delay.getValue()) {
            if (equipTicks++ < 5) return;
            equipTicks = 0;
        }

        for (EquipmentSlot slot : new EquipmentSlot[]{
                EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET
        }) {
            int bestArmorSlot = findBestArmor(slot);
            if (bestArmorSlot != -1) {
                equipArmor(bestArmorSlot, slot);
            }
        }
    }

    private int findBestArmor(EquipmentSlot slot) {
        int bestSlot = -1;
        double bestProtection = getProtection(mc.f_91074_.m_6844_(slot));

        for (int i = 0; i < mc.f_91074_.m_150109_().m_6643_(); i++) {
            ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
            double protection = getProtection(stack);

            if (protection > bestProtection && isCorrectSlot(stack, slot)) {
                bestProtection = protection;
                bestSlot = i;
            }
        }

        return bestSlot;
    }

    private double getProtection(ItemStack stack) {
        if (stack.m_41619_()) return 0;
        if (!(stack.m_41720_() instanceof ArmorItem)) return 0;
        ArmorItem armor = (ArmorItem) stack.m_41720_();
        return armor.m_40404_() + armor.m_40405_();
    }

    private boolean isCorrectSlot(ItemStack stack, EquipmentSlot slot) {
        if (!(stack.m_41720_() instanceof ArmorItem)) return false;
        ArmorItem armor = (ArmorItem) stack.m_41720_();
        return armor.m_40402_() == slot;
    }

    private void equipArmor(int slot, EquipmentSlot targetSlot) {
        if (mode.is("Open")) {
            int id = mc.f_91074_.f_36096_.f_38840_;
            // SWAP exchanges the menu's armour slot (5 head .. 8 feet) with hotbar or offhand slot
            // `slot`. A piece in the main inventory (menu slots 9-35) goes through hotbar slot 0 and
            // that slot's item comes back.
            boolean main = slot >= 9 && slot < 36;
            if (main) mc.f_91072_.m_171799_(id, slot, 0, ClickType.SWAP, mc.f_91074_);
            mc.f_91072_.m_171799_(id, 8 - targetSlot.m_20749_(), main ? 0 : slot, ClickType.SWAP, mc.f_91074_);
            if (main) mc.f_91072_.m_171799_(id, slot, 0, ClickType.SWAP, mc.f_91074_);
        }
    }
}
