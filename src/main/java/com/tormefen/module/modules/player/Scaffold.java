package com.tormefen.module.modules.player;

import com.tormefen.module.Category;
import com.tormefen.settings.BooleanSetting;
import com.tormefen.settings.ModeSetting;
import com.tormefen.settings.NumberSetting;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Scaffold extends com.tormefen.module.Module {
    
    private final ModeSetting mode = new ModeSetting("Mode", "Scaffold mode", "Normal", "Normal", "Legit", "Tower");
    private final NumberSetting expand = new NumberSetting("Expand", "Placement expand", 0.0, 0.0, 5.0, 1.0);
    private final BooleanSetting swing = new BooleanSetting("Swing", "Swing hand", true);
    private final BooleanSetting tower = new BooleanSetting("Tower", "Tower mode when jumping", false);
    private final BooleanSetting autoSwitch = new BooleanSetting("AutoSwitch", "Auto switch to blocks", true);
    
    private int currentSlot = -1;
    
    public Scaffold() {
        super("Scaffold", "Automatically places blocks under you", Category.PLAYER, 0);
        addSetting(mode);
        addSetting(expand);
        addSetting(swing);
        addSetting(tower);
        addSetting(autoSwitch);
    }
    
    @Override
    public void onTick() {
        if (!nullCheck()) return;
        if (mc.f_91074_.m_5833_()) return;
        if (mc.f_91074_.m_150110_().f_35937_) return;
        
        double playerX = mc.f_91074_.m_20185_();
        double playerY = mc.f_91074_.m_20186_();
        double playerZ = mc.f_91074_.m_20189_();
        
        int blockX = (int) Math.floor(playerX);
        int blockY = (int) Math.floor(playerY - 0.01);
        int blockZ = (int) Math.floor(playerZ);
        
        BlockPos feetPos = new BlockPos(blockX, blockY, blockZ);
        BlockPos belowPos = feetPos.m_7495_();
        
        if (isPlaceable(feetPos)) {
            placeBlock(feetPos);
        }
        
        if (isPlaceable(belowPos)) {
            placeBlock(belowPos);
        }
        
        Direction facing = getMovementDirection();
        if (facing != null) {
            BlockPos aheadPos = belowPos.m_121945_(facing);
            if (isPlaceable(aheadPos)) {
                placeBlock(aheadPos);
            }
            
            BlockPos aheadPos2 = aheadPos.m_121945_(facing);
            if (isPlaceable(aheadPos2)) {
                placeBlock(aheadPos2);
            }
        }
        
        if (tower.getValue() && mc.f_91066_.f_92089_.m_90857_()) {
            BlockPos towerPos = mc.f_91074_.m_20183_();
            if (isPlaceable(towerPos)) {
                if (placeBlock(towerPos)) {
                    if (mc.f_91074_.m_20184_().f_82480_ < 0.3) {
                        mc.f_91074_.m_20334_(mc.f_91074_.m_20184_().f_82479_, 0.42, mc.f_91074_.m_20184_().f_82481_);
                    }
                }
            }
        }
    }
    
    private boolean isPlaceable(BlockPos pos) {
        return mc.f_91073_.m_8055_(pos).m_60795_();
    }
    
    private boolean placeBlock(BlockPos pos) {
        int slot = findBlocks();
        if (slot == -1) {
            currentSlot = -1;
            return false;
        }
        
        int oldSlot = mc.f_91074_.m_150109_().f_35977_;
        
        if (autoSwitch.getValue()) {
            mc.f_91074_.m_150109_().f_35977_ = slot;
            currentSlot = slot;
        }
        
        ItemStack currentStack = mc.f_91074_.m_150109_().m_8020_(mc.f_91074_.m_150109_().f_35977_);
        if (currentStack.m_41619_() || !(currentStack.m_41720_() instanceof BlockItem)) {
            slot = findBlocks();
            if (slot == -1 || !autoSwitch.getValue()) {
                if (autoSwitch.getValue()) {
                    mc.f_91074_.m_150109_().f_35977_ = oldSlot;
                }
                return false;
            }
            if (autoSwitch.getValue()) {
                mc.f_91074_.m_150109_().f_35977_ = slot;
                currentSlot = slot;
            }
        }
        
        Direction[] directions = {Direction.DOWN, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP};
        boolean placed = false;
        
        for (Direction dir : directions) {
            BlockPos neighbor = pos.m_121945_(dir);
            if (!mc.f_91073_.m_8055_(neighbor).m_60795_()) {
                Vec3 hitVec = Vec3.m_82512_(neighbor).m_82549_(Vec3.m_82528_(dir.m_122436_()).m_82490_(0.5));
                BlockHitResult hitResult = new BlockHitResult(hitVec, dir.m_122424_(), neighbor, false);
                
                mc.f_91072_.m_233732_(mc.f_91074_, InteractionHand.MAIN_HAND, hitResult);
                
                if (swing.getValue()) {
                    mc.f_91074_.m_6674_(InteractionHand.MAIN_HAND);
                }
                
                placed = true;
                break;
            }
        }
        
        if (autoSwitch.getValue()) {
            mc.f_91074_.m_150109_().f_35977_ = oldSlot;
        }
        
        return placed;
    }
    
    private int findBlocks() {
        ItemStack current = mc.f_91074_.m_150109_().m_8020_(mc.f_91074_.m_150109_().f_35977_);
        if (!current.m_41619_() && current.m_41720_() instanceof BlockItem && current.m_41613_() > 0) {
            return mc.f_91074_.m_150109_().f_35977_;
        }
        
        for (int i = 0; i < 9; i++) {
            ItemStack stack = mc.f_91074_.m_150109_().m_8020_(i);
            if (!stack.m_41619_() && stack.m_41720_() instanceof BlockItem && stack.m_41613_() > 0) {
                return i;
            }
        }
        return -1;
    }
    
    private void doTower() {
        BlockPos pos = mc.f_91074_.m_20183_();
        placeBlock(pos);
    }
    
    private Direction getFacingDirection() {
        float yaw = mc.f_91074_.m_146908_();
        if (yaw >= -45 && yaw < 45) return Direction.SOUTH;
        if (yaw >= 45 && yaw < 135) return Direction.WEST;
        if (yaw >= 135 || yaw < -135) return Direction.NORTH;
        return Direction.EAST;
    }
    
    private Direction getMovementDirection() {
        float forward = mc.f_91074_.f_108618_.f_108567_;
        float strafe = mc.f_91074_.f_108618_.f_108566_;
        if (forward == 0 && strafe == 0) return null;
        
        float yaw = mc.f_91074_.m_146908_();
        float movementAngle = (float) Math.toDegrees(Math.atan2(-strafe, forward));
        float absoluteAngle = yaw + movementAngle;
        
        // Normalize to [0, 360)
        absoluteAngle = ((absoluteAngle % 360) + 360) % 360;
        
        if (absoluteAngle >= 315 || absoluteAngle < 45) return Direction.SOUTH;
        if (absoluteAngle >= 45 && absoluteAngle < 135) return Direction.WEST;
        if (absoluteAngle >= 135 && absoluteAngle < 225) return Direction.NORTH;
        return Direction.EAST;
    }
}
