/*
 * Puts one number into the base mod's player capability; world is unused and a null entity returns
 * at once.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Character setup for Jogo: sets the base mod's PlayerCurseTechnique to 4.
 */
public class JogoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 4;
			// ifPresent leaves entities lacking the capability unchanged.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
