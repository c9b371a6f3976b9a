/* Stand-in for Minecraft 1.20.1: a player with inventory, abilities, food, attack cooldown and container menus. */
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public AbstractContainerMenu f_36096_ = inventoryMenu;
    public FishingHook f_36083_;
    private int attackStrengthTicker;

    public Player(Level level, String name) {
        super(level, name, 0.6f, 1.8f);
    }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return abilities.f_35937_; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.m_8020_(slotIndex(slot));
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        inventory.setItem(slotIndex(slot), stack);
    }

    private int slotIndex(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : slot == EquipmentSlot.OFFHAND ? 40 : 36 + slot.m_20749_();
    }

    /** Attack cooldown progress: fists recover in 5 ticks, a sword in 12.5. */
    public float m_36403_(float partialTick) {
        float delay = inventory.getSelected().m_41720_() instanceof SwordItem ? 12.5f : 5f;
        return Math.min(1, (attackStrengthTicker + partialTick) / delay);
    }

    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        float damage = inventory.getSelected().m_41720_() instanceof SwordItem s ? 1 + s.m_43299_() : 1;
        float strength = m_36403_(0.5f);
        damage *= 0.2f + strength * strength * 0.8f;
        if (f_19789_ > 0 && !m_20096_() && strength > 0.9f) damage *= 1.5f;
        target.hurt(damage);
        attackStrengthTicker = 0;
    }

    public void m_36320_() { setFallFlying(true); }
    public void m_6915_() { f_36096_ = inventoryMenu; }
    public void m_5661_(Component message, boolean actionBar) { }

    @Override
    protected boolean hasGravity() { return !abilities.f_35935_; }

    @Override
    public void tick() {
        attackStrengthTicker++;
        super.tick();
    }
}
