// Stand-in for Minecraft's SnifferEggBlock; no block boosts an egg here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class SnifferEggBlock extends Block {
    public static boolean hatchBoost(ServerLevel level, BlockPos pos) {
        return false;
    }
}
