/*
 * Lowers the world variable timer1hour by one per call and syncs it, stopping at 0. A value of 0
 * or below is left as it is and not synced.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Timer1HourProcedure {
	public static void execute(LevelAccessor world) {
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour > 0) {
			{
				JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour = JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour - 1;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
