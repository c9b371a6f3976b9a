/* Stand-in for Minecraft 1.20.1: the client's copy of the world. */
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public Iterable<Entity> m_104735_() {
        return entities;
    }
}
