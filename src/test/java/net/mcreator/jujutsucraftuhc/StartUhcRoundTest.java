/*
 * Runs the first version's round through the console as a user would. /start_uhc scatters and tags
 * players, and a 200-tick countdown holds them, then switches them to survival. /end_first_hour
 * and /testct deal techniques and sides, /end_uhc resets the round, and per-tick checks take
 * forbidden items and effects. Results are read from the UHC world and player variables, the base
 * mod's player variables, persistent tags and the server log.
 */
package net.mcreator.jujutsucraftuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.tree.CommandNode;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraftuhc.procedures.GiveCtAchievementsProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.GameType;

/** The jobs of the /start_uhc round, run through the console as a user would. */
class StartUhcRoundTest extends UhcTestBase {
	@Test
	void loadingRegistersTheSevenCommandsAndGameRules() {
		// Only the root's children are collected, so the set is the top-level command names and
		// nothing nested.
		Set<String> commands = server.m_129892_().getDispatcher().getRoot().getChildren().stream().map(CommandNode::getName).collect(Collectors.toSet());
		assertEquals(Set.of("start_uhc", "end_uhc", "end_first_hour", "testct", "fixadvancement", "stop_uhc", "setuhctimer"), commands);
		// Each rule's default is compared as its string form, and the rule name is the failure
		// message.
		Map.of("weakSpawn", "false", "uhcTime", "20", "noChatMessage", "true", "autoGamerules", "true", "timeForCt", "10", "everyoneHaveSimpleDomain", "true",
				"everyoneSpecialGrade", "false").forEach((rule, value) -> assertEquals(value, server.getGameRules().ruleByName(rule).toString(), rule));
	}

