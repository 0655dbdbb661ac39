/*
 * Assigns each entity returned by world.m_6907_() a CtNumber that is not 0, not 16 and not already
 * recorded in the world's CtList, rerolling random values until one passes. Most accepted numbers
 * are appended to CtList as "<number> ; " and synced, so no later entity can draw them. Numbers 19
 * and -1 are shared by two entities each. The first to draw one gets one flag of a pair at random
 * and the number stays open; the second gets the other flag and the number is closed. Each entity
 * then gets RefreshCt set in its persistent data.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetPlayerCtProcedure {
	/**
	 * CtList is read and extended but never cleared here, so numbers recorded by earlier runs stay
	 * blocked, while the pair flags below start false on every call.
	 */
	public static void execute(LevelAccessor world) {
		double ct_number = 0;
		// These four track which flag of each shared pair has been handed out during this call:
		// Naoya/Naobito for 19, Maki/Toji for -1.
		boolean naoya = false;
		boolean Naobito = false;
		boolean Toji = false;
		boolean maki = false;
		ct_number = 0;
		naoya = false;
		Naobito = false;
		maki = false;
		Toji = false;
		// Iterates a copy of the collection, so changes to it while numbers are assigned do not
		// disturb the loop.
		for (Entity entity : new ArrayList<>(world.m_6907_())) {
			if (ct_number == ct_number) {
				{
					// Resetting to 0 makes the loop condition true, so the roll below always runs
					// at least once and a number left from an earlier assignment is never kept as
					// is.
					final double _setval = 0;
					entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CtNumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// reroll until the number is unused and neither 0 nor 16; whole entries are matched,
				// so "1.0" is not taken for "11.0 ; "
				while ((" " + JujutsucraftUhcModVariables.WorldVariables.get(world).CtList)
						.contains(" " + (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber + " ; ")
						|| (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 0
						|| (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 16) {
					{
						// Draws from Mth.m_216271_ with bounds -1 and 39; a rejected draw simply
						// goes round the loop again.
						final double _setval = Mth.m_216271_(RandomSource.m_216327_(), -1, 39);
						entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CtNumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same test as the loop condition, negated: only an accepted number is handled
					// here, and the break below then leaves the loop.
					if (!((" " + JujutsucraftUhcModVariables.WorldVariables.get(world).CtList)
							.contains(" " + (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber + " ; ")
							|| (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 0
							|| (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 16)) {
						if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 19) {
							// For the first entity to draw 19, a coin flip picks Naoya or Naobito,
							// and 19 is not added to CtList, so one more entity can still draw it.
							if (!naoya && !Naobito) {
								if (Math.random() <= 0.5) {
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Naoya = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									naoya = true;
								} else {
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Naobito = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									Naobito = true;
								}
							} else if (naoya) {
								{
									// The second holder of 19 gets the flag the first did not;
									// appending 19 now closes it, so a third draw of 19 is
									// rerolled.
									final boolean _setval = true;
									entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Naobito = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = JujutsucraftUhcModVariables.WorldVariables.get(world).CtList
											+ (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber
											+ " ; ";
									JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
								}
							} else {
								if (!Naobito) {
									continue;
								}
								{
									// Naobito went to the first holder, so this one gets Naoya.
									final boolean _setval = true;
									entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Naoya = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = JujutsucraftUhcModVariables.WorldVariables.get(world).CtList
											+ (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber
											+ " ; ";
									JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
								}
							}
						} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == -1) {
							// Same scheme as 19: the second entity drawing -1 gets whichever of
							// Maki and Toji is still free, and -1 is then closed in CtList.
							if (maki || Toji) {
								if (maki) {
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Toji = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = JujutsucraftUhcModVariables.WorldVariables.get(world).CtList
												+ (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber
												+ " ; ";
										JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
									}
								} else {
									if (!Toji) {
										continue;
									}
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Maki = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = JujutsucraftUhcModVariables.WorldVariables.get(world).CtList
												+ (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber
												+ " ; ";
										JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
									}
								}
							} else {
								// On the first draw of -1, Maki is given when Math.random() is at
								// least 0.5, otherwise Toji; -1 stays open.
								if (Math.random() >= 0.5) {
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Maki = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									maki = true;
								} else {
									{
										final boolean _setval = true;
										entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Toji = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									Toji = true;
								}
							}
						} else {
							{
								// Any other accepted number is recorded at once. For example,
								// drawing 7 appends "7.0 ; " because CtNumber is a double, and a
								// later entity drawing 7 finds " 7.0 ; " in the list and rerolls.
								JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = JujutsucraftUhcModVariables.WorldVariables.get(world).CtList
										+ (entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber
										+ " ; ";
								JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
							}
						}
						// Leaves only the roll loop; the outer loop moves on to the next entity
						// after RefreshCt is set.
						break;
					}
				}
				// Runs for each entity once its number is settled, whichever branch chose it.
				entity.getPersistentData().m_128379_("RefreshCt", true);
			}
		}
	}
}
