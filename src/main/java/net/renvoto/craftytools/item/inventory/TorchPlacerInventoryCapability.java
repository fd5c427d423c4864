package net.renvoto.craftytools.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * Nine slots kept in the stack's own container component, so every handler made from the same
 * stack sees the same contents.
 */
public class TorchPlacerInventoryCapability extends ComponentItemHandler {
	public TorchPlacerInventoryCapability(ItemStack stack) {
		// Nine slots, matching the nine placer slots the menu adds; change both together.
		super(stack, DataComponents.CONTAINER, 9);
	}
}
