/* Stand-in for Minecraft 1.20.1: a sword with its attack damage bonus. */
package net.minecraft.world.item;

public class SwordItem extends Item {
    private final float damage;

    public SwordItem(String name, float damage) {
        super(name);
        this.damage = damage;
    }

    public float m_43299_() { return damage; }
}
