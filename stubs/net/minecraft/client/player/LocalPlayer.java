/* Stand-in for Minecraft 1.20.1: the client's player; walks by its input and sends its position every tick. */
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.network.protocol.game.ServerboundSwingPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;
    public final Input f_108618_ = new Input();
    private final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection) {
        super(level, "Player");
        this.minecraft = minecraft;
        this.f_108617_ = connection;
    }

    /** The held item's dig speed, which Forge's BreakSpeed event may change. */
    public float getDigSpeed(BlockState state) {
        PlayerEvent.BreakSpeed event = new PlayerEvent.BreakSpeed(this, state, m_150109_().getSelected().m_41691_(state));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getNewSpeed();
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        minecraft.chat.add(message.getString());
        System.out.println("[CHAT] " + message.getString());
    }

    @Override
    public void m_6674_(InteractionHand hand) {
        super.m_6674_(hand);
        f_108617_.m_104955_(new ServerboundSwingPacket(hand));
    }

    /** The server answers a respawn request by restoring health at the spawn point. */
    public void m_7583_() {
        // The game only sends the request here; health, position and motion are reset locally only
        // in this stub.
        f_108617_.m_104955_(new ServerboundClientCommandPacket("PERFORM_RESPAWN"));
        setHealth(m_21233_());
        m_6034_(0.5, 5, 0.5);
        m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
        f_19789_ = 0;
    }

    @Override
    public void tick() {
        f_108618_.tick(minecraft.f_91066_);
        xxa = f_108618_.f_108566_;
        zza = f_108618_.f_108567_;
        jumping = f_108618_.jumping;
        setShiftKeyDown(f_108618_.shiftKeyDown);
        if (m_20142_() && (zza <= 0 || f_19862_ || m_36324_().m_38702_() <= 6)) m_6858_(false);
        if (m_150110_().f_35935_) {
            double vertical = (jumping ? 3 : 0) - (f_108618_.shiftKeyDown ? 3 : 0);
            m_20256_(m_20184_().m_82520_(0, vertical * m_150110_().getFlyingSpeed(), 0));
        } else if (jumping && m_20096_()) {
            m_6135_();
        }
        super.tick();
        // Sent every tick, whereas the game sends position only when it or rotation changed, or at
        // least every 20 ticks.
        f_108617_.m_104955_(new ServerboundMovePlayerPacket.PosRot(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_(), m_20096_()));
    }
}
