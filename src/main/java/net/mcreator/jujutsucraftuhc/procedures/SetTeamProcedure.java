/*
 * Adds the entity to the scoreboard team named Zenin when its UHC Zenin flag is set or its
 * PlayerCurseTechnique2 from the JujutsucraftModVariables capability equals -1. A player is added
 * by the name from its m_36316_() profile, any other entity by m_20149_(). If the team lookup
 * returns null, nothing changes.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class SetTeamProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Zenin
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == -1) {
			{
				Entity _ent = entity;
				PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_("Zenin");
				if (_pt != null) {
					if (_ent instanceof Player _player)
						_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
					else
						_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
				}
			}
		}
	}
}
