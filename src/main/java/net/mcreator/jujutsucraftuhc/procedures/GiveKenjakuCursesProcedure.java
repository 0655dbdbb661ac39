/*
 * Switches a player to creative, sets jujutsucraft's PlayerSelectCurseTechnique to 19 and syncs
 * it, raises the PRESS_Z flag in persistent data and runs StartCursedTechniqueProcedure at the
 * entity's current position. Two chained 20-tick server tasks then clear the flag and return the
 * player to survival.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.StartCursedTechniqueProcedure;
import net.mcreator.jujutsucraftuhc.JujutsucraftUhc2Mod;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class GiveKenjakuCursesProcedure {
	public static void execute(LevelAccessor world, final Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		x = entity.m_20185_();
		y = entity.m_20186_();
		z = entity.m_20189_();
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.CREATIVE);
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = 19;
			capability.syncPlayerVariables(entity);
		});
		entity.getPersistentData().m_128379_("PRESS_Z", true);
		StartCursedTechniqueProcedure.execute(world, x, y, z, entity);
		// The inner task is queued only when the outer one runs, so PRESS_Z clears at 20 ticks and
		// survival is set at 40, whatever mode the player had before.
		JujutsucraftUhc2Mod.queueServerWork(20, () -> {
			entity.getPersistentData().m_128379_("PRESS_Z", false);
			JujutsucraftUhc2Mod.queueServerWork(20, () -> {
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
			});
		});
	}
}
