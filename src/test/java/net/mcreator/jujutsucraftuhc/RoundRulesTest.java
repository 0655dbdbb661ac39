/*
 * Calls round procedures directly on the test level, or runs /start_uhc, and checks the outcomes.
 * The scatter must avoid oceans and must terminate, the ten-second countdown must clamp and wrap,
 * and techniques must be dealt without clashes. Each technique must map to its side, and only
 * Sukuna may receive fingers. Tests join players, set variables by hand, then read back positions,
 * variables and the command log.
 */
package net.mcreator.jujutsucraftuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraftuhc.procedures.GiveCtAchievementsProcedure;
import net.mcreator.jujutsucraftuhc.procedures.GiveSukunaFingersProcedure;
import net.mcreator.jujutsucraftuhc.procedures.SetPlayerCtProcedure;
import net.mcreator.jujutsucraftuhc.procedures.Timer10SecondsProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** The rules the /start_uhc round rests on. */
class RoundRulesTest extends UhcTestBase {
	/**
	 * The nine ocean biome ids the scatter must avoid.
	 */
	private static final List<String> OCEANS = List.of("cold_ocean", "deep_cold_ocean", "deep_frozen_ocean", "deep_lukewarm_ocean", "deep_ocean", "frozen_ocean", "lukewarm_ocean",
			"ocean", "warm_ocean");

	@Test
	void scatterNeverLandsOnAnOcean() {
		// A negative x gives an ocean picked by z modulo 9, and anything else gives plains. For
		// example, x -5 and z 11 give index 2, deep_frozen_ocean, so a player at x of 0 or more
		// stands on land.
		level.biomeLookup = pos -> new ResourceLocation(pos.getX() < 0 ? OCEANS.get(Math.floorMod(pos.getZ(), OCEANS.size())) : "plains");
		List<ServerPlayer> players = join(IntStream.range(0, 40).mapToObj(i -> "P" + i).toArray(String[]::new));
		run("/start_uhc");
		players.forEach(player -> assertTrue(player.m_20185_() >= 0, player.m_20185_() + " is on an ocean"));
	}

	@Test
	void aStartOnASquareOfOceanStillScattersEveryone() {
		level.biomeLookup = pos -> new ResourceLocation("deep_ocean");
		List<ServerPlayer> players = join("Alice", "Bob");
		// With only ocean available, the timeout makes a scatter that never settles fail instead
		// of hanging the run.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> run("/start_uhc"));
		assertTrue(world().UHC_Ready);
		players.forEach(player -> assertEquals(113, player.m_20186_()));
	}

	@Test
	void countdownClampsCountsDownAndWraps() {
		// Each pair is the value before and after one call: 250 is clamped to 200, 200 counts down
		// to 199, 1 goes to 0, and 0 wraps back to 200.
		double[][] steps = { { 250, 200 }, { 200, 199 }, { 1, 0 }, { 0, 200 } };
		for (double[] step : steps) {
			world().timer10seconds = step[0];
			Timer10SecondsProcedure.execute(level);
			assertEquals(step[1], world().timer10seconds, "from " + step[0]);
		}
	}

	@Test
	void everyTechniqueIsDealtOnceButNineteenAndMinusOneGoToAPairEach() {
		// 39 numbers (-1 to 39 but 0 and 16) and one more seat each for 19 and -1: 41 players fill them all.
		List<ServerPlayer> players = join(IntStream.range(0, 41).mapToObj(i -> "P" + i).toArray(String[]::new));
		assertTimeoutPreemptively(Duration.ofSeconds(20), () -> SetPlayerCtProcedure.execute(level));
		Map<Double, List<ServerPlayer>> holders = players.stream().collect(Collectors.groupingBy(player -> uhc(player).CtNumber));
		assertEquals(39, holders.size());
		// 37 numbers have one holder each, and 19 and -1 have two each: 37 + 4 = 41 players.
		holders.forEach((number, held) -> assertEquals(number == 19 || number == -1 ? 2 : 1, held.size(), "holders of " + number));
		// Within each pair the flags split the seat: one Naoya and one Naobito hold 19, and one
		// Maki and one Toji hold -1.
		assertEquals(1, holders.get(19.0).stream().filter(player -> uhc(player).Naoya).count());
		assertEquals(1, holders.get(19.0).stream().filter(player -> uhc(player).Naobito).count());
		assertEquals(1, holders.get(-1.0).stream().filter(player -> uhc(player).Maki).count());
		assertEquals(1, holders.get(-1.0).stream().filter(player -> uhc(player).Toji).count());
		players.forEach(player -> assertTrue(player.getPersistentData().m_128471_("RefreshCt")));
	}

	@Test
	void eachTechniqueBelongsToItsSide() {
		ServerPlayer player = join("Alice").get(0);
		// Expected side per technique number; 0 and 40 map to side 0.
		Map<Integer, List<Integer>> sides = Map.of(1, List.of(2, 3, 5, 6, 9, 10, 11, 13, 17, 20, 21, 27, 28, 29, 30, 31, 33, 34, 36), 2, List.of(4, 8, 14, 15, 23, 25, 35), 3,
				List.of(7, 12, 16, 37, 38, 39), 4, List.of(1, 18, 24), 5, List.of(19, 22, 26, 32), 0, List.of(0, 40));
		sides.forEach((side, numbers) -> numbers.forEach(number -> {
			uhc(player).CtNumber = number;
			assertEquals((double) side, GiveCtAchievementsProcedure.execute(level, player), "technique " + number);
		}));
		// -1 alone gives side 0. The Toji flag turns it to 3, and Maki set on top of Toji wins
		// with 1.
		uhc(player).CtNumber = -1;
		assertEquals(0, GiveCtAchievementsProcedure.execute(level, player));
		uhc(player).Toji = true;
		assertEquals(3, GiveCtAchievementsProcedure.execute(level, player));
		uhc(player).Maki = true;
		assertEquals(1, GiveCtAchievementsProcedure.execute(level, player));
	}

	@Test
	void onlySukunaGetsOneToTwentyFingers() {
		List<ServerPlayer> players = join("Alice", "Bob");
		uhc(players.get(0)).CtNumber = 1;
		uhc(players.get(1)).CtNumber = 6;
		GiveSukunaFingersProcedure.execute(level);
		// The stored finger count is read as a double and rounded before the range and log checks.
		long fingers = Math.round(players.get(0).getPersistentData().m_128459_("SukunaFingers"));
		assertTrue(fingers >= 1 && fingers <= 20);
		assertEquals(1, logged("[command] Alice: give @s jujutsucraft:sukuna_finger " + fingers));
		// Bob, holding technique 6, must get no give command at all.
		assertTrue(server.getLog().stream().noneMatch(line -> line.startsWith("[command] Bob: give")));
	}
}
