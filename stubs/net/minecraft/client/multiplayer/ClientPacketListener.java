/* Stand-in for Minecraft 1.20.1: the client's side of the connection; sends packets and handles the clientbound ones as the game does. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundDisconnectPacket;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ServerboundChatCommandPacket;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.entity.Entity;

public class ClientPacketListener {
    private final Minecraft minecraft;
    private final Connection connection;

    public ClientPacketListener(Minecraft minecraft, Connection connection) {
        this.minecraft = minecraft;
        this.connection = connection;
        connection.setListener(this);
    }

    public Connection m_104910_() { return connection; }
    public void m_104955_(Packet<?> packet) { connection.m_129512_(packet); }
    public void m_246175_(String message) { m_104955_(new ServerboundChatPacket(message)); }
    public void m_246623_(String command) { m_104955_(new ServerboundChatCommandPacket(command)); }

    public void handleSetEntityMotion(ClientboundSetEntityMotionPacket packet) {
        Entity entity = minecraft.f_91073_.getEntity(packet.m_133192_());
        if (entity != null) entity.m_20334_(packet.m_133195_() / 8000.0, packet.m_133196_() / 8000.0, packet.m_133197_() / 8000.0);
    }

    /**
     * Only the knockback is applied, while the game also plays the explosion's effects and block
     * changes on the client.
     */
    public void handleExplosion(ClientboundExplodePacket packet) {
        LocalPlayer player = minecraft.f_91074_;
        player.m_20256_(player.m_20184_().m_82520_(packet.m_132127_(), packet.m_132130_(), packet.m_132131_()));
    }

    /**
     * Coordinates are always taken as absolute and no teleport acknowledgement is sent, unlike the
     * game, which applies relative flags and answers with ServerboundAcceptTeleportationPacket.
     */
    public void handleMovePlayer(ClientboundPlayerPositionPacket packet) {
        LocalPlayer player = minecraft.f_91074_;
        player.m_6034_(packet.x(), packet.y(), packet.z());
        player.m_146922_(packet.yRot());
        player.m_146926_(packet.xRot());
        m_104955_(new ServerboundMovePlayerPacket.PosRot(packet.x(), packet.y(), packet.z(), packet.yRot(), packet.xRot(), false));
    }

    public void handleDisconnect(ClientboundDisconnectPacket packet) {
        minecraft.disconnect();
    }
}
