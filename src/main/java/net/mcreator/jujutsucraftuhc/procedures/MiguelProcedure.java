/*
 * Sets the base mod's technique number to 30 and syncs it; a null entity returns early, and
 * ifPresent skips one without the capability.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Character setup for Miguel: sets the base mod's PlayerCurseTechnique to 30.
 */
public class MiguelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// RoundRulesTest expects CtNumber 30 on side 1.
			double _setval = 30;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
