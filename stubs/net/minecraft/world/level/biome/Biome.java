// Stand-in for Minecraft's Biome: only its name is used, through Holder.
package net.minecraft.world.level.biome;

public class Biome {
}
