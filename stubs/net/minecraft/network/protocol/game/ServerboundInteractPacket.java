/* Stand-in for Minecraft 1.20.1: the serverbound click on an entity (attack or interact). */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundInteractPacket(int entityId, boolean attack, boolean usingSecondaryAction) implements Packet<ServerGamePacketListener> {
}
