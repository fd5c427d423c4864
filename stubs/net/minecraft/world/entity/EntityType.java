// Stand-in.
package net.minecraft.world.entity;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.fml.ModLoader;

public class EntityType<T extends Entity> {
	private final ResourceLocation id;

	public EntityType(ResourceLocation id) {
		this.id = id;
	}

	public boolean is(TagKey<EntityType<?>> tag) {
		JsonObject json = ModLoader.json("data/" + tag.location().namespace() + "/tags/entity_type/" + tag.location().path() + ".json");
		// Nested #tag entries are not resolved here, unlike Minecraft.
		return json != null && json.getAsJsonArray("values").contains(new JsonPrimitive(id.toString()));
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
