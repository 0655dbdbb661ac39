// Stand-in for Minecraft's Items: just what this mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42453_ = ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:oak_boat"));
}
