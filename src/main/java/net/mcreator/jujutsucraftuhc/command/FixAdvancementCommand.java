package net.mcreator.jujutsucraftuhc.command;

import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the literal fixadvancement.
 */
@Mod.EventBusSubscriber
public class FixAdvancementCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// No executes or requires is attached, so running it on its own does nothing.
		event.getDispatcher().register(Commands.m_82127_("fixadvancement")
		);
	}
}
