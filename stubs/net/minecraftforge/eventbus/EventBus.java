// Stand-in for Forge's event bus: calls every handler whose parameter type accepts the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private record Handler(Object target, Method method) {
	}

	private final List<Handler> handlers = new CopyOnWriteArrayList<>();

	/** A class registers its static handlers, an instance its instance handlers. */
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		// Name order within a class, while Forge orders by priority.
		Arrays.stream(type.getDeclaredMethods()).sorted(Comparator.comparing(Method::getName)).forEach(method -> {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && Modifier.isStatic(method.getModifiers()) == isClass) {
				method.setAccessible(true);
				handlers.add(new Handler(isClass ? null : target, method));
			}
		});
	}

	/** Calls the handlers in the order they were registered, none after a cancel; true when canceled. */
	public boolean post(Event event) {
		for (Handler handler : handlers) {
			// Forge still calls the handlers that receive canceled events.
			if (event.isCanceled())
				break;
			if (!handler.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.method.invoke(handler.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				if (e.getCause() instanceof Error error)
					throw error;
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}

	/** Forgets every handler, so that a new server does not stack them on an earlier one's. */
	public void unregisterAll() {
		handlers.clear();
	}
}
