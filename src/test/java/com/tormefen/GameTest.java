package com.tormefen;

import com.tormefen.module.Module;
import com.tormefen.settings.Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.glfw.GLFW;

/** Boots the game once per test class as the launcher does, and gives each test a fresh world. */
public abstract class GameTest {
    protected static Minecraft mc;
    private static final Map<Setting<Object>, Object> defaults = new HashMap<>();

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void boot() throws Exception {
        mc = Main.start();
        for (Module module : TormeFenMod.getInstance().getModuleManager().getModules()) {
            for (Setting<?> s : module.getSettings()) defaults.put((Setting<Object>) s, s.getValue());
        }
    }

    @BeforeEach
    void freshWorld() {
        for (Module module : TormeFenMod.getInstance().getModuleManager().getModules()) {
            module.setEnabled(module.getName().equals("HUD"));
        }
        defaults.forEach(Setting::setValue);
        for (int key : new int[]{GLFW.GLFW_KEY_W, GLFW.GLFW_KEY_S, GLFW.GLFW_KEY_A, GLFW.GLFW_KEY_D, GLFW.GLFW_KEY_SPACE, GLFW.GLFW_KEY_LEFT_SHIFT}) mc.keyPress(key, 0, GLFW.GLFW_RELEASE, 0);
        mc.mouseButton(0, GLFW.GLFW_RELEASE);
        mc.mouseButton(1, GLFW.GLFW_RELEASE);
        mc.connect(new ServerData("Stand-in world", "localhost", true));
    }

    protected static <T extends Module> T module(Class<T> type) {
        return TormeFenMod.getInstance().getModuleManager().getModule(type);
    }

    /** Enables a module the way a user does: one toggle. */
    protected static <T extends Module> T enable(Class<T> type) {
        T module = module(type);
        module.toggle();
        return module;
    }

    @SuppressWarnings("unchecked")
    protected static <T> Setting<T> setting(Module module, String name) {
        return (Setting<T>) module.getSettings().stream().filter(s -> s.getName().equals(name)).findFirst().orElseThrow();
    }

    protected static void ticks(int n) {
        for (int i = 0; i < n; i++) mc.tick();
    }

    protected static void set(int x, int y, int z, Block block) {
        mc.f_91073_.setBlock(new BlockPos(x, y, z), block.defaultBlockState());
    }

    protected static Block block(int x, int y, int z) {
        return mc.f_91073_.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    /** Every packet the client has written to the connection since the last call. */
    protected static List<Object> sent() {
        EmbeddedChannel channel = (EmbeddedChannel) mc.m_91403_().m_104910_().channel();
        List<Object> packets = new ArrayList<>();
        for (Object p; (p = channel.readOutbound()) != null; ) packets.add(p);
        return packets;
    }

    protected static void receive(Object packet) {
        ((EmbeddedChannel) mc.m_91403_().m_104910_().channel()).writeInbound(packet);
    }
}
