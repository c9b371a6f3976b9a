package com.tormefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.module.ModuleManager;
import com.tormefen.module.modules.combat.BowAimbot;
import com.tormefen.module.modules.combat.KillAura;
import com.tormefen.module.modules.misc.ClickGUIModule;
import com.tormefen.module.modules.misc.HUD;
import com.tormefen.module.modules.misc.Spammer;
import com.tormefen.settings.Setting;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest extends GameTest {
    @Test
    void theModLoadsAndRegistersEachModuleOnceInItsCategory() {
        ModuleManager manager = TormeFenMod.getInstance().getModuleManager();
        Set<Class<?>> seen = new HashSet<>();
        int listed = 0;
        for (Category category : Category.values()) {
            for (Module module : manager.getModulesByCategory(category)) {
                assertEquals(category, module.getCategory());
                assertTrue(seen.add(module.getClass()), module.getName());
                listed++;
            }
        }
        assertEquals(52, listed);
        assertEquals(manager.getModules().size(), listed);
        assertTrue(module(HUD.class).isEnabled());
    }

    @Test
    void rightShiftOpensTheClickGuiWithSixPanels() {
        mc.keyPress(GLFW.GLFW_KEY_RIGHT_SHIFT, 0, GLFW.GLFW_PRESS, 0);
        assertSame(TormeFenMod.getInstance().getClickGUI(), mc.f_91080_);
        assertFalse(module(ClickGUIModule.class).isEnabled());
        mc.render(0);
        for (Category category : Category.values()) {
            assertTrue(mc.lastFrame.strings.stream().anyMatch(s -> s.endsWith(" " + category.getName())), category.getName());
        }
        mc.keyPress(GLFW.GLFW_KEY_ESCAPE, 0, GLFW.GLFW_PRESS, 0);
        assertNull(mc.f_91080_);
    }

    private static void click(int x, int y, int button) {
        mc.mouseMove(x, y);
        mc.mouseButton(button, GLFW.GLFW_PRESS);
        mc.mouseButton(button, GLFW.GLFW_RELEASE);
        mc.render(0);
    }

    @Test
    void clickGuiTogglesExpandsAndSetsModules() {
        TormeFenMod.getInstance().getClickGUI().setOpen(true);
        mc.render(0);
        // Combat panel at (20, 20): rows BowAimbot y 48, Criticals 66, KillAura 84 ...
        click(40, 92, 0);
        assertTrue(module(KillAura.class).isEnabled());
        click(40, 92, 0);
        assertFalse(module(KillAura.class).isEnabled());

        click(40, 56, 1);
        // BowAimbot's settings: Range y 66, Players 86, Mobs 106, Silent 126
        Setting<Boolean> players = setting(module(BowAimbot.class), "Players");
        click(40, 94, 0);
        assertFalse(players.getValue());
        Setting<Double> range = setting(module(BowAimbot.class), "Range");
        mc.mouseMove(32, 74);
        mc.mouseButton(0, GLFW.GLFW_PRESS);
        mc.mouseMove(128, 74);
        mc.mouseButton(0, GLFW.GLFW_RELEASE);
        assertEquals(200.0, range.getValue());

        click(40, 56, 1);
        click(40, 56, 1);
        assertTrue(mc.lastFrame.strings.contains("Range"));
        click(40, 56, 1);
        assertFalse(mc.lastFrame.strings.contains("Range"));
    }

    @Test
    void modeSettingsCycleAndHeadersDragThePanel() {
        TormeFenMod.getInstance().getClickGUI().setOpen(true);
        mc.render(0);
        click(40, 92, 1);
        click(40, 110, 0);
        assertEquals("Single", setting(module(KillAura.class), "Mode").getValue());

        mc.mouseMove(30, 30);
        mc.mouseButton(0, GLFW.GLFW_PRESS);
        mc.mouseMove(530, 330);
        mc.render(0);
        mc.mouseButton(0, GLFW.GLFW_RELEASE);
        click(540, 392, 0);
        assertTrue(module(KillAura.class).isEnabled());
        mc.mouseMove(530, 330);
        mc.mouseButton(0, GLFW.GLFW_PRESS);
        mc.mouseMove(30, 30);
        mc.render(0);
        mc.mouseButton(0, GLFW.GLFW_RELEASE);
    }

    @Test
    void aTickRunsOnlyEnabledModules() {
        Setting<Double> delay = setting(module(Spammer.class), "Delay");
        delay.setValue(1.0);
        ticks(25);
        assertTrue(sent().stream().noneMatch(p -> p.getClass().getSimpleName().equals("ServerboundChatPacket")));
        module(Spammer.class).toggle();
        ticks(25);
        assertTrue(sent().stream().anyMatch(p -> p.getClass().getSimpleName().equals("ServerboundChatPacket")));
    }

    @Test
    void theHudDrawsItsElementsShowsTheSpeedWalkedAndOmitsOneTurnedOff() {
        mc.render(0);
        List<String> shown = mc.lastFrame.strings;
        assertTrue(shown.contains("TormeFen"));
        assertTrue(shown.contains("HUD"));
        assertTrue(shown.contains("XYZ: 0.5, 5.0, 0.5"));
        assertTrue(shown.stream().anyMatch(s -> s.startsWith("FPS: ")));
        assertTrue(shown.contains("Speed: 0.00 b/s"));
        setting(module(HUD.class), "Coords").setValue(false);
        mc.render(0);
        assertTrue(mc.lastFrame.strings.stream().noneMatch(s -> s.startsWith("XYZ")));
        assertTrue(mc.lastFrame.strings.contains("TormeFen"));
        mc.f_91066_.f_92085_.m_7249_(true);
        ticks(10);
        double z = mc.f_91074_.m_20189_();
        mc.tick();
        mc.render(0);
        assertTrue(mc.lastFrame.strings.contains(String.format("Speed: %.2f b/s", (mc.f_91074_.m_20189_() - z) * 20)), mc.lastFrame.strings.toString());
    }
}
