package net.mcreator.jujutsucraftuhc.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetCursedSpiritProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The three flags are mutually exclusive. Setting cursed spirit clears the other two.
		entity.getPersistentData().m_128379_("CursedSpirit", true);
		entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
		entity.getPersistentData().m_128379_("CurseUser", false);
	}
}
