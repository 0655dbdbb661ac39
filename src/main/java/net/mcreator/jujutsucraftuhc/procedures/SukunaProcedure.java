/*
 * Runs two commands as the given entity: the first grants the jujutsucraft observation_of_the_soul
 * advancement, and the second gives sukuna_finger items, taking the count from the entity's
 * persistent data.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class SukunaProcedure {

	public static void execute(Entity entity) {
		// A null entity returns before any command runs.
		if (entity == null)
			return;
		{
			Entity _ent = entity;
			// Commands run only on the server side and only when a server is present, with the
			// entity as @s at permission level 4.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("advancement grant @s only jujutsucraft:observation_of_the_soul"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The count is the "SukunaFingers" double rounded to the nearest whole number, so
				// 2.5 gives 3; a missing key reads as 0.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("give @s jujutsucraft:sukuna_finger " + (Math.round(entity.getPersistentData().m_128459_("SukunaFingers")))));
			}
		}
	}
}
