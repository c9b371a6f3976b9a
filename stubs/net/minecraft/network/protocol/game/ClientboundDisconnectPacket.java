/* Stand-in for Minecraft 1.20.1: the server kicks the client. */
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;

public record ClientboundDisconnectPacket(String reason) implements Packet<ClientPacketListener> {
    @Override
    public void handle(ClientPacketListener listener) { listener.handleDisconnect(this); }
}
