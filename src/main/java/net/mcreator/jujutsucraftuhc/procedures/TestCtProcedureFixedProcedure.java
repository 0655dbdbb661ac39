/*
 * Handles a command that gives the entity named by the Ct_player argument a curse-technique
 * number. It runs "advancement remove @s everything" as that entity, then stores the Ct_number
 * argument in its CtNumber player variable and syncs it. On two special numbers it flips a coin:
 * 19 sets Naoya or Naobito, and -1 sets Maki or Toji. Each step looks up Ct_player again from the
 * same command context, and the method ends by writing RefreshCt into the entity's persistent
 * data.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class TestCtProcedureFixedProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		boolean maki = false;
		boolean Naobito = false;
		boolean Toji = false;
		boolean naoya = false;
		double ct_number = 0;
		// Reads the Ct_player argument as an Entity. A CommandSyntaxException is printed and gives
		// null instead, and this same lookup is repeated wherever the entity is needed below.
		Entity ctPlayer = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Ct_player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (!ctPlayer.m_9236_().m_5776_()) {
			// The source uses the entity's own position, rotation, level, name and display name
			// with permission level 4, so @s selects this entity and the command runs at the
			// highest level. It is skipped when m_20194_ returns null.
			if (ctPlayer.m_20194_() != null)
				ctPlayer.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ctPlayer.m_20182_(), ctPlayer.m_20155_(),
						(ctPlayer.m_9236_() instanceof ServerLevel _slevel ? _slevel : null), 4, ctPlayer.m_7755_().getString(), ctPlayer.m_5446_(), ctPlayer.m_9236_().m_7654_(), ctPlayer),
						"advancement remove @s everything");
		}
		// Brigadier reads Ct_number as a double, and the local lets the lambda below capture it.
		double value = DoubleArgumentType.getDouble(arguments, "Ct_number");
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Ct_player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// CtNumber is written and synced only when the capability is present.
			capability.CtNumber = value;
			capability.syncPlayerVariables(new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "Ct_player");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity());
		});
		// CtNumber is read back after the write. If the capability is absent, orElse supplies a
		// fresh PlayerVariables and its CtNumber is compared instead. For example, 19 takes the
		// first branch, -1 takes the second, and 5 sets no flag.
		if ((new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Ct_player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 19) {
			// Math.random() returns a value in [0, 1), so 0.3 sets Naoya and 0.8 sets Naobito. A
			// roll of exactly 0.5 goes to Naoya.
			if (Math.random() <= 0.5) {
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Ct_player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Only the chosen flag is set to true. This method never clears Naoya,
					// Naobito, Maki or Toji, so flags from an earlier run stay set.
					capability.Naoya = true;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Ct_player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			} else {
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Ct_player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Naobito = true;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Ct_player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		} else if ((new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Ct_player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == (-1)) {
			// This test is >= 0.5, so 0.7 sets Maki and 0.2 sets Toji. Exactly 0.5 goes to Maki.
			if (Math.random() >= 0.5) {
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Ct_player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Maki = true;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Ct_player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			} else {
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "Ct_player");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Toji = true;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "Ct_player");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
		}
		// Runs last, after CtNumber and any flag are set and synced, and stores RefreshCt as true
		// through m_128379_.
		new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Ct_player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity().getPersistentData().m_128379_("RefreshCt", true);
	}
}
