/* Stand-in for Minecraft 1.20.1: the player's own menu: 0 craft result, 1-4 crafting, 5-8 armour (head first), 9-35 main, 36-44 hotbar, 45 offhand. */
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(0);
        SimpleContainer crafting = new SimpleContainer(5);
        for (int i = 0; i < 5; i++) addSlot(new Slot(crafting, i));
        for (int i = 39; i >= 36; i--) addSlot(new Slot(inventory, i));
        addPlayerSlots(inventory);
        addSlot(new Slot(inventory, 40));
    }
}
