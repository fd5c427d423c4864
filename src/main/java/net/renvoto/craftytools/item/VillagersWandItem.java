/*
 * Item that opens the Villagers Wand menu when used while sneaking and otherwise behaves like a
 * plain Item.
 */
package net.renvoto.craftytools.item;

import net.renvoto.craftytools.world.inventory.VillagersWandShiftRightClickGUIMenu;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class VillagersWandItem extends Item {
	public VillagersWandItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// Only a right-click while sneaking opens the GUI.
		if (!entity.isShiftKeyDown())
			return super.use(world, entity, hand);
		// The client side only returns SUCCESS. The server opens the menu with null extra data,
		// which the menu never reads, and sends nothing extra to the client.
		if (entity instanceof ServerPlayer serverPlayer)
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, player) -> new VillagersWandShiftRightClickGUIMenu(id, inventory, null), Component.literal("Villagers Wand")), buf -> {
			});
		return InteractionResult.SUCCESS;
	}
}
