package com.tormefen.module.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tormefen.GameTest;
import com.tormefen.module.modules.movement.NoFall;
import com.tormefen.module.modules.movement.Speed;
import com.tormefen.module.modules.movement.Sprint;
import com.tormefen.module.modules.movement.Step;
import com.tormefen.module.modules.movement.Velocity;
import com.tormefen.module.modules.player.AutoArmor;
import com.tormefen.module.modules.player.AutoRespawn;
import com.tormefen.module.modules.player.AutoTool;
import com.tormefen.module.modules.player.ChestStealer;
import com.tormefen.module.modules.player.Freecam;
import com.tormefen.module.modules.player.NoRotate;
import com.tormefen.module.modules.player.Scaffold;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.network.protocol.game.ServerboundClientCommandPacket;
import net.minecraft.network.protocol.game.ServerboundContainerClickPacket;
import net.minecraft.network.protocol.game.ServerboundUseItemOnPacket;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MovementPlayerTest extends GameTest {
    private static LocalPlayer p() {
        return mc.f_91074_;
    }

    private static void forward() {
        mc.f_91066_.f_92085_.m_7249_(true);
    }

    @Test
    void noFallVanillaResetsFallDistanceAndSpoofSetsOnGround() {
        LocalPlayer p = p();
        p.m_6034_(0.5, 20, 0.5);
        ticks(40);
        assertTrue(p.m_21223_() < 20, "the fall hurts without NoFall");
        p.setHealth(20);
        p.m_6034_(0.5, 20, 0.5);
        setting(enable(NoFall.class), "Mode").setValue("Vanilla");
        ticks(12);
        assertTrue(p.m_20186_() < 16 && p.f_19789_ <= 3, "fell 4+ blocks, distance " + p.f_19789_);
        ticks(30);
        assertTrue(p.m_20096_());
        assertEquals(20, p.m_21223_());
        setting(module(NoFall.class), "Mode").setValue("Spoof");
        p.m_6034_(0.5, 20, 0.5);
        ticks(12);
        assertTrue(p.m_20186_() > 10 && p.f_19789_ > 3 && p.m_20096_());
    }

    @Test
    void speedStrafeSetsItsSpeedAlongTheMoveDirection() {
        p().m_146922_(90);
        forward();
        ticks(10);
        double walk = p().m_20184_().horizontalDistance();
        setting(enable(Speed.class), "Speed").setValue(2.0);
        ticks(1);
        assertEquals(0, p().m_20184_().f_82481_, 1e-6);
        assertTrue(-p().m_20184_().f_82479_ >= 0.2873 * 2 - 1e-6 && walk < 0.2873);
        p().m_146922_(0);
        mc.f_91066_.f_92088_.m_7249_(true);
        ticks(1);
        Vec3 m = p().m_20184_();
        assertTrue(m.f_82479_ < -0.3 && m.f_82481_ > 0.3, "W+D goes forward-right: " + m);
    }

    @Test
    void sprintWhenWalkingForward() {
        forward();
        ticks(3);
        assertFalse(p().m_20142_());
        enable(Sprint.class);
        ticks(2);
        assertTrue(p().m_20142_());
    }

    @Test
    void stepSetsStepHeightAndWalksUpABlock() {
        setting(enable(Step.class), "Height").setValue(2.0);
        ticks(1);
        assertEquals(2, p().getStepHeight());
        for (int z = 2; z < 9; z++) set(0, 5, z, Blocks.STONE);
        forward();
        ticks(10);
        assertEquals(6, p().m_20186_(), 1e-6);
        assertTrue(p().m_20189_() > 2);
        module(Step.class).toggle();
        assertEquals(0.6f, p().getStepHeight());
    }

    @Test
    void velocitySimpleAppliesTheHorizontalShare() {
        setting(enable(Velocity.class), "Horizontal").setValue(50.0);
        ticks(1);
        receive(new ClientboundSetEntityMotionPacket(p().m_19879_(), new Vec3(1, 0.4, -0.6)));
        ticks(1);
        assertEquals(0.5, p().m_20184_().f_82479_, 1e-6);
        assertEquals(-0.3, p().m_20184_().f_82481_, 1e-6);
    }

    @Test
    void autoArmorWearsTheBetterChestplate() {
        Inventory inv = p().m_150109_();
        inv.setItem(38, new ItemStack(Items.LEATHER_CHESTPLATE, 1));
        inv.setItem(3, new ItemStack(Items.DIAMOND_CHESTPLATE, 1));
        enable(AutoArmor.class);
        sent();
        ticks(1);
        assertEquals(Items.DIAMOND_CHESTPLATE, p().m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertTrue(sent().contains(new ServerboundContainerClickPacket(0, 6, 3, ClickType.SWAP)));
        inv.setItem(38, new ItemStack(Items.LEATHER_CHESTPLATE, 1));
        inv.setItem(20, new ItemStack(Items.DIAMOND_CHESTPLATE, 1));
        inv.setItem(0, new ItemStack(Items.BREAD, 1));
        ticks(1);
        assertEquals(Items.DIAMOND_CHESTPLATE, p().m_6844_(EquipmentSlot.CHEST).m_41720_());
        assertEquals(Items.LEATHER_CHESTPLATE, inv.m_8020_(20).m_41720_());
        assertEquals(Items.BREAD, inv.m_8020_(0).m_41720_());
    }

    @Test
    void autoRespawnRespawnsADeadPlayer() {
        enable(AutoRespawn.class);
        p().setHealth(0);
        sent();
        ticks(1);
        assertTrue(p().m_6084_());
        assertTrue(sent().contains(new ServerboundClientCommandPacket("PERFORM_RESPAWN")));
    }

    @Test
    void autoToolSelectsThePickaxeForStone() {
        set(0, 6, 2, Blocks.STONE);
        p().m_150109_().setItem(4, new ItemStack(Items.DIAMOND_PICKAXE, 1));
        enable(AutoTool.class);
        mc.mouseButton(0, GLFW.GLFW_PRESS);
        ticks(2);
        assertEquals(4, p().m_150109_().f_35977_);
    }

    @Test
    void chestStealerQuickMovesEverySlotThenCloses() {
        SimpleContainer chest = new SimpleContainer(27);
        chest.setItem(0, new ItemStack(Items.BREAD, 5));
        chest.setItem(9, new ItemStack(Items.STONE, 10));
        p().f_36096_ = new ChestMenu(1, p().m_150109_(), chest);
        enable(ChestStealer.class);
        sent();
        ticks(12);
        List<Object> out = sent();
        assertTrue(out.contains(new ServerboundContainerClickPacket(1, 0, 0, ClickType.QUICK_MOVE)));
        assertTrue(out.contains(new ServerboundContainerClickPacket(1, 9, 0, ClickType.QUICK_MOVE)));
        assertTrue(chest.m_8020_(0).m_41619_() && chest.m_8020_(9).m_41619_());
        assertEquals(Items.BREAD, p().m_150109_().m_8020_(0).m_41720_());
        assertEquals(Items.STONE, p().m_150109_().m_8020_(1).m_41720_());
        assertSame(p().inventoryMenu, p().f_36096_);
    }

    @Test
    void freecamRestoresThePositionWhenOff() {
        Vec3 start = p().m_20182_();
        enable(Freecam.class);
        forward();
        ticks(5);
        assertTrue(p().m_20189_() > 4);
        mc.f_91066_.f_92085_.m_7249_(false);
        mc.f_91066_.f_92088_.m_7249_(true);
        ticks(1);
        assertTrue(p().m_20185_() < 0, "D moves right: x " + p().m_20185_());
        module(Freecam.class).toggle();
        assertEquals(start, p().m_20182_());
    }

    @Test
    void noRotateKeepsTheLastTicksRotationOnATeleport() {
        p().m_146922_(30);
        p().m_146926_(10);
        enable(NoRotate.class);
        p().m_146922_(95);
        p().m_146926_(-15);
        ticks(1);
        receive(new ClientboundPlayerPositionPacket(3.5, 5, 3.5, 90, 45));
        assertEquals(3.5, p().m_20185_());
        assertEquals(95, p().m_146908_());
        assertEquals(-15, p().m_146909_());
    }

    @Test
    void scaffoldPlacesABlockUnderThePlayer() {
        set(0, 4, 0, Blocks.AIR);
        p().m_150109_().setItem(2, new ItemStack(Items.STONE, 16));
        enable(Scaffold.class);
        ticks(5);
        assertEquals(Blocks.STONE, block(0, 4, 0));
        assertEquals(5, p().m_20186_(), 1e-6);
        assertEquals(15, p().m_150109_().m_8020_(2).m_41613_());
        set(0, 4, 0, Blocks.AIR);
        p().m_150109_().setItem(0, new ItemStack(Items.BREAD, 1));
        setting(module(Scaffold.class), "AutoSwitch").setValue(false);
        sent();
        ticks(5);
        assertEquals(Blocks.AIR, block(0, 4, 0));
        assertTrue(sent().stream().noneMatch(ServerboundUseItemOnPacket.class::isInstance));
    }
}
