// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Items {
	public static final Item AIR = register("air");
	public static final Item TORCH = register("torch");
	public static final Item DIRT = register("dirt");
	public static final Item ARMADILLO_SCUTE = register("armadillo_scute");
	public static final Item HONEYCOMB = register("honeycomb");
	public static final Item LEATHER = register("leather");
	public static final Item STRING = register("string");
	public static final Item FEATHER = register("feather");
	public static final Item EGG = register("egg");
	public static final Item GLOW_INK_SAC = register("glow_ink_sac");
	public static final Item RABBIT_HIDE = register("rabbit_hide");
	public static final Item RABBIT_FOOT = register("rabbit_foot");
	public static final Item SNOWBALL = register("snowball");
	public static final Item INK_SAC = register("ink_sac");
	public static final Item EMERALD = register("emerald");
	public static final Item DIAMOND = register("diamond");
	public static final Item GOAT_HORN = register("goat_horn");
	public static final Item LEAD = register("lead");

	public static Item register(String name) {
		// Builds the item without adding it to a registry, so lookups by id find nothing, unlike
		// Minecraft.
		return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name))));
	}
}
