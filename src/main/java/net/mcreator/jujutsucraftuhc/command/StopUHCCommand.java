/*
 * Registers an argument-free stop_uhc command that, when run, hands the source's unsided level to
 * StopProcedureProcedure.execute and reports 0.
 */
package net.mcreator.jujutsucraftuhc.command;

import net.mcreator.jujutsucraftuhc.procedures.StopProcedureProcedure;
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
public class StopUHCCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Executes sits on the literal itself, so the bare name runs it; the requires predicate is
		// checked against the source with 2 first.
		event.getDispatcher().register(Commands.m_82127_("stop_uhc").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// When the source has no entity and the level is a ServerLevel, a fake player from
			// FakePlayerFactory stands in.
			if (entity == null && world instanceof ServerLevel _servLvl)
				entity = FakePlayerFactory.getMinecraft(_servLvl);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			StopProcedureProcedure.execute(world);
			return 0;
		}));
	}
}
