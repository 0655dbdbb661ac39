/*
 * For each entity in the world's list whose CtNumber is 1, stores a random count in its persistent
 * data and then runs SukunaProcedure on it.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GiveSukunaFingersProcedure {
	public static void execute(LevelAccessor world) {
		double SukunaFingers = 0;
		// Loops over a copy, so changes to the world's list during the loop cannot disturb it.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// CtNumber 1 is Sukuna.
			if ((entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 1) {
				// Each match rolls its own whole number from 1 to 20, stored as a double.
				SukunaFingers = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
				// Stored before SukunaProcedure runs, which reads it for the give command.
				entityiterator.getPersistentData().m_128347_("SukunaFingers", SukunaFingers);
				SukunaProcedure.execute(entityiterator);
			}
		}
	}
}
