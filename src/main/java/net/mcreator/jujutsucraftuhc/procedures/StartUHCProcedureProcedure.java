/*
 * Starts a UHC round from the calling entity's position, unless one is already starting or
 * running, in which case the caller only gets a chat message. It clears round flags in the shared
 * world variables and in each player's capability, kills every non-player entity, revokes
 * advancements and bumps the round counter. Each player of the caller's level is made a spectator,
 * moved to the overworld, gathered at the caller and tagged with the round key. A 2000-wide world
 * border is centred on the caller, and tagged overworld players are dropped at random non-ocean
 * points within 900 blocks of it. UHC_Ready is raised last.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhcModGameRules;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class StartUHCProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// choosed records whether the latest random point fell outside every listed ocean biome;
		// it is cleared again for each player before picking.
		boolean choosed = false;
		// Both flags must be clear to start; UHC_Starting is raised below and is never lowered in
		// this method, so a repeated call only messages the caller.
		if (!JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress && !JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Starting) {
			// WEAK_SPAWN is switched on and three vanilla rules are switched off, each given the
			// server so the rule can act on the change.
			world.m_6106_().m_5470_().m_46170_(JujutsucraftUhcModGameRules.WEAK_SPAWN).m_46246_(true, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46153_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_).m_46246_(false, world.m_7654_());
			world.m_6106_().m_5470_().m_46170_(GameRules.f_46142_).m_46246_(false, world.m_7654_());
			// Every write to WorldVariables is followed by its own syncData call, so each reset is
			// synced separately.
			JujutsucraftUhcModVariables.WorldVariables.get(world).FirstHourDone = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).CtGived = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).NaoyaKilled = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).KenjakuChangedBody = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The team flags are cleared and AdvancementUnlocking is set for each player of the
			// caller's level; ifPresent skips a player without the capability.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SukunaTeam = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = true;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AdvancementUnlocking = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
			if (world instanceof Level _level)
				_level.m_6188_().m_83492_("Zenin");
			// The command runs with permission level 4 at the caller's position, and its selector
			// excludes players, so only non-player entities are killed.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=!minecraft:player]");
			for (int index0 = 0; index0 < 10; index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"advancement revoke @a everything");
			}
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Starting = true;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The counter gives each round its own tag key: if UHCnumber was 3 it becomes 4 and
			// players below are tagged "UHC4", so tags left from earlier rounds don't match the
			// scatter check.
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHCnumber = JujutsucraftUhcModVariables.WorldVariables.get(world).UHCnumber + 1;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The caller's x and z become the stored centre for the scatter range; its height is
			// not stored.
			JujutsucraftUhcModVariables.WorldVariables.get(world).x = entity.m_20185_();
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).z = entity.m_20189_();
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// NumbersOfPlayers is rebuilt from zero by counting each player of the caller's level
			// in the loop below.
			JujutsucraftUhcModVariables.WorldVariables.get(world).NumbersOfPlayers = 0;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				JujutsucraftUhcModVariables.WorldVariables.get(world).NumbersOfPlayers = JujutsucraftUhcModVariables.WorldVariables.get(world).NumbersOfPlayers + 1;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				// Only server players have their game mode set to spectator.
				if (entityiterator instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_143403_(GameType.SPECTATOR);
				{
					Entity _ent = entityiterator;
					// Only server players outside the overworld change level; afterwards the
					// client is sent the abilities, each active effect and a level event so its
					// state matches the new level.
					if ((Level.f_46428_) != _ent.m_9236_().m_46472_() && _ent instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_player.m_9236_().m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
							_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
							for (MobEffectInstance _effectinstance : _player.m_21220_())
								_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
							_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
				{
					Entity _ent = entityiterator;
					// The first call moves the entity on the server; for a server player the
					// connection also sends the new position with the current rotation so the
					// client follows.
					_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
				// This persistent tag is what the scatter loop checks, so only players gathered
				// here are scattered.
				entityiterator.getPersistentData().m_128379_("UHC" + JujutsucraftUhcModVariables.WorldVariables.get(world).UHCnumber, true);
			}
			{
				Entity _ent = entity;
				// The command runs as the caller so that ~ ~ resolves to its position; it is
				// skipped on a client-side level or when there is no server.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "worldborder center ~ ~");
			}
			{
				Entity _ent = entity;
				// A border width of 2000 reaches 1000 blocks each way from the centre, which keeps
				// the 900-block scatter range 100 blocks inside it.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
							_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "worldborder set 2000");
			}
			// The players were moved to the overworld above, so they are scattered there.
			LevelAccessor overworld = world.m_7654_().m_129880_(Level.f_46428_);
			// Players are listed from the overworld, not from the caller's level, since the
			// gathering loop moved them there.
			for (Entity entityiterator : new ArrayList<>(overworld.m_6907_())) {
				if (entityiterator.getPersistentData().m_128471_("UHC" + JujutsucraftUhcModVariables.WorldVariables.get(world).UHCnumber) == true) {
					choosed = false;
					// Pick random spawn points around the center until one is not in an ocean biome
					for (int tries = 0; !choosed && tries < 1000; tries++) {
						// Bounds are cast to int, truncating toward zero: with a centre x of 100.7
						// the range runs from -799 to 1000. A new RandomSource is made for each
						// pick.
						x = Mth.m_216271_(RandomSource.m_216327_(), (int) (JujutsucraftUhcModVariables.WorldVariables.get(world).x - 900.0), (int) (JujutsucraftUhcModVariables.WorldVariables.get(world).x + 900.0));
						z = Mth.m_216271_(RandomSource.m_216327_(), (int) (JujutsucraftUhcModVariables.WorldVariables.get(world).z - 900.0), (int) (JujutsucraftUhcModVariables.WorldVariables.get(world).z + 900.0));
						// The biome checks and the ground search both start at height 200.
						y = 200;
						// After 1000 tries the last point is kept, so a square that is all ocean
						// does not hold the server forever.
						if (!overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("cold_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_cold_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_frozen_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_lukewarm_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("deep_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("frozen_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("lukewarm_ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("ocean"))
								&& !overworld.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("warm_ocean"))) {
							// Setting choosed ends the search, and break leaves at once.
							choosed = true;
							break;
						}
					}
					// Go down to the first solid block, then drop the player from 50 blocks above it
					while (!overworld.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_()) {
						y = y - 1;
						if (overworld.m_8055_(BlockPos.m_274561_(x, y, z)).m_60815_())
							break;
					}
					y = y + 50;
					{
						Entity _ent = entityiterator;
						// The same two-step move as the gathering teleport, now to the scatter
						// point.
						_ent.m_6021_(x, y, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// Start coordinates are read back from the entity after the move, so they
						// hold the drop point 50 blocks above the ground.
						double _setval = entityiterator.m_20185_();
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.startX = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = entityiterator.m_20186_();
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.startY = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						double _setval = entityiterator.m_20189_();
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.startZ = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
			// UHC_Ready is raised only after every tagged player has been placed; UHC_Starting is
			// left set.
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Ready = true;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
		} else {
			// Only a player on the server side gets the message; any other caller gets nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("An uhc is already hapenning"), false);
		}
	}
}
