/*
 * Places torches automatically while a player holds the torch placer in the off hand, drawing them
 * from the nine slots of that item's own item handler. After every player tick, the private
 * execute checks a synced per-player cooldown, measures the distance to the last recorded torch,
 * and tests light, sky, liquid and floor at the player's feet. When every test passes, it finds
 * the first stocked slot among 0 to 8, places a wall torch at head height or a floor torch at the
 * feet, writes the new position and flags back to the player variables, and shrinks that slot by
 * one. If all nine slots are empty, it sets an out-of-torches flag and shows a warning only while
 * that flag was clear.
 */
package net.renvoto.craftytools.procedures;

import javax.annotation.Nullable;

import net.renvoto.craftytools.CraftytoolsMod;
import net.renvoto.craftytools.init.CraftytoolsModItems;
import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

@EventBusSubscriber
public class TorchPlacerAutomaticProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs after each player tick with the player's current position, so every check below is
		// relative to the block the player's feet round into.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the private overload never reads the event
	 * argument, so passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Coordinates stay doubles and every block lookup goes through BlockPos.containing, which
	 * floors them, so (10.7, 64.0, -3.2) tests the block at (10, 64, -4).
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These locals are doubles, cast to int wherever they serve as a slot index or a stack
		// size.
		double item_count = 0;
		double distance = 0;
		double slot_number = 0;
		// Only the off-hand stack counts; a non-living entity reads ItemStack.EMPTY and the method
		// does nothing.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CraftytoolsModItems.TORCH_PLACER.get())) {
			// A cooldown above zero skips the whole pass; this method only writes 20 to it, once a
			// stocked slot is found.
			if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_cooldown <= 0) {
				{
					// Each variable update re-fetches the attachment and is followed by its own
					// syncPlayerVariables call.
					CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
					_vars.torch_placer_torch_placed = false;
					_vars.syncPlayerVariables(entity);
				}
				// Straight-line distance from the player to the last recorded torch. Example: last
				// torch (0, 65, 0) and player at (5, 64, 5) give sqrt(25 + 1 + 25) ≈ 7.14, which
				// passes the 7-block test below; at (4, 64, 4) it is sqrt(33) ≈ 5.74 and nothing
				// is placed.
				distance = Math
						.sqrt(Math.pow(z - entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_last_torch_Z, 2) + Math.pow(y - entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_last_torch_Y, 2)
								+ Math.pow(x - entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_last_torch_X, 2));
				// Every condition must hold: no sky visible above the head block, a distance of at
				// least 7, no liquid in the feet block or the block below, sky and block light
				// (range 0 to 15) of at most 7, an occluding floor that itself emits at most 7,
				// and an empty feet block.
				if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 1, z)) == false && distance >= 7 && (world
								.getBlockState(BlockPos.containing(x, y, z))).getBlock() instanceof LiquidBlock == false && (world.getBlockState(BlockPos.containing(x, y - 1, z))).getBlock() instanceof LiquidBlock == false
						&& world.getBrightness(LightLayer.SKY, BlockPos.containing(x, y + 1, z)) <= 7 && world.getBrightness(LightLayer.BLOCK, BlockPos.containing(x, y, z)) <= 7
						&& world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude() && world.getBlockState(BlockPos.containing(x, y - 1, z)).getLightEmission(world, BlockPos.containing(x, y - 1, z)) <= 7
						&& world.isEmptyBlock(BlockPos.containing(x, y, z))) {
					// Scanning restarts at slot 0 on every pass, so torches come from the
					// lowest-numbered stocked slot.
					slot_number = 0;
					// Nine iterations cover slots 0 to 8; slot_number advances by at most one per
					// iteration, so it reaches 9 only when all nine slots read as empty.
					for (int index0 = 0; index0 < 9; index0++) {
						CraftytoolsMod.LOGGER.info("Slot Number:- " + slot_number);
						// Counts come from a copy of the slot, so reading them never changes the
						// item; an off-hand item without an item handler reads as empty in every
						// slot.
						if (getItemStackFromItemStackSlot((int) slot_number, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getCount() > 0) {
							CraftytoolsMod.LOGGER.info("Breaking Out with Slot No. " + slot_number);
							// The count is saved here because the slot is later overwritten with
							// item_count - 1.
							item_count = (getItemStackFromItemStackSlot((int) slot_number, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)))
									.getCount();
							// Wall sides are tried in a fixed order (x+1, x-1, z+1, z-1), then the
							// floor. Each wall torch goes at the head block y+1, which must be empty.
							if (world.getBlockState(BlockPos.containing(x + 1, y + 1, z)).canOcclude() && world.isEmptyBlock(BlockPos.containing(x, y + 1, z))) {
								// Placement is gated on torch_placed, which this pass cleared when
								// the cooldown was ready and sets to true right after placing.
								if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_torch_placed == false) {
									// A wall torch faces away from the wall it hangs on, so each
									// branch passes the side opposite its wall.
									world.setBlock(BlockPos.containing(x, y + 1, z), blockStateWithDirection(Blocks.WALL_TORCH.defaultBlockState(), Direction.WEST), 3);
									{
										// The recorded position is the torch block itself, here at
										// head height y + 1, and the distance check measures from
										// it on later passes.
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_X = x;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Y = y + 1;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Z = z;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_torch_placed = true;
										_vars.syncPlayerVariables(entity);
									}
									// Only an item handler that allows direct slot writes gets the
									// decrement; with any other handler the torch is placed
									// without consuming a slot count.
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
											.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable inv) {
										// The slot is rewritten as a fresh torch stack one smaller
										// than the count read earlier. Example: 12 becomes 11; a
										// count of 1 becomes size 0, which ItemStack treats as
										// empty.
										ItemStack stackToSet = new ItemStack(Items.TORCH).copy();
										stackToSet.setCount((int) (item_count - 1));
										inv.setStackInSlot((int) slot_number, stackToSet);
									}
								}
							} else if (world.getBlockState(BlockPos.containing(x - 1, y + 1, z)).canOcclude() && world.isEmptyBlock(BlockPos.containing(x, y + 1, z))) {
								if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_torch_placed == false) {
									// Flag 3 combines setBlock's neighbour-update and
									// send-to-clients flags, so clients and adjacent blocks both
									// see the new torch.
									world.setBlock(BlockPos.containing(x, y + 1, z), blockStateWithDirection(Blocks.WALL_TORCH.defaultBlockState(), Direction.EAST), 3);
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_X = x;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Y = y + 1;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Z = z;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_torch_placed = true;
										_vars.syncPlayerVariables(entity);
									}
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
											.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable inv) {
										ItemStack stackToSet = new ItemStack(Items.TORCH).copy();
										stackToSet.setCount((int) (item_count - 1));
										inv.setStackInSlot((int) slot_number, stackToSet);
									}
								}
							} else if (world.getBlockState(BlockPos.containing(x, y + 1, z + 1)).canOcclude() && world.isEmptyBlock(BlockPos.containing(x, y + 1, z))) {
								if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_torch_placed == false) {
									// Reached only when neither x side occludes; a solid block at
									// z + 1, the south side, gets a north-facing torch.
									world.setBlock(BlockPos.containing(x, y + 1, z), blockStateWithDirection(Blocks.WALL_TORCH.defaultBlockState(), Direction.NORTH), 3);
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_X = x;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Y = y + 1;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Z = z;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_torch_placed = true;
										_vars.syncPlayerVariables(entity);
									}
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
											.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable inv) {
										ItemStack stackToSet = new ItemStack(Items.TORCH).copy();
										stackToSet.setCount((int) (item_count - 1));
										inv.setStackInSlot((int) slot_number, stackToSet);
									}
								}
							} else if (world.getBlockState(BlockPos.containing(x, y + 1, z - 1)).canOcclude() && world.isEmptyBlock(BlockPos.containing(x, y + 1, z))) {
								if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_torch_placed == false) {
									// Last wall choice: a solid block at z - 1, the north side,
									// gets a south-facing torch.
									world.setBlock(BlockPos.containing(x, y + 1, z), blockStateWithDirection(Blocks.WALL_TORCH.defaultBlockState(), Direction.SOUTH), 3);
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_X = x;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Y = y + 1;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Z = z;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_torch_placed = true;
										_vars.syncPlayerVariables(entity);
									}
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
											.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable inv) {
										ItemStack stackToSet = new ItemStack(Items.TORCH).copy();
										stackToSet.setCount((int) (item_count - 1));
										inv.setStackInSlot((int) slot_number, stackToSet);
									}
								}
							} else if (world.getBlockState(BlockPos.containing(x, y - 1, z)).canOcclude() && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
								if (!(entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_torch_placed == true)) {
									// Floor fallback, used when no wall side occludes or the head
									// block is filled. Its two tests repeat ones the outer
									// condition already passed, so this branch always places a
									// standing torch in the feet block.
									world.setBlock(BlockPos.containing(x, y, z), Blocks.TORCH.defaultBlockState(), 3);
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_X = x;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										// Unlike the wall branches, the recorded Y is the feet
										// level y, since the torch sits in the feet block.
										_vars.torch_placer_last_torch_Y = y;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_last_torch_Z = z;
										_vars.syncPlayerVariables(entity);
									}
									{
										CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
										_vars.torch_placer_torch_placed = true;
										_vars.syncPlayerVariables(entity);
									}
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)
											.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable inv) {
										ItemStack stackToSet = new ItemStack(Items.TORCH).copy();
										stackToSet.setCount((int) (item_count - 1));
										inv.setStackInSlot((int) slot_number, stackToSet);
									}
								}
							}
							{
								CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
								// Since the floor fallback always succeeds, this is reached after
								// every placement, and the next placement waits until the cooldown
								// drops to zero again.
								_vars.torch_placer_cooldown = 20;
								_vars.syncPlayerVariables(entity);
							}
							{
								// Clearing the empty flag re-arms the out-of-torches warning for
								// the next time every slot runs dry.
								CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
								_vars.torch_placer_empty = false;
								_vars.syncPlayerVariables(entity);
							}
							// Leaves the slot loop, so a pass places at most one torch.
							break;
						}
						// The unconditional break makes this body run at most once, so it acts as
						// a single if that moves to the next slot only when the current one is
						// empty.
						while (!(getItemStackFromItemStackSlot((int) slot_number, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getCount() > 0)) {
							if ((getItemStackFromItemStackSlot((int) slot_number, (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)).getCount() <= 0)) {
								slot_number = (slot_number + 1);
							}
							break;
						}
						// slot_number above 8 means slots 0 to 8 were all empty; the flag test
						// stops the warning from repeating on every later pass while the placer
						// stays empty.
						if (slot_number > 8 && !entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_empty) {
							{
								CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
								_vars.torch_placer_empty = true;
								_vars.syncPlayerVariables(entity);
							}
							// The message is sent only from the server side and, with the true
							// argument, appears above the hotbar instead of in chat.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("\u00A74Torch Placer is out of torches."), true);
						}
					}
				}
			}
		}
	}

	/**
	 * Reads one slot from an item's own item handler capability and returns a copy, so callers can
	 * inspect the count without touching the stored stack.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler handler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (handler != null) {
			return handler.getStackInSlot(slotID).copy();
		}
		// With no handler every slot looks empty, which leads the scan above to the out-of-torches
		// path.
		return ItemStack.EMPTY;
	}

	/**
	 * Sets a direction on a block state by property name: a facing property takes the direction,
	 * otherwise an axis property takes its axis, and a state with neither comes back unchanged.
	 * Example: the wall torch given WEST gets facing=west.
	 */
	private static BlockState blockStateWithDirection(BlockState blockState, Direction newValue) {
		// The value must be one the property allows; a facing property limited to horizontal
		// values rejects UP, and the code falls through to the axis test.
		if (blockState.getBlock().getStateDefinition().getProperty("facing") instanceof EnumProperty<?> facingProperty && facingProperty.getPossibleValues().contains(newValue)) {
			return blockState.setValue((EnumProperty<Direction>) facingProperty, newValue);
		} else if (blockState.getBlock().getStateDefinition().getProperty("axis") instanceof EnumProperty<?> axisProperty && axisProperty.getPossibleValues().contains(newValue.getAxis())) {
			// Example: NORTH maps to axis Z for a block that has an axis property.
			return blockState.setValue((EnumProperty<Direction.Axis>) axisProperty, newValue.getAxis());
		}
		return blockState;
	}
}
