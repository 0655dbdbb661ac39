// Stand-in for Brigadier's DoubleArgumentType: just what this mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private DoubleArgumentType() {
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	/** Reads one token; only digits, '.' and '-' make a number (no NaN, Infinity or exponents). */
	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String token = reader.readUnquotedString();
		if (token.matches("[0-9.-]+")) {
			try {
				return Double.parseDouble(token);
			} catch (NumberFormatException e) {
				// falls through to the error below
			}
		}
		reader.setCursor(start);
		// Brigadier reports Expected double when the token has no number characters.
		throw new CommandSyntaxException("Invalid double '" + token + "'");
	}
}
