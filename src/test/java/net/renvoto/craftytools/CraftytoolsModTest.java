/*
 * JUnit tests that drive the mod as the game would, by posting tick and interaction events on
 * NeoForge.EVENT_BUS or by calling an item's use. Each test then checks the world, the player and
 * the player's variables. Each test starts from player(), which loads the mod and builds a new
 * level and player. Calling player() again inside a test replaces the shared level field, so later
 * checks look at the new, empty world. screen() renders the current client screen and returns what
 * it drew: texture ids and text.
 */
package net.renvoto.craftytools;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.renvoto.craftytools.init.*;
import net.renvoto.craftytools.item.inventory.TorchPlacerInventoryCapability;
import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.renvoto.craftytools.network.CraftytoolsModVariables.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.Test;

class CraftytoolsModTest {
	/**
	 * Set by each player() call and read by the tests for blocks and entities, so it always refers
	 * to the newest world.
	 */
	private ServerLevel level;

	// Loads the mod and puts a player in a dark stone room: floor at y 63, ceiling at y 66.
	private ServerPlayer player() throws Exception {
		ModLoader.load();
		level = new ServerLevel(new MinecraftServer());
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				for (int y : new int[] {63, 66})
					level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		// Feet in block (0, 64, 0) and head in (0, 65, 0), the block the torch placer tests check.
		player.setPos(0.5, 64, 0.5);
		return player;
	}

	private static PlayerVariables vars(ServerPlayer player) {
		// Returns the attachment object itself, so tests preset values by writing its fields and
		// see every later change.
		return player.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
	}

