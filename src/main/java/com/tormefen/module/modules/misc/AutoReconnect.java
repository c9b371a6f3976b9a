package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.NumberSetting;

public class AutoReconnect extends Module {
    private final NumberSetting delay = new NumberSetting("Delay", "Reconnect delay in seconds", 5.0, 0.0, 60.0, 1.0);
    
    private int disconnectTimer = 0;
    private boolean wasConnected = false;

    public AutoReconnect() {
        super("AutoReconnect", "Automatically reconnect to server", Category.MISC, 0);
        addSetting(delay);
    }

    @Override
    public void onTick() {
        if (mc.m_91403_() != null) {
            wasConnected = true;
            disconnectTimer = 0;
        } else if (wasConnected) {
            if (disconnectTimer++ >= delay.getValueInt() * 20) {
                wasConnected = false;
            }
        }
    }
}
