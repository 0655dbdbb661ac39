// Stand-in for the base mod's non-sorcerer selection: the player is left with no technique.
package net.mcreator.jujutsucraft.procedures;

import java.util.HashMap;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SelectNonSorcererProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap<String, Object> guistate) {
		if (entity == null)
			return;
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.PlayerCurseTechnique = 0);
	}
}
