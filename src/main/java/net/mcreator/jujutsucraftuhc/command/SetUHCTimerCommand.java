/*
 * Registers a setuhctimer command taking one double argument named time; running it passes the
 * source's unsided level and the whole argument context to SetUHCTimerProcedureProcedure.execute
 * and always reports 0.
 */
package net.mcreator.jujutsucraftuhc.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.jujutsucraftuhc.procedures.SetUHCTimerProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetUHCTimerCommand {
	/**
	 * Invoked by Forge for each RegisterCommandsEvent, adding the command tree to the dispatcher
	 * that event supplies.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("setuhctimer").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("time", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLvl)
						entity = FakePlayerFactory.getMinecraft(_servLvl);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// The procedure receives the raw argument context rather than the parsed
					// double, so it reads the time value itself.
					SetUHCTimerProcedureProcedure.execute(world, arguments);
					return 0;
				})));
	}
}
