/*
 * Reads two boolean game rules and, for a server player, completes the matching advancement for
 * each rule that is on. The two checks are independent, so with both rules on, a player gets both
 * advancements, and with neither on, nothing changes.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhc2ModGameRules;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Awards the advancements that the everyoneHaveSimpleDomain and everyoneSpecialGrade game rules give every player.
 */
public class SelectedCtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsucraftUhc2ModGameRules.EVERYONE_HAVE_SIMPLE_DOMAIN)) {
			// Any entity that is not a ServerPlayer is passed over by both checks.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_simple_domain"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Progress that is already done is left alone; otherwise each criterion the
				// progress returns is awarded in turn, which finishes the advancement directly
				// without running a command.
				if (!_ap.m_8193_())
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
		if (world.m_6106_().m_5470_().m_46207_(JujutsucraftUhc2ModGameRules.EVERYONE_SPECIAL_GRADE)) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_())
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
