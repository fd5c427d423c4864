/*
 * Non-stacking item whose use opens the torch placer menu on the server and tells the menu which
 * hand holds the placer, so that the menu's slots edit that stack.
 */
package net.renvoto.craftytools.item;

import io.netty.buffer.Unpooled;

import net.renvoto.craftytools.world.inventory.TorchPlacerRightClickGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TorchPlacerItem extends Item {
	public TorchPlacerItem(Item.Properties properties) {
		super(properties.stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		if (entity instanceof ServerPlayer serverPlayer) {
			// The hand goes to the menu as extra data, so its slots bind to the placer in that hand.
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, player) -> {
				FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
				// Byte 0 stands for the main hand and 1 for the off hand, the mapping the menu
				// constructor reads back. The server builds its menu from this buffer, while the
				// consumer below writes the same byte into the data sent to the client.
				packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
				return new TorchPlacerRightClickGUIMenu(id, inventory, packetBuffer);
			}, Component.literal("Torch Placer")), buf -> buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1));
		}
		return InteractionResult.SUCCESS;
	}
}
