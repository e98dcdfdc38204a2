// Stand-in for Minecraft's SavedData; the stand-in saves nothing.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    /**
     * Marks nothing, unlike Minecraft, which flags the data for saving.
     */
    public void setDirty() {
    }
}
