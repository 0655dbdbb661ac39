/*
 * Hands out a cursed technique number to each listed entity whose UHC_player flag is set, drawing
 * at random but never giving out the same number twice, and then schedules SetCursesProcedure.
 * Taken numbers live in the world variable Ct_list as entries like " 5.0 ;", and the count of ';'
 * in it is how many have been given. For each winner, the number is appended to Ct_list and copied
 * into the other mod's PlayerCurseTechnique2, with -1 for both curse variants. SetupCtProcedure
 * and then SelectedCtProcedure run for that entity, in that order.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.JujutsucraftUhc2Mod;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RandomCtProcedure {

	/**
	 * A flagged entity keeps rolling until a free, allowed number is stored, or until the ';'
	 * count reaches 41; a roll that lands on a taken or rejected value changes nothing and simply
	 * repeats.
	 */
	public static void execute(LevelAccessor world) {
		double ct = 0;
		// Ct_gived is raised and synced before any entity is handled, so it is set even when no
		// technique ends up being handed out.
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_gived = true;
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);

		// The loop walks a fresh ArrayList copy, so changes the setup procedures make to the
		// world's list do not disturb it.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).UHC_player == true) {
				//Reset CT
				ct = 0;
				{
					// Resetting Ct_Number to 0 forces the while loop to run at least once while a
					// technique is left, because 0 is one of the rejected values.
					final double _setval = ct;
					entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Ct_Number = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				//Give CT: roll until a free, allowed technique is found; -1 (as -1.1 and -1.2) and 1 to 40 but 16
				//make 41, and once all of them are in Ct_list the player gets none
				while ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list.length() - JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list.replace(";", "").length()) < 41
						&& (((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(
						(" " + (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number + " ;"))
						|| (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number == 0
						|| (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number == 16
						|| (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number == 41)) {
					//Random number
					ct = Mth.m_216271_(RandomSource.m_216327_(), -1, 41);
					{
						// The roll is written to the capability first, because every later check
						// reads Ct_Number back from the capability rather than from ct.
						final double _setval = ct;
						entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Ct_Number = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					//Check for -1
					if ((entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number == -1) {
						//Select which curse
						if (((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(" -1.1")
								&& ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(" -1.2")) {
							//Both curses taken, roll again
							ct = 0;
							{
								// Zero is a rejected value, so the while condition still holds and
								// the entity rolls again; once both curse entries are in Ct_list,
								// a roll of -1 is never accepted.
								final double _setval = ct;
								entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Ct_Number = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						} else {
							// If only one variant is free, that one is picked; else either at random.
							if (((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(" -1.2")
									|| !((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(" -1.1") && Math.random() >= 0.5) {
								ct = -1.1;
								{
									final double _setval = ct;
									entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Ct_Number = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									// The entry is stored as " -1.1 ;", which the contains("
									// -1.1") checks above find when later entities roll -1.
									JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list
											+ " " + (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number + " ;";
									JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
								}
								{
									// Both curse variants become -1 in the other mod's field; only
									// Ct_Number and Ct_list keep which variant was chosen.
									final double _setval = -1;
									entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerCurseTechnique2 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// These run only after Ct_Number, Ct_list and
								// PlayerCurseTechnique2 are already set for this entity.
								SetupCtProcedure.execute(world, entityiterator);
								SelectedCtProcedure.execute(world, entityiterator);
								// break leaves only the while loop, so the for loop moves on to
								// the next entity.
								break;
							} else {
								// This branch is reached when -1.1 is already taken, or when
								// neither variant is taken and the coin flip fell below 0.5.
								ct = -1.2;
								{
									final double _setval = ct;
									entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Ct_Number = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								//Add to List
								JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list
										+ " " + (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number + " ;";
								// Syncing right after the append means Ct_list already holds this
								// entry when the next entity's rolls are checked.
								JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
								{
									final double _setval = -1;
									entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.PlayerCurseTechnique2 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								SetupCtProcedure.execute(world, entityiterator);
								SelectedCtProcedure.execute(world, entityiterator);
								break;
							}
						}
					} else if (!((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list)).contains(
							(" " + (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number + " ;"))
							&& (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number != 0
							&& (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number != 16
							&& (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number != 41) {
						{
							// This branch repeats the while checks, so a taken or rejected roll
							// skips it and the loop rolls again. For example, a roll of 5 with
							// Ct_list " 3.0 ;" makes it " 3.0 ; 5.0 ;", raising the ';' count to
							// 2.
							JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list = JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_list
									+ " " + (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number + " ;";
							JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
						}
						{
							// Unlike the curse branch, the rolled number itself goes into
							// PlayerCurseTechnique2.
							final double _setval = (entityiterator.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).Ct_Number;
							entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCurseTechnique2 = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						SetupCtProcedure.execute(world, entityiterator);
						SelectedCtProcedure.execute(world, entityiterator);
						break;
					}
				}
			}
		}
		// This is queued once, after every entity has been handled, with a delay of 60 on the
		// mod's server work queue, so it runs after all the rolls above are done.
		JujutsucraftUhc2Mod.queueServerWork(60, () -> {
			SetCursesProcedure.execute(world);
		});
	}
}
