package com.tormefen.module.modules.combat;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.modules.misc.MiddleClickFriend;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.NumberSetting;

import java.util.Comparator;
import java.util.List;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;

public class BowAimbot extends com.tormefen.module.Module {

    private final NumberSetting range = new NumberSetting("Range", "Aim range", 50.0, 10.0, 200.0, 5.0);
    private final BooleanSetting players = new BooleanSetting("Players", "Aim at players", true);
    private final BooleanSetting mobs = new BooleanSetting("Mobs", "Aim at mobs", true);
    private final BooleanSetting silent = new BooleanSetting("Silent", "Silent aim", true);

    public BowAimbot() {
        super("BowAimbot", "Automatically aims your bow", Category.COMBAT, 0);
        addSetting(range);
        addSetting(players);
        addSetting(mobs);
        addSetting(silent);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;
        
        ItemStack mainHand = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND);
        if (!(mainHand.m_41720_() instanceof BowItem) && !mainHand.m_150930_(Items.f_42717_)) return;
        
        if (!mc.f_91074_.m_6117_()) return;
        
        Entity target = findTarget();
        if (target == null) return;
        
        float[] angles = calculateAngles(target);
        
        if (silent.getValue()) {
            mc.f_91074_.f_108617_.m_104955_(new ServerboundMovePlayerPacket.Rot(angles[0], angles[1], mc.f_91074_.m_20096_()));
        } else {
            mc.f_91074_.m_146922_(angles[0]);
            mc.f_91074_.m_146926_(angles[1]);
        }
    }

    private Entity findTarget() {
        AABB box = mc.f_91074_.m_20191_().m_82400_(range.getValue());
        
        List<Entity> entities = mc.f_91073_.m_6249_(mc.f_91074_, box, this::isValidTarget);
        
        return entities.stream()
            .min(Comparator.comparingDouble(e -> e.m_20280_(mc.f_91074_)))
            .orElse(null);
    }

    private boolean isValidTarget(Entity entity) {
        if (!(entity instanceof LivingEntity)) return false;
        if (!entity.m_6084_()) return false;
        if (entity == mc.f_91074_) return false;
        if (entity instanceof Player && !players.getValue()) return false;
        if (entity instanceof Player player && TormeFenMod.getInstance().getModuleManager().getModule(MiddleClickFriend.class).isFriend(player)) return false;
        if (!(entity instanceof Player) && !mobs.getValue()) return false;
        if (mc.f_91074_.m_20270_(entity) > range.getValue()) return false;
        return true;
    }

    private float[] calculateAngles(Entity target) {
        double dx = target.m_20185_() - mc.f_91074_.m_20185_();
        double dy = target.m_20186_() + target.m_20192_() / 2.0F - mc.f_91074_.m_20186_() - mc.f_91074_.m_20192_();
        double dz = target.m_20189_() - mc.f_91074_.m_20189_();
        
        double horizontalDist = Math.sqrt(dx * dx + dz * dz);
        
        int drawn = mc.f_91074_.m_21120_(InteractionHand.MAIN_HAND).m_41779_() - mc.f_91074_.m_21212_();
        float power = Math.min(1.0f, drawn / 20.0f);
        
        if (mc.f_91074_.m_21212_() == 0) power = 1f;
        
        double arrowSpeed = 3.0 * power;
        if (arrowSpeed < 0.1) arrowSpeed = 3.0;
        
        // Compensate for arrow drop over the flight time
        double gravity = 0.05;
        double tickTime = horizontalDist / arrowSpeed;
        double drop = 0.5 * gravity * tickTime * tickTime;
        
        dy += drop;
        
        float yaw = (float) Math.toDegrees(-Math.atan2(dx, dz));
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, horizontalDist));
        
        pitch = Math.max(-90, Math.min(90, pitch));
        
        return new float[]{yaw, pitch};
    }
}
