package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;

public class NoCommand extends Module {
    public NoCommand() {
        super("NoCommand", "Prevents sending commands", Category.MISC, 0);
    }

    public boolean shouldBlockCommand(String message) {
        return isEnabled() && message.startsWith("/");
    }
}
