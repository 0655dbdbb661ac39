// Stand-in for Minecraft's BlockState: just what this mod calls.
package net.minecraft.world.level.block.state;

public class BlockState {
	private final boolean solid;

	public BlockState(boolean solid) {
		this.solid = solid;
	}

	/** canOcclude */
	public boolean m_60815_() {
		return solid;
	}
}
