// Stand-in for Brigadier's CommandNode (literal, argument and root in one class): a node of the command tree.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private final Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	/** Plumbing: type is null for a literal node (and for the root, whose name is ""). */
	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	/** Plumbing: the argument type, or null for a literal. */
	public ArgumentType<?> getType() {
		return type;
	}

	public Command<S> getCommand() {
		return command;
	}

	/** Plumbing: whether this node exists for the source (its requires predicate). */
	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public Collection<CommandNode<S>> getChildren() {
		return Collections.unmodifiableCollection(children.values());
	}

	/** Plumbing: adds the node, replacing any child of the same name. */
	public void addChild(CommandNode<S> node) {
		// Brigadier merges a same-named node instead, taking its command and adding its children.
		children.put(node.getName(), node);
	}
}
