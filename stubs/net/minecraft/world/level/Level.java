/* Stand-in for Minecraft 1.20.1: a world of block states (air where none is set), entities and weather. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private float rainLevel, thunderLevel;

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
    }

    public boolean m_7471_(BlockPos pos, boolean moving) {
        boolean wasBlock = !m_8055_(pos).m_60795_();
        setBlock(pos, Blocks.AIR.defaultBlockState());
        return wasBlock;
    }

    /**
     * Ignores dropItems and drops nothing; Minecraft's destroyBlock drops the block's loot when it
     * is true.
     */
    public boolean m_46961_(BlockPos pos, boolean dropItems) {
        return m_7471_(pos, false);
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
        entity.setOldPos();
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public Entity getEntity(int id) {
        return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && e.m_20191_().intersects(box) && filter.test(e)) found.add(e);
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : m_6249_(null, box, type::isInstance)) found.add(type.cast(e));
        return found;
    }

    public void tickEntities() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_6084_() || e instanceof net.minecraft.world.entity.player.Player) {
                e.setOldPos();
                e.tick();
            }
        }
    }

    /**
     * Stored unclamped; Minecraft clamps rain and thunder levels to 0..1.
     */
    public void m_46734_(float level) { rainLevel = level; }
    public void m_46707_(float level) { thunderLevel = level; }
    public float getRainLevel() { return rainLevel; }
    public float getThunderLevel() { return thunderLevel; }
}
