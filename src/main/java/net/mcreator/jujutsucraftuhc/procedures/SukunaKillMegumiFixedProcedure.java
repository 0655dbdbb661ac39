/*
 * Watches every living death and, while a UHC is in progress, may change the killer's
 * PlayerCurseTechnique2 in the jujutsucraft player variables. The killer is the damage source's
 * entity or, when that is not a player, any player whose UUID string equals that entity's
 * OWNER_UUID data. The change happens only when that player holds 1 and has finished the
 * jujutsucraft:sukuna_finger_15 advancement, and the dead entity holds 6; the player's value is
 * then set to 6.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SukunaKillMegumiFixedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// A death with no source entity reaches execute with a null sourceentity and returns
		// there.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for calls without an event; the event argument is never read below.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Outside a UHC no death changes anything.
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress) {
			if (!(sourceentity instanceof Player)) {
				// The killer is a summon: credit the player who owns it
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// OWNER_UUID is compared as a string with each player's UUID string; a missing
					// capability falls back to a new PlayerVariables for the check, and only a
					// ServerPlayer can pass the advancement test.
					if (sourceentity.getPersistentData().m_128461_("OWNER_UUID").equals(entityiterator.m_20149_()) && entityiterator instanceof Player
							&& (entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1
							&& entityiterator instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
							&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_15"))).m_8193_()
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 6) {
						{
							// The owner's value is written and synced; ifPresent leaves a player
							// without the capability unchanged.
							double _setval = 6.0;
							entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			} else if ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1
					&& sourceentity instanceof ServerPlayer _plr1 && _plr1.m_9236_() instanceof ServerLevel
					&& _plr1.m_8960_().m_135996_(_plr1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_15"))).m_8193_()
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 6) {
				{
					double _setval = 6.0;
					sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCurseTechnique2 = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
