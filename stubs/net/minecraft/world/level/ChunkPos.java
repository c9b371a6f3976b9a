/* Stand-in for Minecraft 1.20.1: a 16x16 chunk column position (f_45578_ x, f_45579_ z). */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_, f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.getX() >> 4, pos.getZ() >> 4);
    }

    public int getMinBlockX() { return f_45578_ << 4; }
    public int getMinBlockZ() { return f_45579_ << 4; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChunkPos c && c.f_45578_ == f_45578_ && c.f_45579_ == f_45579_;
    }

    @Override
    public int hashCode() {
        // A simpler hash than Minecraft's ChunkPos; equal positions still hash alike.
        return f_45578_ * 31 + f_45579_;
    }
}
