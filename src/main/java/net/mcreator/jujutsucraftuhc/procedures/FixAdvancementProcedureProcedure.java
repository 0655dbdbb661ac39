/*
 * Clears the AdvancementUnlocking flag in the given entity's player capability and syncs it to
 * that entity. A null entity returns at once, and an entity without the capability is left
 * unchanged by ifPresent.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FixAdvancementProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				boolean _setval = false;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancementUnlocking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
