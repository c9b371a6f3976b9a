package com.tormefen.module.modules.misc;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.Module;

import org.lwjgl.glfw.GLFW;

public class ClickGUIModule extends Module {
    public ClickGUIModule() {
        super("ClickGUI", "Opens the ClickGUI", Category.MISC, GLFW.GLFW_KEY_RIGHT_SHIFT);
    }

    @Override
    public void onEnable() {
        TormeFenMod.getInstance().getClickGUI().setOpen(true);
        setEnabled(false);
    }
}
