// Stand-in for Minecraft's EntityArgument: a player name or @s.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	/** entity */
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	@Override
	public String parse(StringReader reader) {
		return reader.readUnquotedString();
	}

	/** getEntity */
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		// Unlike vanilla, only @s and exact player names resolve.
		Entity entity = selector.equals("@s") ? context.getSource().m_81373_() : context.getSource().getServer().m_6846_().getPlayerByName(selector);
		if (entity == null)
			throw new CommandSyntaxException("No entity was found");
		return entity;
	}
}
