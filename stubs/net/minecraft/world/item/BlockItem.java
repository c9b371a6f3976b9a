/* Stand-in for Minecraft 1.20.1: an item that places its block. */
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) {
        super(block.getName());
        this.block = block;
    }

    public Block getBlock() { return block; }
}
