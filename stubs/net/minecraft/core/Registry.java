// Stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.neoforged.fml.ModLoader;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new HashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new HashMap<>();

	private Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		// A duplicate id overwrites here; Minecraft's registries reject it.
		byId.put(id, value);
		return value;
	}

	public T getValue(ResourceLocation id) {
		// Absent ids give null; Minecraft's item registry gives air.
		return byId.get(id);
	}

	// A data-driven entry (an enchantment) needs its data file.
	public Holder.Reference<T> getOrThrow(ResourceKey<T> id) {
		ResourceLocation at = id.location();
		if (!byId.containsKey(at) && ModLoader.json("data/" + at.namespace() + "/" + key.location().path() + "/" + at.path() + ".json") == null)
			throw new IllegalStateException("Missing element " + at + " in " + key.location());
		return new Holder.Reference<>(id, byId.get(at));
	}
}
