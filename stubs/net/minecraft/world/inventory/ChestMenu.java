/* Stand-in for Minecraft 1.20.1: a chest's slots, then the player's; shift-click moves between the two. */
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    public ChestMenu(int containerId, Inventory inventory, Container container) {
        super(containerId);
        this.container = container;
        for (int i = 0; i < container.m_6643_(); i++) addSlot(new Slot(container, i));
        addPlayerSlots(inventory);
    }

    public Container m_39261_() { return container; }

    @Override
    protected void quickMoveStack(Player player, Slot slot) {
        ItemStack stack = slot.m_7993_();
        if (stack.m_41619_()) return;
        if (slot.f_40218_ == container) {
            if (player.m_150109_().add(stack)) slot.set(ItemStack.EMPTY);
            return;
        }
        // Only whole stacks go to an empty chest slot here; Minecraft also merges into matching
        // stacks.
        for (int i = 0; i < container.m_6643_(); i++) {
            if (container.m_8020_(i).m_41619_()) {
                container.setItem(i, stack);
                slot.set(ItemStack.EMPTY);
                return;
            }
        }
    }
}
