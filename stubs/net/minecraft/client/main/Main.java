/* Stand-in launcher for Minecraft 1.20.1 with Forge: opens the window, loads the mods, joins the stand-in world and runs 20 ticks a second and a frame as often as it can, until the window closes. Lines typed on standard input are sent as chat. */
package net.minecraft.client.main;

import static org.lwjgl.glfw.GLFW.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import io.netty.channel.embedded.EmbeddedChannel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static Minecraft start() throws Exception {
        Minecraft minecraft = new Minecraft();
        ModLoader.loadMods();
        minecraft.connect(new ServerData("Stand-in world", "localhost", true));
        return minecraft;
    }

    public static void main(String[] args) throws Exception {
        Minecraft mc = start();
        long window = mc.m_91268_().m_85439_();
        glfwSetKeyCallback(window, (w, key, scanCode, action, mods) -> mc.keyPress(key, scanCode, action, mods));
        glfwSetMouseButtonCallback(window, (w, button, action, mods) -> mc.mouseButton(button, action));
        glfwSetCursorPosCallback(window, (w, x, y) -> mc.mouseMove(x, y));
        Queue<String> typed = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) typed.add(line);
            } catch (IOException ignored) {
                // no more chat input
            }
        });
        reader.setDaemon(true);
        reader.start();
        long tickNanos = 50_000_000L, nextTick = System.nanoTime();
        while (!glfwWindowShouldClose(window)) {
            glfwPollEvents();
            for (String line; (line = typed.poll()) != null; ) new ChatScreen().handleChatInput(line);
            while (System.nanoTime() >= nextTick) {
                mc.tick();
                nextTick += tickNanos;
                if (mc.m_91403_() != null) ((EmbeddedChannel) mc.m_91403_().m_104910_().channel()).releaseOutbound();
            }
            mc.render(1 - (nextTick - System.nanoTime()) / (float) tickNanos);
            Thread.sleep(5);
        }
        glfwTerminate();
    }
}
