/*
 * Registers testct with two required arguments, a double named Ct_number and an entity selector
 * named Ct_player, behind a requires predicate on the source. The handler gathers the level and
 * source entity like the other UHC commands. It then passes only the raw command context to
 * TestCtProcedureFixedProcedure.
 */
package net.mcreator.jujutsucraftuhc.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.jujutsucraftuhc.procedures.TestCtProcedureFixedProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestCtCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// executes is attached only to the Ct_player node, so input that stops after Ct_number has
		// no handler and Brigadier rejects it as incomplete.
		event.getDispatcher()
				.register(Commands.m_82127_("testct").requires(s -> s.m_6761_(4))
						.then(
								Commands.m_82129_("Ct_number", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("Ct_player", EntityArgument.m_91466_()).executes(arguments -> {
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

									// The procedure receives the whole context, so any argument it
									// reads by name must match Ct_number and Ct_player exactly as
									// registered above.
									TestCtProcedureFixedProcedure.execute(arguments);

									return 0;
								})))
		);
	}
}
