/* Stand-in for Minecraft 1.20.1: the item constants the mod and the stand-in world use. */
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = new Item("Air");
    /**
     * A bow here; Minecraft's crossbow charges and loads instead.
     */
    public static final Item f_42717_ = new BowItem("Crossbow");
    /**
     * Plain items here, so using them does nothing; Minecraft throws each.
     */
    public static final Item f_42452_ = new Item("Snowball"), f_42584_ = new Item("Ender Pearl"), f_42612_ = new Item("Bottle o' Enchanting");
    public static final Item f_42736_ = new Item("Splash Potion"), f_42739_ = new Item("Lingering Potion");
    public static final Item BOW = new BowItem("Bow");
    public static final Item TRIDENT = new TridentItem("Trident");
    public static final Item FISHING_ROD = new FishingRodItem("Fishing Rod");
    public static final Item IRON_SWORD = new SwordItem("Iron Sword", 5), DIAMOND_SWORD = new SwordItem("Diamond Sword", 6);
    public static final Item DIAMOND_PICKAXE = new DiggerItem("Diamond Pickaxe", 8, "pickaxe");
    public static final Item DIAMOND_SHOVEL = new DiggerItem("Diamond Shovel", 8, "shovel");
    public static final Item LEATHER_CHESTPLATE = new ArmorItem("Leather Tunic", EquipmentSlot.CHEST, 3, 0);
    public static final Item DIAMOND_CHESTPLATE = new ArmorItem("Diamond Chestplate", EquipmentSlot.CHEST, 8, 2);
    public static final Item BREAD = new Item("Bread", 5);
    public static final Item STONE = new BlockItem(Blocks.STONE);
}
