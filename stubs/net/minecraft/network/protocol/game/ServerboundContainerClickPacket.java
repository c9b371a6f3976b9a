/* Stand-in for Minecraft 1.20.1: the serverbound click in an open menu. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundContainerClickPacket(int containerId, int slotNum, int button, net.minecraft.world.inventory.ClickType clickType) implements Packet<ServerGamePacketListener> {
}
