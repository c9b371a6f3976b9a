/* Stand-in for Minecraft 1.20.1: the client's actions on the world, applied locally and sent to the server as the game does. */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final ClientPacketListener connection;
    private BlockPos destroyPos;
    private float destroyProgress;

    public MultiPlayerGameMode(Minecraft minecraft, ClientPacketListener connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    public void m_105223_(Player player, Entity target) {
        connection.m_104955_(new ServerboundInteractPacket(target.m_19879_(), true, player.m_6144_()));
        player.m_5706_(target);
    }

    public boolean m_105267_(BlockPos pos) {
        return minecraft.f_91073_.m_7471_(pos, false);
    }

    /** One tick of holding attack on a block: progress grows by dig speed / hardness / 30; at 1 the block breaks. */
    public void m_105283_(BlockPos pos, Direction face) {
        if (!pos.equals(destroyPos)) {
            stopDestroyBlock();
            destroyPos = pos;
            connection.m_104955_(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.START_DESTROY_BLOCK, pos, face));
        }
        BlockState state = minecraft.f_91073_.m_8055_(pos);
        float hardness = state.m_60800_(minecraft.f_91073_, pos);
        if (state.m_60795_() || hardness < 0) return;
        // Always divides by 30, as if the tool could harvest the block; the game divides by 100
        // when it cannot and pauses 5 ticks before the next block.
        destroyProgress += hardness == 0 ? 1 : minecraft.f_91074_.getDigSpeed(state) / hardness / 30f;
        if (destroyProgress >= 1) {
            connection.m_104955_(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.STOP_DESTROY_BLOCK, pos, face));
            m_105267_(pos);
            destroyPos = null;
            destroyProgress = 0;
        }
    }

    public void stopDestroyBlock() {
        if (destroyPos != null) {
            connection.m_104955_(new ServerboundPlayerActionPacket(ServerboundPlayerActionPacket.Action.ABORT_DESTROY_BLOCK, destroyPos, Direction.DOWN));
        }
        destroyPos = null;
        destroyProgress = 0;
    }

    public void m_233721_(Player player, InteractionHand hand) {
        connection.m_104955_(new ServerboundUseItemPacket(hand));
        player.m_21120_(hand).m_41720_().use(player, hand);
    }

    /** Places the held block against the clicked face; true when a block was placed. */
    public boolean m_233732_(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        connection.m_104955_(new ServerboundUseItemOnPacket(hand, hit));
        ItemStack stack = player.m_21120_(hand);
        BlockPos target = hit.m_82425_().m_121945_(hit.getDirection());
        // Placement only checks that the target is air; the game first lets the clicked block
        // react and applies the item's placement rules.
        if (!(stack.m_41720_() instanceof BlockItem item) || !minecraft.f_91073_.m_8055_(target).m_60795_()) return false;
        minecraft.f_91073_.setBlock(target, item.getBlock().defaultBlockState());
        if (!player.m_7500_()) stack.shrink(1);
        return true;
    }

    public void m_171799_(int containerId, int slotId, int button, ClickType type, Player player) {
        if (player.f_36096_.f_38840_ == containerId) player.f_36096_.clicked(slotId, button, type, player);
        connection.m_104955_(new ServerboundContainerClickPacket(containerId, slotId, button, type));
    }
}
