package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.lwjgl.glfw.GLFW;

public class MiddleClickFriend extends Module {
    private final Set<UUID> friends = new HashSet<>();
    private boolean wasPressed = false;

    public MiddleClickFriend() {
        super("MiddleClickFriend", "Middle click to friend players", Category.MISC, 0);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        boolean isPressed = GLFW.glfwGetMouseButton(mc.m_91268_().m_85439_(), GLFW.GLFW_MOUSE_BUTTON_MIDDLE) == GLFW.GLFW_PRESS;

        if (isPressed && !wasPressed) {
            onMiddleClick();
        }

        wasPressed = isPressed;
    }

    private void onMiddleClick() {
        if (mc.f_91077_ == null || mc.f_91077_.m_6662_() != HitResult.Type.ENTITY) return;

        var entity = ((EntityHitResult) mc.f_91077_).m_82443_();
        if (entity instanceof Player) {
            if (friends.contains(entity.m_20148_())) {
                friends.remove(entity.m_20148_());
                sendMessage("Removed " + entity.m_7755_().getString() + " from friends");
            } else {
                friends.add(entity.m_20148_());
                sendMessage("Added " + entity.m_7755_().getString() + " to friends");
            }
        }
    }

    public boolean isFriend(Player player) {
        return friends.contains(player.m_20148_());
    }

    public boolean isFriend(UUID uuid) {
        return friends.contains(uuid);
    }
}
