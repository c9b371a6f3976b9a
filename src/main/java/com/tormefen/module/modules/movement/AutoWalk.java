package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;

public class AutoWalk extends Module {
    private final ModeSetting mode;
    private final BooleanSetting smart;
    private String pressedMode;
    
    public AutoWalk() {
        super("AutoWalk", "Automatically walks for you", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "AutoWalk mode", "Forward", "Forward", "Backwards", "Left", "Right");
        this.smart = new BooleanSetting("Smart", "Stop at obstacles", false);
        addSetting(mode);
        addSetting(smart);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        // A new mode releases the last mode's key
        if (!mode.is(pressedMode)) {
            onDisable();
            pressedMode = mode.getValue();
        }

        if (smart.getValue() && shouldStop()) {
            onDisable();
            return;
        }
            
        if (mode.is("Forward")) {
            mc.f_91066_.f_92085_.m_7249_(true);
            mc.f_91074_.f_108618_.f_108567_ = 1.0f;
        } else if (mode.is("Backwards")) {
            mc.f_91066_.f_92087_.m_7249_(true);
            mc.f_91074_.f_108618_.f_108567_ = -1.0f;
        } else if (mode.is("Left")) {
            mc.f_91066_.f_92086_.m_7249_(true);
            mc.f_91074_.f_108618_.f_108566_ = 1.0f;
        } else if (mode.is("Right")) {
            mc.f_91066_.f_92088_.m_7249_(true);
            mc.f_91074_.f_108618_.f_108566_ = -1.0f;
        }
        
        if (!mc.f_91074_.m_20142_()) {
            mc.f_91074_.m_6858_(true);
        }
    }
    
    @Override
    public void onDisable() {
        if (mc.f_91066_ != null) {
            mc.f_91066_.f_92085_.m_7249_(false);
            mc.f_91066_.f_92087_.m_7249_(false);
            mc.f_91066_.f_92086_.m_7249_(false);
            mc.f_91066_.f_92088_.m_7249_(false);
        }
    }
    
    private boolean shouldStop() {
        return mc.f_91074_.f_19862_ || mc.f_91074_.m_5830_();
    }
}
