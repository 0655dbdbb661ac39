/*
 * Gives a dying entity with Ct_Number 2 a one-in-two chance to be revived when its
 * reverse_cursed_technique_1 progress fails the m_8193_ check. On a revival, BypassAdvancement is
 * raised, m_21153_ gets 5, survival is set, the jujutsucraft reverse cursed technique effect is
 * applied, the advancement criteria loop runs and the death event is cancelled. A server task 20
 * ticks later lowers BypassAdvancement, closing the period in which CancelAdvancementProcedure
 * leaves this entity alone.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraftuhc.JujutsucraftUhc2Mod;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerDeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Called without an event, the revival steps still run but there is no death to cancel.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables default supplies Ct_Number.
		if ((entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number == 2) {
			// For anything but a ServerPlayer in a ServerLevel the ternary yields false, so the
			// negation lets it through to the roll.
			if (!((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel _lvl0) ? _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_() : false)) {
				// Math.random() < 0.5 sends about half of eligible deaths down the revival path;
				// the rest die normally.
				if (Math.random() < 0.5) {
					// Raised before the criteria loop below, so CancelAdvancementProcedure skips
					// this entity while the grant goes through.
					entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.BypassAdvancement = true;
						capability.syncPlayerVariables(entity);
					});
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(5);
					if (entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.SURVIVAL);
					if (entity instanceof Player _player)
						_player.m_6915_();
					// The effect runs 100 ticks at amplifier 0 with the ambient and visible flags
					// set.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 100, 0, true, true));
					if (entity instanceof ServerPlayer _player) {
						Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"));
						AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
						if (!_ap.m_8193_())
							for (String criteria : _ap.m_8219_())
								_player.m_8960_().m_135988_(_adv, criteria);
					}
					JujutsucraftUhc2Mod.queueServerWork(20, () -> {
						entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.BypassAdvancement = false;
							capability.syncPlayerVariables(entity);
						});
					});
					// Cancelling the death event is what keeps the entity alive; it only happens
					// when an event arrived and is cancelable.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
				}
			}
		}
	}
}
