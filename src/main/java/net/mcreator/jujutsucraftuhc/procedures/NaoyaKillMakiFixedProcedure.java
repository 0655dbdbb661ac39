/*
 * During a running UHC match, this handles entity deaths and calls
 * SetAllZeninSpecialGradeFixedProcedure when the victim is flagged Maki with technique -1 and the
 * killer is flagged Naoya with technique 19. A player killer is checked directly. Any other killer
 * is matched to a player through its OWNER_UUID persistent string, so a summon's kill counts for
 * its owner. No world flag is checked here, so each qualifying death triggers the call again.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NaoyaKillMakiFixedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The killer is the damage source's entity; execute returns early when it is null.
			execute(event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress) {
			if (!(sourceentity instanceof Player)) {
				// Non-player killer: look up its owning player by the stored owner UUID
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// The UUID match is tested first, so the capability checks only run for the
					// owner; the victim's Maki test is repeated per player but always gives the
					// same result.
					if (sourceentity.getPersistentData().m_128461_("OWNER_UUID").equals(entityiterator.m_20149_()) && entityiterator instanceof Player && (((entityiterator
							.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 19
									&& (entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naoya)
									&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == -1 && (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki))) {
						SetAllZeninSpecialGradeFixedProcedure.execute(world);
					}
				}
			} else if (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 19
					&& (sourceentity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naoya)
					&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == -1 && (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki)) {
				// This is the same Naoya-versus-Maki test as the owner branch, applied to the
				// killing player itself.
				SetAllZeninSpecialGradeFixedProcedure.execute(world);
			}
		}
	}
}
