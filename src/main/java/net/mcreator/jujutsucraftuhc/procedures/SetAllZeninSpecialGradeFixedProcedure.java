/*
 * Grants jujutsucraft:sorcerer_grade_special, together with its parent advancements, to every
 * player whose Zenin flag is set in this mod's variables. It does so by running an advancement
 * command as that player. Around each command the player's AdvancementUnlocking flag is raised and
 * then lowered again, and each change is synced.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetAllZeninSpecialGradeFixedProcedure {
	public static void execute(LevelAccessor world) {
		// Iterates over a copy of the player list, so the loop does not walk the live list while
		// commands run.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// A player lacking the capability is judged by a fresh PlayerVariables object instead.
			if ((entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Zenin) {
				// AdvancementUnlocking is held true only around the grant.
				{
					boolean _setval = true;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AdvancementUnlocking = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					Entity _ent = entityiterator;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs as the player at permission level 4. KillRulesTest expects this
						// grant for each Zenin player but not for one whose Zenin was cleared.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "advancement grant @s until jujutsucraft:sorcerer_grade_special");
					}
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AdvancementUnlocking = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		}
	}
}
