// Stand-in for Forge's ForgeRegistries: every item id names one Item, made on first lookup.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
	private static final Map<Object, Item> ITEM_BY_ID = new ConcurrentHashMap<>();
	/**
	 * Unknown ids get a new Item here, where Forge's item registry returns air.
	 */
	public static final IForgeRegistry<Item> ITEMS = id -> ITEM_BY_ID.computeIfAbsent(id, key -> new Item(id));
}
