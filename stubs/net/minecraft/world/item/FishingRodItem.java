/* Stand-in for Minecraft 1.20.1: a fishing rod; a use casts the bobber, the next one reels it in. */
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;

public class FishingRodItem extends Item {
    public FishingRodItem(String name) {
        super(name);
    }

    @Override
    public void use(Player player, InteractionHand hand) {
        if (player.f_36083_ != null) {
            player.f_36083_.remove();
            player.f_36083_ = null;
        } else {
            player.f_36083_ = new FishingHook(player.level(), player);
            player.level().addEntity(player.f_36083_);
        }
    }
}
