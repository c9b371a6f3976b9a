/* Stand-in for Minecraft 1.20.1: an entity with position, motion, rotation, box and block collision. */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId = 1;

    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    protected final Level level;
    private final String name;
    private final float width, height;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean onGround;
    private float maxUpStep = 0.6f;
    public float f_19789_;
    public boolean f_19812_;
    public boolean f_19862_;
    /** xo and zo: the position at the start of the last tick (or where the entity was added). */
    public double f_19854_, f_19856_;
    protected boolean removed, invisible, sprinting, shiftKeyDown;
    protected double gravity = 0.04;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(Level level, String name, float width, float height) {
        this.level = level;
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Level level() { return level; }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public Vec3 getEyePosition() { return new Vec3(x, y + m_20192_(), z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yaw) { yRot = yaw; }
    public void m_146926_(float pitch) { xRot = pitch; }

    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), w = Math.toRadians(-yRot);
        return new Vec3(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public Direction m_6350_() { return Direction.fromYRot(yRot); }

    public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
    public float m_20206_() { return height; }
    public float m_20192_() { return height * 0.85f; }

    public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
    public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public float getStepHeight() { return maxUpStep; }

    private Block blockAt(Vec3 pos) { return level.m_8055_(BlockPos.containing(pos.f_82479_, pos.f_82480_, pos.f_82481_)).m_60734_(); }
    public boolean m_20069_() { return blockAt(m_20182_()) == Blocks.WATER; }
    public boolean m_20077_() { return blockAt(m_20182_()) == Blocks.LAVA; }
    public boolean m_5842_() { return blockAt(getEyePosition()) == Blocks.WATER; }
    public boolean m_5830_() { return blockAt(getEyePosition()).isSolid(); }

    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
    public boolean m_20145_() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean m_6084_() { return !removed; }
    public boolean m_5833_() { return false; }
    public boolean m_6063_() { return false; }

    public void remove() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_20159_() { return vehicle != null; }
    public Entity m_20202_() { return vehicle; }
    public boolean m_217005_() { return !passengers.isEmpty(); }

    public void startRiding(Entity mount) {
        vehicle = mount;
        mount.passengers.add(this);
    }

    public void setOldPos() {
        f_19854_ = x;
        f_19856_ = z;
    }

    public void hurt(float amount) {
    }

    /** One game tick: a rider follows its mount, anything else moves by its motion, then gravity and drag. */
    public void tick() {
        if (vehicle != null) {
            m_6034_(vehicle.x, vehicle.y + vehicle.height * 0.5, vehicle.z);
            return;
        }
        move(deltaMovement);
        double drag = onGround ? blockBelow().getFriction() * 0.91 : 0.98;
        deltaMovement = new Vec3(deltaMovement.f_82479_ * drag, (deltaMovement.f_82480_ - gravity) * 0.98, deltaMovement.f_82481_ * drag);
    }

    public Block blockBelow() {
        return level.m_8055_(BlockPos.containing(x, y - 0.5, z)).m_60734_();
    }

    /** Moves by d, stopping at solid blocks and stepping up to maxUpStep; keeps on-ground and fall distance. */
    public void move(Vec3 d) {
        AABB box = m_20191_();
        Vec3 done = collide(box, d);
        if ((done.f_82479_ != d.f_82479_ || done.f_82481_ != d.f_82481_) && maxUpStep > 0 && (onGround || done.f_82480_ != d.f_82480_ && d.f_82480_ < 0)) {
            Vec3 up = collide(box, new Vec3(0, maxUpStep, 0));
            Vec3 across = collide(box.move(0, up.f_82480_, 0), new Vec3(d.f_82479_, 0, d.f_82481_));
            Vec3 down = collide(box.move(across.f_82479_, up.f_82480_, across.f_82481_), new Vec3(0, -up.f_82480_, 0));
            Vec3 stepped = new Vec3(across.f_82479_, up.f_82480_ + down.f_82480_, across.f_82481_);
            if (stepped.horizontalDistance() > done.horizontalDistance()) done = stepped;
        }
        m_6034_(x + done.f_82479_, y + done.f_82480_, z + done.f_82481_);
        boolean clipX = done.f_82479_ != d.f_82479_, clipY = done.f_82480_ != d.f_82480_, clipZ = done.f_82481_ != d.f_82481_;
        f_19862_ = clipX || clipZ;
        onGround = clipY && d.f_82480_ < 0;
        if (onGround) {
            if (f_19789_ > 0) causeFallDamage(f_19789_);
            f_19789_ = 0;
        } else if (done.f_82480_ < 0) {
            f_19789_ -= done.f_82480_;
        }
        deltaMovement = new Vec3(clipX ? 0 : deltaMovement.f_82479_, clipY ? 0 : deltaMovement.f_82480_, clipZ ? 0 : deltaMovement.f_82481_);
    }

    protected void causeFallDamage(float distance) {
    }

    private Vec3 collide(AABB box, Vec3 d) {
        List<AABB> solids = new ArrayList<>();
        AABB swept = new AABB(Math.min(box.minX, box.minX + d.f_82479_), Math.min(box.minY, box.minY + d.f_82480_), Math.min(box.minZ, box.minZ + d.f_82481_),
            Math.max(box.maxX, box.maxX + d.f_82479_), Math.max(box.maxY, box.maxY + d.f_82480_), Math.max(box.maxZ, box.maxZ + d.f_82481_));
        for (int bx = (int) Math.floor(swept.minX); bx <= Math.floor(swept.maxX); bx++) {
            for (int by = (int) Math.floor(swept.minY) - 1; by <= Math.floor(swept.maxY); by++) {
                for (int bz = (int) Math.floor(swept.minZ); bz <= Math.floor(swept.maxZ); bz++) {
                    if (level.m_8055_(new BlockPos(bx, by, bz)).m_60734_().isSolid()) solids.add(new AABB(bx, by, bz, bx + 1, by + 1, bz + 1));
                }
            }
        }
        double[] move = {d.f_82479_, d.f_82480_, d.f_82481_};
        for (int axis : new int[]{1, 0, 2}) {
            for (AABB s : solids) move[axis] = box.clipAxis(s, axis, move[axis]);
            box = box.move(axis == 0 ? move[0] : 0, axis == 1 ? move[1] : 0, axis == 2 ? move[2] : 0);
        }
        return new Vec3(move[0], move[1], move[2]);
    }
}
