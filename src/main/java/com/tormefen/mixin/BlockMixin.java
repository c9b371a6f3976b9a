package com.tormefen.mixin;

import com.tormefen.TormeFenMod;
import com.tormefen.module.modules.render.XRay;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The chunk mesher asks Block.shouldRenderFace for every face. While XRay is on, only the faces of
 * the blocks it shows are drawn, whether covered or not.
 */
@Mixin(Block.class)
public class BlockMixin {
    @Inject(method = "m_152444_", at = @At("HEAD"), cancellable = true)
    private static void tormefen$shouldRenderFace(BlockState state, BlockGetter level, BlockPos pos, Direction face,
                                                  BlockPos neighborPos, CallbackInfoReturnable<Boolean> cir) {
        XRay xray = TormeFenMod.getInstance().getModuleManager().getModule(XRay.class);
        if (xray.shouldRenderOccluded()) {
            cir.setReturnValue(xray.shouldRenderBlock(state));
        }
    }
}
