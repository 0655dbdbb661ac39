/*
 * Registers the end_first_hour command when Forge fires the command-registration event, guarded by
 * a requires predicate on the command source. The executes handler works out the source's level,
 * position and entity, then passes only the level to EndFirstHourProcedureProcedure, which sets
 * the world's timer1hour to 5 and syncs it.
 */
package net.mcreator.jujutsucraftuhc.command;

import net.mcreator.jujutsucraftuhc.procedures.EndFirstHourProcedureProcedure;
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
public class EndFirstHourCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("end_first_hour").requires(s -> s.m_6761_(4))
						.executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// A source with no entity, such as the server console, gets Forge's
							// fake player for that ServerLevel, so entity stays null only when the
							// level is not a ServerLevel.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();

							EndFirstHourProcedureProcedure.execute(world);

							// Brigadier receives 0 as the result whatever the procedure did.
							return 0;
						}));
	}
}
