/* Stand-in for the game's server: generates a flat world (bedrock floor, stone with a few ores, grass at y 4), sends the chunks around the player (posting ChunkEvent.Load, new only when generated just then) and spawns a zombie, a cow, another player and a dropped item. */
package net.minecraft.client.server;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

/**
 * Unlike the game's integrated server, which runs a full world of its own, this writes terrain and
 * entities straight into the client's level.
 */
public class IntegratedServer {
    private static final Block[] ORES = {Blocks.f_50089_, Blocks.f_49996_, Blocks.f_49995_, Blocks.f_50264_, Blocks.f_50173_, Blocks.f_49997_, Blocks.f_50059_};
    private static final int VIEW_DISTANCE = 2;

    private final Set<ChunkPos> generated = new HashSet<>();
    private final Set<ChunkPos> sent = new HashSet<>();

    public void join(Level level, Player player) {
        sent.clear();
        player.m_6034_(0.5, 5, 0.5);
        level.addEntity(player);
        sendChunks(level, player);
        spawn(level, new Monster(level, "Zombie"), 6.5, 10.5);
        spawn(level, new Animal(level, "Cow"), -6.5, 10.5);
        spawn(level, new RemotePlayer(level, "Steve"), 0.5, 12.5);
        spawn(level, new ItemEntity(level, new ItemStack(Items.BREAD, 3)), 3.5, -8.5);
    }

    private void spawn(Level level, Entity entity, double x, double z) {
        entity.m_6034_(x, 5, z);
        level.addEntity(entity);
    }

    public void sendChunks(Level level, Player player) {
        ChunkPos center = new ChunkPos(player.m_20183_());
        for (int dx = -VIEW_DISTANCE; dx <= VIEW_DISTANCE; dx++) {
            for (int dz = -VIEW_DISTANCE; dz <= VIEW_DISTANCE; dz++) {
                ChunkPos pos = new ChunkPos(center.f_45578_ + dx, center.f_45579_ + dz);
                // Chunks leaving view distance are never unloaded here, unlike the game.
                if (!sent.add(pos)) continue;
                boolean isNew = generated.add(pos);
                generate(level, pos);
                MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(new ChunkAccess(pos), isNew));
            }
        }
    }

    private void generate(Level level, ChunkPos chunk) {
        for (int x = chunk.getMinBlockX(); x < chunk.getMinBlockX() + 16; x++) {
            for (int z = chunk.getMinBlockZ(); z < chunk.getMinBlockZ() + 16; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.f_50752_.defaultBlockState());
                for (int y = 1; y < 4; y++) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState());
                level.setBlock(new BlockPos(x, 4, z), Blocks.GRASS_BLOCK.defaultBlockState());
                int h = Math.floorMod(x * 734287 + z * 912271, 97);
                if (h < 3) level.setBlock(new BlockPos(x, 1 + h, z), ORES[Math.floorMod(x + z, ORES.length)].defaultBlockState());
            }
        }
    }
}
