/*
 * Ends a UHC round and resets its state. It clears the round flag, the Ct_gived flag, the timer,
 * the five team counters and Ct_list in the world variables, syncing after each write. For each
 * player it then clears the UHC_player flag and the Team value and switches server players to
 * spectator mode. It also starts a chain of scheduled tasks that revoke every advancement from
 * that player. The chain is nested, so each task runs only after the previous one has run and then
 * schedules the next.
 */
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

public class StopProcedureProcedure {

	public static void execute(LevelAccessor world) {
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC = false;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_gived = false;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer = 0;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		// All five team counters return to 0.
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
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list = "";
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
		// Loops over a copy of the player list, so changes to the level's players during the loop
		// cannot disturb it.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				boolean _setval = false;
				// ifPresent skips players without the capability, and each of the two capability
				// writes is synced separately.
				entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UHC_player = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				// Team is reset to 0 through its own capability lookup and sync.
				double _setval = 0;
				entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			// Only server players change game mode; any other entry still gets the capability
			// reset and the scheduled revokes.
			if (entityiterator instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			// Revoke all advancements seven times, one second apart
			JujutsucraftUhc2Mod.queueServerWork(20, () -> {
				// The check runs when the task fires, not when it is queued. A player whose level
				// is client-side, or who has no server at that moment, is skipped for this step
				// while the chain still goes on.
				if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
					// The command runs as the player, so @s is that player, at permission level 4
					// with the player's position, rotation, name and display name; its output is
					// not suppressed.
					entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
							entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
							entityiterator.m_9236_().m_7654_(), entityiterator), ("advancement revoke @s everything"));
				}
				// This is queued from inside the previous task, so its delay counts from that run:
				// the seven revokes land at ticks 20, 40, 60, 80, 100, 120 and 140 after the stop.
				JujutsucraftUhc2Mod.queueServerWork(20, () -> {
					if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
						entityiterator.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
										entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
										entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), ("advancement revoke @s everything"));
					}
					// Each further link repeats the same guarded revoke and then queues the next
					// one.
					JujutsucraftUhc2Mod.queueServerWork(20, () -> {
						if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
							entityiterator.m_20194_().m_129892_()
									.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), ("advancement revoke @s everything"));
						}
						JujutsucraftUhc2Mod.queueServerWork(20, () -> {
							if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
								entityiterator.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
												entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
												entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), ("advancement revoke @s everything"));
							}
							JujutsucraftUhc2Mod.queueServerWork(20, () -> {
								if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
													entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4, entityiterator.m_7755_().getString(),
													entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("advancement revoke @s everything"));
								}
								JujutsucraftUhc2Mod.queueServerWork(20, () -> {
									if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
										entityiterator.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
														entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
														entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
												("advancement revoke @s everything"));
									}
									// This is the last link of the chain: it revokes and queues
									// nothing more.
									JujutsucraftUhc2Mod.queueServerWork(20, () -> {
										if (!(entityiterator.m_9236_().m_5776_()) && entityiterator.m_20194_() != null) {
											entityiterator.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
															entityiterator.m_9236_() instanceof ServerLevel ? (ServerLevel) entityiterator.m_9236_() : null, 4,
															entityiterator.m_7755_().getString(), entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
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
