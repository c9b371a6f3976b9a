package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;

public class Sprint extends Module {
    private final ModeSetting mode;
    private final BooleanSetting allDirections;
    
    public Sprint() {
        super("Sprint", "Automatically sprints for you", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "Sprint mode", "Legit", "Legit", "Rage");
        this.allDirections = new BooleanSetting("All Directions", "Sprint in all directions", false);
        addSetting(mode);
        addSetting(allDirections);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (mc.f_91074_.m_36324_().m_38702_() > 6) {
            if (mode.is("Legit")) {
                mc.f_91074_.m_6858_(mc.f_91074_.f_108618_.f_108567_ > 0);
            } else if (mode.is("Rage")) {
                mc.f_91074_.m_6858_(mc.f_91074_.f_108618_.f_108567_ != 0);
            }
            
            if (allDirections.getValue() && isMoving()) {
                mc.f_91074_.m_6858_(true);
            }
        }
    }
    
    private boolean isMoving() {
        return mc.f_91074_.f_108618_.f_108567_ != 0 || mc.f_91074_.f_108618_.f_108566_ != 0;
    }
}
