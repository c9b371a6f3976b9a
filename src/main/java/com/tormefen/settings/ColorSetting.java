package com.tormefen.settings;

import java.awt.Color;

public class ColorSetting extends Setting<Color> {
    public ColorSetting(String name, String description, Color value) {
        super(name, description, value);
    }

    public Color getColor() {
        return getValue();
    }
}
