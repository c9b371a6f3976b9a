/* Stand-in for Minecraft 1.20.1: a projectile that remembers who shot it. */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
    private Entity owner;

    public Projectile(Level level, String name, Entity owner) {
        super(level, name, 0.25f, 0.25f);
        this.owner = owner;
        gravity = 0.05;
    }

    public Entity m_19749_() { return owner; }
}
