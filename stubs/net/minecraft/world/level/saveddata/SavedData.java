// Stand-in for Minecraft's SavedData: kept in memory, nothing is written to disk.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
	private boolean dirty;

	/** setDirty */
	public void m_77762_() {
		dirty = true;
	}
}
