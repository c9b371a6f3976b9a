/* Stand-in for Minecraft 1.20.1: the server side's listener type, which serverbound packets name. */
package net.minecraft.network.protocol.game;

public interface ServerGamePacketListener {
}
