// Stand-in.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
	private final Item item;
	private final StateDefinition stateDefinition;
	private final int lightEmission;
	private final boolean canOcclude;

	public Block(String name, int lightEmission, boolean canOcclude, Property<?>... properties) {
		this.item = Items.register(name);
		this.lightEmission = lightEmission;
		this.canOcclude = canOcclude;
		Map<String, Property<?>> byName = new HashMap<>();
		for (Property<?> property : properties)
			byName.put(property.getName(), property);
		this.stateDefinition = new StateDefinition(byName);
	}

	public int lightEmission() {
		return lightEmission;
	}

	public boolean canOcclude() {
		return canOcclude;
	}

	public StateDefinition getStateDefinition() {
		return stateDefinition;
	}

	public BlockState defaultBlockState() {
		// A new state with no property values on each call, so a wall torch's default has no
		// facing; Minecraft returns one shared state with every property set.
		return new BlockState(this, Map.of());
	}

	@Override
	public Item asItem() {
		return item;
	}

	@Override
	public String toString() {
		return item.toString();
	}
}
