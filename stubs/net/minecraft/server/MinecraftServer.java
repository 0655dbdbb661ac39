// Stand-in for Minecraft's MinecraftServer: one flat overworld, its players, commands, rules and a log.
package net.minecraft.server;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.commands.Commands;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private final List<String> log = new CopyOnWriteArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard = new Scoreboard();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld = new ServerLevel(this, Level.f_46428_);

	/** Loads the mods found on the classpath, as Forge does, then lets them register their commands. */
	public void start() {
		MinecraftForge.EVENT_BUS.unregisterAll();
		ModLoader.loadMods();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	/** Writes the line to standard output and keeps it in the log. */
	public void log(String line) {
		System.out.println(line);
		log.add(line);
	}

	public List<String> getLog() {
		return log;
	}

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}

	/** getPlayerList */
	public PlayerList m_6846_() {
		return playerList;
	}

	/** getAdvancements */
	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	/** getLevel: the overworld is the only level. */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : null;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	/** One tick: server start, the level's start and end, each player's start and end, server end. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
		for (ServerPlayer player : playerList.getPlayers()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Gives the entity the capabilities that the mods attach to it. */
	public void attachCapabilities(Entity entity) {
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(entity);
		MinecraftForge.EVENT_BUS.post(event);
		event.getProviders().forEach(entity::attachCapability);
	}

	/** A player joins: survival, 20 health, at 0.5 64 0.5 in the overworld. */
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(this, overworld, new GameProfile(UUID.randomUUID(), name));
		player.m_6021_(0.5, 64, 0.5);
		attachCapabilities(player);
		playerList.getPlayers().add(player);
		// No PlayerLoggedInEvent is posted here, unlike Forge.
		log(name + " joined the game");
		return player;
	}

	public void leave(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		playerList.getPlayers().remove(player);
		log(player.m_36316_().getName() + " left the game");
	}

	/** The victim dies, unless a handler cancels the death; the killer may be null. */
	public void kill(ServerPlayer victim, Entity killer) {
		if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)))) {
			victim.m_21153_(0);
			log(victim.m_36316_().getName() + " died");
		}
	}

	public void respawn(ServerPlayer player) {
		// Vanilla replaces the player with a new entity and posts PlayerEvent.Clone; this stub
		// keeps the same object, so its data and capabilities carry over.
		player.m_21153_(player.m_21233_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, false));
	}
}
