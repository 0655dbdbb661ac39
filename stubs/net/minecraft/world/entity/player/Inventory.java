// Stand-in for Minecraft's Inventory: 36 slots, just what this mod and its host call.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	private final List<ItemStack> items = new ArrayList<>();

	public Inventory() {
		// The game adds armour and offhand slots to these 36.
		for (int i = 0; i < 36; i++)
			items.add(ItemStack.EMPTY);
	}

	public int getContainerSize() {
		return items.size();
	}

	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	/** Puts the stack into matching stacks first, then into empty slots; returns what did not fit. */
	public int add(ItemStack stack) {
		int left = stack.getCount();
		for (int pass = 0; pass < 2 && left > 0; pass++) {
			for (int i = 0; i < items.size() && left > 0; i++) {
				ItemStack slot = items.get(i);
				if (pass == 0 && !slot.isEmpty() && slot.m_41720_() == stack.m_41720_()) {
					// Stacks always cap at 64 here, where the game uses each item's own limit.
					int moved = Math.min(left, 64 - slot.getCount());
					slot.m_41764_(slot.getCount() + moved);
					left -= moved;
				} else if (pass == 1 && slot.isEmpty()) {
					int moved = Math.min(left, 64);
					items.set(i, new ItemStack(stack.m_41720_(), moved));
					left -= moved;
				}
			}
		}
		return left;
	}

	/** clearContent */
	public void m_6211_() {
		items.replaceAll(stack -> ItemStack.EMPTY);
	}

	/** clearOrCountMatchingItems: removes up to max matching items (all of them when max is -1). */
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int removed = 0;
		for (int i = 0; i < items.size(); i++) {
			ItemStack slot = items.get(i);
			if (slot.isEmpty() || !matches.test(slot))
				continue;
			int take = max < 0 ? slot.getCount() : Math.min(slot.getCount(), max - removed);
			slot.m_41764_(slot.getCount() - take);
			if (slot.getCount() == 0)
				items.set(i, ItemStack.EMPTY);
			removed += take;
			if (max >= 0 && removed >= max)
				break;
		}
		return removed;
	}

	@Override
	public String toString() {
		return items.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::toString).toList().toString();
	}
}
