/* Stand-in for Minecraft 1.20.1: an item type; food (nutrition above 0) is eaten over 32 ticks. */
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    private final String name;
    private final int nutrition;

    public Item(String name) {
        this(name, 0);
    }

    public Item(String name, int nutrition) {
        this.name = name;
        this.nutrition = nutrition;
    }

    public String getName() { return name; }
    public float getDestroySpeed(BlockState state) { return 1.0f; }
    public int getUseDuration() { return nutrition > 0 ? 32 : 0; }

    /** Right click in the air: items with a use duration start being used. */
    public void use(Player player, InteractionHand hand) {
        if (getUseDuration() > 0) player.startUsingItem(hand);
    }

    public void finishUsingItem(ItemStack stack, LivingEntity user) {
        if (nutrition > 0 && user instanceof Player p) {
            p.m_36324_().eat(nutrition);
            stack.shrink(1);
        }
    }

    @Override
    public String toString() { return name; }
}
