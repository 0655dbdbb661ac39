// Stand-in for Brigadier's CommandDispatcher: just what this mod and its host call.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	/** Adds the command under the root; a command of the same name registered before is replaced. */
	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Plumbing: the root node, whose children are the registered commands. */
	public CommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Walks the tree word by word (words are separated by single spaces): a literal child matches the
	 * exact next word, an argument child parses with its type. Nodes the source may not use are skipped.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw new CommandSyntaxException("Trailing data");
				reader.skip();
			}
			CommandNode<S> next = null;
			CommandSyntaxException parseError = null;
			boolean anyUsable = false;
			// A literal matching the exact word comes first.
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			reader.setCursor(start);
			CommandNode<S> literal = node.getChild(word);
			if (literal != null && literal.getType() == null && literal.canUse(source)) {
				reader.readUnquotedString();
				next = literal;
			}
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				anyUsable = true;
				if (next != null || child.getType() == null)
					continue;
				try {
					arguments.put(child.getName(), child.getType().parse(reader));
					// The first argument child that parses wins here; Brigadier tries every usable
					// one and keeps the best parse.
					next = child;
				} catch (CommandSyntaxException e) {
					reader.setCursor(start);
					if (parseError == null)
						parseError = e;
				}
			}
			if (next == null) {
				if (node == root)
					throw new CommandSyntaxException("Unknown command: " + input);
				if (parseError != null)
					throw parseError;
				if (anyUsable)
					throw new CommandSyntaxException("Incorrect argument for command");
				throw new CommandSyntaxException("Trailing data");
			}
			node = next;
		}
		if (node == root)
			throw new CommandSyntaxException("Unknown command: " + input);
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
