/*
 * Registers the end_uhc command during Forge's command-registration event, guarded by a requires
 * predicate on the source. Like the other UHC commands, the handler resolves the level, position
 * and source entity (with a fake-player fallback), but it hands only the level to
 * EndUHCProcedureProcedure.
 */
package net.mcreator.jujutsucraftuhc.command;

import net.mcreator.jujutsucraftuhc.procedures.EndUHCProcedureProcedure;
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
public class EndUHCCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("end_uhc").requires(s -> s.m_6761_(4))
						.executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.m_6350_();

							// The procedure returns without change unless UHC_In_Progress is set,
							// so running this outside a game has no effect.
							EndUHCProcedureProcedure.execute(world);

							// The result passed back to Brigadier is always 0.
							return 0;
						}));
	}
}
