package com.tormefen.module.modules;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat.Mode;
import com.tormefen.GameTest;
import com.tormefen.module.Module;
import com.tormefen.module.modules.combat.BowAimbot;
import com.tormefen.module.modules.combat.KillAura;
import com.tormefen.module.modules.combat.TriggerBot;
import com.tormefen.module.modules.misc.*;
import com.tormefen.module.modules.render.*;
import com.tormefen.module.modules.world.*;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ServerboundChatCommandPacket;
import net.minecraft.network.protocol.game.ServerboundChatPacket;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket;
import net.minecraft.network.protocol.game.ServerboundPlayerActionPacket.Action;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class RenderWorldMiscTest extends GameTest {
    private static List<Vec3> drawn(Mode mode) {
        Vec3 eye = mc.f_91074_.getEyePosition();
        List<Vertex> v = Tesselator.m_85913_().drawn.stream().filter(b -> b.mode() == mode).findFirst().orElseThrow().vertices();
        return v.stream().map(p -> eye.m_82520_(p.x(), p.y(), p.z())).toList();
    }

    private static void hold(int slot, ItemStack stack) {
        mc.f_91074_.m_150109_().setItem(slot, stack);
    }

    private static double maxY(int n) {
        double y = 0;
        for (int i = 0; i < n; i++) {
            mc.tick();
            y = Math.max(y, mc.f_91074_.m_20186_());
        }
        return y;
    }

    @Test
    void fullbrightGammaAndPotionModesUndoWhenOff() {
        var gamma = mc.f_91066_.m_231927_();
        double old = gamma.m_231551_();
        Fullbright f = enable(Fullbright.class);
        ticks(1);
        assertTrue(gamma.m_231551_() > 1);
        f.toggle();
        assertEquals(old, gamma.m_231551_());
        setting(f, "Mode").setValue("Potion");
        f.toggle();
        ticks(1);
        assertTrue(mc.f_91074_.m_21023_(MobEffects.f_19611_));
        f.toggle();
        assertFalse(mc.f_91074_.m_21023_(MobEffects.f_19611_));
    }

    @Test
    void noWeatherClearsRainAndThunder() {
        mc.f_91073_.m_46734_(1);
        mc.f_91073_.m_46707_(1);
        enable(NoWeather.class);
        ticks(1);
        assertEquals(0, mc.f_91073_.getRainLevel());
        assertEquals(0, mc.f_91073_.getThunderLevel());
    }

    @Test
    void tracersDrawOneLineFromTheCrosshairPerShownEntityButNotAnimals() {
        enable(Tracers.class);
        mc.render(0);
        List<Vec3> v = drawn(Mode.DEBUG_LINES);
        Vec3 crosshair = mc.f_91074_.getEyePosition().m_82549_(mc.f_91074_.m_20154_());
        assertEquals(6, v.size());
        for (Entity e : mc.f_91073_.m_104735_()) {
            if (e == mc.f_91074_) continue;
            Vec3 mid = e.m_20182_().m_82520_(0, e.m_20206_() / 2, 0);
            boolean line = false;
            for (int i = 1; i < v.size(); i += 2) line |= v.get(i).m_82557_(mid) < 1e-4 && v.get(i - 1).m_82557_(crosshair) < 1e-4;
            assertEquals(!(e instanceof Animal), line, e.m_7755_().getString());
        }
    }

    @Test
    void trajectoriesPathEndsWhereTheSnowballHitsTheGroundAndBowPowerFollowsTheDraw() {
        hold(0, new ItemStack(Items.f_42452_, 16));
        enable(Trajectories.class);
        ticks(1);
        mc.render(0);
        List<Vec3> path = drawn(Mode.DEBUG_LINE_STRIP);
        Vec3 end = path.get(path.size() - 1);
        assertTrue(path.size() > 2 && end.f_82481_ > 5);
        assertEquals(Blocks.GRASS_BLOCK, mc.f_91073_.m_8055_(BlockPos.containing(end.f_82479_, end.f_82480_, end.f_82481_)).m_60734_());
        hold(0, new ItemStack(Items.BOW, 1));
        mc.f_91066_.keyUse.m_7249_(true);
        ticks(5);
        mc.render(0);
        path = drawn(Mode.DEBUG_LINE_STRIP);
        assertEquals(3 * 5 / 20.0, path.get(1).f_82481_ - path.get(0).f_82481_, 1e-6);
    }

    @Test
    void autoFarmBreaksOnlyGrownCrops() {
        mc.f_91073_.setBlock(new BlockPos(1, 5, 1), Blocks.WHEAT.getStateForAge(7));
        mc.f_91073_.setBlock(new BlockPos(-1, 5, 1), Blocks.WHEAT.getStateForAge(3));
        enable(AutoFarm.class);
        sent();
        ticks(1);
        assertEquals(Blocks.AIR, block(1, 5, 1));
        assertEquals(Blocks.WHEAT, block(-1, 5, 1));
        assertTrue(sent().contains(new ServerboundPlayerActionPacket(Action.START_DESTROY_BLOCK, new BlockPos(1, 5, 1), Direction.UP)));
    }

    @Test
    void autoFishCastsAndReelsInOnABite() {
        for (int z = 1; z < 13; z++) {
            set(0, 4, z, Blocks.WATER);
            set(0, 3, z, Blocks.WATER);
        }
        hold(0, new ItemStack(Items.FISHING_ROD, 1));
        enable(AutoFish.class);
        ticks(25);
        FishingHook hook = mc.f_91074_.f_36083_;
        assertNotNull(hook);
        boolean floated = false;
        for (int i = 0; i < 200 && mc.f_91074_.f_36083_ == hook; i++) {
            mc.tick();
            floated |= hook.m_20069_() && hook.m_20184_().f_82480_ == 0;
        }
        assertNull(mc.f_91074_.f_36083_);
        assertTrue(floated && hook.m_20184_().f_82480_ < -0.1);
    }

    @Test
    void autoTunnelBreaksHeightByWidthAhead() {
        for (int x = -2; x <= 2; x++) for (int y = 4; y <= 8; y++) set(x, y, 1, Blocks.STONE);
        AutoTunnel t = enable(AutoTunnel.class);
        setting(t, "Height").setValue(3.0);
        setting(t, "Width").setValue(3.0);
        ticks(1);
        for (int x = -2; x <= 2; x++) {
            for (int y = 4; y <= 8; y++) {
                assertEquals(Math.abs(x) < 2 && y > 4 && y < 8 ? Blocks.AIR : Blocks.STONE, block(x, y, 1), x + "," + y);
            }
        }
    }

    @Test
    void nukerBreaksBlocksInRangeWhileAttackIsHeld() {
        set(1, 5, 1, Blocks.f_50752_);
        enable(Nuker.class);
        ticks(5);
        assertEquals(Blocks.GRASS_BLOCK, block(0, 4, 0));
        mc.f_91066_.f_92096_.m_7249_(true);
        ticks(4);
        assertEquals(Blocks.AIR, block(0, 4, 0));
        assertEquals(Blocks.AIR, block(3, 4, 0));
        assertEquals(Blocks.AIR, block(0, 2, 2));
        assertEquals(Blocks.GRASS_BLOCK, block(4, 4, 0));
        assertEquals(Blocks.f_50752_, block(1, 5, 1));
    }

    @Test
    void antiAfkJumpsAndTurnsOnlyOnceStill() {
        AntiAFK a = enable(AntiAFK.class);
        setting(a, "JumpInterval").setValue(10.0);
        setting(a, "RotateInterval").setValue(5.0);
        mc.f_91066_.f_92085_.m_7249_(true);
        assertEquals(5, maxY(220));
        assertEquals(0, mc.f_91074_.m_146908_());
        mc.f_91066_.f_92085_.m_7249_(false);
        assertTrue(maxY(130) > 5.5);
        assertEquals(10, mc.f_91074_.m_146908_());
    }

    @Test
    void autoDodgeSidestepsANearbyArrowComingAtThePlayerOnly() {
        Arrow stuck = new Arrow(mc.f_91073_, null);
        stuck.m_6034_(-1.5, 5, 0.5);
        mc.f_91073_.addEntity(stuck);
        enable(AutoDodge.class);
        ticks(2);
        assertEquals(0.5, mc.f_91074_.m_20185_(), 1e-9);
        Arrow arrow = new Arrow(mc.f_91073_, null);
        arrow.m_6034_(0.5, 5, 3.5);
        arrow.m_20334_(0, 0, -0.5);
        mc.f_91073_.addEntity(arrow);
        ticks(2);
        assertTrue(Math.abs(mc.f_91074_.m_20185_() - 0.5) > 1);
        assertEquals(0.5, mc.f_91074_.m_20189_(), 1e-9);
    }

    @Test
    void middleClickFriendTogglesThePlayerUnderTheCrosshair() throws Exception {
        RemotePlayer alex = new RemotePlayer(mc.f_91073_, "Alex");
        alex.m_6034_(0.5, 5, 1.5);
        mc.f_91073_.addEntity(alex);
        MiddleClickFriend m = enable(MiddleClickFriend.class);
        int[] x = new int[1], y = new int[1];
        GLFW.glfwGetWindowPos(mc.m_91268_().m_85439_(), x, y);
        Robot robot = new Robot();
        robot.setAutoDelay(100);
        robot.mouseMove(x[0] + 400, y[0] + 240);
        for (String line : new String[]{"Added Alex to friends", "Removed Alex from friends"}) {
            robot.mousePress(InputEvent.BUTTON2_DOWN_MASK);
            GLFW.glfwPollEvents();
            mc.tick();
            robot.mouseRelease(InputEvent.BUTTON2_DOWN_MASK);
            GLFW.glfwPollEvents();
            mc.tick();
            assertEquals(line, mc.chat.get(mc.chat.size() - 1));
            boolean friend = line.startsWith("A");
            assertEquals(friend, m.isFriend(alex));
            // KillAura and TriggerBot hit, and BowAimbot (silent) aims at, Alex only while he is no friend
            List<Module> combat = List.of(module(KillAura.class), module(TriggerBot.class), module(BowAimbot.class));
            combat.forEach(c -> c.setEnabled(true));
            hold(0, new ItemStack(Items.BOW, 1));
            mc.f_91066_.keyUse.m_7249_(true);
            sent();
            ticks(3);
            List<Object> out = sent();
            assertEquals(!friend, out.contains(new ServerboundInteractPacket(alex.m_19879_(), true, false)));
            assertEquals(!friend, out.stream().anyMatch(p -> p instanceof ServerboundMovePlayerPacket.Rot r && Math.abs(r.m_134131_(0)) < 1));
            combat.forEach(c -> c.setEnabled(false));
            mc.f_91066_.keyUse.m_7249_(false);
        }
    }

    private static boolean layers(boolean shown) {
        return Arrays.stream(PlayerModelPart.values()).allMatch(p -> p == PlayerModelPart.CAPE || mc.f_91066_.isModelPartEnabled(p) == shown);
    }

    @Test
    void skinBlinkerTogglesLayersAndRestoresThem() {
        SkinBlinker s = enable(SkinBlinker.class);
        for (boolean shown : new boolean[]{false, true, false}) {
            for (int i = 0; i < 5 && !layers(shown); i++) mc.tick();
            assertTrue(layers(shown));
        }
        s.toggle();
        assertTrue(layers(true));
    }

    private static List<Object> chats() {
        return sent().stream().filter(p -> p instanceof ServerboundChatPacket || p instanceof ServerboundChatCommandPacket).toList();
    }

    @Test
    void spammerSendsChatOrCommandAfterTheDelay() {
        Spammer s = enable(Spammer.class);
        setting(s, "Delay").setValue(1.0);
        for (String mode : new String[]{"Chat", "Command"}) {
            setting(s, "Mode").setValue(mode);
            List<Object> c;
            int n = 0;
            for (; (c = chats()).isEmpty() && n < 30; n++) mc.tick();
            assertTrue(n == 20 || n == 21, "ticks " + n);
            assertEquals(1, c.size());
            assertEquals(mode.equals("Chat") ? new ServerboundChatPacket("TormeFen on top!") : new ServerboundChatCommandPacket("say Best client ever!"), c.get(0));
        }
    }
}
