package com.tormefen.settings;

import java.util.Arrays;
import java.util.List;

public class ModeSetting extends Setting<String> {
    private final List<String> modes;

    public ModeSetting(String name, String description, String defaultMode, String... modes) {
        super(name, description, defaultMode);
        this.modes = Arrays.asList(modes);
    }

    public boolean is(String mode) {
        return getValue().equals(mode);
    }

    public void cycle() {
        setValue(modes.get((modes.indexOf(getValue()) + 1) % modes.size()));
    }
}
