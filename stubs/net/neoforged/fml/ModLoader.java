// Stand-in for FML: loads the mod as a single-player game does.
package net.neoforged.fml;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
	private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private static Object mod;

	// Once in a JVM: the @Mod class gets a new mod bus, each @EventBusSubscriber joins its bus,
	// then the registration events are posted.
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		String toml = "META-INF/neoforge.mods.toml";
		String modId = new String(LOADER.getResourceAsStream(toml).readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		Path root = Path.of(LOADER.getResource(toml).toURI()).resolve("../..").normalize();
		List<Class<?>> classes = new ArrayList<>();
		for (Path path : Files.walk(root).filter(path -> path.toString().endsWith(".class")).sorted().toList())
			classes.add(Class.forName(root.relativize(path).toString().replace(".class", "").replace(File.separatorChar, '.'), false, LOADER));
		IEventBus modBus = BusBuilder.builder().build();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
				mod = c.getConstructor(IEventBus.class).newInstance(modBus);
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(EventBusSubscriber.class))
				(c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		// Only these four registries get a RegisterEvent here, so holders in any other
		// DeferredRegister are never bound; NeoForge posts one for every registry.
		for (ResourceKey<?> registry : List.of(Registries.ITEM, Registries.MENU, Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES))
			modBus.post(new RegisterEvent((ResourceKey) registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		json("assets/" + modId + "/lang/en_us.json").entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		return mod;
	}

	public static String translate(String key) {
		return LANGUAGE.getOrDefault(key, key);
	}

	public static JsonObject json(String path) {
		InputStream in = LOADER.getResourceAsStream(path);
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
