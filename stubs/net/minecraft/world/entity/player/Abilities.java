/* Stand-in for Minecraft 1.20.1: flying and creative flags. */
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_, f_35936_, f_35937_;
    private float flyingSpeed = 0.05f;

    public void m_35943_(float speed) { flyingSpeed = speed; }
    public float getFlyingSpeed() { return flyingSpeed; }
}
