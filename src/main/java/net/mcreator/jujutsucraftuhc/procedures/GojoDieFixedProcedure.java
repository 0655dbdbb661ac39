/*
 * Revives an entity near a given point. It grants an advancement by command while
 * AdvancementUnlocking is set, then picks a random column within 50 blocks of x and z. It finds
 * the first solid block going down from height 200 and moves the entity 50 blocks above it. It
 * then sets survival mode, resets health and clears AdvancementUnlocking.
 */
package net.mcreator.jujutsucraftuhc.procedures;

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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gojo awakens when Toji kills him: he gets reverse cursed technique and is brought back near the
 * death point, as NaoyaIsKilledByMakiFixedProcedure does for Naoya.
 */
public class GojoDieFixedProcedure {
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double y_gojo = 0;
		double x_gojo = 0;
		double z_gojo = 0;
		{
			// AdvancementUnlocking is held true only around the grant and cleared again at the end.
			boolean _setval = true;
			entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AdvancementUnlocking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Runs as the entity with permission level 4, so @s targets it. The command is
				// skipped when no server is available.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "advancement grant @s only jujutsucraft:reverse_cursed_technique_1");
			}
		}
		// Both bounds are cut to int. Example: x = 10.7 gives a range from -39 to 60.
		x_gojo = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 50), (int) (x + 50));
		z_gojo = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 50), (int) (z + 50));
		y_gojo = 200;
		// Step down from y 200 until a solid block is reached
		while (!world.m_8055_(BlockPos.m_274561_(x_gojo, y_gojo, z_gojo)).m_60815_()) {
			y_gojo = y_gojo - 1;
			if (world.m_8055_(BlockPos.m_274561_(x_gojo, y_gojo, z_gojo)).m_60815_()) {
				break;
			}
		}
		// Example: if the first solid block found is at y 64, the entity is placed at y 114.
		y_gojo = y_gojo + 50;
		{
			Entity _ent = entity;
			_ent.m_6021_((x_gojo), y_gojo, (z_gojo));
			// Server players also get a second move call that passes their current rotation
			// values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_((x_gojo), y_gojo, (z_gojo), _ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SURVIVAL);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1);
		{
			boolean _setval = false;
			entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AdvancementUnlocking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
