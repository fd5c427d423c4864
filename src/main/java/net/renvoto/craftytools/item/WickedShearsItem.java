package net.renvoto.craftytools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShearsItem;

public class WickedShearsItem extends ShearsItem {
	public WickedShearsItem(Item.Properties properties) {
		// The uses of vanilla shears, and enchantable like the iron tier.
		super(properties.durability(238).enchantable(14));
	}
}
