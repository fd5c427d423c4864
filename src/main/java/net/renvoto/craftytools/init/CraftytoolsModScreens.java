/*
 * On the client only, ties each registered menu type to the screen class that draws it, so opening
 * either menu shows the matching screen.
 */
package net.renvoto.craftytools.init;

import net.renvoto.craftytools.client.gui.TorchPlacerRightClickGUIScreen;
import net.renvoto.craftytools.client.gui.VillagersWandShiftRightClickGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = {Dist.CLIENT}, bus = EventBusSubscriber.Bus.MOD)
public class CraftytoolsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// This calls get() on the menu holders, so both menu types must already be registered when
		// this event runs.
		event.register(CraftytoolsModMenus.JOB_RESETTER_SHIFT_RIGHT_CLICK_GUI.get(), VillagersWandShiftRightClickGUIScreen::new);
		event.register(CraftytoolsModMenus.TORCH_PLACER_RIGHT_CLICK_GUI.get(), TorchPlacerRightClickGUIScreen::new);
	}
}
