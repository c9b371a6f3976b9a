/* Stand-in for Minecraft 1.20.1: the serverbound block digging step. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ServerboundPlayerActionPacket(Action action, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction direction) implements Packet<ServerGamePacketListener> {
    public enum Action { START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK }
}
