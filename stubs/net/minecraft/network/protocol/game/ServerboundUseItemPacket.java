/* Stand-in for Minecraft 1.20.1: the serverbound right click with an item in the air. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundUseItemPacket(net.minecraft.world.InteractionHand hand) implements Packet<ServerGamePacketListener> {
}
