// Stand-in for Minecraft's InventoryMenu: just what this mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu {
	private final Container craftSlots = new Container() {
	};

	/** getCraftSlots: the stand-in has no crafting grid, so these slots stay empty. */
	public Container m_39730_() {
		return craftSlots;
	}
}
