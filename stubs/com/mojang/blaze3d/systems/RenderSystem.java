/* Stand-in for Minecraft 1.20.1's RenderSystem: no renderer is rebuilt, the calls only record the state they set. */
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

public class RenderSystem {
    public static boolean blend, depthTest = true, depthMask = true;
    public static float lineWidth = 1;
    public static Supplier<ShaderInstance> shader;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void defaultBlendFunc() { }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void depthMask(boolean mask) { depthMask = mask; }
    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }
    public static void lineWidth(float width) { lineWidth = width; }
}
