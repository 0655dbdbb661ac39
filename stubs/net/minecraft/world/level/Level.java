// Stand-in for Minecraft's Level: just what this mod calls.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
	private final ResourceKey<Level> dimension;

	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	/** dimension */
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/** getScoreboard */
	public Scoreboard m_6188_() {
		return m_7654_().getScoreboard();
	}

	@Override
	public boolean m_5776_() {
		// This is always false in this stub, so every level behaves as a server level.
		return false;
	}
}
