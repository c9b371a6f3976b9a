package com.tormefen.module.modules.misc;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.Module;

public class ClickGUIModule extends Module {
    public ClickGUIModule() {
        super("ClickGUI", "Opens the ClickGUI", Category.MISC, 0);
    }

    @Override
    public void onEnable() {
        TormeFenMod.getInstance().getClickGUI().setOpen(true);
        setEnabled(false);
    }
}
