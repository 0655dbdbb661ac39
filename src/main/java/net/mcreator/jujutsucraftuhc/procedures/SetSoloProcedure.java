package net.mcreator.jujutsucraftuhc.procedures;

import net.minecraft.world.entity.Entity;

public class SetSoloProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The three flags are mutually exclusive. Setting curse user clears the other two.
		entity.getPersistentData().m_128379_("CurseUser", true);
		entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
		entity.getPersistentData().m_128379_("CursedSpirit", false);
	}
}
