// Stand-in for Minecraft's ServerLevel: a flat world, solid below y 64, plains everywhere.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level {
	private static final BlockState STONE = new BlockState(true);
	private static final BlockState AIR = new BlockState(false);
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final LevelData levelData;
	/** Which biome stands at a block; tests may replace it to put an ocean somewhere. */
	public Function<BlockPos, ResourceLocation> biomeLookup = pos -> new ResourceLocation("minecraft:plains");

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension);
		this.server = server;
		this.levelData = new LevelData(server.getGameRules());
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return server.m_6846_().getPlayers().stream().filter(player -> player.m_9236_() == this).toList();
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		ResourceLocation biome = biomeLookup.apply(pos);
		return biome::equals;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// No blocks are stored here, unlike Minecraft: every position below y 64 reads as one
		// solid state and all others as air.
		return pos.getY() < 64 ? STONE : AIR;
	}

	/** getDataStorage */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
