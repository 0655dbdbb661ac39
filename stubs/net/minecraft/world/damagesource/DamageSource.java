// Stand-in for Minecraft's DamageSource: just what this mod and its host call.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity causingEntity;

	public DamageSource(Entity causingEntity) {
		this.causingEntity = causingEntity;
	}

	/** getEntity: the entity that caused the damage, or null. */
	public Entity m_7639_() {
		return causingEntity;
	}
}
