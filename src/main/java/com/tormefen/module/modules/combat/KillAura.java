package com.tormefen.module.modules.combat;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.modules.misc.MiddleClickFriend;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;

public class KillAura extends com.tormefen.module.Module {

    private final ModeSetting mode = new ModeSetting("Mode", "Target selection mode", "Switch", "Switch", "Single");
    private final NumberSetting range = new NumberSetting("Range", "Attack range", 4.5, 1.0, 6.0, 0.1);
    private final NumberSetting aps = new NumberSetting("APS", "Attacks per second", 12.0, 1.0, 20.0, 1.0);
    private final BooleanSetting players = new BooleanSetting("Players", "Attack players", true);
    private final BooleanSetting animals = new BooleanSetting("Animals", "Attack animals", false);
    private final BooleanSetting monsters = new BooleanSetting("Monsters", "Attack monsters", true);
    private final BooleanSetting ignorePassive = new BooleanSetting("IgnorePassive", "Don't attack passive mobs (cows, pigs, sheep)", false);
    private final BooleanSetting invisible = new BooleanSetting("Invisible", "Attack invisible entities", false);
    private final BooleanSetting autoSwitch = new BooleanSetting("AutoSwitch", "Switch to weapon", true);
    private final BooleanSetting rotate = new BooleanSetting("Rotate", "Rotate toward target", true);

    private Entity target = null;
    private int attackTimer = 0;

    public KillAura() {
        super("KillAura", "Auto attacks nearby entities", Category.COMBAT, 0);
        addSetting(mode);
        addSetting(range);
        addSetting(aps);
        addSetting(players);
        addSetting(animals);
        addSetting(monsters);
        addSetting(ignorePassive);
        addSetting(invisible);
        addSetting(autoSwitch);
        addSetting(rotate);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;
        if (++attackTimer < 20 / aps.getValueInt()) return;
        attackTimer = 0;
        if (mc.f_91074_.m_5833_()) return;
        if (mc.f_91074_.m_36403_(0.0F) < 0.9f) return;

        List<Entity> targets = getTargets();
        if (targets.isEmpty()) {
            target = null;
            return;
        }

        if (mode.is("Single")) {
            target = targets.get(0);
        } else if (mode.is("Switch")) {
            target = getNextTarget(targets);
        }

        if (target != null && canAttack(target)) {
            attackEntity(target);
        }
    }

    private boolean canAttack(Entity entity) {
        if (!entity.m_6084_()) return false;
        if (((net.minecraft.world.entity.LivingEntity) entity).m_21224_()) return false;
        double reach = range.getValue() + 0.5;
        return mc.f_91074_.m_20270_(entity) <= reach;
    }

    private List<Entity> getTargets() {
        AABB box = mc.f_91074_.m_20191_().m_82400_(range.getValue());
        return mc.f_91073_.m_6249_(mc.f_91074_, box, this::isValidTarget).stream()
                .sorted(Comparator.comparingDouble(e -> e.m_20280_(mc.f_91074_)))
                .collect(Collectors.toList());
    }

    private boolean isValidTarget(Entity entity) {
        if (!(entity instanceof net.minecraft.world.entity.LivingEntity)) return false;
        if (((net.minecraft.world.entity.LivingEntity) entity).m_21224_()) return false;
        if (!entity.m_6084_()) return false;
        if (entity == mc.f_91074_) return false;
        if (entity.m_20145_() && !invisible.getValue()) return false;
        if (entity instanceof Player && !players.getValue()) return false;
        if (entity instanceof Player player && TormeFenMod.getInstance().getModuleManager().getModule(MiddleClickFriend.class).isFriend(player)) return false;
        if (isAnimal(entity) && !animals.getValue()) return false;
        if (isMonster(entity) && !monsters.getValue()) return false;
        if (ignorePassive.getValue() && !isHostile(entity)) return false;
        if (mc.f_91074_.m_20270_(entity) > range.getValue()) return false;
        return true;
    }

    private boolean isHostile(Entity entity) {
        return entity instanceof net.minecraft.world.entity.monster.Monster ||
               entity instanceof net.minecraft.world.entity.monster.Ghast ||
               entity instanceof net.minecraft.world.entity.monster.Shulker ||
               entity instanceof net.minecraft.world.entity.monster.Phantom ||
               entity instanceof net.minecraft.world.entity.monster.Slime;
    }

    private boolean isAnimal(Entity entity) {
        return entity instanceof net.minecraft.world.entity.animal.Animal;
    }

    private boolean isMonster(Entity entity) {
        return entity instanceof net.minecraft.world.entity.monster.Monster;
    }

    private Entity getNextTarget(List<Entity> targets) {
        if (target != null && targets.contains(target)) {
            int currentIndex = targets.indexOf(target);
            return targets.get((currentIndex + 1) % targets.size());
        }
        return targets.get(0);
    }

    private void attackEntity(Entity entity) {
        if (autoSwitch.getValue()) {
            int weaponSlot = findBestWeaponSlot();
            if (weaponSlot != -1 && weaponSlot != mc.f_91074_.m_150109_().f_35977_) {
                // Switch this tick, attack on a later one
                mc.f_91074_.m_150109_().f_35977_ = weaponSlot;
                return;
            }
        }

        if (rotate.getValue()) {
            rotateToEntity(entity);
        }

        mc.f_91072_.m_105223_(mc.f_91074_, entity);
        mc.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
    }

    private int findBestWeaponSlot() {
        int bestSlot = mc.f_91074_.m_150109_().f_35977_;
        float bestDamage = 0;

        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
            if (stack.m_41619_()) continue;
            
            Item item = stack.m_41720_();
            if (item instanceof SwordItem sword) {
                float damage = sword.m_43299_();
                if (damage > bestDamage) {
                    bestDamage = damage;
                    bestSlot = i;
                }
            }
        }
        
        return bestSlot;
    }

    private void rotateToEntity(Entity entity) {
        double dx = entity.m_20185_() - mc.f_91074_.m_20185_();
        double dy = entity.m_20186_() + entity.m_20206_() / 2 - mc.f_91074_.m_20186_() - mc.f_91074_.m_20206_() / 2;
        double dz = entity.m_20189_() - mc.f_91074_.m_20189_();

        double dist = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90);
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, dist));

        mc.f_91074_.m_146922_(yaw);
        mc.f_91074_.m_146926_(pitch);
    }
}
