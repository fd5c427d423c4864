/*
 * An uncommon item with 10 durability that adds no behaviour beyond these properties.
 */
package net.renvoto.craftytools.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NameTagLanyardItem extends Item {
	public NameTagLanyardItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON).durability(10));
	}
}
