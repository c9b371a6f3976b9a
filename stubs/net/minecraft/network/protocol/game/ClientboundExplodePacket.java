/* Stand-in for Minecraft 1.20.1: an explosion and the knockback it gives the player. */
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;

public class ClientboundExplodePacket implements Packet<ClientPacketListener> {
    /**
     * Only knockback is kept; the game's packet also carries centre, power and blown blocks.
     */
    private final float knockbackX, knockbackY, knockbackZ;

    public ClientboundExplodePacket(float knockbackX, float knockbackY, float knockbackZ) {
        this.knockbackX = knockbackX;
        this.knockbackY = knockbackY;
        this.knockbackZ = knockbackZ;
    }

    public float m_132127_() { return knockbackX; }
    public float m_132130_() { return knockbackY; }
    public float m_132131_() { return knockbackZ; }

    @Override
    public void handle(ClientPacketListener listener) { listener.handleExplosion(this); }
}
