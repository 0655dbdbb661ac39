/*
 * Runs at the end of every level tick and, while a UHC game is in progress and its first hour is
 * not done, counts timer1hour down through Timer1HourProcedure. On the tick the timer reaches 0,
 * it ends that phase once. It marks FirstHourDone, empties CtList, runs SetPlayerCtProcedure,
 * shrinks the world border, runs jjc_cursepower for all players and calls
 * GiveSukunaFingersProcedure. Last, it clears the AdvancementUnlocking flag of each listed entity.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UHCInProgressProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double CtNumber = 0;
		boolean naoya = false;
		boolean maki = false;
		boolean Naobito = false;
		boolean Toji = false;
		// FirstHourDone is set on the same tick the timer hits 0, so this block runs once per
		// game. If timer1hour is already 0 when the game starts, it fires on the first tick.
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress && !JujutsucraftUhcModVariables.WorldVariables.get(world).FirstHourDone) {
			Timer1HourProcedure.execute(world);
			if (JujutsucraftUhcModVariables.WorldVariables.get(world).timer1hour == 0) {
				{
					JujutsucraftUhcModVariables.WorldVariables.get(world).FirstHourDone = true;
					JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				}
				{
					// CtList is emptied before SetPlayerCtProcedure runs.
					JujutsucraftUhcModVariables.WorldVariables.get(world).CtList = "";
					JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				}
				SetPlayerCtProcedure.execute(world);
				// Both commands run from a source at the stored x and z, height 100, with
				// permission level 4. "worldborder set 100 500" resizes the border to 100 blocks
				// wide over 500 seconds.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(JujutsucraftUhcModVariables.WorldVariables.get(world).x, 100, JujutsucraftUhcModVariables.WorldVariables.get(world).z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"worldborder set 100 500");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							new Vec3(JujutsucraftUhcModVariables.WorldVariables.get(world).x, 100, JujutsucraftUhcModVariables.WorldVariables.get(world).z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"jjc_cursepower 4000 @a");
				GiveSukunaFingersProcedure.execute(world);
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					{
						boolean _setval = false;
						// The flag is written only where the capability is present, and each
						// change is synced to that entity.
						entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AdvancementUnlocking = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
		}
	}
}
