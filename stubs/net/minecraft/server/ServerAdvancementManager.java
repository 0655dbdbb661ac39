// Stand-in for Minecraft's ServerAdvancementManager: an advancement is made on first lookup of its id.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/** getAdvancement */
	public Advancement m_136041_(ResourceLocation id) {
		// Vanilla returns null for an unknown id.
		return advancements.computeIfAbsent(id, key -> new Advancement(key, List.of("requirement")));
	}
}
