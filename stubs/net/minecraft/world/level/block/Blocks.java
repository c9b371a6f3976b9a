/* Stand-in for Minecraft 1.20.1: the block constants the mod and the stand-in world use. */
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("Air", 0, 0.6f, null, false);
    public static final Block STONE = stone("Stone", 1.5f);
    public static final Block DIRT = new Block("Dirt", 0.5f, 0.6f, "shovel", true);
    public static final Block GRASS_BLOCK = new Block("Grass Block", 0.6f, 0.6f, "shovel", true);
    public static final Block FARMLAND = new Block("Farmland", 0.6f, 0.6f, "shovel", true);
    public static final Block WATER = new Block("Water", 100, 0.6f, null, false);
    public static final Block LAVA = new Block("Lava", 100, 0.6f, null, false);
    public static final Block CHEST = new Block("Chest", 2.5f, 0.6f, "axe", true);
    public static final CropBlock WHEAT = new CropBlock("Wheat");
    public static final Block f_50752_ = new Block("Bedrock", -1, 0.6f, null, true);
    public static final Block f_50080_ = stone("Obsidian", 50);
    public static final Block f_50723_ = stone("Crying Obsidian", 50);
    public static final Block f_50724_ = stone("Respawn Anchor", 50);
    public static final Block f_50126_ = new Block("Ice", 0.5f, 0.98f, "pickaxe", true);
    public static final Block f_50354_ = new Block("Packed Ice", 0.5f, 0.98f, "pickaxe", true);
    public static final Block f_50568_ = new Block("Blue Ice", 2.8f, 0.989f, "pickaxe", true);
    public static final Block f_50449_ = new Block("Frosted Ice", 0.5f, 0.98f, "pickaxe", true);
    public static final Block f_50722_ = stone("Ancient Debris", 30);
    public static final Block f_50089_ = stone("Diamond Ore", 3), f_152474_ = stone("Deepslate Diamond Ore", 4.5f);
    public static final Block f_49996_ = stone("Iron Ore", 3), f_152468_ = stone("Deepslate Iron Ore", 4.5f);
    public static final Block f_49995_ = stone("Gold Ore", 3), f_152467_ = stone("Deepslate Gold Ore", 4.5f);
    public static final Block f_50264_ = stone("Emerald Ore", 3), f_152479_ = stone("Deepslate Emerald Ore", 4.5f);
    public static final Block f_50173_ = stone("Redstone Ore", 3), f_152473_ = stone("Deepslate Redstone Ore", 4.5f);
    public static final Block f_49997_ = stone("Coal Ore", 3), f_152469_ = stone("Deepslate Coal Ore", 4.5f);
    public static final Block f_50059_ = stone("Lapis Ore", 3), f_152472_ = stone("Deepslate Lapis Ore", 4.5f);

    private static Block stone(String name, float hardness) {
        return new Block(name, hardness, 0.6f, "pickaxe", true);
    }
}
