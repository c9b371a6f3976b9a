/* Stand-in for Minecraft 1.20.1: a block with its age property. */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;
    private final int age;

    public BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public Block m_60734_() { return block; }
    public int getAge() { return age; }
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_60795_() { return block == Blocks.AIR; }
    public float m_60800_(BlockGetter level, BlockPos pos) { return block.getHardness(); }

    /**
     * Compares by block and age; Minecraft keeps one object per state, so identity already works
     * there.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState s && s.block == block && s.age == age;
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + age; }
}
