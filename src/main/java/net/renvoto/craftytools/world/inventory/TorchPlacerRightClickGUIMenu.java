/*
 * Menu that shows the nine slots of the torch placer held in the hand named by the extra data,
 * above the player's inventory. Slots 0 to 8 edit the placer stack's item handler directly, 9 to
 * 35 are the three inventory rows and 36 to 44 the hotbar. All rows start at x 8 with slots 18
 * pixels apart.
 */
package net.renvoto.craftytools.world.inventory;

import net.renvoto.craftytools.init.CraftytoolsModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class TorchPlacerRightClickGUIMenu extends AbstractContainerMenu {
	private final IItemHandler internal;

	public TorchPlacerRightClickGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CraftytoolsModMenus.TORCH_PLACER_RIGHT_CLICK_GUI.get(), id);
		// The extra data names the hand that holds the placer whose slots this menu shows.
		InteractionHand hand = extraData.readByte() == 0 ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
		// The hand must still hold a stack with the item-handler capability when the menu is
		// built; otherwise this lookup gives null.
		this.internal = inv.player.getItemInHand(hand).getCapability(Capabilities.ItemHandler.ITEM, null);
		for (int si = 0; si < 9; si++)
			this.addSlot(new SlotItemHandler(internal, si, 8 + si * 18, 20) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					// TorchPlacerAutomaticProcedure turns whatever a slot holds into torches.
					return stack.is(Items.TORCH);
				}
			});
		for (int sj = 0; sj < 3; sj++)
			for (int si = 0; si < 9; si++)
				this.addSlot(new Slot(inv, si + (sj + 1) * 9, 8 + si * 18, 51 + sj * 18));
		for (int si = 0; si < 9; si++)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 109));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Returning EMPTY makes a shift-click move nothing.
		return ItemStack.EMPTY;
	}
}
