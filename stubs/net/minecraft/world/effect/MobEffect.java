// Stand-in for Minecraft's MobEffect: just what this mod and its host call.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffect {
	private final ResourceLocation id;

	public MobEffect(String id) {
		this.id = new ResourceLocation(id);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
