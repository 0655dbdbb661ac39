/*
 * Gives items chosen by the player's CtNumber in this mod's capability. The values 8, 15, 28, 36
 * and 39 each have a branch, and any other value gives nothing. The capability is read again for
 * each test. When it is absent, the default CtNumber of 0 matches no branch, so the call does
 * nothing.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Gives the items that RemoveObjectsProcedure lets only the player's technique keep.
 */
public class GiveCtItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tests form an else-if chain on distinct values, so at most one branch runs per call.
		if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 8) {
			// An entity that is not a Player gets nothing, even when its CtNumber matches.
			if (entity instanceof Player _player) {
				// The stack is built from a registry id and set to a single item, then given.
				// giveItemToPlayer drops it at the player when the inventory has no room.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_dagon_chestplate"))).m_41777_();
				_setstack.m_41764_(1);
				// This is the same chestplate DagonProcedure gives, so running both for one player
				// yields two of them.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 15) {
			if (entity instanceof Player _player) {
				// CtNumber 15 gives three armor pieces, one call each. A nearly full inventory can
				// take some pieces while the rest are dropped.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_helmet"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_chestplate"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_leggings"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 28) {
			// Example: CtNumber 28 fails the tests for 8 and 15 and gives the angel helmet, then
			// the chestplate.
			if (entity instanceof Player _player) {
				// These are the same two pieces AngelProcedure gives, so calling both for one
				// player gives duplicates.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_helmet"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_chestplate"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 36) {
			if (entity instanceof Player _player) {
				// CtNumber 36 gives a single broom.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:broom"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CtNumber == 39) {
			if (entity instanceof Player _player) {
				// CtNumber 39 gives a helmet, chestplate and leggings in that order, each as its
				// own stack.
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_helmet"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_chestplate"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_leggings"))).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
