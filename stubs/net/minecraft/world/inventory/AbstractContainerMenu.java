/* Stand-in for Minecraft 1.20.1: an open menu's slots and the clicks the game applies to them. */
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;

    protected AbstractContainerMenu(int containerId) {
        this.f_38840_ = containerId;
    }

    protected void addSlot(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
    }

    /** The player's 27 main slots, then the hotbar, as every menu lists them. */
    protected void addPlayerSlots(Inventory inventory) {
        for (int i = 9; i < 36; i++) addSlot(new Slot(inventory, i));
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i));
    }

    /** QUICK_MOVE is a shift-click; SWAP exchanges the slot with hotbar slot `button` (or 40, the offhand). */
    public void clicked(int slotId, int button, ClickType type, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size()) return;
        Slot slot = f_38839_.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            quickMoveStack(player, slot);
        } else if (type == ClickType.SWAP && (button >= 0 && button < 9 || button == 40)) {
            ItemStack held = player.m_150109_().m_8020_(button);
            player.m_150109_().setItem(button, slot.m_7993_());
            slot.set(held);
        }
    }

    protected void quickMoveStack(Player player, Slot slot) {
    }
}
