/*
 * Counts the world variable timer10seconds down by one per call and restarts it. A value above 200
 * is clamped to 200, a positive value drops by one, and zero or below is reset to 200, with a sync
 * after each change.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Timer10SecondsProcedure {
	public static void execute(LevelAccessor world) {
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds > 200) {
			{
				JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds = 200;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds > 0) {
			{
				JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds = JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds - 1;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
		} else {
			{
				// Because reaching 0 reloads 200, a full cycle from 200 takes 201 calls.
				JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds = 200;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
