// Stand-in for Minecraft's LevelAccessor: just what this mod calls.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	/** isClientSide */
	boolean m_5776_();

	/** getServer */
	MinecraftServer m_7654_();

	/** players */
	List<? extends Player> m_6907_();

	/** getLevelData */
	LevelData m_6106_();

	/** getBiome */
	Holder<Biome> m_204166_(BlockPos pos);

	/** getBlockState */
	BlockState m_8055_(BlockPos pos);
}
