/*
 * Eliminates a player who respawns after dying while the UHC flag is on in their level. The player
 * is switched to spectator mode, UHC_player is cleared, and the world count for their team is
 * lowered by one. These are the same counts the tick handler reads every 400 ticks to find a
 * winner, and that the logout handler lowers for players leaving mid-game.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world is taken from the respawning entity, so the per-world UHC state of that level
		// is used. Leaving the End through its exit portal raises this event too, without a death.
		if (!event.isEndConquered())
			execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for other procedures; it passes no event and skips the End-exit check done in
	 * the event handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns before any world variable is read.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC) {
			// Entities that are not a ServerPlayer skip the mode change but still lose their
			// UHC_player flag and team slot below.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.m_143403_(GameType.SPECTATOR);
			{
				// The player is out of the game, so leaving later does not count them out again.
				boolean _setval = false;
				// Applied only when the capability exists, and synced to that player.
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UHC_player = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Team is read after UHC_player is cleared, which leaves Team unchanged. For example,
			// the last Team2 player respawning takes Team2 from 1 to 0, so the next 400-tick check
			// can find a single team left. Team values outside 1 to 5 change no count.
			if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 1) {
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 - 1;
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 2) {
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 - 1;
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 3) {
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 - 1;
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 4) {
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 - 1;
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 5) {
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 - 1;
				JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
