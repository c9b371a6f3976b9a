/*
 * Draws a movable menu with one panel per Category, each listing that category's modules, and lets
 * the mouse toggle modules, expand one module's settings and edit them. On each frame the draw
 * method reloads every panel's module list from the module manager, moves a panel being dragged,
 * recomputes hover state, then draws the panels and finally a tooltip. The click handler walks the
 * same row layout the drawing uses to find what was hit: a header, then 18-pixel module rows, then
 * 20-pixel setting rows under the one extended module. A left press on a header or slider starts a
 * drag, drag events move the slider value, and releasing the button ends both kinds of drag.
 * setOpen(true) restarts the open animation and shows the screen, and Escape clears the state and
 * closes it.
 */
package com.tormefen.gui;

import com.tormefen.TormeFenMod;
import com.tormefen.module.Category;
import com.tormefen.module.Module;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ColorSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;
import com.tormefen.settings.Setting;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

import org.lwjgl.glfw.GLFW;

public class ClickGUI extends Screen {

    /**
     * Pixel layout shared by drawing and hit testing. Rows start HEADER_HEIGHT + PADDING below a
     * panel's top. Each module takes MODULE_HEIGHT + 2, and each visible setting takes
     * SETTING_HEIGHT.
     */
    private static final int HEADER_HEIGHT = 24;
    private static final int MODULE_HEIGHT = 16;
    private static final int SETTING_HEIGHT = 20;
    private static final int PANEL_WIDTH = 120;
    private static final int PADDING = 4;
    private static final int CORNER_RADIUS = 4;

    private final Color COLOR_BG_DARK = new Color(18, 18, 24, 240);
    private final Color COLOR_BG_PANEL = new Color(28, 28, 36, 250);
    private final Color COLOR_BG_MODULE = new Color(35, 35, 45, 255);
    private final Color COLOR_BG_MODULE_HOVER = new Color(45, 45, 58, 255);
    private final Color COLOR_BG_SETTING = new Color(40, 40, 52, 255);
    private final Color COLOR_BG_SETTING_HOVER = new Color(50, 50, 65, 255);
    private final Color COLOR_HEADER_START = new Color(86, 108, 255, 255);
    private final Color COLOR_HEADER_END = new Color(130, 86, 255, 255);
    private final Color COLOR_ENABLED_START = new Color(76, 175, 80, 255);
    private final Color COLOR_ENABLED_END = new Color(69, 160, 73, 255);
    private final Color COLOR_ENABLED_GLOW = new Color(76, 175, 80, 80);
    private final Color COLOR_DISABLED_TEXT = new Color(180, 180, 190, 255);
    private final Color COLOR_ENABLED_TEXT = new Color(255, 255, 255, 255);
    private final Color COLOR_HEADER_TEXT = new Color(255, 255, 255, 255);
    private final Color COLOR_SETTING_TEXT = new Color(200, 200, 210, 255);
    private final Color COLOR_VALUE_TEXT = new Color(130, 170, 255, 255);
    private final Color COLOR_ACCENT = new Color(100, 150, 255, 255);
    private final Color COLOR_ACCENT_HOVER = new Color(120, 170, 255, 255);
    private final Color COLOR_SHADOW = new Color(0, 0, 0, 60);

    private final Minecraft mc = Minecraft.m_91087_();
    /**
     * A HashMap, so panels are visited in hash order rather than category order. That order
     * decides which panel wins when hit boxes overlap.
     */
    private final Map<Category, Panel> panels = new HashMap<>();
    private boolean open = false;

    /**
     * dragX and dragY hold the offset from the panel's top-left corner to the press point, so the
     * panel keeps that grip while render moves it.
     */
    private Panel draggingPanel = null;
    private int dragX, dragY;

    /**
     * The single module whose settings are shown, or null for none. A right click on a module sets
     * or clears it.
     */
    private Module extendedModule = null;
    private Module hoveredModule = null;
    private Setting<?> hoveredSetting = null;

    /**
     * The slider being dragged. sliderX and sliderWidth are captured from the row geometry at
     * press time, so updateSliderValue can map mouse x to a value without redoing the layout.
     */
    private NumberSetting draggingSlider = null;
    private int sliderX, sliderY, sliderWidth;

