/*
 * Places a late joiner at a random x and z within 900 of the world's stored Start_x and Start_z at
 * height 180. It also applies MobEffects.f_19591_ for 400 ticks, sets survival, gives one
 * Items.f_42453_ and then runs the criteria loop for jujutsucraft:advancement_insect.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class JoinLateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// Bounds are offset first and then cast to int, which truncates toward zero: a Start_x of
		// 100.7 gives bounds -799 and 1000.
		x = Mth.m_216271_(RandomSource.m_216327_(), (int) ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x) - 900), (int) ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x) + 900));
		z = Mth.m_216271_(RandomSource.m_216327_(), (int) ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z) - 900), (int) ((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z) + 900));
		// Height is fixed at 180 whatever the terrain below.
		y = 180;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 400, 0));
		{
			Entity _ent = entity;
			_ent.m_6021_(x, y, z);
			// A ServerPlayer additionally has the coordinates passed through f_8906_ together with
			// its m_146908_ and m_146909_ values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(x, y, z, _ent.m_146908_(), _ent.m_146909_());
		}
		if (entity instanceof ServerPlayer _player)
			_player.m_143403_(GameType.SURVIVAL);
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(Items.f_42453_).m_41777_();
			_setstack.m_41764_(1);
			// ItemHandlerHelper.giveItemToPlayer places the stack in the inventory and drops
			// whatever does not fit at the player.
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:advancement_insect"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Each criterion from m_8219_ is passed to m_135988_ only when m_8193_ reports false.
			if (!_ap.m_8193_())
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
		}
	}
}
