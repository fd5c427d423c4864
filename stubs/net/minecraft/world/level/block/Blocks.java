// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class Blocks {
	public static final Block AIR = new Block("air", 0, false);
	public static final Block STONE = new Block("stone", 0, true);
	public static final Block TORCH = new Block("torch", 14, false);
	public static final Block WALL_TORCH = new Block("wall_torch", 14, false, EnumProperty.create("facing", Direction.class, Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
	public static final Block PEARLESCENT_FROGLIGHT = new Block("pearlescent_froglight", 15, true);
	public static final Block OCHRE_FROGLIGHT = new Block("ochre_froglight", 15, true);
	public static final Block VERDANT_FROGLIGHT = new Block("verdant_froglight", 15, true);
	public static final Block BROWN_MUSHROOM = new Block("brown_mushroom", 1, false);
	public static final Block SEAGRASS = new Block("seagrass", 0, false);
	public static final Block POPPY = new Block("poppy", 0, false);
}
