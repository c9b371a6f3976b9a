package com.tormefen.module;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ModuleTest {
    private int enables, disables;

    private final Module module = new Module("Test", "", Category.MISC, 0) {
        @Override
        public void onEnable() {
            enables++;
        }

        @Override
        public void onDisable() {
            disables++;
        }
    };

    @Test
    void hooksRunOncePerChangeOfState() {
        module.setEnabled(true);
        module.setEnabled(true);
        assertTrue(module.isEnabled());
        module.toggle();
        module.setEnabled(false);
        assertFalse(module.isEnabled());
        assertEquals(1, enables);
        assertEquals(1, disables);
    }
}
