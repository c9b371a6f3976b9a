/* Stand-in for Minecraft 1.20.1: a dropped item stack. */
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;

    public ItemEntity(Level level, ItemStack item) {
        super(level, item.m_41786_().getString(), 0.25f, 0.25f);
        this.item = item;
    }

    public ItemStack m_32055_() { return item; }
}
