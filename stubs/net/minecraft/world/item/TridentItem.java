/* Stand-in for Minecraft 1.20.1: a trident, drawn like a bow. */
package net.minecraft.world.item;

public class TridentItem extends BowItem {
    public TridentItem(String name) {
        super(name);
    }
}
