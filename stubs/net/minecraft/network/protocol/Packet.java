/* Stand-in for Minecraft 1.20.1: a game packet; a clientbound one is handled by the client's listener. */
package net.minecraft.network.protocol;

public interface Packet<T> {
    default void handle(T listener) {
    }
}
