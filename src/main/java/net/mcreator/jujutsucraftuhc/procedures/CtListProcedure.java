/*
 * Turns the numeric CtNumber in an entity's player-variables capability into a display string and
 * writes it to CtName on the same capability. One else-if chain tests CtNumber against -1 and then
 * 0 through 39, so a call writes at most one string. For -1 and 19 the string also depends on a
 * pair of boolean flags, checked in a fixed order. Each write happens inside ifPresent and is
 * followed at once by syncPlayerVariables on that same capability. A value that matches no branch,
 * or a flag pair with neither flag set, leaves CtName and the sync untouched.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;

/**
 * Holds only a static procedure and no fields, so nothing is kept between calls. Everything read
 * or written lives in the entity's capability.
 */
public class CtListProcedure {
	/**
	 * Each test fetches the capability again instead of caching it, so the cost grows with the
	 * position of the matching value. For CtNumber 39 the chain makes 41 comparisons, each with
	 * its own lookup, before it writes. Only the branch that matches runs its body.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any capability lookup, so a null argument has no effect and
		// throws nothing from this method.
		if (entity == null)
			return;
		// When the capability is missing, each read falls back to a newly built PlayerVariables,
		// so the comparisons still run on its default fields. Every write, though, goes through
		// ifPresent and is skipped, so an entity without the capability is never changed, whatever
		// branch the defaults select.
		if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == -1) {
			// Maki is tested before Toji, so an entity with both flags set gets "Maki". With
			// neither flag set, this -1 branch writes nothing and CtName keeps whatever it held
			// before.
			if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki) {
				{
					// The literal is held in a local because the lambda below can capture only
					// effectively final locals. Every branch repeats this pattern with its own
					// string.
					String _setval = "Maki";
					// ifPresent runs the lambda only when the capability exists. When it is
					// missing, the branch does nothing even though the chain chose it.
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CtName = _setval;
						// The sync call sits after the assignment inside the same lambda, so
						// syncPlayerVariables runs with CtName already holding the new value.
						// Moving it above the assignment would run it with the old name.
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Toji) {
				{
					// Reached only when CtNumber is -1, Maki is false and Toji is true. If Toji is
					// also false, the -1 branch ends with no write and no sync.
					String _setval = "Toji";
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CtName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 0) {
			{
				// CtNumber 0 stores a fixed label with no flag check. It is the first value tested
				// after -1, so it costs two comparisons.
				String _setval = "Non Sorcerers";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 1) {
			{
				// From 1 onward, each value maps to exactly one fixed string, except 19. For
				// example, CtNumber 1 fails the -1 and 0 tests and then stores "Sukuna".
				String _setval = "Sukuna";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 2) {
			{
				// Trace for CtNumber 2: the -1, 0 and 1 tests fail, "Gojo" is assigned and synced,
				// and no later test is evaluated, because each test is in an else branch.
				String _setval = "Gojo";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 3) {
			{
				String _setval = "Inumaki";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 4) {
			{
				// Each test compares with a distinct constant, so reordering branches among 0 to
				// 39 would not change any result, only how many lookups a value costs. The flag
				// order inside the -1 and 19 branches does decide the result.
				String _setval = "Jogo";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 5) {
			{
				String _setval = "Yuta";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 6) {
			{
				// Each branch gets its own ifPresent lookup for the write, separate from the
				// lookup used by its comparison. That makes at least two fetches even when the
				// first test matches.
				String _setval = "Megumi";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 7) {
			{
				String _setval = "Kashimo";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 8) {
			{
				// CtNumber 8 follows the same shape: a fixed literal assigned inside ifPresent,
				// then synced.
				String _setval = "Dagon";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 9) {
			{
				String _setval = "Yuki";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 10) {
			{
				String _setval = "Choso";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 11) {
			{
				// Stored exactly as written, including the inner space and capital letters. Any
				// exact string match on CtName has to use the same spelling.
				String _setval = "Mei Mei";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 12) {
			{
				String _setval = "Ishigori";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 13) {
			{
				String _setval = "Nanami";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 14) {
			{
				String _setval = "Hanami";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 15) {
			{
				// CtNumber 15 needs sixteen failed tests, -1 and 0 through 14, before this
				// assignment runs.
				String _setval = "Mahito";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 16) {
			{
				String _setval = "Mahoraga";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 17) {
			{
				String _setval = "Takaba";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 18) {
			{
				String _setval = "Kenjaku";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 19) {
			// CtNumber 19 is the second value that splits on flags. Naoya is tested before
			// Naobito, so both flags set yields "Naoya". With neither flag set, nothing is written
			// and no sync happens.
			if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naoya) {
				{
					String _setval = "Naoya";
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CtName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naobito) {
				{
					// Runs only for CtNumber 19 with Naoya false and Naobito true. Checking
					// Naobito first would change the result for entities that have both flags set.
					String _setval = "Naobito";
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CtName = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 20) {
			{
				// After the flag-based branch for 19, the chain goes back to one fixed string per
				// value, starting at 20.
				String _setval = "Todo";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 21) {
			{
				String _setval = "Itadori";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 22) {
			{
				String _setval = "Jinichi";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 23) {
			{
				String _setval = "Kurourushi";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 24) {
			{
				String _setval = "Uraume";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 25) {
			{
				// Kept verbatim with its space and the capital P inside the word. CtName holds
				// this exact text after the call.
				String _setval = "SmallPox Deity";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 26) {
			{
				String _setval = "Ogi";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 27) {
			{
				String _setval = "Higuruma";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 28) {
			{
				String _setval = "Angel";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 29) {
			{
				// CtNumber 29 stores its literal after thirty failed comparisons. As with every
				// branch, the lookup is repeated for the write.
				String _setval = "Hakari";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 30) {
			{
				String _setval = "Miguel";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 31) {
			{
				String _setval = "Kusakabe";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 32) {
			{
				String _setval = "Chojuro";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 33) {
			{
				// CtNumber 33 writes a fixed string and syncs. No flag or other field of the
				// capability affects this branch.
				String _setval = "Yaga";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 34) {
			{
				String _setval = "Kugisaki";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 35) {
			{
				String _setval = "Junpei";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 36) {
			{
				String _setval = "Momo";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 37) {
			{
				// CtNumber 37 writes its literal the same way as the other fixed branches, with no
				// flag check.
				String _setval = "Dhruv Lakdawalla";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 38) {
			{
				String _setval = "Uro";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 39) {
			{
				// 39 is the last value tested. A CtNumber above 39, or below -1, falls through
				// every test and leaves CtName unchanged, with no sync call.
				String _setval = "Yorozu";
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CtName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
