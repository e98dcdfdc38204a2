// Stand-in for Minecraft's ServerLevel, at game time 0.
package net.minecraft.server.level;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.ticks.LevelTicks;

public class ServerLevel {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final LevelTicks<Block> blockTicks = new LevelTicks<>();
    private long subTickCount;

    public DimensionDataStorage getDataStorage() {
        return dataStorage;
    }

    public LevelTicks<Block> getBlockTicks() {
        return blockTicks;
    }

    /**
     * Always 0 in this stub, unlike Minecraft's ServerLevel, whose game time advances each tick.
     */
    public long getGameTime() {
        return 0;
    }

    public long nextSubTickCount() {
        return subTickCount++;
    }
}
