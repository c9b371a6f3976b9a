/* Stand-in for Minecraft 1.20.1: the hunger bar. */
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    public int m_38702_() { return foodLevel; }
    public void setFoodLevel(int level) { foodLevel = level; }
    /**
     * Adds no saturation, unlike Minecraft's.
     */
    public void eat(int nutrition) { foodLevel = Math.min(20, foodLevel + nutrition); }
}
