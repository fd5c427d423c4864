/*
 * Mod entry point that the loader builds with the mod event bus. The constructor hands that bus to
 * the deferred registers for items, the creative tab, player-variable attachments and menus, and
 * each register creates its entries when the matching registry event fires.
 */
package net.renvoto.craftytools;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.LogManager;

import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.renvoto.craftytools.init.CraftytoolsModTabs;
import net.renvoto.craftytools.init.CraftytoolsModMenus;
import net.renvoto.craftytools.init.CraftytoolsModItems;
import net.neoforged.fml.common.Mod;
import net.neoforged.bus.api.IEventBus;

/**
 * The id must equal MODID, which CraftytoolsModVariables uses as the namespace of its register and
 * payload id.
 */
@Mod("craftytools")
public class CraftytoolsMod {
	public static final Logger LOGGER = LogManager.getLogger(CraftytoolsMod.class);
	public static final String MODID = "craftytools";

	public CraftytoolsMod(IEventBus modEventBus) {
		CraftytoolsModItems.REGISTRY.register(modEventBus);
		CraftytoolsModTabs.REGISTRY.register(modEventBus);
		CraftytoolsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		CraftytoolsModMenus.REGISTRY.register(modEventBus);
	}
}
