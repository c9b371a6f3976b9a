/* Stand-in for Minecraft 1.20.1: the serverbound client command such as PERFORM_RESPAWN. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundClientCommandPacket(String action) implements Packet<ServerGamePacketListener> {
}
