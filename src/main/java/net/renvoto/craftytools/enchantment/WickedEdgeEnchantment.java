/*
 * Defines a rare enchantment that fits only the mod's wicked shears and applies from either hand.
 * Its enchanting cost window is five points wide and moves up ten points per level.
 */
package net.renvoto.craftytools.enchantment;

import net.renvoto.craftytools.init.CraftytoolsModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class WickedEdgeEnchantment extends Enchantment {
    /**
     * The test wraps each candidate item in a fresh stack and matches it against an ingredient
     * built from the wicked shears, so no other item fits this category.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "craftytools_wicked_edge",
            item -> Ingredient.of(new ItemStack(CraftytoolsModItems.WICKED_SHEARS.get())).test(new ItemStack(item)));

    public WickedEdgeEnchantment() {
        super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY,
                new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
    }

    @Override
    public int getMinCost(int level) {
        // Level 1 gives 11 and level 2 gives 21.
        return 1 + level * 10;
    }

    @Override
    public int getMaxCost(int level) {
        // Always 5 above getMinCost for the same level, e.g. level 1 gives 16 and level 3 gives 36.
        return 6 + level * 10;
    }
}
