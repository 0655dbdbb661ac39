// Stand-in for Minecraft's PlayerAdvancements: one player's progress, posting AdvancementEvent when one is done.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new LinkedHashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	/** getOrStartProgress */
	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.getCriteria()));
	}

	/** award */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress advancementProgress = m_135996_(advancement);
		boolean wasDone = advancementProgress.m_8193_();
		if (!advancementProgress.grant(criterion))
			return false;
		// Unlike Minecraft, finishing an advancement here gives no rewards and sends no chat
		// announcement.
		if (!wasDone && advancementProgress.m_8193_())
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
		return true;
	}

	public List<String> doneAdvancements() {
		return progress.entrySet().stream().filter(e -> e.getValue().m_8193_()).map(e -> e.getKey().m_138327_().toString()).toList();
	}
}
