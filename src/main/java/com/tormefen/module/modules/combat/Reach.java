package com.tormefen.module.modules.combat;

import com.tormefen.module.Category;
import com.tormefen.settings.NumberSetting;

public class Reach extends com.tormefen.module.Module {

    private final NumberSetting range = new NumberSetting("Range", "Attack reach", 3.5, 3.0, 6.0, 0.1);

    public Reach() {
        super("Reach", "Extends attack reach", Category.COMBAT, 0);
        addSetting(range);
    }

    public double getRange() {
        if (!isEnabled()) return 3.0;
        return range.getValue();
    }
}
