/*
 * Builds a status string from timer1hour: while positive it divides by 1200 and rounds, so 36000
 * gives "Time Before Ct : 30min"; zero or negative gives an empty string.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnTimeBeforeCtProcedure {
	public static String execute(LevelAccessor world) {
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour > 0) {
			return "Time Before Ct : " + Math.round(JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour / 1200d) + "min";
		} else {
			return "";
		}
	}
}
