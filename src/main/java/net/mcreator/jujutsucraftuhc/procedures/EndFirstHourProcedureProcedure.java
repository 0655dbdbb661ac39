/*
 * Sets the world variable timer1hour to 5, then calls syncData; no other state is read or checked
 * first.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.level.LevelAccessor;

public class EndFirstHourProcedureProcedure {
	public static void execute(LevelAccessor world) {
		JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour = 5;
		JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
	}
}
