/*
 * Writes one number into the base mod's player capability, then hands the player two clothing
 * items. The world argument is unused, and a null entity ends the call before anything changes.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Character setup for Angel: sets the base mod's PlayerCurseTechnique to 28 and gives the character's items.
 */
public class AngelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 28;
			// ifPresent skips both the write and its sync call when the entity lacks that
			// capability.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player) {
			// Each stack is built from a registry id and set to a single item. giveItemToPlayer
			// puts it in the inventory or drops it at the player when there is no room.
			ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_helmet"))).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// Given as a separate stack after the helmet, so the two pieces can end up in different
		// places if the inventory fills.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_chestplate"))).m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
