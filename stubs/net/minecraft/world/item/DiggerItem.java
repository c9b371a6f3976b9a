/* Stand-in for Minecraft 1.20.1: a pickaxe, shovel or axe that digs its blocks at its speed. */
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final float speed;
    private final String tool;

    public DiggerItem(String name, float speed, String tool) {
        super(name);
        this.speed = speed;
        this.tool = tool;
    }

    @Override
    public float getDestroySpeed(BlockState state) {
        return tool.equals(state.m_60734_().getTool()) ? speed : 1.0f;
    }
}
