/*
 * Marks an entity as a sorcerer in persistent data: JujutsuSorcerer true, CursedSpirit and
 * CurseUser false; a null entity is ignored.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.minecraft.world.entity.Entity;

public class SetSorcererProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("JujutsuSorcerer", true);
		entity.getPersistentData().m_128379_("CursedSpirit", false);
		entity.getPersistentData().m_128379_("CurseUser", false);
	}
}
