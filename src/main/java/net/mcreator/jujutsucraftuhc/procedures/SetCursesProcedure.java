/*
 * Walks a copy of the player list and hands each player whose Team value is 2 to
 * SetCursedSpiritProcedure, which sets CursedSpirit and clears JujutsuSorcerer and CurseUser.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Marks every player on Team 2 (Curse) as a cursed spirit.
 */
public class SetCursesProcedure {
	public static void execute(LevelAccessor world) {
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A player lacking the capability is judged by a fresh PlayerVariables.
			if ((entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Team == 2) {
				SetCursedSpiritProcedure.execute(world, entityiterator);
			}
		}
	}
}
