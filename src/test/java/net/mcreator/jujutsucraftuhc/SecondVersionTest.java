/*
 * Tests the second version's round by setting its world and player variables directly, then
 * driving it with console lines, ticks, a posted respawn event and direct RandomCtProcedure calls.
 * Each test then asserts on those variables, game modes, inventory counts, advancement progress
 * and the server log. uhcPlayer marks a joined player as in the round on a given team, and done
 * reads one advancement's progress. Tick counts are chosen so that assertions fall just before and
 * just after the boundary under test.
 */
package net.mcreator.jujutsucraftuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.mcreator.jujutsucraftuhc.procedures.RandomCtProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The second version's jobs and rules; no command starts its round, so the tests set its state. */
class SecondVersionTest extends UhcTestBase {
	/**
	 * Joins one player, sets UHC_player and the given team number on their UHC2 variables, and
	 * returns that player ready for a test.
	 */
	private ServerPlayer uhcPlayer(String name, double team) {
		ServerPlayer player = join(name).get(0);
		uhc2(player).UHC_player = true;
		uhc2(player).Team = team;
		return player;
	}

	/**
	 * Looks the advancement up by its id on the server and reports whether the player's progress
	 * on it is complete.
	 */
	private boolean done(ServerPlayer player, String advancement) {
		return player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation(advancement))).m_8193_();
	}

	@Test
	void stopUhcResetsTheRoundAndRevokesAdvancementsEverySecond() {
		ServerPlayer alice = uhcPlayer("Alice", 1);
		JujutsucraftUhc2ModVariables.WorldVariables world = world2();
		world.UHC = true;
		world.UHC_timer = 500;
		world.Team1 = 1;
		// Ct_list holds taken technique numbers as " n ;" entries, and one entry here lets the
		// test see that the list is emptied.
		world.Ct_list = " 5.0 ;";
		run("/stop_uhc");
		assertFalse(world.UHC || uhc2(alice).UHC_player);
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(world.UHC_timer, world.Team1, uhc2(alice).Team));
		assertEquals("", world.Ct_list);
		assertEquals(GameType.SPECTATOR, alice.getGameMode());
		String revoke = "[command] Alice: advancement revoke @s everything";
		// Revokes come every 20 ticks. There are none after 19 ticks and the first comes at tick
		// 20. There are seven by tick 140 (20, 40 … 140), and none in the next 40 ticks, so the
		// revoking stops after seven.
		tick(19);
		assertEquals(0, logged(revoke));
		tick(1);
		assertEquals(1, logged(revoke));
		tick(120);
		assertEquals(7, logged(revoke));
		tick(40);
		assertEquals(7, logged(revoke));
	}

	@Test
	void setUhcTimerHandsOutCharactersOnTheNextTick() {
		ServerPlayer alice = uhcPlayer("Alice", 0);
		// Every number but Momo's 36 is taken, so the draw must land on Momo.
		world2().Ct_list = " -1.1 ; -1.2 ;" + IntStream.rangeClosed(1, 40).filter(n -> n != 16 && n != 36).mapToObj(n -> " " + (double) n + " ;").collect(Collectors.joining());
		// "abc" fails argument parsing with the server's error line, so no handout happens and
		// Ct_gived stays false.
		run("/setuhctimer abc");
		assertEquals(1, logged("[error] Server: Invalid double 'abc'"));
		assertFalse(world2().Ct_gived);
		run("/setuhctimer 12000");
		// The handout waits for the tick after the command, not the command itself.
		tick(1);
		assertTrue(world2().Ct_gived);
		assertEquals(1, logged("[command] : worldborder set 200 600"));
		// The drawn number lands in Ct_Number and in both of the base mod's technique fields.
		assertEquals(List.of(36.0, 36.0, 36.0), List.of(uhc2(alice).Ct_Number, base(alice).PlayerCurseTechnique2, base(alice).PlayerCurseTechnique));
		assertEquals(List.of(1L, 1L), List.of(logged("[to Alice] You are Momo"), logged("[to Alice] You are a Sorcerer")));
		assertEquals(1, count(alice, "jujutsucraft:broom"));
		// Team1 goes from 0 to 1 as Alice is counted on the side the log names.
		assertEquals(1, world2().Team1);
		assertTrue(done(alice, "jujutsucraft:mastery_simple_domain"));
		assertFalse(done(alice, "jujutsucraft:sorcerer_grade_special"));
	}

	@Test
	void theHandoutGivesOnlyFreeTechniquesAndEndsWhenNoneIsLeft() {
		ServerPlayer alice = uhcPlayer("Alice", 0);
		String numbers = IntStream.rangeClosed(1, 40).filter(n -> n != 16).mapToObj(n -> " " + (double) n + " ;").collect(Collectors.joining());
		for (int round = 0; round < 20; round++) {
			// Every entry but -1.2 (and 16, which is never listed) is taken, and twenty draws all
			// give -1.2. So a taken number is never handed out, and 16 is outside the pool.
			world2().Ct_list = " -1.1 ;" + numbers;
			RandomCtProcedure.execute(level);
			assertEquals(-1.2, uhc2(alice).Ct_Number);
		}
		world2().Ct_list = " -1.1 ; -1.2 ;" + numbers;
		// With -1.2 taken too, nothing is free. The call must return within 10 seconds and leave
		// Ct_Number at 0 rather than retry forever.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> RandomCtProcedure.execute(level));
		assertEquals(0, uhc2(alice).Ct_Number);
	}

	@Test
	void cursesBecomeCursedSpiritsSixtyTicksAfterTheHandout() {
		ServerPlayer alice = uhcPlayer("Alice", 0);
		// Only 4 is left free, so Alice draws it.
		world2().Ct_list = " -1.1 ; -1.2 ;" + IntStream.rangeClosed(1, 40).filter(n -> n != 16 && n != 4).mapToObj(n -> " " + (double) n + " ;").collect(Collectors.joining());
		run("/setuhctimer 12000");
		// Alice's team is already 2 after 59 ticks, but the CursedSpirit tag appears only on tick
		// 60.
		tick(59);
		assertEquals(2, uhc2(alice).Team);
		assertFalse(alice.getPersistentData().m_128471_("CursedSpirit"));
		tick(1);
		assertTrue(alice.getPersistentData().m_128471_("CursedSpirit"));
	}

	@Test
	void respawnAndLeavingTakeThePlayerOffTheirTeamCount() {
		ServerPlayer alice = uhcPlayer("Alice", 2);
		ServerPlayer bob = uhcPlayer("Bob", 4);
		world2().Team2 = 1;
		world2().Team4 = 1;
		// While UHC is off, a respawn leaves the team count alone.
		run("respawn Alice");
		assertEquals(1, world2().Team2);
		world2().UHC = true;
		run("respawn Alice");
		assertEquals(GameType.SPECTATOR, alice.getGameMode());
		assertEquals(0, world2().Team2);
		// Alice is already off her team, so leaving does not take her off again, and the count
		// stays 0 rather than -1.
		run("leave Alice");
		assertEquals(0, world2().Team2);
		// Leaving the End through its exit portal is no death.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(bob, true));
		assertEquals(1, world2().Team4);
		run("leave Bob");
		assertEquals(0, world2().Team4);
	}

	@Test
	void teenGojoMaySurviveDeathOnceWithReverseCursedTechnique() {
		ServerPlayer gojo = uhcPlayer("Alice", 1);
		uhc2(gojo).Ct_Number = 2;
		// Survival is a chance, so kill is repeated up to 64 times until the advancement shows it
		// happened.
		for (int tries = 0; tries < 64 && !done(gojo, "jujutsucraft:reverse_cursed_technique_1"); tries++)
			run("kill Alice");
		assertTrue(done(gojo, "jujutsucraft:reverse_cursed_technique_1"));
		assertEquals(5, gojo.getHealth());
		assertTrue(uhc2(gojo).BypassAdvancement);
		// BypassAdvancement lasts 20 ticks after the survival.
		tick(20);
		assertFalse(uhc2(gojo).BypassAdvancement);
		long deaths = logged("Alice died");
		// After the one survival, the next kill is a logged death.
		run("kill Alice");
		assertEquals(deaths + 1, logged("Alice died"));
	}

	@Test
	void progressionAdvancementsAreRevokedOutsideTheTechniqueWindow() {
		uhcPlayer("Alice", 1);
		world2().UHC = true;
		// With UHC_timer still at 0, a jujutsucraft progression award is revoked at once.
		run("award Alice jujutsucraft:sorcerer_grade_4");
		// A vanilla advancement is never revoked, since only one revoke line appears in all.
		run("award Alice minecraft:story/mine_stone");
		// At 12100 the technique window is open, so grade 3 is kept.
		world2().UHC_timer = 12100;
		run("award Alice jujutsucraft:sorcerer_grade_3");
		assertEquals(1, logged("[command] Alice: advancement revoke @s only jujutsucraft:sorcerer_grade_4"));
		assertEquals(1, server.getLog().stream().filter(line -> line.startsWith("[command] Alice: advancement revoke")).count());
	}

	@Test
	void theLastTeamStandingWinsAndForbiddenItemsAreClearedEverySecond() {
		world2().UHC = true;
		// Starting at 379, one tick is enough to trigger the forbidden-item clear.
		world2().UHC_timer = 379;
		world2().Team1 = 2;
		world2().Team2 = 1;
		tick(1);
		assertEquals(1, logged("[command] : clear @a jujutsucraft:item_master_six_eyes"));
		tick(20);
		assertTrue(world2().UHC);
		// Team1 stays above 0 and Team2 is emptied. Within 400 ticks the win is broadcast once and
		// UHC turns off.
		world2().Team2 = 0;
		tick(400);
		assertEquals(1, logged("[broadcast] Sorcerers won"));
		assertFalse(world2().UHC);
	}
}
