// Stand-in for Minecraft's Direction: just what this mod and its host call.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east. */
	public static Direction fromYRot(double yRot) {
		Direction[] horizontal = { SOUTH, WEST, NORTH, EAST };
		return horizontal[Math.floorMod(Math.round(yRot / 90.0), 4)];
	}
}
