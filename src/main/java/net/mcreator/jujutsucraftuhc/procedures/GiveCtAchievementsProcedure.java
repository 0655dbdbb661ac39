/*
 * Sorts the player's CtNumber from this mod's capability into a group from 1 to 5, or 0, by
 * testing fixed lists of values in order. The first list that matches decides the result, and
 * nothing is written.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Returns the side of the player's CtNumber: 1 Sorcerer, 2 CursedSpirit, 3 Solo, 4 SukunaTeam,
 * 5 Zenin, 0 for any other number. It grants nothing.
 */
public class GiveCtAchievementsProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double CtNumber = 0;
		// Without the capability, a default PlayerVariables is read, whose CtNumber of 0 matches
		// no list, so the result is 0.
		CtNumber = (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber;
		// -1 is shared by Maki and Toji; Maki is tested first.
		if (CtNumber == 2 || CtNumber == 3 || CtNumber == 5 || CtNumber == 6 || CtNumber == 9 || CtNumber == 10 || CtNumber == 11 || CtNumber == 13 || CtNumber == 17 || CtNumber == 20
				|| CtNumber == 21 || CtNumber == 27 || CtNumber == 28 || CtNumber == 29 || CtNumber == 30 || CtNumber == 31 || CtNumber == 33 || CtNumber == 34 || CtNumber == 36
				|| (CtNumber == -1 && (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki)) {
			return 1;
		} else if (CtNumber == 4 || CtNumber == 8 || CtNumber == 14 || CtNumber == 15 || CtNumber == 23 || CtNumber == 25 || CtNumber == 35) {
			// Example: CtNumber 15 is not in the first list but is in this one, so the result is
			// 2. A -1 with Toji set and Maki unset passes this test and reaches the next one,
			// giving 3.
			return 2;
		} else if (CtNumber == 7 || CtNumber == 12 || CtNumber == 16 || CtNumber == 37 || CtNumber == 38 || CtNumber == 39
				|| (CtNumber == -1 && (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Toji)) {
			return 3;
		} else if (CtNumber == 1 || CtNumber == 18 || CtNumber == 24) {
			return 4;
		} else if (CtNumber == 19 || CtNumber == 22 || CtNumber == 26 || CtNumber == 32) {
			return 5;
		}
		// Reached for values in no list, such as 0, 40 or a fraction like 2.5, since every test is
		// an exact equality. A -1 with neither Maki nor Toji set also ends here.
		return 0;
	}
}
