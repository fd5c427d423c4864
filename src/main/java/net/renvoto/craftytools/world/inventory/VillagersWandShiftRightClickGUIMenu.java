/*
 * Slotless menu that VillagersWandItem opens, registered under the menu type
 * JOB_RESETTER_SHIFT_RIGHT_CLICK_GUI.
 */
package net.renvoto.craftytools.world.inventory;

import net.renvoto.craftytools.init.CraftytoolsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class VillagersWandShiftRightClickGUIMenu extends AbstractContainerMenu {
	public VillagersWandShiftRightClickGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// extraData is never read, which is why VillagersWandItem can pass null.
		super(CraftytoolsModMenus.JOB_RESETTER_SHIFT_RIGHT_CLICK_GUI.get(), id);
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}
}
