package com.tormefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import com.tormefen.gui.ClickGUI;
import com.tormefen.module.modules.combat.BowAimbot;
import com.tormefen.module.modules.combat.TriggerBot;
import com.tormefen.module.modules.player.FastBreak;
import com.tormefen.module.modules.render.HoleESP;
import com.tormefen.module.modules.render.ItemESP;
import com.tormefen.module.modules.render.Nametags;
import com.tormefen.module.modules.world.Search;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ServerboundInteractPacket;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class MendTest extends GameTest {
    /** The lower corner of each box drawn this frame, in world blocks. */
    private static List<BlockPos> boxesDrawn() {
        mc.render(0);
        return Tesselator.m_85913_().drawn.stream().map(b -> {
            float x = 0, y = 0, z = 0;
            for (BufferBuilder.Vertex v : b.vertices()) {
                x = Math.min(x == 0 ? v.x() : x, v.x());
                y = Math.min(y == 0 ? v.y() : y, v.y());
                z = Math.min(z == 0 ? v.z() : z, v.z());
            }
            return BlockPos.containing(x + mc.f_91074_.m_20185_() + 0.01, y + mc.f_91074_.getEyePosition().f_82480_ + 0.01, z + mc.f_91074_.m_20189_() + 0.01);
        }).toList();
    }

    @Test
    void holeEspOutlinesABedrockHoleOnly() {
        for (int[] p : new int[][]{{3, 4, 3}, {2, 5, 3}, {4, 5, 3}, {3, 5, 2}, {3, 5, 4}}) set(p[0], p[1], p[2], Blocks.f_50752_);
        enable(HoleESP.class);
        mc.tick();
        assertEquals(List.of(new BlockPos(3, 5, 3)), boxesDrawn());
        assertEquals(1f, Tesselator.m_85913_().drawn.get(0).vertices().get(0).g());
    }

    @Test
    void searchOutlinesTheChosenOreOnly() {
        setting(enable(Search.class), "Range").setValue(10.0);
        set(2, 5, 2, Blocks.f_50089_);
        set(3, 5, 2, Blocks.f_49996_);
        List<BlockPos> boxes = boxesDrawn();
        assertTrue(boxes.contains(new BlockPos(2, 5, 2)));
        for (BlockPos pos : boxes) assertEquals(Blocks.f_50089_, block(pos.getX(), pos.getY(), pos.getZ()));
    }

    @Test
    void itemEspLabelsDroppedItems() {
        enable(ItemESP.class);
        mc.render(0);
        assertTrue(mc.f_91062_.drawnInWorld.stream().anyMatch(t -> t.text().equals("Bread x3") && t.color() == 0xFFFFFF00));
        assertTrue(boxesDrawn().contains(new BlockPos(3, 5, -9)));
    }

    @Test
    void nametagsShowNameHealthAndArmour() {
        RemotePlayer steve = new RemotePlayer(mc.f_91073_, "Alex");
        steve.m_6034_(0.5, 5, 4.5);
        steve.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.DIAMOND_CHESTPLATE, 1));
        mc.f_91073_.addEntity(steve);
        enable(Nametags.class);
        mc.render(0);
        assertTrue(mc.f_91062_.drawnInWorld.stream().anyMatch(t -> t.text().equals("Alex [20.0/20.0] [8]")
            && t.mode() == Font.DisplayMode.SEE_THROUGH && t.position().y > 0));
    }

    @Test
    void fastBreakAutoToolPicksThePickaxeForStone() {
        mc.f_91074_.m_150109_().setItem(0, new ItemStack(Items.DIAMOND_SHOVEL, 1));
        mc.f_91074_.m_150109_().setItem(3, new ItemStack(Items.DIAMOND_PICKAXE, 1));
        set(0, 6, 2, Blocks.STONE);
        setting(enable(FastBreak.class), "Mode").setValue("Speed");
        mc.tick();
        mc.f_91066_.f_92096_.m_7249_(true);
        mc.tick();
        assertEquals(3, mc.f_91074_.m_150109_().f_35977_);
    }

    @Test
    void silentBowAimbotSendsTheRotationOnly() {
        mc.f_91074_.m_150109_().setItem(0, new ItemStack(Items.BOW, 1));
        Monster zombie = new Monster(mc.f_91073_, "Zombie");
        zombie.m_6034_(3.5, 5, 3.5);
        mc.f_91073_.addEntity(zombie);
        enable(BowAimbot.class);
        mc.f_91066_.keyUse.m_7249_(true);
        mc.tick();
        List<Object> rotations = sent().stream().filter(p -> p instanceof ServerboundMovePlayerPacket.Rot).toList();
        assertEquals(1, rotations.size());
        assertEquals(-45, ((ServerboundMovePlayerPacket) rotations.get(0)).m_134131_(0), 1);
        assertEquals(0, mc.f_91074_.m_146908_());
    }

    @Test
    void triggerBotAttacksThroughTheGameMode() {
        Monster zombie = new Monster(mc.f_91073_, "Zombie");
        zombie.m_6034_(0.5, 5, 2.5);
        mc.f_91073_.addEntity(zombie);
        enable(TriggerBot.class);
        ticks(4);
        assertTrue(sent().contains(new ServerboundInteractPacket(zombie.m_19879_(), true, false)));
    }

    private static ClickGUI openGui() {
        ClickGUI gui = TormeFenMod.getInstance().getClickGUI();
        gui.setOpen(true);
        mc.render(0);
        return gui;
    }

    private static void click(int x, int y, int button) {
        mc.mouseMove(x, y);
        mc.f_91080_.m_6375_(x, y, button);
        mc.render(0);
    }

    @Test
    void rightClickBelowAnExpandedModuleExpandsThatModule() {
        openGui();
        click(40, 56, 1);
        assertTrue(mc.lastFrame.strings.contains("Silent"));
        click(40, 154, 1);
        assertTrue(mc.lastFrame.strings.contains("Jump"));
        assertFalse(mc.lastFrame.strings.contains("Silent"));
        click(40, 74, 1);
    }

    @Test
    void theTooltipIsDrawnAfterTheLastPanel() {
        openGui();
        mc.mouseMove(40, 74);
        mc.render(0);
        List<String> strings = mc.lastFrame.strings;
        assertEquals("Always deal critical hits", strings.get(strings.size() - 1));
    }

    @Test
    void reopeningTheGuiAnimatesFromTheStart() throws Exception {
        openGui();
        Thread.sleep(400);
        mc.render(0);
        int open = mc.frame().getRGB(60, 30);
        mc.keyPress(GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
        Thread.sleep(400);
        openGui();
        assertNotEquals(open, mc.frame().getRGB(60, 30));
    }
}
