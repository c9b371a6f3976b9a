package com.tormefen.module.modules.combat;

import com.tormefen.module.Category;
import com.tormefen.settings.ModeSetting;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.entity.Entity;

public class Criticals extends com.tormefen.module.Module {

    private final ModeSetting mode = new ModeSetting("Mode", "Criticals mode", "Jump", "Jump", "Packet", "MiniJump");

    public Criticals() {
        super("Criticals", "Always deal critical hits", Category.COMBAT, 0);
        addSetting(mode);
    }

    @Override
    public void onTick() {
    }

    public boolean shouldDoCrit() {
        if (!isEnabled() || mc.f_91074_ == null) return false;
        return mc.f_91074_.m_20096_();
    }
    
    public void doCriticalHit(Entity target) {
        if (!isEnabled() || mc.f_91074_ == null) return;
        if (!mc.f_91074_.m_20096_()) return;
        if (mc.f_91074_.m_20069_() || mc.f_91074_.m_20077_()) return;
        if (mc.f_91074_.m_20159_()) return;

        double x = mc.f_91074_.m_20185_();
        double y = mc.f_91074_.m_20186_();
        double z = mc.f_91074_.m_20189_();

        if (mode.is("Packet")) {
            // Fake a tiny hop so the server registers the hit as falling
            mc.f_91074_.f_108617_.m_104955_(new ServerboundMovePlayerPacket.Pos(x, y + 0.11, z, false));
            mc.f_91074_.f_108617_.m_104955_(new ServerboundMovePlayerPacket.Pos(x, y + 0.11000135758, z, false));
            mc.f_91074_.f_108617_.m_104955_(new ServerboundMovePlayerPacket.Pos(x, y + 0.0000013579, z, false));
        } else if (mode.is("MiniJump")) {
            mc.f_91074_.m_20334_(mc.f_91074_.m_20184_().f_82479_, 0.25, mc.f_91074_.m_20184_().f_82481_);
        } else if (mode.is("Jump")) {
            mc.f_91074_.m_6135_();
        }
    }

    public boolean canDoCritical() {
        return isEnabled() && mc.f_91074_ != null && 
               mc.f_91074_.m_20096_() && 
               !mc.f_91074_.m_20069_() && 
               !mc.f_91074_.m_20077_() &&
               !mc.f_91074_.m_20159_();
    }
}
