// Stand-in for Forge's ItemHandlerHelper: just what this mod and its host call.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Puts the stack into the player's inventory; what does not fit is dropped and logged. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		// Forge drops the leftover as an item in the world; this stub only logs it.
		int left = player.m_150109_().add(stack);
		if (left > 0 && player.m_20194_() != null)
			player.m_20194_().log(player.m_7755_().getString() + " dropped " + left + " " + stack.m_41720_());
	}
}
