/* Stand-in for Minecraft 1.20.1: the Slime entity type that the mod tells apart with instanceof. */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Slime extends LivingEntity {
    public Slime(Level level, String name) {
        super(level, name, 0.9f, 1.95f);
    }
}
