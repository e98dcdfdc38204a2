/*
 * Keeps a saved, per-level set of block positions that the mixins use to mark sniffer eggs. get
 * loads or creates the set for a level, and the codec saves it as a list of positions and rebuilds
 * it on load. setWaxed and removeWaxed mark the data dirty so changes are saved.
 */
package com.selrora;

import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public class WaxedEggState extends SavedData {
    private final Set<BlockPos> waxedPositions = new HashSet<>();

    public static final Codec<WaxedEggState> CODEC = BlockPos.CODEC.listOf().xmap(
        list -> {
            WaxedEggState state = new WaxedEggState();
            state.waxedPositions.addAll(list);
            return state;
        },
        state -> List.copyOf(state.waxedPositions)
    );

    public static final SavedDataType<WaxedEggState> TYPE = new SavedDataType<>(
        Identifier.fromNamespaceAndPath("selrora", "waxed_eggs"),
        WaxedEggState::new,
        CODEC,
        DataFixTypes.SAVED_DATA_COMMAND_STORAGE
    );

    public static WaxedEggState get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    public boolean isWaxed(BlockPos pos) {
        return waxedPositions.contains(pos);
    }

    public void setWaxed(BlockPos pos) {
        // Stores an immutable copy, so a reused mutable position cannot change after insertion and
        // break the hash set.
        waxedPositions.add(pos.immutable());
        setDirty();
    }

    public void removeWaxed(BlockPos pos) {
        // Marks dirty only when the position was present, so removing an unmarked position causes
        // no save.
        if (waxedPositions.remove(pos)) {
            setDirty();
        }
    }
}
