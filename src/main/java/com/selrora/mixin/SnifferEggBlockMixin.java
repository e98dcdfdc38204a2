/*
 * Cancels a sniffer egg's tick while its position is in the waxed set. It then schedules the next
 * tick itself, so the egg keeps being checked and continues once the mark is gone.
 */
package com.selrora.mixin;

import com.selrora.WaxedEggState;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.ScheduledTick;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SnifferEggBlock.class)
public abstract class SnifferEggBlockMixin {

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void preventWaxedHatching(BlockState state, ServerLevel level, BlockPos pos, RandomSource random, CallbackInfo ci) {
        if (WaxedEggState.get(level).isWaxed(pos)) {
            // Cancelling at HEAD skips the whole original tick body, including any hatching step.
            ci.cancel();
            // Skip hatching but keep the egg's tick scheduled so it is checked again later
            int delay = SnifferEggBlock.hatchBoost(level, pos) ? 12000 : 24000;
            // The tick is due at game time plus the delay, so at game time 1000 it fires at 13000
            // with hatchBoost or 25000 without.
            level.getBlockTicks().schedule(
                new ScheduledTick<>(state.getBlock(), pos, level.getGameTime() + delay, level.nextSubTickCount())
            );
        }
    }
}
