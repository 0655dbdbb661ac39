/*
 * Gives every test a freshly started server and drives it through console lines. The helpers
 * advance ticks, join players, run the start and countdown, and count exact log lines and
 * inventory items. They also fetch the UHC and UHC2 world variables and the UHC, UHC2 and base
 * player variables.
 */
package net.mcreator.jujutsucraftuhc;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the stand-in server with the mod loaded, as the console does, and drives it by console lines. */
abstract class UhcTestBase {
	MinecraftServer server;
	ServerLevel level;

	@BeforeEach
	void startServer() {
		// A new server for each test keeps world, player and log state from leaking between tests.
		server = new MinecraftServer();
		server.start();
		level = server.overworld();
	}

	void run(String line) {
		Main.run(server, line);
	}

	void tick(int ticks) {
		// Ticks go through the console's tick line like any other command.
		run("tick " + ticks);
	}

	List<ServerPlayer> join(String... names) {
		return Stream.of(names).map(server::join).toList();
	}

	/** Joins the players, runs /start_uhc and the 10-second countdown. */
	List<ServerPlayer> startRound(String... names) {
		List<ServerPlayer> players = join(names);
		run("/start_uhc");
		// 201 ticks is the 200-tick countdown plus the tick that starts the round.
		tick(201);
		return players;
	}

	long logged(String line) {
		// Only whole lines that match exactly are counted, so tests either expect exact counts or
		// compare before and after.
		return server.getLog().stream().filter(line::equals).count();
	}

	int count(ServerPlayer player, String item) {
		int count = 0;
		// Sums stack sizes over every inventory slot whose item is the one registered under that
		// id.
		for (int slot = 0; slot < player.m_150109_().getContainerSize(); slot++)
			if (player.m_150109_().getItem(slot).m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)))
				count += player.m_150109_().getItem(slot).getCount();
		return count;
	}

	JujutsucraftUhcModVariables.WorldVariables world() {
		return JujutsucraftUhcModVariables.WorldVariables.get(level);
	}

	JujutsucraftUhc2ModVariables.WorldVariables world2() {
		return JujutsucraftUhc2ModVariables.WorldVariables.get(level);
	}

	static JujutsucraftUhcModVariables.PlayerVariables uhc(Entity player) {
		// Gives null when the entity lacks the capability.
		return player.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsucraftUhc2ModVariables.PlayerVariables uhc2(Entity player) {
		return player.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsucraftModVariables.PlayerVariables base(Entity player) {
		return player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
