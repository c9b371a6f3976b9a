/* Stand-in for Minecraft 1.20.1: a shader program, known by name only. */
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {
}
