package com.tormefen.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ModeSettingTest {
    @Test
    void cycleWalksTheModesAndWrapsToTheFirst() {
        ModeSetting mode = new ModeSetting("Mode", "", "B", "A", "B", "C");
        mode.cycle();
        assertTrue(mode.is("C"));
        mode.cycle();
        assertEquals("A", mode.getValue());
    }
}
