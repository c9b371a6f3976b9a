/* Stand-in for Minecraft 1.20.1: a crop that grows through ages 0 to 7. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public CropBlock(String name) {
        super(name, 0, 0.6f, null, false);
    }

    public BlockState getStateForAge(int age) { return new BlockState(this, age); }

    public boolean m_52307_(BlockState state) { return state.getAge() >= 7; }
}
