/* Stand-in for Minecraft 1.20.1: a bow, drawn while the use button is held. */
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(String name) {
        super(name);
    }

    @Override
    public int getUseDuration() { return 72000; }
}
