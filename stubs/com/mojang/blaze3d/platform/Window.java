/* Stand-in for Minecraft 1.20.1's Window: a real GLFW window (no OpenGL context) that takes the input; GUI scale 1. */
package com.mojang.blaze3d.platform;

import static org.lwjgl.glfw.GLFW.*;

import org.lwjgl.glfw.GLFWErrorCallback;

public class Window {
    private final long handle;
    private final int width, height;

    public Window(int width, int height, String title) {
        GLFWErrorCallback.createPrint(System.err).set();
        if (!glfwInit()) throw new IllegalStateException("GLFW could not start: it needs an X display");
        glfwDefaultWindowHints();
        glfwWindowHint(GLFW_CLIENT_API, GLFW_NO_API);
        handle = glfwCreateWindow(width, height, title, 0, 0);
        if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        this.width = width;
        this.height = height;
    }

    public long m_85439_() { return handle; }
    public int m_85445_() { return width; }
    public int m_85446_() { return height; }
}
