package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.NumberSetting;

import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

public class AutoReconnect extends Module {
    private final NumberSetting delay = new NumberSetting("Delay", "Reconnect delay in seconds", 5.0, 0.0, 60.0, 1.0);
    
    private int disconnectTimer = 0;
    private boolean wasConnected = false;
    private ServerData lastServer;

    public AutoReconnect() {
        super("AutoReconnect", "Automatically reconnect to server", Category.MISC, 0);
        addSetting(delay);
    }

    @Override
    public void onTick() {
        if (mc.m_91403_() != null) {
            wasConnected = true;
            disconnectTimer = 0;
            lastServer = mc.m_91089_();
        } else if (wasConnected) {
            if (disconnectTimer++ >= delay.getValueInt() * 20) {
                wasConnected = false;
                if (lastServer != null) {
                    ConnectScreen.m_278792_(mc.f_91080_, mc, ServerAddress.m_171864_(lastServer.f_105363_), lastServer, false);
                }
            }
        }
    }
}
