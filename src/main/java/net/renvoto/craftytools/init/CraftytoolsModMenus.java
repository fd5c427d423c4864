/*
 * Registers two menu types under the craftytools namespace. Each is made with
 * IMenuTypeExtension.create, so its constructor also receives extra data that the server sends
 * when the menu opens.
 */
package net.renvoto.craftytools.init;

import net.renvoto.craftytools.world.inventory.TorchPlacerRightClickGUIMenu;
import net.renvoto.craftytools.world.inventory.VillagersWandShiftRightClickGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CraftytoolsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "craftytools");
	/**
	 * The id job_resetter_shift_right_click_gui is the key that names this menu type between
	 * client and server. It differs from the field name and the menu class, and changing it
	 * changes that key.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<VillagersWandShiftRightClickGUIMenu>> JOB_RESETTER_SHIFT_RIGHT_CLICK_GUI = REGISTRY.register("job_resetter_shift_right_click_gui",
			() -> IMenuTypeExtension.create(VillagersWandShiftRightClickGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TorchPlacerRightClickGUIMenu>> TORCH_PLACER_RIGHT_CLICK_GUI = REGISTRY.register("torch_placer_right_click_gui",
			() -> IMenuTypeExtension.create(TorchPlacerRightClickGUIMenu::new));
}
