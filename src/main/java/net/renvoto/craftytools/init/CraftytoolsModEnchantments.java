/*
 * Gathers the mod's two enchantments in a deferred register under the craftytools namespace. The
 * suppliers build each enchantment only when Forge processes this register, not when the class
 * loads.
 */
package net.renvoto.craftytools.init;

import net.renvoto.craftytools.enchantment.GentleTouchEnchantment;
import net.renvoto.craftytools.enchantment.WickedEdgeEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftytoolsModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
            "craftytools");
    /**
     * The registered id becomes craftytools:gentle_touch, and the RegistryObject resolves only
     * after registration has run.
     */
    public static final RegistryObject<Enchantment> GENTLE_TOUCH = REGISTRY.register("gentle_touch",
            () -> new GentleTouchEnchantment());
    /**
     * The registered id becomes craftytools:wicked_edge.
     */
    public static final RegistryObject<Enchantment> WICKED_EDGE = REGISTRY.register("wicked_edge",
            () -> new WickedEdgeEnchantment());
}
