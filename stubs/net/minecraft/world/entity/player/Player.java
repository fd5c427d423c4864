// Stand-in.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public AbstractContainerMenu containerMenu;
	public int totalExperience;
	public Component actionBarMessage;
	private int containerCounter;

	protected Player(Level level) {
		super(level);
	}

	public ItemCooldowns getCooldowns() {
		return cooldowns;
	}

	public void giveExperiencePoints(int experience) {
		// Only the total changes; Minecraft also updates level and progress.
		totalExperience += experience;
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		// Chat messages are dropped; Minecraft shows them in chat.
		if (actionBar)
			actionBarMessage = message;
	}

	// The server's menu, then the client's: its menu from the extra data, and its screen.
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		containerMenu = provider.createMenu(++containerCounter, inventory, this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraDataWriter.accept(extraData);
		MenuScreens.open(containerMenu.getType().create(containerCounter, inventory, extraData), inventory, provider.getDisplayName());
	}
}
