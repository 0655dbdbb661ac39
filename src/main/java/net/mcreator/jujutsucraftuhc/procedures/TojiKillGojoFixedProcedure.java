/*
 * Listens for living deaths while UHC_In_Progress is set, looking for a kill of a player whose
 * PlayerCurseTechnique2 is 2 by a Toji player. The first such kill calls GojoDieFixedProcedure
 * with the death's x and z, cancels the death and sets the world flag GojoDie. The killer can be
 * the Toji player directly or a non-player entity whose OWNER_UUID persistent string matches that
 * player. GojoDie is shared world state, and once it is set no later death triggers this again.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TojiKillGojoFixedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The killer comes from the damage source through m_7639_. When it is null, the
			// private execute returns at once.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double z, Entity entity, Entity sourceentity) {
		// Callers of this overload pass no event, so the kill is still handled but no death can be
		// cancelled.
		execute(null, world, x, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress) {
			if (!(sourceentity instanceof Player)) {
				// A non-player killer counts when its owner is a Toji player
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (sourceentity.getPersistentData().m_128461_("OWNER_UUID").equals(entityiterator.m_20149_()) && entityiterator instanceof Player
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2
							&& (entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == (-1) && (entityiterator
									.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Toji
							&& !JujutsucraftUhcModVariables.WorldVariables.get(world).GojoDie) {
						GojoDieFixedProcedure.execute(world, x, z, entity);
						// Gojo is revived, so the death itself is cancelled.
						if (event != null && event.isCancelable()) {
							event.setCanceled(true);
						}
						{
							// GojoDie is set after GojoDieFixedProcedure runs, and it is this flag
							// that stops a second death from matching.
							JujutsucraftUhcModVariables.WorldVariables.get(world).GojoDie = true;
							JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
						}
					}
				}
			} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2
					&& (sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == (-1)
					&& (sourceentity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Toji
					&& !JujutsucraftUhcModVariables.WorldVariables.get(world).GojoDie) {
				GojoDieFixedProcedure.execute(world, x, z, entity);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				{
					JujutsucraftUhcModVariables.WorldVariables.get(world).GojoDie = true;
					JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
	}
}
