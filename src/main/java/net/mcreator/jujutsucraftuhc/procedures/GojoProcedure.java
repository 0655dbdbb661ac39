/*
 * Sets a base mod capability value, then, for a server player with persistent GojoVersion 2,
 * completes an advancement directly. It does not use the command GojoDieFixedProcedure uses.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Character setup for Gojo: sets the base mod's PlayerCurseTechnique to 2; adult Gojo (GojoVersion 2) also gets reverse_cursed_technique_1.
 */
public class GojoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 2;
			// Nothing is written or synced when the capability is missing.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity.getPersistentData().m_128459_("GojoVersion") == 2) {
			// Other entities skip the grant even when GojoVersion is 2.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Each remaining criterion is awarded in turn. An advancement already done is left
				// alone, so repeated calls change nothing.
				if (!_ap.m_8193_())
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
