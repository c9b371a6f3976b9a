/* Stand-in for Minecraft 1.20.1: a block type with hardness, slipperiness and the tool that mines it. */
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;
    private final float hardness;
    private final float friction;
    private final String tool;
    private final boolean solid;
    private final BlockState defaultState;

    public Block(String name, float hardness, float friction, String tool, boolean solid) {
        this.name = name;
        this.hardness = hardness;
        this.friction = friction;
        this.tool = tool;
        this.solid = solid;
        this.defaultState = new BlockState(this, 0);
    }

    public String getName() { return name; }
    public float getHardness() { return hardness; }
    public float getFriction() { return friction; }
    public String getTool() { return tool; }
    public boolean isSolid() { return solid; }
    public BlockState defaultBlockState() { return defaultState; }

    /** The chunk mesher's face test: a face is drawn unless a solid block covers it. */
    public static boolean m_152444_(BlockState state, BlockGetter level, BlockPos pos, Direction face, BlockPos neighbor) {
        return !level.m_8055_(neighbor).m_60734_().isSolid();
    }

    @Override
    public String toString() { return name; }
}
