/*
 * Registers one creative tab that lists the mod's eight items, with its title taken from a
 * translation key and a torch placer as its icon.
 */
package net.renvoto.craftytools.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CraftytoolsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "craftytools");
	/**
	 * The icon and the item list are lambdas that run later, when the tab is shown or filled, not
	 * while the builder runs, so the item holders are only read at that later point. Items appear
	 * in the tab in the order they are accepted below, with the shears from stone to gentle first
	 * and the lanyard last.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CRAFTY_TOOLS = REGISTRY.register("crafty_tools", () -> CreativeModeTab.builder().title(Component.translatable("item_group.craftytools.crafty_tools")).icon(() -> new ItemStack(CraftytoolsModItems.TORCH_PLACER.get())).displayItems((parameters, tabData) -> {
		tabData.accept(CraftytoolsModItems.STONE_SHEARS.get());
		tabData.accept(CraftytoolsModItems.IRON_SHEARS.get());
		tabData.accept(CraftytoolsModItems.DIAMOND_SHEARS.get());
		tabData.accept(CraftytoolsModItems.WICKED_SHEARS.get());
		tabData.accept(CraftytoolsModItems.GENTLE_SHEARS.get());
		tabData.accept(CraftytoolsModItems.VILLAGERS_WAND.get());
		tabData.accept(CraftytoolsModItems.TORCH_PLACER.get());
		tabData.accept(CraftytoolsModItems.NAME_TAG_LANYARD.get());
	}).build());
}
