// Stand-in for Minecraft's Commands: the dispatcher with the mod's commands; vanilla commands are only logged.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** literal */
	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * performPrefixedCommand: a command registered on the dispatcher is parsed and run; any other
	 * command is written to the server log as "[command] source: text" and does nothing else.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		// Vanilla reports an unknown command as a failure to the source; this stub only logs it.
		if (dispatcher.getRoot().getChild(text.split(" ", 2)[0]) == null) {
			source.getServer().log("[command] " + source.getTextName() + ": " + text);
			return 0;
		}
		try {
			return dispatcher.execute(text, source);
		} catch (CommandSyntaxException e) {
			source.sendFailure(e.getMessage());
		} catch (RuntimeException e) {
			source.sendFailure("An unexpected error occurred trying to execute that command: " + e);
		}
		return 0;
	}
}
