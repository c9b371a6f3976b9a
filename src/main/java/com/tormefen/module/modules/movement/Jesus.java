package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.ModeSetting;

public class Jesus extends Module {
    private final ModeSetting mode;
    
    public Jesus() {
        super("Jesus", "Walk on water", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "Jesus mode", "Solid", "Solid", "Dolphin", "Jump");
        addSetting(mode);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (isInLiquid()) {
            if (mode.is("Solid")) {
                mc.f_91074_.m_20334_(
                    mc.f_91074_.m_20184_().f_82479_,
                    0.0,
                    mc.f_91074_.m_20184_().f_82481_
                );
                mc.f_91074_.m_6853_(true);
                mc.f_91074_.f_19789_ = 0.0f;
            } else if (mode.is("Dolphin")) {
                if (mc.f_91074_.m_20069_()) {
                    mc.f_91074_.m_20334_(
                        mc.f_91074_.m_20184_().f_82479_,
                        0.1,
                        mc.f_91074_.m_20184_().f_82481_
                    );
                }
            } else if (mode.is("Jump")) {
                if (mc.f_91074_.m_20096_() || isInLiquid()) {
                    mc.f_91074_.m_6135_();
                }
            }
        }
    }
    
    private boolean isInLiquid() {
        return mc.f_91074_.m_20069_() || mc.f_91074_.m_20077_();
    }
}
