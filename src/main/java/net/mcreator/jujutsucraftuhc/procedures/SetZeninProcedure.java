/*
 * Writes the same persistent-data values as SetSorcererProcedure (JujutsuSorcerer true,
 * CursedSpirit and CurseUser false) and ignores a null entity.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.minecraft.world.entity.Entity;

public class SetZeninProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("JujutsuSorcerer", true);
		entity.getPersistentData().m_128379_("CursedSpirit", false);
		entity.getPersistentData().m_128379_("CurseUser", false);
	}
}
