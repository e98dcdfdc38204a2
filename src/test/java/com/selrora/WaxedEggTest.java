/*
 * Tests, without a running game, that a waxed sniffer egg's tick is cancelled and rescheduled
 * instead of hatching, and that the wax mark stays per level until the egg block itself is
 * removed. tick and remove find each mixin's handler by reflection and call it with the arguments
 * its target would pass. The first test reaches WaxedEggState through the level's data storage,
 * the second through its codec on plain lists.
 */
package com.selrora;

import com.selrora.mixin.AbstractBlockMixin;
import com.selrora.mixin.SnifferEggBlockMixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SnifferEggBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.ScheduledTick;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import static org.junit.Assert.*;

/** Plays the game's part: calls each mixin's only method, its handler, as its target would. */
public class WaxedEggTest {
    private final BlockState egg = new BlockState(new SnifferEggBlock());
    private final BlockPos pos = new BlockPos(1, 64, -2);

    private boolean tick(ServerLevel level) throws Exception {
        // Index 0 is right only while the mixin declares a single method.
        var handler = SnifferEggBlockMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Cancellable, so the returned flag shows whether the handler stopped the egg's own tick.
        CallbackInfo ci = new CallbackInfo("tick", true);
        // The random argument is null, so the handler must not touch it.
        handler.invoke(new SnifferEggBlockMixin() { }, egg, level, pos, null, ci);
        return ci.isCancelled();
    }

    private void remove(BlockState state, ServerLevel level) throws Exception {
        var handler = AbstractBlockMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        handler.invoke(new AbstractBlockMixin() { }, state, level, pos, true, new CallbackInfo("affectNeighborsAfterRemoval", false));
    }

    @Test
    public void waxedEggDoesNotHatchUntilRemoved() throws Exception {
        ServerLevel level = new ServerLevel();
        assertFalse(tick(level));
        WaxedEggState.get(level).setWaxed(pos);
        assertTrue(tick(level));
        // At stub game time 0, the reschedule lands at tick 24000 with sub-tick order 0, the
        // level's first count.
        assertEquals(List.of(new ScheduledTick<>(egg.getBlock(), pos, 24000L, 0L)), level.getBlockTicks());
        // A fresh level has its own data storage, so the mark does not carry over.
        assertFalse(tick(new ServerLevel()));
        // Removing a non-egg state at the marked position must keep the mark.
        remove(new BlockState(new Block()), level);
        assertTrue(WaxedEggState.get(level).isWaxed(pos));
        remove(egg, level);
        assertFalse(tick(level));
        // Still one entry, so the unwaxed tick scheduled nothing.
        assertEquals(1, level.getBlockTicks().size());
    }

    @Test
    public void codecSavesPositionsAndLoadsRepeatsOnce() {
        List<Integer> saved = List.of(1, 64, -2);
        // Two copies of one position load as one mark, which the single encoded entry confirms.
        WaxedEggState loaded = WaxedEggState.CODEC.decoder().apply(List.of(saved, saved));
        assertTrue(loaded.isWaxed(pos));
        assertEquals(List.of(saved), WaxedEggState.CODEC.encoder().apply(loaded));
    }
}
