// Stand-in.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(String name) {
		super(name, 0, false);
	}
}
