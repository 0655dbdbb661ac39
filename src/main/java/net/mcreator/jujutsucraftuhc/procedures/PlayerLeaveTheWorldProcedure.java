/*
 * Counts a player out of the UHC match when they log out while the game runs and they are still
 * marked as a UHC player. The player's Gone flag is set and the count for their team (1 to 5) in
 * the world variables is lowered, which is what the tick handler's win check reads. The respawn
 * handler clears UHC_player, so a player already eliminated by death is not counted out again
 * here.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerLeaveTheWorldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// The world passed is the level the player was in at logout.
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so the test then
		// depends on that object's default UHC_player value.
		if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC && entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).UHC_player) {
			{
				boolean _setval = true;
				// ifPresent means Gone is only set and synced when the capability exists.
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Gone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only team numbers 1 to 5 change a count. For example, Team == 3 with Team3 at 2
			// leaves 1 and syncs; any other number leaves all counts as they were.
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
