/*
 * On the END phase of each player tick, and only while the world's Timer1s is 0 and FirstHourDone
 * is true, applies a role procedure matching the player's UHC capability flags. Flags are tested
 * in the order Sorcerer, CursedSpirit, Solo, SukunaTeam, Zenin, and only the first true one is
 * acted on. Each branch first checks persistent-data markers and skips its role procedure when
 * they are already set.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetRaceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it passes a null event, which the private overload
	 * does not read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).Timer1s == 0 && JujutsucraftUhcModVariables.WorldVariables.get(world).FirstHourDone) {
			if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Sorcerer) {
				// SetSorcererProcedure sets JujutsuSorcerer itself, so after one run this check
				// stops further calls; the Zenin branch below works the same way.
				if (!entity.getPersistentData().m_128471_("JujutsuSorcerer")) {
					SetSorcererProcedure.execute(entity);
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).CursedSpirit) {
				// Cursed spirits are skipped when either CursedSpirit or CurseUser is already set,
				// whereas the Solo and SukunaTeam branches below check only CurseUser.
				if (!entity.getPersistentData().m_128471_("CursedSpirit") && !entity.getPersistentData().m_128471_("CurseUser")) {
					SetCursedSpiritProcedure.execute(world, entity);
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Solo) {
				if (!entity.getPersistentData().m_128471_("CurseUser")) {
					SetSoloProcedure.execute(entity);
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).SukunaTeam) {
				if (!entity.getPersistentData().m_128471_("CurseUser")) {
					SetSukunaTeamProcedure.execute(entity);
				}
			} else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Zenin) {
				if (!entity.getPersistentData().m_128471_("JujutsuSorcerer")) {
					SetZeninProcedure.execute(entity);
				}
			}
		}
	}
}
