/* Stand-in for Minecraft 1.20.1: the chat screen's send path; Forge's ClientChatEvent may cancel a line, "/..." goes out as a command. */
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;

public class ChatScreen extends Screen {
    public ChatScreen() {
        super(Component.m_237113_("Chat"));
    }

    public void handleChatInput(String message) {
        ClientPacketListener connection = Minecraft.m_91087_().m_91403_();
        if (message.isBlank() || connection == null || MinecraftForge.EVENT_BUS.post(new ClientChatEvent(message))) return;
        if (message.startsWith("/")) connection.m_246623_(message.substring(1));
        else connection.m_246175_(message);
    }
}
