package com.tormefen.network;

import com.tormefen.module.ModuleManager;
import com.tormefen.module.modules.misc.PacketLogger;
import com.tormefen.module.modules.movement.NoFall;
import com.tormefen.module.modules.movement.Velocity;
import com.tormefen.module.modules.player.NoRotate;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;

/**
 * Sits before the game's "packet_handler": logs every packet both ways, applies Velocity to the
 * player's knockback, restores the rotation after a server teleport for NoRotate, and marks
 * outgoing movement as on ground for NoFall.
 */
public class PacketHandler extends ChannelDuplexHandler {
    private final Minecraft mc = Minecraft.m_91087_();
    private final ModuleManager modules;

    public PacketHandler(ModuleManager modules) {
        this.modules = modules;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        modules.getModule(PacketLogger.class).onPacketIncoming(msg);
        Velocity velocity = modules.getModule(Velocity.class);

        if (velocity.isEnabled() && mc.f_91074_ != null) {
            if (msg instanceof ClientboundSetEntityMotionPacket packet && packet.m_133192_() == mc.f_91074_.m_19879_()) {
                if (!velocity.shouldCancelVelocity()) {
                    velocity.onKnockback(packet.m_133195_() / 8000.0, packet.m_133196_() / 8000.0, packet.m_133197_() / 8000.0);
                }
                return;
            }
            if (msg instanceof ClientboundExplodePacket packet && velocity.appliesToExplosions()) {
                if (!velocity.shouldCancelVelocity()) {
                    velocity.onKnockback(packet.m_132127_(), packet.m_132130_(), packet.m_132131_());
                }
                return;
            }
        }

        super.channelRead(ctx, msg);

        NoRotate noRotate = modules.getModule(NoRotate.class);
        if (msg instanceof ClientboundPlayerPositionPacket && noRotate.shouldCancelRotation() && mc.f_91074_ != null) {
            mc.f_91074_.m_146922_(noRotate.getSavedYaw());
            mc.f_91074_.m_146926_(noRotate.getSavedPitch());
        }
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (msg instanceof ServerboundMovePlayerPacket packet && modules.getModule(NoFall.class).shouldSpoofGround()) {
            msg = onGround(packet);
        }
        modules.getModule(PacketLogger.class).onPacketOutgoing(msg);
        super.write(ctx, msg, promise);
    }

    private static ServerboundMovePlayerPacket onGround(ServerboundMovePlayerPacket p) {
        if (p.m_179683_() && p.m_179684_()) {
            return new ServerboundMovePlayerPacket.PosRot(p.m_134129_(0), p.m_134140_(0), p.m_134146_(0), p.m_134131_(0), p.m_134142_(0), true);
        }
        if (p.m_179683_()) {
            return new ServerboundMovePlayerPacket.Pos(p.m_134129_(0), p.m_134140_(0), p.m_134146_(0), true);
        }
        if (p.m_179684_()) {
            return new ServerboundMovePlayerPacket.Rot(p.m_134131_(0), p.m_134142_(0), true);
        }
        return new ServerboundMovePlayerPacket.StatusOnly(true);
    }
}
