// Stand-in for Minecraft's BlockPos: a block position, equal by value.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.List;

public record BlockPos(int x, int y, int z) {
    /**
     * Minecraft's codec writes an int stream; this writes an Integer list.
     */
    public static final Codec<BlockPos> CODEC = new Codec<>(pos -> List.of(pos.x, pos.y, pos.z), data -> {
        List<?> xyz = (List<?>) data;
        return new BlockPos((Integer) xyz.get(0), (Integer) xyz.get(1), (Integer) xyz.get(2));
    });

    public BlockPos immutable() {
        return this;
    }
}
