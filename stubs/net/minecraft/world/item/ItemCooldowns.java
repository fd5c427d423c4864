// Stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	public void addCooldown(ItemStack stack, int ticks) {
		// Never expires, unlike Minecraft's ticking cooldowns.
		cooldowns.put(stack.getItem(), ticks);
	}

	public boolean isOnCooldown(ItemStack stack) {
		return cooldowns.getOrDefault(stack.getItem(), 0) > 0;
	}
}
