package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.JujutsucraftUhc2Mod;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Ends a match: resets all world variables, removes every player from the game, sets them to
 * spectator and wipes their advancements.
 */
public class StopProcedureProcedure {

	public static void execute(LevelAccessor world) {
		// A sync runs after each field, so clients get one update per field.
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC = false;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_gived = false;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		// Resetting Ct_list to an empty string clears the stored list.
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list = "";
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		// The list is copied so mode changes in the loop don't affect the iteration.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				boolean _setval = false;
				entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UHC_player = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				double _setval = 0;
				entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			// Players stay in spectator after a match; only StartProcedure brings them back into
			// play.
			if (entityiterator instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			// Revoke all advancements seven times, one second apart
			JujutsucraftUhc2Mod.queueServerWork(20, () -> {
				Entity entityiterator2 = entityiterator;
				// The captured entity is reused in every run; the command is skipped once it has
				// no server, e.g. after leaving.
				if (!(entityiterator2.m_9236_().m_5776_()) && entityiterator2.m_20194_() != null) {
					entityiterator2.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator2.m_20182_(), entityiterator2.m_20155_(),
							entityiterator2.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator2.m_9236_() : null, 4, entityiterator2.m_7755_().getString(), entityiterator2.m_5446_(),
							entityiterator2.m_9236_().m_7654_(), entityiterator2), ("advancement revoke @s everything"));
				}
				JujutsucraftUhc2Mod.queueServerWork(20, () -> {
					Entity entityiterator3 = entityiterator;
					if (!(entityiterator3.m_9236_().m_5776_()) && entityiterator3.m_20194_() != null) {
						entityiterator3.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator3.m_20182_(), entityiterator3.m_20155_(),
										entityiterator3.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator3.m_9236_() : null, 4, entityiterator3.m_7755_().getString(),
										entityiterator3.m_5446_(), entityiterator3.m_9236_().m_7654_(), entityiterator3), ("advancement revoke @s everything"));
					}
					JujutsucraftUhc2Mod.queueServerWork(20, () -> {
						Entity entityiterator4 = entityiterator;
						if (!(entityiterator4.m_9236_().m_5776_()) && entityiterator4.m_20194_() != null) {
							entityiterator4.m_20194_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator4.m_20182_(), entityiterator4.m_20155_(),
											entityiterator4.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator4.m_9236_() : null, 4, entityiterator4.m_7755_().getString(),
											entityiterator4.m_5446_(), entityiterator4.m_9236_().m_7654_(), entityiterator4), ("advancement revoke @s everything"));
						}
						JujutsucraftUhc2Mod.queueServerWork(20, () -> {
							Entity entityiterator5 = entityiterator;
							if (!(entityiterator5.m_9236_().m_5776_()) && entityiterator5.m_20194_() != null) {
								entityiterator5.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator5.m_20182_(), entityiterator5.m_20155_(),
												entityiterator5.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator5.m_9236_() : null, 4, entityiterator5.m_7755_().getString(),
												entityiterator5.m_5446_(), entityiterator5.m_9236_().m_7654_(), entityiterator5), ("advancement revoke @s everything"));
							}
							JujutsucraftUhc2Mod.queueServerWork(20, () -> {
								Entity entityiterator6 = entityiterator;
								if (!(entityiterator6.m_9236_().m_5776_()) && entityiterator6.m_20194_() != null) {
									entityiterator6.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator6.m_20182_(), entityiterator6.m_20155_(),
													entityiterator6.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator6.m_9236_() : null, 4, entityiterator6.m_7755_().getString(),
													entityiterator6.m_5446_(), entityiterator6.m_9236_().m_7654_(), entityiterator6),
											("advancement revoke @s everything"));
								}
								JujutsucraftUhc2Mod.queueServerWork(20, () -> {
									Entity entityiterator7 = entityiterator;
									if (!(entityiterator7.m_9236_().m_5776_()) && entityiterator7.m_20194_() != null) {
										entityiterator7.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator7.m_20182_(), entityiterator7.m_20155_(),
														entityiterator7.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator7.m_9236_() : null, 4,
														entityiterator7.m_7755_().getString(), entityiterator7.m_5446_(), entityiterator7.m_9236_().m_7654_(), entityiterator7),
												("advancement revoke @s everything"));
									}
									JujutsucraftUhc2Mod.queueServerWork(20, () -> {
										Entity entityiterator8 = entityiterator;
										if (!(entityiterator8.m_9236_().m_5776_()) && entityiterator8.m_20194_() != null) {
											entityiterator8.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, entityiterator8.m_20182_(), entityiterator8.m_20155_(),
															entityiterator8.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator8.m_9236_() : null, 4,
															entityiterator8.m_7755_().getString(), entityiterator8.m_5446_(), entityiterator8.m_9236_().m_7654_(), entityiterator8),
													("advancement revoke @s everything"));
										}
									});
								});
							});
						});
					});
				});
			});
		}
	}
}
