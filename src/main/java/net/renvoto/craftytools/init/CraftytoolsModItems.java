/*
 * Creates the mod's item registry and its eight item entries, each built by handing a fresh
 * Item.Properties to an item constructor that chains on its own settings. Static fields are filled
 * in declaration order when the class loads, so the registry exists before any register call reads
 * it. On the mod event bus, registerCapabilities gives the torch placer an item-handler
 * capability, so other code can reach that stack's contents as an inventory.
 */
package net.renvoto.craftytools.init;

import java.util.function.Function;

import net.renvoto.craftytools.item.DiamondShearsItem;
import net.renvoto.craftytools.item.GentleShearsItem;
import net.renvoto.craftytools.item.IronShearsItem;
import net.renvoto.craftytools.item.NameTagLanyardItem;
import net.renvoto.craftytools.item.StoneShearsItem;
import net.renvoto.craftytools.item.TorchPlacerItem;
import net.renvoto.craftytools.item.VillagersWandItem;
import net.renvoto.craftytools.item.WickedShearsItem;
import net.renvoto.craftytools.item.inventory.TorchPlacerInventoryCapability;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CraftytoolsModItems {
	/**
	 * This must stay above every entry field, because register reads REGISTRY during static
	 * initialization and would find it null if it were declared lower.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("craftytools");
	public static final DeferredItem<Item> STONE_SHEARS = register("stone_shears", StoneShearsItem::new);
	public static final DeferredItem<Item> IRON_SHEARS = register("iron_shears", IronShearsItem::new);
	public static final DeferredItem<Item> DIAMOND_SHEARS = register("diamond_shears", DiamondShearsItem::new);
	public static final DeferredItem<Item> WICKED_SHEARS = register("wicked_shears", WickedShearsItem::new);
	public static final DeferredItem<Item> GENTLE_SHEARS = register("gentle_shears", GentleShearsItem::new);
	public static final DeferredItem<Item> VILLAGERS_WAND = register("villagers_wand", VillagersWandItem::new);
	public static final DeferredItem<Item> TORCH_PLACER = register("torch_placer", TorchPlacerItem::new);
	public static final DeferredItem<Item> NAME_TAG_LANYARD = register("name_tag_lanyard", NameTagLanyardItem::new);

	/**
	 * Each call gets its own new Item.Properties, so settings one constructor chains on never
	 * reach another item.
	 */
	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The lambda wraps the queried stack in a new TorchPlacerInventoryCapability on each
		// lookup. TORCH_PLACER.get() needs the item already registered, which is the case by the
		// time this event fires.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new TorchPlacerInventoryCapability(stack), TORCH_PLACER.get());
	}
}
