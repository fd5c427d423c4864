/*
 * Client screen for the slotless Villagers Wand menu, drawing one background texture at the
 * panel's top-left corner and leaving the rest to AbstractContainerScreen.
 */
package net.renvoto.craftytools.client.gui;

import net.renvoto.craftytools.world.inventory.VillagersWandShiftRightClickGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class VillagersWandShiftRightClickGUIScreen extends AbstractContainerScreen<VillagersWandShiftRightClickGUIMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("craftytools:textures/screens/villagers_wand_shift_right_click_gui.png");

	public VillagersWandShiftRightClickGUIScreen(VillagersWandShiftRightClickGUIMenu container, Inventory inventory, Component text) {
		// No size is set, so the panel keeps AbstractContainerScreen's default of 176 by 166
		// pixels.
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// With the texture size equal to the panel size, the whole image is stretched to 176 by
		// 166 whatever its pixel size.
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