    /**
     * openProgress runs from 0 to 1 as time passes. lastTime of 0 marks that no frame has been
     * drawn yet, so the first frame gets a delta of 0.
     */
    private float openProgress = 0.0f;
    private long lastTime = 0;

    /**
     * Places panels in rows of three, starting at (20,20) and stepping 135 across (120 wide plus a
     * 15 gap). After every third panel, x returns to 20 and y moves down 200, so the fourth
     * category lands at (20,220).
     */
    public ClickGUI() {
        super(Component.m_237113_("ClickGUI"));

        int x = 20;
        int y = 20;
        int count = 0;

        for (Category category : Category.values()) {
            panels.put(category, new Panel(category, x, y, PANEL_WIDTH));
            x += PANEL_WIDTH + 15;
            count++;
            if (count % 3 == 0) {
                x = 20;
                y += 200;
            }
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Opening restarts the animation and passes this screen to mc.m_91152_. Closing only clears
     * the flag, after which the draw method returns without drawing.
     */
    public void setOpen(boolean open) {
        this.open = open;
        if (open) {
            openProgress = 0.0f;
            lastTime = 0;
            mc.m_91152_(this);
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!open) return;

        long currentTime = System.currentTimeMillis();
        if (lastTime == 0) lastTime = currentTime;
        // Delta is measured in seconds, and progress grows by 3 per second, so the opening takes
        // about a third of a second. A 16 ms frame adds 0.048.
        float delta = (currentTime - lastTime) / 1000.0f;
        lastTime = currentTime;

        openProgress = Mth.m_14036_(openProgress + delta * 3.0f, 0f, 1f);
        float animEase = easeOutBack(openProgress);

        // The backdrop alpha follows the eased value: about 0 at the start and 100 at the end,
        // briefly a little more while the curve overshoots.
        graphics.m_280509_(0, 0, f_96543_, f_96544_,
            new Color(0, 0, 0, (int)(100 * animEase)).getRGB());

        for (Panel panel : panels.values()) {
            // Module lists are fetched again on each frame. Hover checks and clicks therefore use
            // the list from the most recent frame, and panels stay empty until the first frame is
            // drawn.
            panel.modules = TormeFenMod.getInstance().getModuleManager().getModulesByCategory(panel.category);
        }

        // The dragged panel is moved before hover is computed, so the hover state matches the
        // panel's new position.
        if (draggingPanel != null) {
            draggingPanel.x = mouseX - dragX;
            draggingPanel.y = mouseY - dragY;
        }

        updateHoverStates(mouseX, mouseY);

        for (Panel panel : panels.values()) {
            // The offset slides panels from 20 pixels down to 0. It shifts only the drawing; the
            // hit tests read panel.y directly.
            int offsetY = (int)((1.0f - animEase) * 20);
            renderPanel(graphics, panel, mouseX, mouseY, offsetY);
        }

        // The tooltip is drawn once, after every panel, so nothing paints over it.
        if (hoveredModule != null && !hoveredModule.getDescription().isEmpty()) {
            drawTooltip(graphics, hoveredModule.getDescription(), mouseX, mouseY);
        }
    }

    /**
     * Computes 1 + c3(x-1)^3 + c1(x-1)^2. This gives 0 at x=0 and 1 at x=1, and overshoots in
     * between: x=0.8 gives about 1.047.
     */
    private float easeOutBack(float x) {
        float c1 = 1.70158f;
        float c3 = c1 + 1;
        return (float)(1 + c3 * Math.pow(x - 1, 3) + c1 * Math.pow(x - 1, 2));
    }

    private void updateHoverStates(int mouseX, int mouseY) {
        // Hover is recomputed every frame. When hit boxes overlap, the first match in iteration
        // order wins, as in m_6375_.
        hoveredModule = null;
        hoveredSetting = null;

        for (Panel panel : panels.values()) {
            int y = panel.y + HEADER_HEIGHT + PADDING;

            for (Module module : panel.modules) {
                boolean isExtended = module == extendedModule;

                if (hoveredModule == null && isMouseOver(panel.x + PADDING, y, panel.width - PADDING * 2, MODULE_HEIGHT, mouseX, mouseY)) {
                    hoveredModule = module;
                }

                y += MODULE_HEIGHT + 2;

                // Setting rows are counted only under the extended module, matching the heights
                // used in renderPanel.
                if (isExtended && !module.getSettings().isEmpty()) {
                    for (Setting<?> setting : module.getSettings()) {
                        if (hoveredSetting == null && isMouseOver(panel.x + PADDING + 4, y, panel.width - PADDING * 2 - 8, SETTING_HEIGHT, mouseX, mouseY)) {
                            hoveredSetting = setting;
                        }
                        y += SETTING_HEIGHT;
                    }
                }
            }
        }
    }

    /**
     * Sums the panel height before drawing anything, so the shadow and background can be painted
     * beneath the rows. The rows are then drawn in the same order the hit tests walk them.
     */
    private void renderPanel(GuiGraphics graphics, Panel panel, int mouseX, int mouseY, int animOffset) {
        int x = panel.x;
        int y = panel.y + animOffset;
        int w = panel.width;
        // Rows start at HEADER_HEIGHT + PADDING, as in the hit tests. Example: three modules, the
        // extended one with two settings, gives 28 + 3*18 + 2*20 + 4 = 126.
        int panelHeight = HEADER_HEIGHT + PADDING;

        for (Module module : panel.modules) {
            panelHeight += MODULE_HEIGHT + 2;
            if (module == extendedModule && !module.getSettings().isEmpty()) {
                panelHeight += module.getSettings().size() * SETTING_HEIGHT;
            }
        }
        panelHeight += PADDING;

        // Drawing order matters because later fills cover earlier ones: shadow, then background,
        // then header base, then gradient and title.
        drawShadow(graphics, x, y, w, panelHeight, 6);

        drawRoundedRect(graphics, x, y, w, panelHeight, CORNER_RADIUS, COLOR_BG_PANEL);

        drawRoundedRectTop(graphics, x, y, w, CORNER_RADIUS, COLOR_HEADER_START);

        // The gradient is inset by PADDING on each side of the flat header strip drawn before it.
        drawGradientRect(graphics, x + PADDING, y, w - PADDING * 2, HEADER_HEIGHT,
            COLOR_HEADER_START, COLOR_HEADER_END, true);

        String icon = getCategoryIcon(panel.category);
        String title = icon + " " + panel.category.getName();
        int textWidth = mc.f_91062_.m_92895_(title);
        // Centers the title: a 60-pixel-wide title on a 120-pixel panel starts 30 pixels in. The
        // one-pixel-offset dark copy drawn first acts as its shadow.
        int textX = x + w / 2 - textWidth / 2;
        int textY = y + 8;
        graphics.m_280488_(mc.f_91062_, title, textX + 1, textY + 1,
            new Color(0, 0, 0, 100).getRGB());
        graphics.m_280488_(mc.f_91062_, title, textX, textY, COLOR_HEADER_TEXT.getRGB());

        y += HEADER_HEIGHT + PADDING;

        for (Module module : panel.modules) {
            boolean isExtended = module == extendedModule;
            boolean isHovered = module == hoveredModule;
            boolean isEnabled = module.isEnabled();

            int moduleX = x + PADDING;
            int moduleW = w - PADDING * 2;

            // Enabled rows are green, turning darker on hover. Disabled rows are dark grey,
            // turning lighter on hover.
            Color bgColor;
            if (isEnabled) {
                bgColor = isHovered ? COLOR_ENABLED_END : COLOR_ENABLED_START;
            } else {
                bgColor = isHovered ? COLOR_BG_MODULE_HOVER : COLOR_BG_MODULE;
            }

            drawRoundedRect(graphics, moduleX, y, moduleW, MODULE_HEIGHT, 3, bgColor);

            if (isEnabled) {
                drawGlow(graphics, moduleX, y, moduleW, MODULE_HEIGHT, COLOR_ENABLED_GLOW);
            }

            int dotColor = isEnabled ? COLOR_ENABLED_START.getRGB() : COLOR_DISABLED_TEXT.getRGB();
            drawCircle(graphics, moduleX + 6, y + MODULE_HEIGHT / 2, 3, dotColor);

            int nameColor = isEnabled ? COLOR_ENABLED_TEXT.getRGB() : COLOR_DISABLED_TEXT.getRGB();
            // A formatting-code prefix is picked by enabled state and prepended to the name,
            // alongside the separate nameColor argument.
            String name = (isEnabled ? "§a" : "§7") + module.getName();
            graphics.m_280488_(mc.f_91062_, name, moduleX + 14, y + 4 + 1, nameColor);

            // The arrow appears only for modules that have settings, and it reads "v" while the
            // module is extended.
            if (!module.getSettings().isEmpty()) {
                String arrow = isExtended ? "v" : ">";
                int arrowColor = isHovered ? COLOR_ACCENT_HOVER.getRGB() : COLOR_ACCENT.getRGB();
                graphics.m_280488_(mc.f_91062_, arrow, moduleX + moduleW - 12, y + 4 + 1, arrowColor);
            }

            y += MODULE_HEIGHT + 2;

            if (isExtended && !module.getSettings().isEmpty()) {
                int settingX = moduleX + 4;
                int settingW = moduleW - 8;

                for (Setting<?> setting : module.getSettings()) {
                    // Compared by identity against the setting that updateHoverStates found.
                    boolean settingHovered = setting == hoveredSetting;

                    Color settingBg = settingHovered ? COLOR_BG_SETTING_HOVER : COLOR_BG_SETTING;
                    drawRoundedRect(graphics, settingX, y, settingW, SETTING_HEIGHT - 2, 2, settingBg);

                    graphics.m_280488_(mc.f_91062_, setting.getName(), settingX + 6, y + 3, COLOR_SETTING_TEXT.getRGB());

                    if (setting instanceof NumberSetting) {
                        NumberSetting numberSetting = (NumberSetting) setting;
                        // The track sits 12 pixels into the row, below the name. m_6375_ stores
                        // the same geometry as sliderX, sliderY and sliderWidth when a drag
                        // starts.
                        drawSlider(graphics, settingX + 4, y + 12, settingW - 8, 6, numberSetting);
                    }

                    String valueStr = formatSettingValue(setting);
                    int valueWidth = mc.f_91062_.m_92895_(valueStr);
                    // Right-aligns the value so it ends 6 pixels before the row's right edge.
                    graphics.m_280488_(mc.f_91062_, valueStr, settingX + settingW - valueWidth - 6, y + 3, COLOR_VALUE_TEXT.getRGB());

                    y += SETTING_HEIGHT;
                }
            }
        }
    }

    /**
     * A switch expression over the enum with no default, so a new Category constant will not
     * compile until it gets a case here.
     */
    private String getCategoryIcon(Category category) {
        return switch (category) {
            case COMBAT -> "⚔";
            case MOVEMENT -> "✈";
            case PLAYER -> "👤";
            case RENDER -> "👁";
            case WORLD -> "🌍";
            case MISC -> "⚙";
        };
    }

    /**
     * Draws rectangles from the outermost ring inward, each with alpha 60 × (1 − i/radius) × 0.5.
     * With radius 6, i=3 gives 15 and i=6 gives 0. The rectangles overlap, so the shade builds up
     * toward the panel.
     */
    private void drawShadow(GuiGraphics graphics, int x, int y, int w, int h, int radius) {
        for (int i = radius; i > 0; --i) {
            int alpha = (int)(COLOR_SHADOW.getAlpha() * (1 - (float)i / radius) * 0.5f);
            Color shadow = new Color(COLOR_SHADOW.getRed(), COLOR_SHADOW.getGreen(),
                COLOR_SHADOW.getBlue(), alpha);
            graphics.m_280509_(x - i, y - i, x + w + i, y + h + i, shadow.getRGB());
        }
    }

    /**
     * Fills a center strip of full height plus two shorter side strips, then rounds the corners
     * with four filled circles of the given radius.
     */
    private void drawRoundedRect(GuiGraphics graphics, int x, int y, int w, int h, int radius, Color color) {
        graphics.m_280509_(x + radius, y, x + w - radius, y + h, color.getRGB());
        graphics.m_280509_(x, y + radius, x + radius, y + h - radius, color.getRGB());
        graphics.m_280509_(x + w - radius, y + radius, x + w, y + h - radius, color.getRGB());

        drawCircle(graphics, x + radius, y + radius, radius, color.getRGB());
        drawCircle(graphics, x + w - radius, y + radius, radius, color.getRGB());
        drawCircle(graphics, x + radius, y + h - radius, radius, color.getRGB());
        drawCircle(graphics, x + w - radius, y + h - radius, radius, color.getRGB());
    }

    /**
     * Draws a flat strip HEADER_HEIGHT tall; the radius only insets its sides.
     */
    private void drawRoundedRectTop(GuiGraphics graphics, int x, int y, int w, int radius, Color color) {
        graphics.m_280509_(x + radius, y, x + w - radius, y + HEADER_HEIGHT, color.getRGB());
    }

    /**
     * Draws one column per pixel, interpolating RGB linearly and keeping the start color's alpha.
     * On the 112-pixel header, column 56 gets progress 0.5, so red is 86 + 44 × 0.5 = 108.
     */
    private void drawGradientRect(GuiGraphics graphics, int x, int y, int w, int h, Color start, Color end, boolean horizontal) {
        for (int i = 0; i < w; i++) {
            float progress = (float) i / w;
            int r = (int) (start.getRed() + (end.getRed() - start.getRed()) * progress);
            int g = (int) (start.getGreen() + (end.getGreen() - start.getGreen()) * progress);
            int b = (int) (start.getBlue() + (end.getBlue() - start.getBlue()) * progress);
            Color gradColor = new Color(r, g, b, start.getAlpha());
            graphics.m_280509_(x + i, y, x + i + 1, y + h, gradColor.getRGB());
        }
    }

    /**
     * Draws a one-pixel frame just outside the rectangle, leaving its inside untouched.
     */
    private void drawGlow(GuiGraphics graphics, int x, int y, int w, int h, Color glowColor) {
        graphics.m_280509_(x - 1, y - 1, x + w + 1, y, glowColor.getRGB());
        graphics.m_280509_(x - 1, y + h, x + w + 1, y + h + 1, glowColor.getRGB());
        graphics.m_280509_(x - 1, y, x, y + h, glowColor.getRGB());
        graphics.m_280509_(x + w, y, x + w + 1, y + h, glowColor.getRGB());
    }

    /**
     * Fills each pixel whose squared distance from the center is at most r². For r=3 that covers
     * 29 pixels.
     */
    private void drawCircle(GuiGraphics graphics, int cx, int cy, int r, int color) {
        for (int x = cx - r; x <= cx + r; x++) {
            for (int y = cy - r; y <= cy + r; y++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                    graphics.m_280509_(x, y, x + 1, y + 1, color);
                }
            }
        }
    }

    /**
     * Places the tooltip 12 pixels right of and below the cursor. It flips to the left or above
     * when it would run past the window width or height. The fixed text height of 8 assumes a
     * single line.
     */
    private void drawTooltip(GuiGraphics graphics, String text, int mouseX, int mouseY) {
        int padding = 4;
        int textWidth = mc.f_91062_.m_92895_(text);
        int textHeight = 8;
        int tooltipWidth = textWidth + padding * 2;
        int tooltipHeight = textHeight + padding * 2;

        int x = mouseX + 12;
        int y = mouseY + 12;

        if (x + tooltipWidth > mc.m_91268_().m_85445_()) {
            x = mouseX - tooltipWidth - 4;
        }
        if (y + tooltipHeight > mc.m_91268_().m_85446_()) {
            y = mouseY - tooltipHeight - 4;
        }

        Color bgColor = new Color(20, 20, 30, 240);
        drawRoundedRect(graphics, x, y, tooltipWidth, tooltipHeight, 3, bgColor);

        graphics.m_280509_(x, y, x + tooltipWidth, y + 1, new Color(100, 100, 150, 200).getRGB());
        graphics.m_280509_(x, y + tooltipHeight - 1, x + tooltipWidth, y + tooltipHeight, new Color(100, 100, 150, 200).getRGB());
        graphics.m_280509_(x, y, x + 1, y + tooltipHeight, new Color(100, 100, 150, 200).getRGB());
        graphics.m_280509_(x + tooltipWidth - 1, y, x + tooltipWidth, y + tooltipHeight, new Color(100, 100, 150, 200).getRGB());

        graphics.m_280488_(mc.f_91062_, "§f" + text, x + padding, y + padding, Color.WHITE.getRGB());
    }

    private void drawSlider(GuiGraphics graphics, int x, int y, int w, int h, NumberSetting setting) {
        Color trackBg = new Color(60, 60, 75, 255);
        graphics.m_280509_(x, y, x + w, y + h, trackBg.getRGB());

        double min = setting.getMin();
        double max = setting.getMax();
        double value = setting.getValue();
        // For min 0, max 10 and value 2.5 on a 100-pixel track, progress is 0.25 and the fill is
        // 25 pixels. The handle is 6 wide, centered on the fill's end.
        double progress = (value - min) / (max - min);
        int fillWidth = (int) (w * progress);

        for (int i = 0; i < fillWidth; i++) {
            float p = (float)i / fillWidth;
            int r = (int) (COLOR_HEADER_START.getRed() + (COLOR_HEADER_END.getRed() - COLOR_HEADER_START.getRed()) * p);
            int g = (int) (COLOR_HEADER_START.getGreen() + (COLOR_HEADER_END.getGreen() - COLOR_HEADER_START.getGreen()) * p);
            int b = (int) (COLOR_HEADER_START.getBlue() + (COLOR_HEADER_END.getBlue() - COLOR_HEADER_START.getBlue()) * p);
            Color gradColor = new Color(r, g, b, 255);
            graphics.m_280509_(x + i, y, x + i + 1, y + h, gradColor.getRGB());
        }

        int handleX = x + fillWidth - 3;
        int handleY = y - 2;
        int handleW = 6;
        int handleH = h + 4;
        Color handleColor = new Color(200, 200, 220, 255);
        drawRoundedRect(graphics, handleX, handleY, handleW, handleH, 2, handleColor);
    }

    /**
     * Returns a short colored label per setting type, with numbers shown to one decimal place. Any
     * other type falls back to its value's toString.
     */
    private String formatSettingValue(Setting<?> setting) {
        if (setting instanceof BooleanSetting) {
            return ((BooleanSetting) setting).getValue() ? "§aON" : "§cOFF";
        } else if (setting instanceof NumberSetting) {
            return String.format("§b%.1f", ((NumberSetting) setting).getValue());
        } else if (setting instanceof ModeSetting) {
            return "§e" + ((ModeSetting) setting).getValue();
        } else if (setting instanceof ColorSetting) {
            return "§dColor";
        }
        return setting.getValue().toString();
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            for (Panel panel : panels.values()) {
                // The header hit box uses panel.y, the same reference the draw method uses before
                // adding its animation offset.
                if (isMouseOver(panel.x, panel.y, panel.width, HEADER_HEIGHT, (int)mouseX, (int)mouseY)) {
                    draggingPanel = panel;
                    dragX = (int)(mouseX - panel.x);
                    dragY = (int)(mouseY - panel.y);
                    return true;
                }
            }

            for (Panel panel : panels.values()) {
                int y = panel.y + HEADER_HEIGHT + PADDING;

                for (Module module : panel.modules) {
                    boolean isExtended = module == extendedModule;

                    if (isMouseOver(panel.x + PADDING, y, panel.width - PADDING * 2, MODULE_HEIGHT, (int)mouseX, (int)mouseY)) {
                        // A left click on a module row toggles that module and consumes the event.
                        module.toggle();
                        return true;
                    }

                    y += MODULE_HEIGHT + 2;

                    if (isExtended && !module.getSettings().isEmpty()) {
                        for (Setting<?> setting : module.getSettings()) {
                            int settingX = panel.x + PADDING + 4;
                            int settingW = panel.width - PADDING * 2 - 8;

                            if (isMouseOver(settingX, y, settingW, SETTING_HEIGHT, (int)mouseX, (int)mouseY)) {
                                // A number setting starts a slider drag and jumps straight to the
                                // clicked position. Other setting types are handled by
                                // handleSettingClick.
                                if (setting instanceof NumberSetting) {
                                    draggingSlider = (NumberSetting) setting;
                                    sliderX = settingX + 4;
                                    sliderY = y + 12;
                                    sliderWidth = settingW - 8;
                                    updateSliderValue((int)mouseX);
                                } else {
                                    handleSettingClick(setting);
                                }
                                return true;
                            }

                            y += SETTING_HEIGHT;
                        }
                    }
                }
            }
        } else if (button == 1) {
            for (Panel panel : panels.values()) {
                int y = panel.y + HEADER_HEIGHT + PADDING;

                for (Module module : panel.modules) {
                    if (isMouseOver(panel.x + PADDING, y, panel.width - PADDING * 2, MODULE_HEIGHT, (int)mouseX, (int)mouseY)) {
                        // A right click on the extended module collapses it, and a right click on
                        // any other module replaces it, so at most one module is open.
                        extendedModule = extendedModule == module ? null : module;
                        return true;
                    }
                    y += MODULE_HEIGHT + 2;
                    // Skips the extended module's setting rows so the next module's hit box lines
                    // up with where it is drawn.
                    if (module == extendedModule) {
                        y += module.getSettings().size() * SETTING_HEIGHT;
                    }
                }
            }
        }

        // Presses that hit nothing, and buttons other than left and right, go to the superclass.
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // Releasing the left button ends both panel dragging and slider dragging.
        if (button == 0) {
            draggingPanel = null;
            draggingSlider = null;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // While a slider drag is active, each drag event sets the value. Panel dragging is handled
        // in the draw method instead.
        if (draggingSlider != null) {
            updateSliderValue((int)mouseX);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, deltaX, deltaY);
    }

    private void updateSliderValue(int mouseX) {
        if (draggingSlider == null) return;

        double min = draggingSlider.getMin();
        double max = draggingSlider.getMax();
        double increment = draggingSlider.getIncrement();

        // Maps mouse x to a fraction of the track, clamped to the range 0 to 1. With sliderX 100,
        // width 100 and mouse x 137, the fraction is 0.37.
        double percent = Mth.m_14008_((double)(mouseX - sliderX) / sliderWidth, 0.0, 1.0);
        double value = min + (max - min) * percent;

        // Snaps the value to the increment and clamps it again. Continuing the example with min 0,
        // max 10 and increment 0.5: 3.7 / 0.5 rounds to 7, giving 3.5.
        value = Math.round(value / increment) * increment;
        value = Mth.m_14008_(value, min, max);

        draggingSlider.setValue(value);
    }

    /**
     * Only boolean and mode settings react to a click; any other type is ignored.
     */
    private void handleSettingClick(Setting<?> setting) {
        if (setting instanceof BooleanSetting) {
            ((BooleanSetting) setting).toggle();
        } else if (setting instanceof ModeSetting) {
            ((ModeSetting) setting).cycle();
        }
    }

    /**
     * The edges are inclusive, so a box covers width + 1 pixels. Setting rows therefore share a
     * border pixel, which goes to the first match.
     */
    private boolean isMouseOver(int x, int y, int width, int height, int mouseX, int mouseY) {
        return mouseX >= x && mouseX <= x + width && mouseY >= y && mouseY <= y + height;
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Escape clears the open flag, resets the animation and passes null to mc.m_91152_. Other
        // keys go to the superclass.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            open = false;
            openProgress = 0.0f;
            lastTime = 0;
            mc.m_91152_(null);
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Holds a panel's mutable position, which dragging changes, and its module list, which the
     * draw method replaces on each frame.
     */
    private static class Panel {
        Category category;
        int x, y, width;
        List<Module> modules = new ArrayList<>();

        Panel(Category category, int x, int y, int width) {
            this.category = category;
            this.x = x;
            this.y = y;
            this.width = width;
        }
    }
}