	@Test
	void startUhcScattersTaggedSpectatorsAndRefusesASecondStart() {
		List<ServerPlayer> players = join("Alice", "Bob");
		run("/start_uhc");
		for (ServerPlayer player : players) {
			assertEquals(GameType.SPECTATOR, player.getGameMode());
			assertTrue(player.getPersistentData().m_128471_("UHC1.0"));
			// The console's fake player stands at 0 0 0; the ground is at y 63.
			assertTrue(Math.abs(player.m_20185_()) <= 900 && Math.abs(player.m_20189_()) <= 900);
			// 113 is 50 blocks above the ground at y 63.
			assertEquals(113, player.m_20186_());
			// The landing spot is saved as the start position, which the countdown uses to hold
			// the player.
			assertEquals(List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()), List.of(uhc(player).startX, uhc(player).startY, uhc(player).startZ));
		}
		assertEquals(1, logged("[command] [Minecraft]: worldborder set 2000"));
		// A second start, here from a player, is refused with a message, and UHCnumber stays 1.
		run("as Alice /start_uhc");
		assertEquals(1, logged("[to Alice] An uhc is already hapenning"));
		assertEquals(1, world().UHCnumber);
	}

	@Test
	void countdownHoldsPlayersThenStartsTheRound() {
		ServerPlayer alice = join("Alice").get(0);
		run("/start_uhc");
		// At tick 100 of the countdown, a 10-block move is undone within one tick.
		tick(100);
		double startX = alice.m_20185_();
		alice.m_6021_(startX + 10, 113, alice.m_20189_());
		tick(1);
		assertEquals(startX, alice.m_20185_());
		// 100 + 1 + 99 = 200 ticks, and the round has not begun. Tick 201 starts it.
		tick(99);
		assertFalse(world().UHC_In_Progress);
		tick(1);
		assertTrue(world().UHC_In_Progress);
		assertFalse(world().UHC_Ready || world().UHC_Starting);
		assertEquals(GameType.SURVIVAL, alice.getGameMode());
		assertEquals(1, count(alice, "minecraft:oak_boat"));
		assertTrue(alice.m_21023_(MobEffects.f_19591_));
		assertEquals(1, logged("[broadcast] UHC Start"));
		// 24000 ticks is 1200 seconds at 20 ticks each.
		assertEquals(20 * 1200, world().timer1hour);
	}

	@Test
	void endOfTheFirstHourDealsTechniquesSidesRacesAndRoles() {
		List<ServerPlayer> players = startRound("Alice", "Bob", "Carol", "Dan", "Eve", "Finn");
		run("/end_first_hour");
		tick(10);
		assertTrue(world().FirstHourDone);
		Map<Double, Long> holders = players.stream().collect(Collectors.groupingBy(player -> uhc(player).CtNumber, Collectors.counting()));
		// Only 19 and -1 may go to two players, and every other number goes to one.
		holders.forEach((number, count) -> assertTrue(count == 1 || count == 2 && (number == 19 || number == -1), number + " held " + count + " times"));
		for (ServerPlayer player : players) {
			String name = player.m_36316_().getName();
			double number = uhc(player).CtNumber;
			assertEquals(number, base(player).PlayerCurseTechnique);
			assertEquals(number, base(player).PlayerCurseTechnique2);
			// Each player gets exactly one 4000 curse-power command and one "You are" line.
			assertEquals(1, logged("[command] " + name + ": jjc_cursepower 4000 @s"));
			assertEquals(1, server.getLog().stream().filter(line -> line.startsWith("[to " + name + "] You are ")).count());
			boolean[] sides = { uhc(player).Sorcerer, uhc(player).CursedSpirit, uhc(player).Solo, uhc(player).SukunaTeam, uhc(player).Zenin };
			// The procedure's return, cast to int, is the side 1 to 5 in the order of the array
			// above, and exactly that flag must be set.
			int side = (int) GiveCtAchievementsProcedure.execute(level, player);
			for (int i = 0; i < sides.length; i++)
				assertEquals(i == side - 1, sides[i], name + " side " + side);
			// Tags follow the side. Sorcerer and Zenin get JujutsuSorcerer, CursedSpirit gets its
			// own tag, and Solo and SukunaTeam get CurseUser.
			assertEquals(side == 1 || side == 5, player.getPersistentData().m_128471_("JujutsuSorcerer"));
			assertEquals(side == 2, player.getPersistentData().m_128471_("CursedSpirit"));
			assertEquals(side == 3 || side == 4, player.getPersistentData().m_128471_("CurseUser"));
		}
	}

	@Test
	void testCtGivesTheChosenTechniqueAndIgnoresAnUnknownPlayer() {
		ServerPlayer alice = join("Alice").get(0);
		run("/testct 4 Alice");
		// /testct takes effect over the next ticks, so two ticks are run first.
		tick(2);
		assertEquals(4, base(alice).PlayerCurseTechnique2);
		assertEquals(1, logged("[to Alice] You are Jogo, you are a cursed spirit"));
		assertTrue(uhc(alice).CursedSpirit);
		// An unknown target changes nothing, so Alice keeps technique 4.
		run("/testct 7 Nobody");
		tick(2);
		assertEquals(4, uhc(alice).CtNumber);
		assertEquals(4, base(alice).PlayerCurseTechnique2);
	}

	@Test
	void endUhcResetsARunningRoundAndDoesNothingOtherwise() {
		ServerPlayer alice = join("Alice").get(0);
		run("/end_uhc");
		// Without a running round, /end_uhc leaves timer10seconds at 0.
		assertEquals(0, world().timer10seconds);
		run("/start_uhc");
		// 201 ticks finish the countdown, so the round is running before it is ended.
		tick(201);
		run("/testct 19 Alice");
		tick(2);
		assertTrue(uhc(alice).Zenin);
		run("/end_uhc");
		assertFalse(world().UHC_In_Progress || world().UHC_Ready || world().UHC_Starting);
		// After a running round, timer10seconds is set back to 200.
		assertEquals(200, world().timer10seconds);
		assertFalse(uhc(alice).Zenin || uhc(alice).Naoya || uhc(alice).Naobito);
		// The "Zenin" lookup on the level gives null after the reset.
		assertNull(level.m_6188_().m_83489_("Zenin"));
		run("/start_uhc");
		// Starting again raises UHCnumber to 2.
		assertEquals(2, world().UHCnumber);
	}

	@Test
	void fixAdvancementClearsOnlyTheCallersFlag() {
		List<ServerPlayer> players = join("Alice", "Bob");
		run("/start_uhc");
		// /start_uhc set AdvancementUnlocking for both players, and Alice's run clears only her
		// own.
		run("as Alice /fixadvancement");
		assertFalse(uhc(players.get(0)).AdvancementUnlocking);
		assertTrue(uhc(players.get(1)).AdvancementUnlocking);
	}

	@Test
	void forbiddenItemsAreTakenUnlessTheTechniqueKeepsThem() {
		ServerPlayer alice = join("Alice").get(0);
		run("give Alice jujutsucraft:sword_of_extermination");
		run("give Alice jjkf:team_invite");
		run("/testct 36 Alice");
		tick(2);
		assertEquals(1, logged("[to Alice] You are Momo, you are a sorcerer"));
		// The boat term is 0 + 1 = 1, so /testct hands out no boat. Momo keeps the broom while the
		// sword and invite are taken.
		assertEquals(List.of(1, 0, 0, 1), List.of(count(alice, "jujutsucraft:broom"), count(alice, "jujutsucraft:sword_of_extermination"), count(alice, "jjkf:team_invite"),
				count(alice, "minecraft:oak_boat") + 1));
		run("/testct 13 Alice");
		tick(2);
		// Under technique 13, the broom is taken too.
		assertEquals(0, count(alice, "jujutsucraft:broom"));
		alice.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.JACKPOT.get(), 100, 0));
		alice.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100, 0));
		tick(1);
		// Jackpot held together with domain expansion is cleared by command on the next tick.
		assertEquals(1, logged("[command] Alice: effect clear @s jujutsucraft:jackpot"));
	}
}
