package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

public class Spammer extends Module {
    private final ModeSetting mode = new ModeSetting("Mode", "Spam mode", "Chat", "Chat", "Command");
    private final NumberSetting delay = new NumberSetting("Delay", "Seconds between messages", 5.0, 1.0, 60.0, 1.0);
    
    private int timer = 0;
    private final String[] messages = {
        "TormeFen on top!",
        "Best client ever!",
        "Join our discord!",
        "Get TormeFen today!"
    };
    private int messageIndex = 0;

    public Spammer() {
        super("Spammer", "Spams chat messages", Category.MISC, 0);
        addSetting(mode);
        addSetting(delay);
    }

    @Override
    public void onTick() {
        if (!nullCheck()) return;

        if (timer++ >= delay.getValueInt() * 20) {
            String msg = messages[messageIndex++ % messages.length];
            if (mode.is("Chat")) {
                mc.f_91074_.f_108617_.m_246175_(msg);
            } else {
                mc.f_91074_.f_108617_.m_246623_("say " + msg);
            }
            timer = 0;
        }
    }
}
