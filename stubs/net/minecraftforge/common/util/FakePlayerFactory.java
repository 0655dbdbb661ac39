// Stand-in for Forge's FakePlayerFactory: one "[Minecraft]" fake player per level.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final Map<ServerLevel, FakePlayer> FAKE_PLAYERS = new WeakHashMap<>();

	public static synchronized FakePlayer getMinecraft(ServerLevel level) {
		return FAKE_PLAYERS.computeIfAbsent(level, l -> {
			// Forge gives this profile one fixed UUID, but here each level's fake player gets a
			// random one.
			FakePlayer player = new FakePlayer(l, new GameProfile(UUID.randomUUID(), "[Minecraft]"));
			l.m_7654_().attachCapabilities(player);
			return player;
		});
	}
}
