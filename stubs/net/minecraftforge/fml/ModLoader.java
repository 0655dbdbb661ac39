// Stand-in for Forge's mod loading: scans the classpath for @Mod and @Mod.EventBusSubscriber classes.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
	private static final String MARKER = "Lnet/minecraftforge/fml/common/Mod";

	/**
	 * Registers each game-bus subscriber class on the event bus, initialises each mod-bus one (which
	 * registers its game rules), then constructs each @Mod class.
	 */
	public static void loadMods() {
		ClassLoader loader = ModLoader.class.getClassLoader();
		Set<String> names = new TreeSet<>();
		for (Path root : classpathRoots())
			names.addAll(annotatedClassNames(root));
		try {
			for (String name : names) {
				Mod.EventBusSubscriber subscriber = Class.forName(name, false, loader).getAnnotation(Mod.EventBusSubscriber.class);
				// Mod-bus subscribers are only initialised here and never registered, so their
				// handlers receive no events; Forge registers them on the mod's own event bus.
				if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
					Class.forName(name, true, loader);
				else if (subscriber != null)
					MinecraftForge.EVENT_BUS.register(Class.forName(name, true, loader));
			}
			// The @Mod classes are constructed only after every subscriber class has been handled,
			// whereas Forge injects a mod's subscribers after constructing that mod's class.
			for (String name : names) {
				Class<?> type = Class.forName(name, false, loader);
				if (type.isAnnotationPresent(Mod.class))
					type.getDeclaredConstructor().newInstance();
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}

	private static Set<Path> classpathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if (!entry.isEmpty())
				roots.add(Paths.get(entry).toAbsolutePath());
		try {
			roots.add(Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toAbsolutePath());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}

	/** The classes under a directory or in a jar whose bytes name one of the Mod annotations. */
	private static Set<String> annotatedClassNames(Path root) {
		Set<String> names = new TreeSet<>();
		try {
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
						if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(MARKER))
							names.add(className(root.relativize(file).toString().replace(File.separatorChar, '/')));
				}
			} else if (Files.isRegularFile(root) && root.toString().endsWith(".jar")) {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (JarEntry entry : jar.stream().filter(e -> e.getName().endsWith(".class")).toList())
						try (InputStream in = jar.getInputStream(entry)) {
							if (new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains(MARKER))
								names.add(className(entry.getName()));
						}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return names;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}
}
