/*
 * Runs a countdown-then-start sequence for a UHC round, driven on the END phase of every level
 * tick and also callable directly through the public execute. Nothing happens unless the world
 * variable UHC_Ready is set. Each pass first calls Timer10SecondsProcedure and then reads
 * timer10seconds. While that value is non-zero, every entity in the world's list is pulled back to
 * the start coordinates stored in its player-variables capability. When it reads zero, the round
 * flags are switched, the tagged entities are reset by server commands, every player gets an item,
 * timer1hour is set from the UHC_TIME game rule, and a start message is broadcast.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhcModGameRules;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class UHCReadyProcedureProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Filtering on END runs the body once per tick for each level that fires the event, not
		// once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry for callers that have no tick event; it runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Ready) {
			// The timer must be updated here, before any of the zero checks below read it.
			Timer10SecondsProcedure.execute(world);
			// All four zero checks read the same value, so on the zero pass UHC_Starting and
			// UHC_Ready become false and UHC_In_Progress becomes true together. Because UHC_Ready
			// is then false, the start block does not run again on later ticks.
			if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds == 0) {
				JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Starting = false;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
			if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds == 0) {
				JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Ready = false;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
			if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds == 0) {
				JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress = true;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			}
			if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds == 0) {
				// Iterates over a copy, so the commands and teleports below cannot disturb the
				// live entity list while it is walked.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Only entities tagged for the current round take part. The key is "UHC" plus
					// UHCnumber, so round 3 checks "UHC3".
					if (entityiterator.getPersistentData().m_128471_(
							("UHC") + (("" + JujutsucraftUhcModVariables.WorldVariables.get(world).UHCnumber)))) {
						// AdvancementUnlocking is raised before the commands and lowered again
						// afterwards, so it is true only while this entity's reset runs.
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AdvancementUnlocking = true;
									capability.syncPlayerVariables(entityiterator);
								});
						// Runs "effect clear @s" three times in a row as the entity itself.
						for (int index0 = 0; index0 < 3; index0++) {
							{
								Entity _ent = entityiterator;
								// A command is only dispatched when m_5776_ is false and a server
								// is returned. Otherwise that step is silently skipped for this
								// entity.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The command runs at permission level 4, from the entity's
									// own position and rotation, with the entity as the source.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
													_ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
													4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.m_9236_().m_7654_(), _ent),
											"effect clear @s");
								}
							}
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
												_ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										"advancement grant @s only jujutsucraft:advancement_insect");
							}
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										_ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"clear");
							}
						}
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 200, 0));
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.m_143403_(GameType.SURVIVAL);
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AdvancementUnlocking = false;
									capability.syncPlayerVariables(entityiterator);
								});
					}
				}
				// Also runs "clear @a" once from a source at the world variables x and z with y at
				// 0, covering entities the tag check skipped.
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(JujutsucraftUhcModVariables.WorldVariables.get(world).x, 0,
													JujutsucraftUhcModVariables.WorldVariables.get(world).z),
											Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"clear @a");
				}
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (entityiterator instanceof Player _player) {
						// Builds a single-count stack of Items.f_42453_. Each Player in the list
						// gets one, whether tagged or not.
						ItemStack _setstack = new ItemStack(Items.f_42453_).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				{
					// The game rule value is multiplied by 1200, so a rule of 60 sets timer1hour
					// to 72000.
					JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour = (world.m_6106_().m_5470_().m_46215_(JujutsucraftUhcModGameRules.UHC_TIME)) * 1200;
					JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				}
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("UHC Start")), false);
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("Mod by Kestrel")), false);
			} else {
				// Keep players at their start position until the countdown ends
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// Coordinates are compared after Math.round, so small drift is tolerated. For
					// example, x 10.4 against startX 10.0 both round to 10 and nothing happens,
					// while 10.6 rounds to 11 and triggers a teleport. If the capability is
					// absent, a fresh PlayerVariables supplies the start values instead.
					if (!((((Math.round(entityiterator.m_20185_())) == (Math.round((entityiterator
							.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startX)))
							&& (((Math.round(entityiterator.m_20186_())) == (Math.round((entityiterator
									.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startY))))
							&& (((Math.round(entityiterator.m_20189_())) == (Math.round((entityiterator
									.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startZ))))))) {
						{
							Entity _ent = entityiterator;
							// Moves the entity back to its stored start position. The capability
							// is looked up again for each coordinate.
							_ent.m_6021_((entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startX,
									(entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startY,
									(entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startZ);
							// A ServerPlayer additionally gets the position through
							// f_8906_.m_9774_, passing its current m_146908_ and m_146909_ values
							// so its facing is kept.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entityiterator
												.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startX,
										(entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startY,
										(entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).startZ, _ent.m_146908_(),
										_ent.m_146909_());
						}
					}
				}
			}
		}
	}
}
