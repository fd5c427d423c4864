// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	public InteractionHand swingingArm;

	public LivingEntity() {
	}

	public LivingEntity(Level level) {
		super(level);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hands[hand.ordinal()];
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	// No item is in use here.
	public InteractionHand getUsedItemHand() {
		return InteractionHand.MAIN_HAND;
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		// Only records the hand; no animation or broadcast, unlike Minecraft.
		swingingArm = hand;
	}
}
