/* Stand-in for Minecraft 1.20.1: the effect constants the mod reads. */
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("speed");
    public static final MobEffect f_19611_ = new MobEffect("night_vision");
}
