package com.tormefen.module.modules.misc;

import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;

public class HUD extends Module {
    private final BooleanSetting watermark = new BooleanSetting("Watermark", "Show TormeFen watermark", true);
    private final BooleanSetting arraylist = new BooleanSetting("Arraylist", "Show enabled modules", true);
    private final BooleanSetting coords = new BooleanSetting("Coords", "Show coordinates", true);
    private final BooleanSetting fps = new BooleanSetting("FPS", "Show FPS", true);
    private final BooleanSetting speed = new BooleanSetting("Speed", "Show speed", true);

    public HUD() {
        super("HUD", "Heads-up display", Category.MISC, 0);
        addSetting(watermark);
        addSetting(arraylist);
        addSetting(coords);
        addSetting(fps);
        addSetting(speed);
        setEnabled(true);
    }

    public boolean shouldShowWatermark() { return watermark.getValue(); }
    public boolean shouldShowArraylist() { return arraylist.getValue(); }
    public boolean shouldShowCoords() { return coords.getValue(); }
    public boolean shouldShowFPS() { return fps.getValue(); }
    public boolean shouldShowSpeed() { return speed.getValue(); }
}
