/*
 * Drives the UHC match clock at the end of each level tick, using the world variables it shares
 * with the logout and respawn handlers. While the UHC flag is set, UHC_timer grows by one per
 * tick. On every 400th tick the team counts are checked for a single surviving team, whose win is
 * announced before StopProcedureProcedure runs. On every 20th tick three items are cleared from
 * all players by server commands. Separately, when Ct_gived is false and the timer reaches the
 * TIME_FOR_CT game rule converted to ticks, RandomCtProcedure runs and the world border is set.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhc2ModGameRules;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnUHCTickUpdateProcedure {
	/**
	 * Only the END phase is handled, so the timer advances once per tick for each level the event
	 * is raised for, not twice.
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for other procedures; it passes no event.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// While UHC is false, the timer, win checks and item clearing all pause, but the timer
		// keeps its value.
		if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC) {
			// The timer is raised and synced before the modulo tests below, so the first win check
			// falls on the 400th tick and the first clear on the 20th.
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer = JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer + 1;
			JujutsucraftUhc2ModVariables.WorldVariables.get(world).syncData(world);
			// Every 400 ticks, end the game once only one team has players left
			if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer % 400 == 0) {
				// The else-if chain takes the first team, in order 1 to 5, whose test matches, and
				// only then asks whether every other team is empty. For example, with Team1 = 2
				// and Team3 = 1 this branch is taken, the inner test fails and no other branch is
				// tried, so the game goes on. If all counts are 0, nothing is announced.
				if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 >= 1) {
					if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 == 0) {
						// The announcement is skipped when this guard fails, but the stop below
						// runs either way.
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Sorcerers won"), false);
						StopProcedureProcedure.execute(world);
					}
				} else if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 >= 1) {
					if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 == 0) {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Curses won"), false);
						StopProcedureProcedure.execute(world);
					}
				} else if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 >= 1) {
					if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 == 0) {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Zenin's won"), false);
						StopProcedureProcedure.execute(world);
					}
				} else if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 == 1) {
					if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 == 0) {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Solo won"), false);
						StopProcedureProcedure.execute(world);
					}
				} else if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team5 >= 1) {
					if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team1 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team2 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team3 == 0
							&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).Team4 == 0) {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_("Sukuna team won"), false);
						StopProcedureProcedure.execute(world);
					}
				}
			}
			// Every second, remove items that are not allowed during the game
			if (JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer % 20 == 0) {
				// Each clear runs as its own command from a permission-level-4 source placed at
				// the Start coordinates with an empty name. The @a selector reaches every online
				// player, so while UHC runs these items are removed within a second of being
				// obtained.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z)), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"clear @a jujutsucraft:item_master_physical_gifted");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z)), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"clear @a jujutsucraft:item_master_six_eyes");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z)), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"clear @a jujutsucraft:cursed_technique_changer");
			}
		}
		// Time limit game rule is in minutes; 1200 ticks per minute
		if (!JujutsucraftUhc2ModVariables.WorldVariables.get(world).Ct_gived
				&& JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer >= world.m_6106_().m_5470_().m_46215_(JujutsucraftUhc2ModGameRules.TIME_FOR_CT) * 1200) {
			// This check sits outside the UHC test, so it reads whatever UHC_timer holds even when
			// no game is running. With TIME_FOR_CT at 10 the threshold is 10 × 1200 = 12000 ticks,
			// about ten minutes at 20 ticks per second.
			RandomCtProcedure.execute(world);
			// The border moves to 200 blocks wide over 600 seconds. The command is issued from the
			// same Start-positioned source as the clear commands.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3((JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_x), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_y), (JujutsucraftUhc2ModVariables.WorldVariables.get(world).Start_z)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						"worldborder set 200 600");
		}
	}
}
