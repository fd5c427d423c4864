// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;
	private final Map<String, Comparable<?>> values;

	public BlockState(Block block, Map<String, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block getBlock() {
		return block;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean canOcclude() {
		return block.canOcclude();
	}

	public int getLightEmission(LevelAccessor level, BlockPos pos) {
		return block.lightEmission();
	}

	/**
	 * Any property and value are accepted here; Minecraft throws if the block lacks that property
	 * or value.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		Map<String, Comparable<?>> changed = new TreeMap<>(values);
		changed.put(property.getName(), value);
		return new BlockState(block, changed);
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']').toLowerCase());
	}
}
