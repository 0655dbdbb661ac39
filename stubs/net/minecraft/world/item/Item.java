// Stand-in for Minecraft's Item: one instance per id, made by the item registry.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
	private final ResourceLocation id;

	public Item(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Gives the full id with its namespace, while the game's Item gives only the path.
		return id.toString();
	}
}
