/*
 * On each player's end-of-tick, this checks a persistent "RefreshCt" entry and, when it is true,
 * rebuilds the player's technique state. It copies CtNumber from the UHC capability into both
 * curse technique fields of the jujutsucraft capability, resets "infinity" and "RefreshCt", grants
 * an advancement through a server command, and clears FlagSixEyes. It then runs the curse power
 * and item procedures and the achievement procedure, whose returned number selects which one of
 * five team booleans becomes true while the other four become false. Team, race and message
 * procedures follow, and AdvancementUnlocking is cleared last.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static tick handler on the Forge event bus, so no instance of this class is ever
 * created.
 */
@Mod.EventBusSubscriber
public class RefreshCtPlayerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both START and END phases; filtering to END runs the check
		// once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player's current level as the world, so all follow-up procedures act in
			// the dimension the player is in.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; the null event is harmless because the private
	 * overload never reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * A null entity returns at once, before any persistent data or capability is touched.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the code returned by the achievement procedure; any code other than 1 to 5 leaves
		// all five team flags as they were.
		double Team = 0;
		// Nothing below runs unless the "RefreshCt" entry in the entity's persistent data is true.
		if (entity.getPersistentData().m_128471_("RefreshCt")) {
			// If the jujutsucraft capability is absent, ifPresent skips the write and the sync
			// silently.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// When the UHC capability is absent, orElse supplies a new PlayerVariables, so the
				// copied value is that new instance's default CtNumber.
				capability.PlayerCurseTechnique2 = entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftUhcModVariables.PlayerVariables()).CtNumber;
				capability.syncPlayerVariables(entity);
			});
			// Writes the same CtNumber into PlayerCurseTechnique, so after these two blocks both
			// technique fields hold one value.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftUhcModVariables.PlayerVariables()).CtNumber;
				capability.syncPlayerVariables(entity);
			});
			entity.getPersistentData().m_128379_("infinity", false);
			// Turning "RefreshCt" off here stops the whole refresh from repeating on the next
			// tick, unless something sets the entry again.
			entity.getPersistentData().m_128379_("RefreshCt", false);
			{
				Entity _ent = entity;
				// The command runs only on the logical server and only when a server object is
				// present; on the client this block is skipped.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The entity is the command source at permission level 4, so "@s" resolves to
					// this player and the grant does not depend on the player's own permissions.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent), "advancement grant @s only jujutsucraft:advancement_insect");
				}
			}
			// FlagSixEyes is reset on every refresh, whatever technique number was copied in
			// above.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FlagSixEyes = false;
				capability.syncPlayerVariables(entity);
			});
			// Curse power is set and technique items are given before achievements, in this order,
			// all after the new technique numbers have been stored.
			SetCursePowerProcedure.execute(world, entity);
			GiveCtItemsProcedure.execute(world, entity);
			// The returned number picks the team below; for example, a return of 3 sets Solo true
			// and Sorcerer, CursedSpirit, SukunaTeam and Zenin false.
			Team = GiveCtAchievementsProcedure.execute(world, entity);
			// Code 1 makes Sorcerer the only true flag; each flag change is synced on its own.
			if (Team == 1) {
				{
					boolean _setval = true;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Team == 2) {
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Team == 3) {
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Team == 4) {
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (Team == 5) {
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Team, race and message procedures run after the team flags are written, so they see
			// the values chosen above.
			SetTeamProcedure.execute(world, entity);
			SetRaceProcedure.execute(world, entity);
			SendMessageProcedure.execute(world, entity);
			{
				// AdvancementUnlocking is cleared as the final step of the refresh, after every
				// procedure call has returned.
				boolean _setval = false;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancementUnlocking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
