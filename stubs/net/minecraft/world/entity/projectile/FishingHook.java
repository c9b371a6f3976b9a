/* Stand-in for Minecraft 1.20.1: a fishing bobber; in water it floats, and after a wait a fish bites and pulls it under. */
package net.minecraft.world.entity.projectile;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FishingHook extends Projectile {
    /**
     * The bite wait here is 40 to 119 ticks; Minecraft waits 100 to 600, less with Lure, plus the
     * fish's approach.
     */
    private int timeUntilBite = ThreadLocalRandom.current().nextInt(40, 120);

    public FishingHook(Level level, Player owner) {
        super(level, "Fishing Bobber", owner);
        gravity = 0.03;
        m_6034_(owner.m_20185_(), owner.getEyePosition().f_82480_, owner.m_20189_());
        m_20256_(owner.m_20154_().m_82490_(0.6));
    }

    @Override
    public void tick() {
        if (!m_20069_()) {
            super.tick();
            return;
        }
        Vec3 m = m_20184_();
        m_6034_(m_20185_(), Math.floor(m_20186_()) + 0.5, m_20189_());
        if (--timeUntilBite == 0) {
            m_20334_(0, -0.2, 0);
        } else {
            m_20334_(m.f_82479_ * 0.5, timeUntilBite > 0 ? 0 : m.f_82480_ * 0.5, m.f_82481_ * 0.5);
            if (timeUntilBite < -20) timeUntilBite = ThreadLocalRandom.current().nextInt(40, 120);
        }
    }
}
