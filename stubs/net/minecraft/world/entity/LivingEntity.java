/* Stand-in for Minecraft 1.20.1: a living entity with health, effects, equipment, item use and walking physics. */
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;

public class LivingEntity extends Entity {
    private float health = 20;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private boolean fallFlying;
    public float xxa, zza;
    protected boolean jumping;
    public boolean swinging;

    public LivingEntity(Level level, String name, float width, float height) {
        super(level, name, width, height);
        gravity = 0.08;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.getEffect(), instance); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public float m_21223_() { return health; }
    public void setHealth(float health) { this.health = Math.min(health, m_21233_()); }
    public float m_21233_() { return 20; }
    public boolean m_21224_() { return health <= 0; }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
    @Override public boolean m_6063_() { return m_6084_(); }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public int m_21212_() { return useItemRemaining; }
    public boolean m_21255_() { return fallFlying; }
    public void setFallFlying(boolean flying) { fallFlying = flying; }

    public void m_6135_() {
        m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
        if (m_20142_()) {
            double yaw = Math.toRadians(m_146908_());
            m_20256_(m_20184_().m_82520_(-Math.sin(yaw) * 0.2, 0, Math.cos(yaw) * 0.2));
        }
    }

    public void m_6674_(InteractionHand hand) { swinging = true; }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }

    public int m_21230_() {
        int armor = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.isArmor() && m_6844_(slot).m_41720_() instanceof ArmorItem a) armor += a.m_40404_();
        }
        return armor;
    }

    @Override
    public void hurt(float amount) {
        if (!m_6084_()) return;
        health -= amount;
        if (health <= 0 && !(this instanceof net.minecraft.world.entity.player.Player)) remove();
    }

    @Override
    protected void causeFallDamage(float distance) {
        if (distance > 3) hurt((float) Math.ceil(distance - 3));
    }

    /** Starts using the item in hand for its use duration, which Forge's Start event may change or cancel. */
    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        LivingEntityUseItemEvent.Start event = new LivingEntityUseItemEvent.Start(this, stack, stack.m_41779_());
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        useItem = stack;
        useItemRemaining = event.getDuration();
    }

    public void releaseUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    protected float getSpeed() {
        float speed = m_20142_() ? 0.13f : 0.1f;
        MobEffectInstance fast = m_21124_(MobEffects.f_19596_);
        return fast == null ? speed : speed * (1 + 0.2f * (fast.m_19564_() + 1));
    }

    protected boolean hasGravity() { return true; }

    @Override
    public void tick() {
        if (m_6117_() && --useItemRemaining <= 0) {
            useItem.m_41720_().finishUsingItem(useItem, this);
            releaseUsingItem();
        }
        effects.values().removeIf(MobEffectInstance::tickDown);
        if (m_20202_() != null) {
            super.tick();
            return;
        }
        if (fallFlying && m_20096_()) fallFlying = false;
        boolean water = m_20069_();
        float friction = m_20096_() ? blockBelow().getFriction() * 0.91f : 0.91f;
        float accel = water ? 0.02f : m_20096_() ? getSpeed() * (0.216f / (friction * friction * friction)) : 0.02f;
        double yaw = Math.toRadians(m_146908_());
        double len = Math.max(1, Math.sqrt(xxa * xxa + zza * zza));
        double ix = xxa / len * accel, iz = zza / len * accel;
        m_20256_(m_20184_().m_82520_(ix * Math.cos(yaw) - iz * Math.sin(yaw), 0, iz * Math.cos(yaw) + ix * Math.sin(yaw)));
        move(m_20184_());
        Vec3 m = m_20184_();
        double fall = hasGravity() && !fallFlying ? (water ? 0.02 : gravity) : 0;
        double keep = water ? 0.8 : friction;
        m_20334_(m.f_82479_ * keep, hasGravity() ? (m.f_82480_ - fall) * (water ? 0.8 : 0.98) : m.f_82480_ * 0.6, m.f_82481_ * keep);
    }
}
