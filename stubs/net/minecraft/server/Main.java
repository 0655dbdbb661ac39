// Stand-in for Minecraft's server start: a console that drives the stand-in server line by line.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's Main, which loads a world and ticks it on its own loop, this stub ticks only
 * when a tick line is typed and also takes made-up lines such as join, kill and info.
 */
public class Main {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = new MinecraftServer();
		server.start();
		server.log("Server started; type join <name>, tick [n], /<command>, as <name> /<command>, kill, respawn, give, award, gamerule, info, leave or stop");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				run(server, line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	/** Runs one console line. */
	public static void run(MinecraftServer server, String line) {
		String[] words = line.split(" +");
		if (line.isEmpty())
			return;
		if (line.startsWith("/")) {
			server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(0.5, 64, 0.5), Vec2.f_82462_, server.overworld(), 4, "Server",
					Component.m_237113_("Server"), server, null), line);
			return;
		}
		if (words[0].equals("join") && words.length == 2) {
			server.join(words[1]);
			return;
		}
		if (words[0].equals("tick") && words.length <= 2) {
			int ticks = words.length == 2 ? Integer.parseInt(words[1]) : 1;
			for (int i = 0; i < ticks; i++)
				server.tick();
			return;
		}
		if (words[0].equals("gamerule") && words.length == 3) {
			GameRules.Value<?> rule = server.getGameRules().ruleByName(words[1]);
			if (rule == null || !rule.setFromText(words[2]))
				server.log("Cannot set game rule " + words[1] + " to " + words[2]);
			else
				server.log("Game rule " + words[1] + " is now " + rule);
			return;
		}
		ServerPlayer player = words.length >= 2 ? server.m_6846_().getPlayerByName(words[1]) : null;
		if (player == null) {
			server.log(words.length >= 2 ? "No player named " + words[1] : "Unknown line: " + line);
			return;
		}
		switch (words[0]) {
			case "leave" -> server.leave(player);
			case "kill" -> server.kill(player, words.length > 2 ? server.m_6846_().getPlayerByName(words[2]) : null);
			case "respawn" -> server.respawn(player);
			case "as" -> server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 4,
					words[1], player.m_5446_(), server, player), line.substring(line.indexOf('/')));
			case "give" -> ItemHandlerHelper.giveItemToPlayer(player,
					new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2])), words.length > 3 ? Integer.parseInt(words[3]) : 1));
			case "award" -> {
				Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(words[2]));
				for (String criterion : player.m_8960_().m_135996_(advancement).m_8219_())
					player.m_8960_().m_135988_(advancement, criterion);
			}
			case "info" -> {
				server.log(words[1] + ": x " + player.m_20185_() + " y " + player.m_20186_() + " z " + player.m_20189_() + ", " + player.getGameMode() + ", health " + player.getHealth());
				server.log("  inventory: " + player.m_150109_());
				server.log("  advancements: " + player.m_8960_().doneAdvancements());
				server.log("  persistent data: " + player.getPersistentData());
			}
			default -> server.log("Unknown line: " + line);
		}
	}
}
