package com.tormefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import com.tormefen.module.modules.combat.Criticals;
import com.tormefen.module.modules.combat.Reach;
import com.tormefen.module.modules.misc.AutoReconnect;
import com.tormefen.module.modules.misc.NoCommand;
import com.tormefen.module.modules.misc.PacketLogger;
import com.tormefen.module.modules.movement.NoFall;
import com.tormefen.module.modules.movement.Velocity;
import com.tormefen.module.modules.player.FastBreak;
import com.tormefen.module.modules.player.FastEat;
import com.tormefen.module.modules.player.FastPlace;
import com.tormefen.module.modules.render.XRay;
import com.tormefen.module.modules.world.FastBreakWorld;
import com.tormefen.module.modules.world.FastUse;
import com.tormefen.module.modules.world.NewChunks;

import java.util.List;

import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.network.protocol.game.ClientboundDisconnectPacket;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ServerboundChatCommandPacket;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class JoinTest extends GameTest {
    private static Entity zombieAt(double z) {
        Entity zombie = new Monster(mc.f_91073_, "Zombie");
        zombie.m_6034_(0.5, 5, z);
        mc.f_91073_.addEntity(zombie);
        return zombie;
    }

    @Test
    void noCommandKeepsCommandsOffTheChannel() {
        enable(NoCommand.class);
        new ChatScreen().handleChatInput("/help");
        new ChatScreen().handleChatInput("hello");
        assertEquals(List.of(new ServerboundChatPacket("hello")), sent().stream().filter(p -> !(p instanceof ServerboundMovePlayerPacket)).toList());
        module(NoCommand.class).toggle();
        new ChatScreen().handleChatInput("/help");
        assertTrue(sent().contains(new ServerboundChatCommandPacket("help")));
    }

    private static double ticksToBreakStone() {
        set(0, 6, 2, Blocks.STONE);
        mc.tick();
        mc.f_91066_.f_92096_.m_7249_(true);
        int n = 0;
        while (block(0, 6, 2) == Blocks.STONE && n < 100) {
            mc.tick();
            n++;
        }
        mc.f_91066_.f_92096_.m_7249_(false);
        return n;
    }

    @Test
    void fastBreakModulesSetTheBreakSpeed() {
        assertEquals(45, ticksToBreakStone(), 1);
        enable(FastBreakWorld.class);
        assertEquals(23, ticksToBreakStone(), 1);
        enable(FastBreak.class);
        assertEquals(1, ticksToBreakStone());
    }

    private static int ticksToEat() {
        mc.f_91074_.m_150109_().setItem(0, new ItemStack(Items.BREAD, 2));
        mc.f_91066_.keyUse.m_7249_(true);
        int n = 0;
        while (mc.f_91074_.m_150109_().m_8020_(0).m_41613_() == 2 && n < 100) {
            mc.tick();
            n++;
        }
        mc.f_91066_.keyUse.m_7249_(false);
        mc.tick();
        return n;
    }

    @Test
    void fastEatShortensEating() {
        assertEquals(32, ticksToEat());
        enable(FastEat.class);
        assertEquals(32 / 5, ticksToEat());
    }

    private static long usesIn20Ticks() {
        mc.f_91066_.keyUse.m_7249_(true);
        sent();
        ticks(20);
        mc.f_91066_.keyUse.m_7249_(false);
        return sent().stream().filter(p -> p instanceof ServerboundUseItemPacket).count();
    }

    @Test
    void fastPlaceShortensTheRightClickDelayAndFastUseRepeatsEveryTick() {
        assertEquals(5, usesIn20Ticks());
        FastPlace fastPlace = enable(FastPlace.class);
        assertEquals(20, usesIn20Ticks());
        setting(fastPlace, "Speed").setValue(2.0);
        assertEquals(10, usesIn20Ticks());
        module(FastPlace.class).toggle();
        enable(FastUse.class);
        assertEquals(20, usesIn20Ticks());
    }

    @Test
    void packetCriticalsSendTheHopWithTheAttack() {
        setting(enable(Criticals.class), "Mode").setValue("Packet");
        Entity zombie = zombieAt(2.5);
        ticks(2);
        sent();
        mc.mouseButton(0, GLFW.GLFW_PRESS);
        mc.tick();
        List<Object> packets = sent();
        assertTrue(packets.contains(new ServerboundInteractPacket(zombie.m_19879_(), true, false)));
        assertEquals(3, packets.stream().filter(p -> p instanceof ServerboundMovePlayerPacket.Pos pos && !pos.m_134139_()
            && pos.m_134140_(0) > 5).count());
    }

    @Test
    void reachExtendsTheCrosshairPick() {
        Entity zombie = zombieAt(5.5);
        ticks(2);
        assertFalse(mc.f_91077_ instanceof EntityHitResult);
        setting(enable(Reach.class), "Range").setValue(5.0);
        ticks(2);
        assertSame(zombie, assertInstanceOf(EntityHitResult.class, mc.f_91077_).m_82443_());
    }

    @Test
    void newChunksTellsNewChunksFromOldOnes() {
        enable(NewChunks.class);
        mc.f_91074_.m_6034_(1000.5, 5, 0.5);
        mc.tick();
        mc.render(0);
        boolean newAtPlayer = false, oldAtSpawn = false;
        for (BufferBuilder.Batch batch : Tesselator.m_85913_().drawn) {
            BufferBuilder.Vertex v = batch.vertices().get(0);
            double x = v.x() + 1000.5;
            newAtPlayer |= x == 992 && v.g() == 1 && v.r() == 0;
            oldAtSpawn |= x == 0 && v.r() == 1 && v.g() == 0;
        }
        assertTrue(newAtPlayer);
        assertTrue(oldAtSpawn);
    }

    @Test
    void packetLoggerLogsBothWays() {
        setting(enable(PacketLogger.class), "Chat").setValue(true);
        mc.tick();
        receive(new ClientboundSetEntityMotionPacket(mc.f_91074_.m_19879_(), Vec3.f_82478_));
        assertTrue(mc.chat.contains("[OUT] PosRot"));
        assertTrue(mc.chat.contains("[IN] ClientboundSetEntityMotionPacket"));
    }

    @Test
    void velocityCancelsOnlyThePlayersKnockback() {
        mc.tick();
        int id = mc.f_91074_.m_19879_();
        enable(Velocity.class);
        receive(new ClientboundSetEntityMotionPacket(id, new Vec3(1, 0.5, 0)));
        receive(new ClientboundExplodePacket(1, 0.5f, 0));
        assertEquals(0, mc.f_91074_.m_20184_().f_82479_);
        Entity zombie = zombieAt(9);
        receive(new ClientboundSetEntityMotionPacket(zombie.m_19879_(), new Vec3(1, 0, 0)));
        assertEquals(1, zombie.m_20184_().f_82479_);
        module(Velocity.class).toggle();
        receive(new ClientboundSetEntityMotionPacket(id, new Vec3(1, 0.5, 0)));
        assertEquals(1, mc.f_91074_.m_20184_().f_82479_);
    }

    @Test
    void noFallMarksFallingMovementOnGround() {
        mc.f_91074_.m_6034_(0.5, 30, 0.5);
        ticks(12);
        List<Object> packets = sent();
        assertFalse(((ServerboundMovePlayerPacket) packets.get(packets.size() - 1)).m_134139_());
        enable(NoFall.class);
        mc.tick();
        assertFalse(mc.f_91074_.m_20096_());
        packets = sent();
        assertTrue(((ServerboundMovePlayerPacket) packets.get(packets.size() - 1)).m_134139_());
    }

    @Test
    void xrayShowsOnlyTheChosenOres() {
        int rebuilds = mc.f_91060_.rebuilds;
        XRay xray = enable(XRay.class);
        assertEquals(rebuilds + 1, mc.f_91060_.rebuilds);
        assertTrue(xray.shouldRenderOccluded());
        assertTrue(xray.shouldRenderBlock(Blocks.f_50089_.defaultBlockState()));
        assertTrue(xray.shouldRenderBlock(Blocks.f_50722_.defaultBlockState()));
        assertFalse(xray.shouldRenderBlock(Blocks.STONE.defaultBlockState()));
        assertFalse(xray.shouldRenderBlock(Blocks.f_49997_.defaultBlockState()));
        setting(xray, "Coal").setValue(true);
        assertTrue(xray.shouldRenderBlock(Blocks.f_152469_.defaultBlockState()));
    }

    @Test
    void autoReconnectRejoinsAfterTheDelay() {
        setting(enable(AutoReconnect.class), "Delay").setValue(1.0);
        mc.tick();
        receive(new ClientboundDisconnectPacket("Kicked"));
        ticks(20);
        assertNull(mc.f_91074_);
        mc.tick();
        assertNotNull(mc.f_91074_);
        assertNotNull(mc.m_91403_().m_104910_().channel().pipeline().get(TormeFenMod.MOD_ID));
    }
}
