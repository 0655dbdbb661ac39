// Stand-in for Minecraft's GameType: just what this mod and its host call.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
