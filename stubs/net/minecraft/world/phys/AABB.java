/* Stand-in for Minecraft 1.20.1: an axis-aligned box with intersection, ray clip and sweep tests. */
package net.minecraft.world.phys;

import java.util.Optional;

public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2);
        minY = Math.min(y1, y2);
        minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2);
        maxY = Math.max(y1, y2);
        maxZ = Math.max(z1, z2);
    }

    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    public AABB move(double x, double y, double z) { return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z); }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    public double min(int axis) { return axis == 0 ? minX : axis == 1 ? minY : minZ; }
    public double max(int axis) { return axis == 0 ? maxX : axis == 1 ? maxY : maxZ; }

    /** How far this box may move by d along axis (0 x, 1 y, 2 z) before it meets the block box o. */
    public double clipAxis(AABB o, int axis, double d) {
        for (int a = 0; a < 3; a++) {
            if (a != axis && (o.max(a) <= min(a) || o.min(a) >= max(a))) return d;
        }
        if (d > 0 && o.min(axis) >= max(axis)) return Math.min(d, o.min(axis) - max(axis));
        if (d < 0 && o.max(axis) <= min(axis)) return Math.max(d, o.max(axis) - min(axis));
        return d;
    }

    /** Where the segment from a to b first enters this box (slab test). */
    public Optional<Vec3> clip(Vec3 a, Vec3 b) {
        double[] from = {a.f_82479_, a.f_82480_, a.f_82481_}, to = {b.f_82479_, b.f_82480_, b.f_82481_};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            double d = to[i] - from[i];
            if (Math.abs(d) < 1.0E-9) {
                if (from[i] < min(i) || from[i] > max(i)) return Optional.empty();
                continue;
            }
            double t1 = (min(i) - from[i]) / d, t2 = (max(i) - from[i]) / d;
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter > exit ? Optional.empty() : Optional.of(a.m_82549_(b.m_82546_(a).m_82490_(enter)));
    }
}
