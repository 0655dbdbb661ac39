/*
 * During a running UHC match, this handles entity deaths where a player flagged Naoya with
 * technique 19 is killed by one flagged Maki with technique -1, and turns that death into a
 * revival, once per world. The Forge handler passes its event through so the death can be
 * cancelled. The public overload passes no event, so calling it directly revives the victim
 * without cancelling anything. The world flag NaoyaKilled is set and synced before the revival, so
 * any later death fails the check.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NaoyaIsKilledByMakiFixedProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The killer is the damage source's entity; execute returns early when it or the
			// victim is null, so deaths with no killing entity do nothing.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20189_(),
					event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for direct callers; with a null event the cancel step is skipped.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double y_naoya = 0;
		double x_naoya = 0;
		double z_naoya = 0;
		// All five conditions must hold; each capability lookup falls back to a fresh default
		// variables object, so an entity without the capability is tested against defaults instead
		// of failing.
		if ((JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress && entity instanceof Player)
				&& ((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == -1
						&& (sourceentity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki)
				&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 19 && (entity
								.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naoya
						&& !(JujutsucraftUhcModVariables.WorldVariables.get(world).NaoyaKilled))) {
			{
				// AdvancementUnlocking is raised before the two grant commands and lowered again
				// at the end of the branch, so it is true only around them.
				boolean _setval = true;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancementUnlocking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs only on the server side, with the victim as the command source at permission
			// level 4, so @s resolves to the victim; "until" grants the named advancement together
			// with its parents.
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"advancement grant @s until jujutsucraft:sorcerer_grade_special");
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
								entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"advancement grant @s until jujutsucraft:mastery_domain_expansion");
			// Marked before the revival so a later Naoya death fails the !NaoyaKilled check and is
			// not revived again.
			JujutsucraftUhcModVariables.WorldVariables.get(world).NaoyaKilled = true;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The new spot lies within about 50 blocks of the death column, with bounds truncated
			// to int: x = 120.7 gives a range of 70 to 170, and x = -10.5 gives -60 to 39.
			x_naoya = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 50), (int) (x + 50));
			z_naoya = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 50), (int) (z + 50));
			y_naoya = 200;
			// Step down from y 200 until a solid block is reached, as the start's scatter does
			while (!world.m_8055_(BlockPos.m_274561_(x_naoya, y_naoya, z_naoya)).m_60815_()) {
				// The loop stops at the first occluding block below 200; if the block at 200
				// already occludes, y stays 200.
				y_naoya = y_naoya - 1;
				if (world.m_8055_(BlockPos.m_274561_(x_naoya, y_naoya, z_naoya)).m_60815_()) {
					break;
				}
			}
			// The victim is dropped 50 blocks above the found block, so a block found at y 64 puts
			// them at y 114.
			y_naoya = y_naoya + 50;
			{
				Entity _ent = entity;
				// The position is set on the entity and, for a server player, also sent through
				// its connection with its current rotation, so the client moves as well.
				_ent.m_6021_((x_naoya), y_naoya, (z_naoya));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((x_naoya), y_naoya, (z_naoya), _ent.m_146908_(), _ent.m_146909_());
			}
			// The victim comes back in survival mode at full health; entities that are not living
			// skip the health step.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1);
			// The victim is revived, so the death itself is cancelled.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// The victim changes side: the Zenin markers are cleared in persistent data and in the
			// capability, while Curse and CursedSpirit are set.
			entity.getPersistentData().m_128379_("Zenins", false);
			entity.getPersistentData().m_128379_("Curse", true);
			{
				boolean _setval = false;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Zenin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Both the current and the maximum cursed energy of the killer are set to zero,
				// each synced right after its own assignment.
				double _setval = 0;
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerFormer = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				double _setval = 0;
				sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerCursePowerMAX = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				// Lowers the flag raised before the grant commands.
				boolean _setval = false;
				entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdvancementUnlocking = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
