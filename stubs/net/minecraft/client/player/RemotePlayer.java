/* Stand-in for Minecraft 1.20.1: another player in the world. */
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RemotePlayer extends Player {
    public RemotePlayer(Level level, String name) {
        super(level, name);
    }
}
