/*
 * Scatters every player in the level around the stored start point and sets them up for play;
 * StartProcedureProcedure calls it as its last step. For each player it picks random X and Z
 * coordinates, applies a timed effect, teleports the player, switches server players to survival
 * mode, gives one item stack and completes one jujutsucraft advancement. The start coordinates are
 * read from the world variables at each use, so they must be stored before this runs.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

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

public class SetEveryoneSpawnProcedure {

	public static void execute(LevelAccessor world) {
		double plyX = 0;
		double plyY = 0;
		double plyZ = 0;
		// Loops over a copy of the player list, so teleporting players does not change the
		// collection being iterated.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// Scatter each player to a random spot within 900 blocks of the start point, dropping from y = 180
			plyX = Mth.m_216271_(RandomSource.m_216327_(), (int) (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x - 900), (int) (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x + 900));
			// Each bound is cast to int before the inclusive random pick, so fractions are
			// truncated toward zero: Start_z = 100.7 gives bounds -799 and 1000.
			plyZ = Mth.m_216271_(RandomSource.m_216327_(), (int) (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z - 900), (int) (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z + 900));
			plyY = 180;
			// The effect lasts 400 ticks, which is 20 seconds, and is only added on the server
			// side.
			if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 400, 0));
			{
				Entity _ent = entityiterator;
				_ent.m_6021_(plyX, plyY, plyZ);
				// Server players also get the new position sent through their connection, keeping
				// their current yaw and pitch, so their client sees the move.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(plyX, plyY, plyZ, _ent.m_146908_(), _ent.m_146909_());
			}
			if (entityiterator instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SURVIVAL);
			// giveItemToPlayer puts the stack into the inventory and drops whatever does not fit.
			if ((entityiterator) instanceof Player _plr) {
				ItemStack _setstack = new ItemStack(Items.f_42453_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_plr, _setstack);
			}
			if (entityiterator instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:advancement_insect"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Awards each criterion still missing, which completes the advancement; progress
				// that is already complete is left alone.
				if (!_ap.m_8193_())
					for (String s : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, s);
			}
		}
	}
}
