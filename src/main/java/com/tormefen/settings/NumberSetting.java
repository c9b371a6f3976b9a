package com.tormefen.settings;

public class NumberSetting extends Setting<Double> {
    private final double min;
    private final double max;
    private final double increment;

    public NumberSetting(String name, String description, double value, double min, double max, double increment) {
        super(name, description, value);
        this.min = min;
        this.max = max;
        this.increment = increment;
    }

    public int getValueInt() {
        return getValue().intValue();
    }

    public float getValueFloat() {
        return getValue().floatValue();
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getIncrement() {
        return increment;
    }
}
