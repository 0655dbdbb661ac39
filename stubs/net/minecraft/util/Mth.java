// Stand-in for Minecraft's Mth: just what this mod calls.
package net.minecraft.util;

public class Mth {
	/** nextInt: a whole number from min to max, both ends included. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
