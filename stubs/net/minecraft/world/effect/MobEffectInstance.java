/* Stand-in for Minecraft 1.20.1: an effect with duration and amplifier. */
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() { return effect; }
    public int m_19564_() { return amplifier; }

    /** Counts one tick down; true once it has run out. */
    public boolean tickDown() { return --duration <= 0; }
}
