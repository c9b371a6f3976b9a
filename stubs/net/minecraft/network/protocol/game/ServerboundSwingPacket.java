/* Stand-in for Minecraft 1.20.1: the serverbound arm swing. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundSwingPacket(net.minecraft.world.InteractionHand hand) implements Packet<ServerGamePacketListener> {
}
