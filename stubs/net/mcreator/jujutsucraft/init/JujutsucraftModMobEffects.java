// Stand-in for the base mod's effects: the three this mod uses.
package net.mcreator.jujutsucraft.init;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;

public class JujutsucraftModMobEffects {
	private static final MobEffect REVERSE_CURSED_TECHNIQUE_EFFECT = new MobEffect("jujutsucraft:reverse_cursed_technique");
	private static final MobEffect JACKPOT_EFFECT = new MobEffect("jujutsucraft:jackpot");
	private static final MobEffect DOMAIN_EXPANSION_EFFECT = new MobEffect("jujutsucraft:domain_expansion");
	/**
	 * Fixed instances in plain suppliers; nothing is registered with Forge here.
	 */
	public static final Supplier<MobEffect> REVERSE_CURSED_TECHNIQUE = () -> REVERSE_CURSED_TECHNIQUE_EFFECT;
	public static final Supplier<MobEffect> JACKPOT = () -> JACKPOT_EFFECT;
	public static final Supplier<MobEffect> DOMAIN_EXPANSION = () -> DOMAIN_EXPANSION_EFFECT;
}
