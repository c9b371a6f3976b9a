/* Stand-in for Minecraft 1.20.1: an armour piece for one slot, with defence and toughness. */
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;
    private final int defense;
    private final float toughness;

    public ArmorItem(String name, EquipmentSlot slot, int defense, float toughness) {
        super(name);
        this.slot = slot;
        this.defense = defense;
        this.toughness = toughness;
    }

    public EquipmentSlot m_40402_() { return slot; }
    public int m_40404_() { return defense; }
    public float m_40405_() { return toughness; }
}
