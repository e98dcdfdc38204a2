/*
 * Removes a position from the waxed set when a sniffer egg there is removed, so a later egg at
 * that spot starts unmarked.
 */
package com.selrora.mixin;

import com.selrora.WaxedEggState;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BlockBehaviour.class)
public abstract class AbstractBlockMixin {

    @Inject(method = "affectNeighborsAfterRemoval", at = @At("HEAD"))
    private void cleanupWaxedEgg(BlockState state, ServerLevel level, BlockPos pos, boolean movedByPiston, CallbackInfo ci) {
        // The check uses the removed state, so only sniffer eggs clear a mark; removeWaxed ignores
        // positions never marked.
        if (state.getBlock() instanceof SnifferEggBlock) {
            WaxedEggState.get(level).removeWaxed(pos);
        }
    }
}
