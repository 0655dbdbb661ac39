/*
 * Assigns a player's role and faction from the Ct_Number stored in the player-variables
 * capability, then records that faction in world-wide counters. One else-if chain matches
 * Ct_Number exactly. The matching branch sends a role message, runs that role's procedure with the
 * world and entity, and writes a fixed Team value back into the capability, syncing after each
 * write. A second chain then reads Team back, adds one to the matching Team1 to Team5 world
 * counter, syncs the world data and sends a faction message. Each call counts the entity again, so
 * calling it twice for the same player adds that player to its faction tally twice.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no state of its own; all state it touches
 * lives in the player capability, the entity's persistent data and the world variables.
 */
public class SetupCtProcedure {
	/**
	 * Callers pass the level, which the role procedures and the world counters use, and the entity
	 * whose capability holds Ct_Number. The role chain must finish before the tally chain, because
	 * the tally reads the Team value the role chain has just written.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns here before any capability read, so no message, procedure call or
		// counter change happens.
		if (entity == null) {
			return;
		}
		boolean importWorld = false;
		double x = 0;
		double y = 0;
		double z = 0;
		double Team = 0;
		// Holds the rolled finger count for the Ct_Number 1 branch only; on every other path it
		// stays 0 and is never read.
		double SukunaFingers = 0;
		// Every branch reads the capability again. When the capability is absent, orElse supplies
		// a fresh PlayerVariables, so the comparison uses that object's default Ct_Number.
		// Matching is exact double equality: -1.1 and -1.2 match only when the stored value is
		// that same double, and a value such as 1.5 or 42 falls through every branch and leaves
		// Team untouched.
		if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == -1.1) {
			// The message goes out only when the entity is a Player and the negated m_5776_ check
			// on its level passes. Non-player entities skip the message but still get the
			// procedure call and the Team write.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Maki"), false);
			// The role procedure runs before Team is written, so whatever Team value it may leave
			// behind is replaced by the assignment just below.
			MakiProcedure.execute(world, entity);
			{
				// _setval is its own local so the lambda captures an effectively final value. The
				// same block shape repeats in every branch, and only the number changes.
				double _setval = 1;
				// ifPresent writes only when the capability exists. Without it Team is not stored,
				// and the tally below then reads a default PlayerVariables instead.
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					// Syncing inside the lambda, right after the assignment, means the synced data
					// already holds the new Team.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == -1.2) {
			// Toji follows the Maki pattern of message, procedure and Team write, but with a
			// different faction number.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Toji"), false);
			TojiProcedure.execute(world, entity);
			{
				// Team 4 puts Toji in the Solo tally, so the player reads "You are Toji" followed
				// by "You are a Solo role".
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 0) {
			// Non Sorcerer gets only the message, with no role procedure and no Team write. The
			// tally below therefore counts the player under whatever Team the capability already
			// held, or under no faction if that value is outside 1 to 5.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are a Non Sorcerer"), false);
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 1) {
			// Mth.m_216271_ with bounds 1 and 20 produces the finger count, held as a double.
			SukunaFingers = Mth.m_216271_(RandomSource.m_216327_(), 1, 20);
			// The count is stored under the SukunaFingers key before SukunaProcedure runs, so it
			// is already in persistent data during that call.
			entity.getPersistentData().m_128347_("SukunaFingers", SukunaFingers);
			// Math.round turns the double into a long for the text, so a roll of 7.0 reads "You
			// are Sukuna 7 fingers" rather than "7.0 fingers".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You are Sukuna " + Math.round(SukunaFingers) + " fingers")), false);
			// Unlike every other role procedure here, this one receives only the entity and not
			// the world.
			SukunaProcedure.execute(entity);
			{
				// Team 5 puts Sukuna in the Sukuna-side tally; Kenjaku and Uraume get the same
				// value further down.
				double _setval = 5;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 2) {
			// Math.random returns a value in [0, 1), and only values above 0.1 pick teen Gojo,
			// which happens about nine times in ten. A roll of 0.05, or exactly 0.1, picks adult
			// Gojo.
			if (Math.random() > 0.1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are teen Gojo"), false);
				// GojoVersion 1 goes with the teen message and 2 with the adult one. It is written
				// before GojoProcedure runs, so the stored version is in place when that procedure
				// is called.
				entity.getPersistentData().m_128347_("GojoVersion", 1);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are adult Gojo"), false);
				entity.getPersistentData().m_128347_("GojoVersion", 2);
			}
			// Both Gojo versions share one procedure and Team 1; only the stored GojoVersion
			// differs between them.
			GojoProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 3) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Inumaki"), false);
			// Inumaki uses the common order of message, role procedure, then Team 1 (Sorcerer).
			InumakiProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 4) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Jogo"), false);
			JogoProcedure.execute(world, entity);
			{
				// Team 2 routes Jogo into the Curse tally, so the player sees "You are Jogo" and
				// then "You are a Curse".
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Yuta"), false);
			// Yuta's procedure runs before the Team 1 write, like the other Sorcerer roles.
			YutaProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 6) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Megumi"), false);
			// Megumi is counted under Team 1 once this branch writes it.
			MegumiProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 7) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Kashimo"), false);
			KashimoProcedure.execute(world, entity);
			{
				// Kashimo gets Team 4 and is added to the Solo counter below.
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 8) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Dagon"), false);
			DagonProcedure.execute(world, entity);
			{
				// Dagon gets Team 2, so it raises the Curse counter by one.
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 9) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Yuki"), false);
			// Yuki is counted under Team 1 (Sorcerer).
			YukiProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 10) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Choso"), false);
			// Choso gets Team 1 in this chain, so he is counted with the Sorcerers and not the
			// Curses.
			ChosoProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 11) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Mei Mei"), false);
			// Mei Mei's procedure runs and then Team 1 is written.
			MeiMeiProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 12) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Ishigori"), false);
			IshigoriProcedure.execute(world, entity);
			{
				// Ishigori gets Team 4 and joins the Solo tally.
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 13) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Nanami"), false);
			// Nanami is counted under Team 1.
			NanamiProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 14) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Hanami"), false);
			HanamiProcedure.execute(world, entity);
			{
				// Hanami gets Team 2 and is added to the Curse counter.
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 15) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Mahito"), false);
			MahitoProcedure.execute(world, entity);
			{
				// Mahito gets Team 2 (Curse).
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 16) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Mahoraga"), false);
			MahoragaProcedure.execute(world, entity);
			{
				// Mahoraga gets Team 4, so the player reads "You are Mahoraga" followed by "You
				// are a Solo role".
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 17) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Takaba"), false);
			// Takaba's procedure runs before the Team 1 write.
			TakabaProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 18) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Kenjaku"), false);
			KenjakuProcedure.execute(world, entity);
			{
				// Kenjaku shares Team 5 with Sukuna and Uraume, so all three raise the same Team5
				// counter.
				double _setval = 5;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 19) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Naoya"), false);
			NaoyaProcedure.execute(world, entity);
			{
				// Team 3 puts Naoya in the Zenin tally, and the player reads "You are a Zenin"
				// after the role line.
				double _setval = 3;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 20) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Todo"), false);
			TodoProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 21) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Itadori"), false);
			// Itadori gets Team 1 here, so he is counted with the Sorcerers rather than on the
			// Sukuna side.
			ItadoriProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 22) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Jinichi"), false);
			JinichiProcedure.execute(world, entity);
			{
				// Jinichi gets Team 3 and joins the Zenin counter.
				double _setval = 3;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 23) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Kurourushi"), false);
			KurourushiProcedure.execute(world, entity);
			{
				// Kurourushi gets Team 2 (Curse).
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 24) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Uraume"), false);
			UraumeProcedure.execute(world, entity);
			{
				// Uraume gets Team 5 and is counted on the Sukuna side.
				double _setval = 5;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 25) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are SmallPox Deity"), false);
			SmallPoxDeityProcedure.execute(world, entity);
			{
				// SmallPox Deity gets Team 2 and adds one to the Curse counter.
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 26) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Ogi"), false);
			OgiProcedure.execute(world, entity);
			{
				// Ogi gets Team 3 (Zenin).
				double _setval = 3;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 27) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Higuruma"), false);
			// Higuruma's procedure runs and then Team 1 is written.
			HigurumaProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 28) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Angel"), false);
			// Angel is counted under Team 1.
			AngelProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 29) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Hakari"), false);
			// Hakari is counted under Team 1.
			HakariProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 30) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Miguel"), false);
			// Miguel gets Team 1 in this chain.
			MiguelProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 31) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Kusakabe"), false);
			// Kusakabe's procedure runs before the Team 1 write.
			KusakabeProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 32) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Chojuro"), false);
			ChojuroProcedure.execute(world, entity);
			{
				// Chojuro gets Team 3 and raises the Zenin counter.
				double _setval = 3;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 33) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Yaga"), false);
			// Yaga is counted under Team 1.
			YagaProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 34) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Nobara"), false);
			// Nobara's procedure runs and then Team 1 is written.
			NobaraProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 35) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Junpei"), false);
			JunpeiProcedure.execute(world, entity);
			{
				// Junpei gets Team 2, so he is counted with the Curses.
				double _setval = 2;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 36) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Momo"), false);
			// Momo is counted under Team 1.
			MomoProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 37) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Dhruv"), false);
			DhruvProcedure.execute(world, entity);
			{
				// Dhruv gets Team 4 (Solo).
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 38) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Uro"), false);
			UroProcedure.execute(world, entity);
			{
				// Uro gets Team 4 and adds one to the Solo counter.
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 39) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Yorozu"), false);
			YorozuProcedure.execute(world, entity);
			{
				// Yorozu gets Team 4, the last of the Solo roles in this chain.
				double _setval = 4;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 40) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Ino"), false);
			// Ino's procedure runs before the Team 1 write.
			InoProcedure.execute(world, entity);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Ct_Number == 41) {
			// 41 is the highest Ct_Number matched, so any larger value reaches the tally with Team
			// unchanged. This branch calls no role procedure; it applies only the message and Team
			// 1.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are Kaori"), false);
			{
				double _setval = 1;
				entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Team = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This tally runs on every path, including when no role matched. It reads Team fresh from
		// the capability, so it sees the value just written. A Team outside 1 to 5 changes no
		// counter and sends no faction message.
		if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 1) {
			// The counter is read, increased by one and written back, with no upper limit, so each
			// call for a Team 1 player raises Team1 by one more.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 + 1;
			// syncData comes after the increment so the synced world data carries the new count.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			// The faction message follows the role message; Maki, for example, sees "You are Maki"
			// and then "You are a Sorcerer".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are a Sorcerer"), false);
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 2) {
			// Curse roles such as Jogo, Mahito and Junpei land here and raise Team2 by one each
			// time execute runs for them.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 + 1;
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are a Curse"), false);
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 3) {
			// Zenin roles such as Naoya, Jinichi, Ogi and Chojuro raise Team3 by one.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 + 1;
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are a Zenin"), false);
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 4) {
			// Solo roles such as Toji, Kashimo and Mahoraga raise Team4 by one.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 + 1;
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are a Solo role"), false);
		} else if (entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables()).Team == 5) {
			// Sukuna, Kenjaku and Uraume raise Team5. A Sukuna roll of 7 fingers, for example,
			// takes Team5 from 2 to 3 and shows "You are on Sukuna side" after the finger message.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 + 1;
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are on Sukuna side"), false);
		}
	}
}
