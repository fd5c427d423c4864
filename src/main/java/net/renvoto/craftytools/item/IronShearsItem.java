/*
 * Shears with 400 durability, enchantability 14 and a flat mining speed.
 */
package net.renvoto.craftytools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.block.state.BlockState;

public class IronShearsItem extends ShearsItem {
	public IronShearsItem(Item.Properties properties) {
		super(properties.durability(400).enchantable(14));
	}

	/**
	 * Returns 6 for every block state, so the speed never depends on which block is being cut.
	 */
	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState blockstate) {
		return 6f;
	}
}
