/*
 * Stores the command's "time" argument as the world's UHC timer and syncs the world variables so
 * the new value is pushed out.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetUHCTimerProcedureProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// getDouble throws if the command context has no argument named "time".
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer = DoubleArgumentType.getDouble(arguments, "time");
		JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
	}
}
