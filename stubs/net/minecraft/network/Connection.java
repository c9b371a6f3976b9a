/* Stand-in for Minecraft 1.20.1: the connection handler, named "packet_handler" in a Netty EmbeddedChannel; packets sent are written into it, packets read from it go to the listener. */
package net.minecraft.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;

public class Connection extends SimpleChannelInboundHandler<Packet<ClientPacketListener>> {
    private final EmbeddedChannel channel = new EmbeddedChannel();
    private ClientPacketListener listener;

    public Connection() {
        channel.pipeline().addLast("packet_handler", this);
    }

    public void setListener(ClientPacketListener listener) { this.listener = listener; }
    public Channel channel() { return channel; }
    public void m_129512_(Packet<?> packet) { channel.writeAndFlush(packet); }
    public void disconnect() { channel.close(); }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Packet<ClientPacketListener> packet) {
        packet.handle(listener);
    }
}
