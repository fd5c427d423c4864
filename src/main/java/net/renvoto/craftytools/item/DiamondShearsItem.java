/*
 * Shears with 1600 durability, enchantability 22 and a flat mining speed.
 */
package net.renvoto.craftytools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondShearsItem extends ShearsItem {
	public DiamondShearsItem(Item.Properties properties) {
		super(properties.durability(1600).enchantable(22));
	}

	/**
	 * Returns 8 for every block state, so the speed never depends on which block is being cut.
	 */
	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState blockstate) {
		return 8f;
	}
}