	private static void tick(ServerPlayer player, int ticks) {
		for (int i = 0; i < ticks; i++)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	// As the game does: once for each hand, main hand first.
	private void rightClick(ServerPlayer player, Entity target) {
		for (InteractionHand hand : InteractionHand.values())
			NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
	}

	private ItemStack placer(ServerPlayer player, int torches) {
		ItemStack placer = new ItemStack(CraftytoolsModItems.TORCH_PLACER.get());
		((IItemHandlerModifiable) placer.getCapability(Capabilities.ItemHandler.ITEM, null)).setStackInSlot(0, new ItemStack(Items.TORCH, torches));
		player.setItemInHand(InteractionHand.OFF_HAND, placer);
		return placer;
	}

	private static String screen() {
		GuiGraphics graphics = new GuiGraphics();
		((AbstractContainerScreen<?>) Minecraft.getInstance().screen).render(graphics, 0, 0, 0);
		// Lists each texture id and string drawn, in order, such as the screen's texture followed
		// by its title.
		return graphics.drawn.toString();
	}

	@Test
	void loadsItemsTabMenusAndTools() throws Exception {
		player();
		RegistryAccess access = new RegistryAccess();
		CreativeModeTab tab = access.lookupOrThrow(Registries.CREATIVE_MODE_TAB).getValue(ResourceLocation.parse("craftytools:crafty_tools"));
		assertEquals("Crafty Tools 1 craftytools:torch_placer", tab.getDisplayName().getString() + " " + tab.getIconItem());
		List<String> items = List.of("stone_shears", "iron_shears", "diamond_shears", "wicked_shears", "gentle_shears", "villagers_wand", "torch_placer", "name_tag_lanyard");
		// The tab must list the eight items in exactly this order, one of each.
		assertEquals(items.stream().map(id -> "1 craftytools:" + id).toList().toString(), tab.getDisplayItems().toString());
		for (String id : items)
			assertNotNull(access.lookupOrThrow(Registries.ITEM).getValue(ResourceLocation.fromNamespaceAndPath("craftytools", id)), id);
		assertNotNull(access.lookupOrThrow(Registries.MENU).getValue(ResourceLocation.parse("craftytools:job_resetter_shift_right_click_gui")));
		assertNotNull(access.lookupOrThrow(Registries.MENU).getValue(ResourceLocation.parse("craftytools:torch_placer_right_click_gui")));
		// This second player() call only rebuilds the world; the handler made for a placer must be
		// a TorchPlacerInventoryCapability.
		assertInstanceOf(TorchPlacerInventoryCapability.class, placer(player(), 0).getCapability(Capabilities.ItemHandler.ITEM, null));
		String tools = "";
		for (String id : List.of("stone_shears", "iron_shears", "diamond_shears", "name_tag_lanyard")) {
			ItemStack stack = new ItemStack(access.lookupOrThrow(Registries.ITEM).getValue(ResourceLocation.fromNamespaceAndPath("craftytools", id)));
			tools += stack.getItem().getDestroySpeed(stack, Blocks.STONE.defaultBlockState()) + " " + stack.getMaxDamage() + " " + stack.getRarity() + ", ";
		}
		// Speed on stone, durability and rarity for each tool: the stone shears, for example, mine
		// stone at 4.0 and last 150 uses, and only the lanyard is UNCOMMON.
		assertEquals("4.0 150 COMMON, 6.0 400 COMMON, 8.0 1600 COMMON, 1.0 10 UNCOMMON, ", tools);
		assertTrue(CraftytoolsModItems.WICKED_SHEARS.get() instanceof ShearsItem && CraftytoolsModItems.GENTLE_SHEARS.get() instanceof ShearsItem);
	}

	@Test
	void syncCarriesEveryVariableAndCooldownsCountDown() throws Exception {
		ServerPlayer player = player();
		PlayerVariables sent = vars(player);
		Field[] fields = PlayerVariables.class.getFields();
		for (int i = 0; i < fields.length; i++)
			fields[i].set(sent, fields[i].getType() == boolean.class ? true : i + 0.5);
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), new RegistryAccess());
		PlayerVariablesSyncMessage.STREAM_CODEC.encode(buffer, new PlayerVariablesSyncMessage(sent));
		PlayerVariables received = PlayerVariablesSyncMessage.STREAM_CODEC.decode(buffer).data();
		for (Field field : fields)
			assertEquals(field.get(sent), field.get(received), field.getName());
		sent.gentle_shears_cooldown = 20;
		sent.torch_placer_cooldown = 20;
		// sent is the player's live attachment, so the ticks count it down: 20 minus 19 leaves 1.
		// Two more ticks take both cooldowns to 0 and hold them there rather than at -1.
		tick(player, 19);
		assertEquals(1, sent.gentle_shears_cooldown);
		tick(player, 2);
		assertEquals(0, sent.gentle_shears_cooldown + sent.torch_placer_cooldown);
	}

	@Test
	void gentleShearsOnACow() throws Exception {
		ServerPlayer player = player();
		ItemStack shears = new ItemStack(CraftytoolsModItems.GENTLE_SHEARS.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, shears);
		Cow cow = new Cow();
		cow.setPos(2.5, 64, 0.5);
		rightClick(player, cow);
		assertEquals("[1 minecraft:leather at BlockPos[x=2, y=64, z=0]]", level.getAllEntities().toString());
		// One cut gives 3 experience, a 200-tick cooldown in the variables and an item cooldown on
		// the shears.
		assertEquals("3 200.0 true", player.totalExperience + " " + vars(player).gentle_shears_cooldown + " " + player.getCooldowns().isOnCooldown(shears));
		assertTrue(player.getAdvancements().getOrStartProgress(player.server.getAdvancements().get(ResourceLocation.parse("craftytools:soft_touch"))).isDone());
		rightClick(player, cow);
		// The second click adds no drop and puts a message on the action bar; the section sign
		// followed by 4 is Minecraft's dark-red formatting code.
		assertEquals("[1 minecraft:leather at BlockPos[x=2, y=64, z=0]] \u00A74Gentle Shears Is On Cooldown", level.getAllEntities() + " " + player.actionBarMessage.getString());
	}

	@Test
	void gentleShearsRules() throws Exception {
		ServerPlayer player = player();
		ItemStack shears = new ItemStack(CraftytoolsModItems.GENTLE_SHEARS.get());
		// With the gentle_touch enchantment the expected cooldown is 100, half the 200 in
		// gentleShearsOnACow.
		shears.enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("craftytools:gentle_touch"))), 1);
		player.setItemInHand(InteractionHand.MAIN_HAND, shears);
		rightClick(player, new GlowSquid());
		assertEquals("[1 minecraft:glow_ink_sac at BlockPos[x=0, y=0, z=0], 1 minecraft:ink_sac at BlockPos[x=0, y=0, z=0]]", level.getAllEntities().toString());
		assertEquals(100, vars(player).gentle_shears_cooldown);
		player = player();
		// In a fresh world, an empty-handed click on an item entity and iron shears on a cow must
		// neither drop anything nor give experience.
		rightClick(player, new ItemEntity(level, 0, 64, 0, ItemStack.EMPTY));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CraftytoolsModItems.IRON_SHEARS.get()));
		rightClick(player, new Cow());
		assertEquals("[] 0", level.getAllEntities().toString() + " " + player.totalExperience);
	}

	@Test
	void torchPlacerHangsTorchesOnWalls() throws Exception {
		String[] facings = {"west", "east", "north", "south"};
		for (int i = 0; i < 4; i++) {
			ServerPlayer player = player();
			// Wall east, west, south, then north of the head block; the expected torch faces away
			// from it, so stone at (1, 65, 0) gives facing=west.
			level.setBlock(new BlockPos(new int[] {1, -1, 0, 0}[i], 65, new int[] {0, 0, 1, -1}[i]), Blocks.STONE.defaultBlockState(), 3);
			ItemStack placer = placer(player, 3);
			tick(player, 1);
			assertEquals("minecraft:wall_torch[facing=" + facings[i] + "]", level.getBlockState(new BlockPos(0, 65, 0)).toString());
			// One torch used out of three, the last torch recorded at y 65 and a 20-tick placer
			// cooldown; a new handler on the same stack reads the count.
			assertEquals("2 65.0 20.0", new TorchPlacerInventoryCapability(placer).getStackInSlot(0).getCount() + " " + vars(player).torch_placer_last_torch_Y + " " + vars(player).torch_placer_cooldown);
		}
	}

	@Test
	void torchPlacerRules() throws Exception {
		// With the head block taken, a torch goes on the floor at the feet despite the wall.
		ServerPlayer player = player();
		level.setBlock(new BlockPos(1, 65, 0), Blocks.STONE.defaultBlockState(), 3);
		level.setBlock(new BlockPos(0, 65, 0), Blocks.POPPY.defaultBlockState(), 3);
		placer(player, 3);
		tick(player, 1);
		assertEquals("minecraft:poppy minecraft:torch", level.getBlockState(new BlockPos(0, 65, 0)) + " " + level.getBlockState(new BlockPos(0, 64, 0)));
		// Within 7 blocks of the last torch, nothing.
		player = player();
		vars(player).torch_placer_last_torch_Y = 64;
		// Last X stays 0, so the last torch sits at (0, 64, 6), six blocks along z from the
		// player's block.
		vars(player).torch_placer_last_torch_Z = 6;
		placer(player, 3);
		tick(player, 1);
		assertTrue(level.isEmptyBlock(new BlockPos(0, 64, 0)));
		// An empty placer says so once.
		player = player();
		placer(player, 0);
		tick(player, 1);
		assertEquals("\u00A74Torch Placer is out of torches.", player.actionBarMessage.getString());
		// Clearing the message first lets the next tick show that no second warning is sent.
		player.actionBarMessage = null;
		tick(player, 1);
		assertNull(player.actionBarMessage);
	}

	@Test
	void rightClickOpensTheGuis() throws Exception {
		ServerPlayer player = player();
		ItemStack placer = placer(player, 3);
		// The placer is in the off hand, so use gets OFF_HAND and the menu binds its first nine
		// slots to this stack.
		placer.getItem().use(level, player, InteractionHand.OFF_HAND);
		assertEquals("[craftytools:textures/screens/torch_placer_right_click_gui.png, Torch Placer]", screen());
		assertFalse(player.containerMenu.getSlot(0).mayPlace(new ItemStack(Items.DIRT)));
		// Setting a menu slot writes through the item handler into the placer stack, so a new
		// handler on it reads 5.
		player.containerMenu.getSlot(0).set(new ItemStack(Items.TORCH, 5));
		assertEquals(5, new TorchPlacerInventoryCapability(placer).getStackInSlot(0).getCount());
		player = player();
		CraftytoolsModItems.VILLAGERS_WAND.get().use(level, player, InteractionHand.MAIN_HAND);
		assertNull(player.containerMenu);
		player.setShiftKeyDown(true);
		CraftytoolsModItems.VILLAGERS_WAND.get().use(level, player, InteractionHand.MAIN_HAND);
		assertEquals(CraftytoolsModMenus.JOB_RESETTER_SHIFT_RIGHT_CLICK_GUI.get(), player.containerMenu.getType());
		assertEquals("[craftytools:textures/screens/villagers_wand_shift_right_click_gui.png, Villagers Wand]", screen());
	}
}
