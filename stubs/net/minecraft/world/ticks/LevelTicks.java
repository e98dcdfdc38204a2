// Stand-in for Minecraft's LevelTicks.
package net.minecraft.world.ticks;

import java.util.ArrayList;

public class LevelTicks<T> extends ArrayList<ScheduledTick<T>> {
    public void schedule(ScheduledTick<T> tick) {
        // Adds duplicates; Minecraft skips a block already scheduled there.
        add(tick);
    }
}
