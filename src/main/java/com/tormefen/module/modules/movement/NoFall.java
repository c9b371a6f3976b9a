package com.tormefen.module.modules.movement;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;

public class NoFall extends Module {
    private final ModeSetting mode;
    private final NumberSetting distance;
    private Field onGroundField;
    
    public NoFall() {
        super("NoFall", "Prevents fall damage", Category.MOVEMENT, 0);
        this.mode = new ModeSetting("Mode", "NoFall mode", "Packet", "Packet", "Vanilla", "Spoof");
        this.distance = new NumberSetting("Distance", "Fall distance to activate", 3.0, 1.0, 10.0, 0.5);
        addSetting(mode);
        addSetting(distance);
        
        try {
            onGroundField = Entity.class.getDeclaredField("onGround");
            onGroundField.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    
    private void setOnGround(boolean value) {
        if (onGroundField != null && mc.f_91074_ != null) {
            try {
                onGroundField.setBoolean(mc.f_91074_, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void onTick() {
        if (!nullCheck())
            return;
            
        if (mc.f_91074_.f_19789_ > distance.getValue()) {
            
            if (mode.is("Vanilla")) {
                mc.f_91074_.f_19789_ = 0.0f;
            } else if (mode.is("Spoof")) {
                setOnGround(true);
            }
        }
    }
    
    public boolean shouldSpoofGround() {
        return isEnabled() && mode.is("Packet") && 
               mc.f_91074_ != null && mc.f_91074_.f_19789_ > distance.getValue();
    }
}
