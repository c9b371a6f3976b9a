/* Stand-in for Minecraft 1.20.1: one slot of a menu, backed by a container slot. */
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int slot;
    public int f_40219_;

    public Slot(Container container, int slot) {
        this.f_40218_ = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public void set(ItemStack stack) { f_40218_.setItem(slot, stack); }
}
