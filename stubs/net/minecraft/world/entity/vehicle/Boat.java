/* Stand-in for Minecraft 1.20.1: a boat that carries its rider and moves by its motion. */
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(Level level) {
        super(level, "Boat", 1.375f, 0.5625f);
    }
}
