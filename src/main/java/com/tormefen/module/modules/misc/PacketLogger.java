package com.tormefen.module.modules.misc;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;

public class PacketLogger extends Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Log mode", "Both", "Both", "Incoming", "Outgoing");
    private final BooleanSetting chat = new BooleanSetting("Chat", "Log to chat", false);

    public PacketLogger() {
        super("PacketLogger", "Logs network packets", Category.MISC, 0);
        addSetting(mode);
        addSetting(chat);
    }

    public void onPacketIncoming(Object packet) {
        if (!isEnabled()) return;
        if (mode.is("Outgoing")) return;
        logPacket("IN", packet);
    }

    public void onPacketOutgoing(Object packet) {
        if (!isEnabled()) return;
        if (mode.is("Incoming")) return;
        logPacket("OUT", packet);
    }

    private void logPacket(String direction, Object packet) {
        String msg = "[" + direction + "] " + packet.getClass().getSimpleName();
        if (chat.getValue() && nullCheck()) {
            sendMessage(msg);
        } else {
            TormeFenMod.LOGGER.info(msg);
        }
    }
}
