/*
 * Each test starts a round, deals techniques with /testct, lets two ticks pass, and then runs
 * "kill Bob Alice", in which Alice is the killer and Bob the victim, as the stolen-technique
 * assertions show. Flags the round would otherwise roll are written straight into the player
 * variables before the kill.
 */
package net.mcreator.jujutsucraftuhc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

/** The kill rules of the /start_uhc round; the role flags /testct rolls at random are set by the test. */
class KillRulesTest extends UhcTestBase {
	@Test
	void sukunaWithFifteenFingersTakesMegumisTechnique() {
		List<ServerPlayer> players = startRound("Alice", "Bob");
		run("/testct 1 Alice");
		run("/testct 6 Bob");
		tick(2);
		run("kill Bob Alice");
		// Without the fifteen-finger advancement, the kill leaves Alice's second technique at her
		// own 1.
		assertEquals(1, base(players.get(0)).PlayerCurseTechnique2);
		run("award Alice jujutsucraft:sukuna_finger_15");
		run("kill Bob Alice");
		// Once that advancement is awarded, the same kill copies Bob's 6 into
		// PlayerCurseTechnique2.
		assertEquals(6, base(players.get(0)).PlayerCurseTechnique2);
	}

	@Test
	void tojiKillingGojoAwakensGojoOnce() {
		List<ServerPlayer> players = startRound("Alice", "Bob");
		ServerPlayer gojo = players.get(1);
		run("/testct -1 Alice");
		run("/testct 2 Bob");
		tick(2);
		uhc(players.get(0)).Toji = true;
		// Bob is put in spectator first, so the revive's switch back to survival can be seen.
		gojo.m_143403_(GameType.SPECTATOR);
		double x = gojo.m_20185_();
		double z = gojo.m_20189_();
		run("kill Bob Alice");
		assertTrue(world().GojoDie);
		assertEquals(GameType.SURVIVAL, gojo.getGameMode());
		// The revive must keep Bob within 50 blocks of where he stood on each horizontal axis.
		assertTrue(Math.abs(gojo.m_20185_() - x) <= 50 && Math.abs(gojo.m_20189_() - z) <= 50);
		// Revived 50 blocks above the ground (y 63), and the death is cancelled.
		assertEquals(List.of(113.0, 20f, 0L), List.of(gojo.m_20186_(), gojo.getHealth(), logged("Bob died")));
		assertFalse(uhc(gojo).AdvancementUnlocking);
		run("kill Bob Alice");
		// Across both kills the grant is logged once, so a second Toji kill does not repeat it.
		assertEquals(1, logged("[command] Bob: advancement grant @s only jujutsucraft:reverse_cursed_technique_1"));
	}

	@Test
	void makiKillingNaoyaTurnsNaoyaIntoACursedSpirit() {
		List<ServerPlayer> players = startRound("Alice", "Bob");
		ServerPlayer maki = players.get(0);
		ServerPlayer naoya = players.get(1);
		run("/testct -1 Alice");
		run("/testct 19 Bob");
		tick(2);
		uhc(maki).Maki = true;
		uhc(naoya).Naoya = true;
		// Maki's maximum curse power is set to 4000, so its drop to 0 after the kill can be
		// checked.
		base(maki).PlayerCursePowerMAX = 4000;
		run("kill Bob Alice");
		assertTrue(world().NaoyaKilled);
		assertEquals(List.of(113.0, 20f, 0L), List.of(naoya.m_20186_(), naoya.getHealth(), logged("Bob died")));
		assertEquals(1, logged("[command] Bob: advancement grant @s until jujutsucraft:mastery_domain_expansion"));
		assertTrue(uhc(naoya).CursedSpirit);
		assertFalse(uhc(naoya).Zenin);
		assertEquals(0, base(maki).PlayerCursePowerMAX);
	}

	@Test
	void naoyaKillingMakiMakesEveryZeninSpecialGrade() {
		List<ServerPlayer> players = startRound("Alice", "Bob", "Carol");
		run("/testct 19 Alice");
		run("/testct -1 Bob");
		run("/testct 22 Carol");
		tick(2);
		uhc(players.get(0)).Naoya = true;
		uhc(players.get(1)).Maki = true;
		// Clearing Bob's Zenin keeps him out of the grant; Carol, dealt 22 and left untouched, is
		// expected to receive it along with Alice.
		uhc(players.get(1)).Zenin = false;
		run("kill Bob Alice");
		String grant = ": advancement grant @s until jujutsucraft:sorcerer_grade_special";
		assertEquals(List.of(1L, 0L, 1L), List.of(logged("[command] Alice" + grant), logged("[command] Bob" + grant), logged("[command] Carol" + grant)));
	}
}
