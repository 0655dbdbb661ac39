// Stand-in for Minecraft's LivingEntity: just what this mod and its host call.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health = 20;

	public LivingEntity(Level level, UUID uuid) {
		super(level, uuid);
	}

	/** addEffect */
	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any active instance outright, unlike the game, which merges with it.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	/** hasEffect */
	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	/** getActiveEffects */
	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	/** setHealth, kept between 0 and the maximum */
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
	}

	/** getMaxHealth */
	public float m_21233_() {
		return 20;
	}

	public float getHealth() {
		return health;
	}
}
