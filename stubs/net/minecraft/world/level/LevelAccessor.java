// Stand-in.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

// A class here: it keeps block states by position; absent is air.
public abstract class LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/**
	 * The flags are ignored and it always returns true here, while Minecraft's can refuse a change
	 * and return false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean isEmptyBlock(BlockPos pos) {
		return getBlockState(pos).isAir();
	}

	public boolean canSeeSkyFromBelowWater(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> e.getKey().x() == pos.x() && e.getKey().z() == pos.z() && e.getKey().y() > pos.y() && !e.getValue().isAir());
	}

	// Block light: the brightest emission less its distance.
	public int getBrightness(LightLayer layer, BlockPos pos) {
		if (layer == LightLayer.SKY)
			return canSeeSkyFromBelowWater(pos) ? 15 : 0;
		int light = 0;
		for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
			BlockPos at = e.getKey();
			// Distance counts straight through solid blocks here; Minecraft's block light does not
			// pass opaque blocks.
			int distance = Math.abs(at.x() - pos.x()) + Math.abs(at.y() - pos.y()) + Math.abs(at.z() - pos.z());
			light = Math.max(light, e.getValue().getLightEmission(this, at) - distance);
		}
		return light;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}
}
