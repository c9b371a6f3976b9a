package com.tormefen.module.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tormefen.GameTest;
import com.tormefen.module.modules.combat.BowAimbot;
import com.tormefen.module.modules.combat.KillAura;
import com.tormefen.module.modules.movement.AutoWalk;
import com.tormefen.module.modules.movement.BoatFly;
import com.tormefen.module.modules.movement.ElytraFly;
import com.tormefen.module.modules.movement.Flight;
import com.tormefen.module.modules.movement.IceSpeed;
import com.tormefen.module.modules.movement.Jesus;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class CombatMovementTest extends GameTest {
    private static Entity add(Entity e, double x, double y, double z) {
        e.m_6034_(x, y, z);
        mc.f_91073_.addEntity(e);
        return e;
    }

    private static List<Integer> attacked() {
        return sent().stream().filter(ServerboundInteractPacket.class::isInstance)
            .map(p -> ((ServerboundInteractPacket) p).entityId()).toList();
    }

    @Test
    void killAuraAttacksByModeAndFilterAndSwitchesToASwordFirst() {
        int z = add(new Monster(mc.f_91073_, "Z"), 2.5, 5, 0.5).m_19879_();
        int s = add(new RemotePlayer(mc.f_91073_, "S"), 0.5, 5, 3.5).m_19879_();
        int c = add(new Animal(mc.f_91073_, "C"), -1.5, 5, 0.5).m_19879_();
        KillAura aura = enable(KillAura.class);
        ticks(20);
        assertEquals(List.of(z, s, z, s), attacked());
        setting(aura, "Mode").setValue("Single");
        ticks(10);
        assertEquals(List.of(z, z), attacked());
        setting(aura, "Players").setValue(false);
        setting(aura, "Monsters").setValue(false);
        setting(aura, "Animals").setValue(true);
        ticks(10);
        assertEquals(List.of(c, c), attacked());
        mc.f_91074_.m_150109_().setItem(3, new ItemStack(Items.IRON_SWORD, 1));
        ticks(5);
        assertEquals(3, mc.f_91074_.m_150109_().f_35977_);
        assertEquals(List.of(), attacked());
        ticks(15);
        assertEquals(List.of(c), attacked());
    }

    @Test
    void bowAimbotTurnsTheDrawingPlayerToTheTargetAimingLowerAsTheDrawGrows() {
        set(8, 7, 0, Blocks.STONE);
        add(new Monster(mc.f_91073_, "Z"), 8.5, 8, 0.5);
        setting(enable(BowAimbot.class), "Silent").setValue(false);
        mc.f_91074_.m_150109_().setItem(0, new ItemStack(Items.BOW, 1));
        mc.f_91066_.keyUse.m_7249_(true);
        ticks(5);
        float weak = mc.f_91074_.m_146909_();
        ticks(25);
        assertTrue(mc.f_91074_.m_6117_());
        assertEquals(-90, mc.f_91074_.m_146908_(), 1);
        float pitch = mc.f_91074_.m_146909_();
        assertTrue(pitch < -10 && pitch > -23, "pitch " + pitch);
        assertTrue(weak < pitch - 10, "5-tick draw " + weak + ", full draw " + pitch);
    }

    @Test
    void autoWalkWalksForwardWithoutKeysAndSmartLetsGoAtAWall() {
        setting(enable(AutoWalk.class), "Smart").setValue(true);
        ticks(10);
        assertTrue(mc.f_91074_.m_20189_() > 2.5);
        assertEquals(0.5, mc.f_91074_.m_20185_(), 1e-9);
        for (int y = 5; y < 7; y++) set(0, y, (int) mc.f_91074_.m_20189_() + 2, Blocks.STONE);
        boolean released = false;
        for (int i = 0; i < 15; i++, mc.tick()) released |= !mc.f_91066_.f_92085_.m_90857_();
        assertTrue(released);
    }

    @Test
    void boatFlyHoldsTheBoatUpAndFliesItForward() {
        Entity boat = add(new Boat(mc.f_91073_), 0.5, 10, 0.5);
        mc.f_91074_.startRiding(boat);
        enable(BoatFly.class);
        ticks(10);
        assertEquals(10, boat.m_20186_(), 1e-9);
        mc.f_91066_.f_92085_.m_7249_(true);
        ticks(5);
        assertEquals(10, boat.m_20186_(), 1e-9);
        assertTrue(boat.m_20189_() > 3.5);
    }

    @Test
    void elytraFlyControlMovesAlongTheLookAtSpeed() {
        LocalPlayer p = mc.f_91074_;
        p.m_6034_(0.5, 30, 0.5);
        p.m_146922_(-60);
        p.m_146926_(30);
        p.setFallFlying(true);
        enable(ElytraFly.class);
        ticks(2);
        assertTrue(p.m_21255_());
        assertEquals(0, p.m_20154_().m_82490_(1.8).m_82546_(p.m_20184_()).length(), 1e-6);
    }

    @Test
    void flightJetpackAndVanillaRiseOnJumpVanillaHoversMovesAlongTheFacingAndStopsWhenOff() {
        LocalPlayer p = mc.f_91074_;
        Flight flight = enable(Flight.class);
        setting(flight, "Mode").setValue("Jetpack");
        mc.f_91066_.f_92089_.m_7249_(true);
        ticks(10);
        assertTrue(p.m_20186_() > 8, "y " + p.m_20186_());
        mc.f_91066_.f_92089_.m_7249_(false);
        setting(flight, "Mode").setValue("Vanilla");
        ticks(1);
        double y = p.m_20186_();
        ticks(10);
        assertEquals(y, p.m_20186_(), 1e-9);
        mc.f_91066_.f_92089_.m_7249_(true);
        ticks(2);
        assertTrue(p.m_20186_() > y + 1);
        mc.f_91066_.f_92089_.m_7249_(false);
        p.m_146922_(-90);
        mc.f_91066_.f_92085_.m_7249_(true);
        double x = p.m_20185_(), z = p.m_20189_();
        ticks(2);
        assertTrue(p.m_20185_() > x + 0.9, "x " + p.m_20185_());
        assertEquals(z, p.m_20189_(), 1e-6);
        flight.toggle();
        assertFalse(p.m_150110_().f_35935_);
        assertEquals(0.05f, p.m_150110_().getFlyingSpeed());
    }

    private static double glide(Block below) {
        set(0, 4, 0, below);
        LocalPlayer p = mc.f_91074_;
        p.m_6034_(0.5, 5, 0.5);
        p.m_6853_(true);
        p.m_20334_(0.2, -0.1, 0.2);
        ticks(1);
        return p.m_20184_().f_82479_;
    }

    @Test
    void iceSpeedScalesMotionOnIceOnlyWithNoSlowOff() {
        double grass = glide(Blocks.GRASS_BLOCK), ice = glide(Blocks.f_50126_);
        IceSpeed iceSpeed = enable(IceSpeed.class);
        assertEquals(ice, glide(Blocks.f_50126_), 1e-9);
        setting(iceSpeed, "NoSlow").setValue(false);
        assertEquals(grass, glide(Blocks.GRASS_BLOCK), 1e-9);
        assertEquals(ice * 0.6, glide(Blocks.f_50126_), ice * 0.02);
    }

    @Test
    void jesusSolidKeepsThePlayerUpInWaterOnGround() {
        set(0, 4, 0, Blocks.WATER);
        set(0, 3, 0, Blocks.WATER);
        mc.f_91074_.m_6034_(0.5, 4.5, 0.5);
        enable(Jesus.class);
        ticks(10);
        assertEquals(4.5, mc.f_91074_.m_20186_(), 1e-9);
        assertTrue(mc.f_91074_.m_20096_());
    }
}
