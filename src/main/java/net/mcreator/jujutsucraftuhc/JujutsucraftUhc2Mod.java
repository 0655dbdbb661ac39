/*
 * Runs delayed actions on the server thread. queueServerWork stores each action with a tick count.
 * At the end phase of each server tick, the handler counts every entry down by one, runs those
 * that reach zero, then drops them. Example: a count of 3 runs on the third end phase after
 * queueing.
 */
package net.mcreator.jujutsucraftuhc;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(JujutsucraftUhc2Mod.MODID)
public class JujutsucraftUhc2Mod {
	public static final String MODID = "jujutsucraft_uhc_2";

	public JujutsucraftUhc2Mod() {
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server thread after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the scan is done, so an action queued by a running action
			// waits at least one more tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
