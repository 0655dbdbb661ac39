// Stand-in for Brigadier's ArgumentBuilder: just what this mod calls (then, executes, requires).
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	/** Plumbing: makes the node this builder describes, with its children. */
	public abstract CommandNode<S> build();

	public T then(ArgumentBuilder<S, ?> argument) {
		children.add(argument.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	/** Plumbing for the subclasses' build(). */
	protected CommandNode<S> buildNode(String name, ArgumentType<?> type) {
		CommandNode<S> node = new CommandNode<>(name, type, requirement, command);
		for (CommandNode<S> child : children)
			node.addChild(child);
		return node;
	}
}
