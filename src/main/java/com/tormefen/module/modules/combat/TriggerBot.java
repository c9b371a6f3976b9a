package com.tormefen.module.modules.combat;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.modules.misc.MiddleClickFriend;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class TriggerBot extends com.tormefen.module.Module {

    private final NumberSetting range = new NumberSetting("Range", "Attack range", 4.5, 1.0, 6.0, 0.1);
    private final NumberSetting aps = new NumberSetting("APS", "Attacks per second", 12.0, 1.0, 20.0, 1.0);
    private final BooleanSetting players = new BooleanSetting("Players", "Attack players", true);
    private final BooleanSetting animals = new BooleanSetting("Animals", "Attack animals", false);
    private final BooleanSetting monsters = new BooleanSetting("Monsters", "Attack monsters", true);

    private int attackTimer = 0;

    public TriggerBot() {
        super("TriggerBot", "Automatically attacks when looking at entities", Category.COMBAT, 0);
        addSetting(range);
        addSetting(aps);
        addSetting(players);
        addSetting(animals);
        addSetting(monsters);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        int attackDelay = 20 / aps.getValueInt();
        if (++attackTimer < attackDelay) return;
        attackTimer = 0;

        HitResult hitResult = mc.f_91077_;

        if (hitResult == null || hitResult.m_6662_() != HitResult.Type.ENTITY) return;

        Entity target = ((EntityHitResult) hitResult).m_82443_();
        if (!isValidTarget(target)) return;

        if (mc.f_91074_.m_20270_(target) <= range.getValue()) {
            mc.f_91072_.m_105223_(mc.f_91074_, target);
            mc.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    private boolean isValidTarget(Entity entity) {
        if (!(entity instanceof net.minecraft.world.entity.LivingEntity)) return false;
        if (entity instanceof net.minecraft.world.entity.decoration.ArmorStand) return false;
        if (!entity.m_6084_()) return false;
        if (entity == mc.f_91074_) return false;
        if (entity instanceof Player && !players.getValue()) return false;
        if (entity instanceof Player player && TormeFenMod.getInstance().getModuleManager().getModule(MiddleClickFriend.class).isFriend(player)) return false;
        if (isAnimal(entity) && !animals.getValue()) return false;
        if (isMonster(entity) && !monsters.getValue()) return false;
        return true;
    }

    private boolean isAnimal(Entity entity) {
        return entity instanceof net.minecraft.world.entity.animal.Animal;
    }

    private boolean isMonster(Entity entity) {
        return entity instanceof net.minecraft.world.entity.monster.Monster;
    }
}
