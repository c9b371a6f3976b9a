/* Stand-in for Minecraft 1.20.1: a count of one item. */
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return item == Items.AIR || count <= 0; }
    /**
     * Gives the raw count even for an empty stack; Minecraft gives 0 then.
     */
    public int m_41613_() { return count; }
    public void shrink(int n) { count -= n; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public float m_41691_(BlockState state) { return m_41720_().getDestroySpeed(state); }
    public Component m_41786_() { return Component.m_237113_(item.getName()); }
    public int m_41779_() { return m_41720_().getUseDuration(); }
}
