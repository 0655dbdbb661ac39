/*
 * Starts a UHC round from the position of the entity that runs it. It marks the world as in a
 * round and stores that entity's position as the start point. It then gathers every player there,
 * empties their inventories, puts server players in spectator mode and flags each one as a UHC
 * player. After that it calls RemoveCtProcedure, optionally turns off five game rules and sets a
 * 2000-block world border on the given x and z. Finally it hands off to SetEveryoneSpawnProcedure,
 * which scatters the players and sets them to survival.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhc2ModGameRules;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class StartProcedureProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity there is no start point to store, so nothing changes.
		if (entity == null)
			return;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC = true;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x = entity.m_20185_();
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y = entity.m_20186_();
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z = entity.m_20189_();
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		// Runs "tp @a" at the stored start point as a permission-level-4 source with output
		// suppressed, moving every player to the start before the scatter.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x, JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y, JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("tp @a ~ ~ ~"));
		}
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator instanceof Player _player)
				_player.m_150109_().m_6211_();
			if (entityiterator instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			{
				boolean _setval = true;
				// ifPresent skips players without the capability; the flag is synced to the player
				// right after it is written.
				entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UHC_player = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
		RemoveCtProcedure.execute(world);
		// The five vanilla rules are set to false only when the mod's AUTO_GAMERULES rule is on;
		// otherwise they keep their current values.
		if (world.m_6106_().m_5470_().m_46207_(JujutsucraftUhc2ModGameRules.AUTO_GAMERULES)) {
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46153_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46134_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46132_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46142_).m_46246_(false, world.m_7654_());
		}
		// The border is centred on the x and z passed in, not on the stored start point. A size of
		// 2000 is a diameter, so when both centres match, the ±900 scatter stays 100 blocks inside
		// the 1000-block half-width.
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("worldborder center ~ ~"));
		}
		if (world instanceof ServerLevel _level) {
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
					Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("worldborder set 2000"));
		}
		// This runs after the spectator switch, so players end up in survival mode at their
		// scattered spots.
		SetEveryoneSpawnProcedure.execute(world);
	}
}
