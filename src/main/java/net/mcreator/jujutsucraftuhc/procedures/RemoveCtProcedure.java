/*
 * For every entity in the world's list, with no UHC_player filter, clears the other mod's
 * PlayerCurseTechnique2 to 0. It then calls SelectNonSorcererProcedure with that entity's x, y and
 * z values and the shared SelectTechniqueMenu guistate map.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;
import java.util.HashMap;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.SelectNonSorcererProcedure;
import net.mcreator.jujutsucraft.world.inventory.SelectTechniqueMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RemoveCtProcedure {

	public static void execute(LevelAccessor world) {
		double x = 0;
		double y = 0;
		double z = 0;
		// The same shared guistate map is handed to every call rather than a copy.
		HashMap<String, Object> GUI = SelectTechniqueMenu.guistate;
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			x = entityiterator.m_20185_();
			y = entityiterator.m_20186_();
			z = entityiterator.m_20189_();
			{
				// The field is cleared and synced before SelectNonSorcererProcedure runs for that
				// entity.
				final double _setval = 0;
				entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCurseTechnique2 = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			SelectNonSorcererProcedure.execute(world, x, y, z, entityiterator, GUI);
		}
	}
}
