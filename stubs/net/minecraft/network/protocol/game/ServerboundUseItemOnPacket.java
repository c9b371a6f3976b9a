/* Stand-in for Minecraft 1.20.1: the serverbound right click on a block face. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundUseItemOnPacket(net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) implements Packet<ServerGamePacketListener> {
}
