package com.tormefen.module;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tormefen.settings.Setting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Module {
    protected final Minecraft mc = Minecraft.m_91087_();

    private final String name;
    private final String description;
    private final Category category;
    private final List<Setting<?>> settings = new ArrayList<>();
    private final int key;
    private boolean enabled;

    public Module(String name, String description, Category category, int key) {
        this.name = name;
        this.description = description;
        this.category = category;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Category getCategory() {
        return category;
    }

    public int getKey() {
        return key;
    }

    public List<Setting<?>> getSettings() {
        return settings;
    }

    public void addSetting(Setting<?> setting) {
        settings.add(setting);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public void toggle() {
        setEnabled(!enabled);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onTick() {
    }

    public void onRender3D(PoseStack poseStack, float partialTicks) {
    }

    protected boolean nullCheck() {
        return mc.f_91074_ != null && mc.f_91073_ != null;
    }

    protected void sendMessage(String message) {
        if (mc.f_91074_ != null) {
            mc.f_91074_.m_5661_(Component.m_237113_(message), false);
        }
    }
}
