// Stand-in for Minecraft's Container: only passed along as the crafting slots.
package net.minecraft.world;

public interface Container {
}
