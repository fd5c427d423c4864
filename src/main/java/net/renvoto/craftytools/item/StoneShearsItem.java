/*
 * Shears with 150 durability, enchantability 5 and a flat mining speed.
 */
package net.renvoto.craftytools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.block.state.BlockState;

public class StoneShearsItem extends ShearsItem {
	public StoneShearsItem(Item.Properties properties) {
		super(properties.durability(150).enchantable(5));
	}

	/**
	 * Returns 4 for every block state, so the speed never depends on which block is being cut.
	 */
	@Override
	public float getDestroySpeed(ItemStack itemstack, BlockState blockstate) {
		return 4f;
	}
}
