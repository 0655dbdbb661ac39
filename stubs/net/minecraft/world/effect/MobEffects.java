// Stand-in for Minecraft's MobEffects: just what this mod calls.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19591_ = new MobEffect("minecraft:slow_falling");
}
