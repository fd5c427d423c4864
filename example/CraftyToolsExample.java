/*
 * Drives every feature through one world and one player, so each step inherits the state left by
 * the ones before. The extra stone block gives the torch placer a wall beside the head. The cow
 * clicks leave a cooldown that the 200 posted ticks run down. The torch placer is only equipped
 * after that. Results go to standard output and nothing is asserted.
 */
import net.renvoto.craftytools.init.*;
import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

// Plays the host: loads the mod through the stand-in loader, builds a small dark stone room and
// does each job once, printing what came back.
public class CraftyToolsExample {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		CreativeModeTab tab = CraftytoolsModTabs.CRAFTY_TOOLS.get();
		ItemStack shears = new ItemStack(CraftytoolsModItems.DIAMOND_SHEARS.get());
		System.out.println("Tab " + tab.getDisplayName().getString() + ": " + tab.getDisplayItems() + "\nDiamond shears: speed " + shears.getItem().getDestroySpeed(shears, null) + ", " + shears.getMaxDamage() + " uses");
		ServerLevel level = new ServerLevel(new MinecraftServer());
		// A 17 by 17 floor at y 63 and ceiling at y 66 with no side walls, leaving blocks 64 and
		// 65 free for the player.
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++)
				for (int y : new int[] {63, 66})
					level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
		// Stone east of the head block (0, 65, 0), the same wall for which
		// torchPlacerHangsTorchesOnWalls expects a west-facing wall torch.
		level.setBlock(new BlockPos(1, 65, 0), Blocks.STONE.defaultBlockState(), 3);
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0.5, 64, 0.5);

		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CraftytoolsModItems.GENTLE_SHEARS.get()));
		// Each click posts one EntityInteract per hand at a new Cow, so the second click meets
		// whatever cooldown the first one left.
		for (int click = 0; click < 2; click++)
			for (InteractionHand hand : InteractionHand.values())
				NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, new Cow()));
		// getData returns the attachment object itself, so vars shows later changes when it is
		// printed again after the ticks.
		CraftytoolsModVariables.PlayerVariables vars = player.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
		System.out.println("Gentle shears on a cow, twice: " + level.getAllEntities() + ", " + player.totalExperience + " xp, cooldown " + vars.gentle_shears_cooldown + ", \"" + player.actionBarMessage.getString() + "\"");
		// 200 ticks bring a cooldown of 200, the value gentleShearsOnACow expects after one cut,
		// down to 0.
		for (int tick = 0; tick < 200; tick++)
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		ItemStack placer = new ItemStack(CraftytoolsModItems.TORCH_PLACER.get());
		((IItemHandlerModifiable) placer.getCapability(Capabilities.ItemHandler.ITEM, null)).setStackInSlot(0, new ItemStack(Items.TORCH, 3));
		player.setItemInHand(InteractionHand.OFF_HAND, placer);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		System.out.println("201 ticks later: cooldown " + vars.gentle_shears_cooldown + "; torch placer placed " + level.getBlockState(new BlockPos(0, 65, 0)) + ", keeps "
				+ placer.getCapability(Capabilities.ItemHandler.ITEM, null).getStackInSlot(0));
		placer.getItem().use(level, player, InteractionHand.OFF_HAND);
		showScreen(player);
		player.setShiftKeyDown(true);
		// use never reads the held stack, so the wand works here without being in a hand; sneaking
		// is what lets it open the menu.
		CraftytoolsModItems.VILLAGERS_WAND.get().use(level, player, InteractionHand.MAIN_HAND);
		showScreen(player);
	}

	private static void showScreen(ServerPlayer player) {
		GuiGraphics graphics = new GuiGraphics();
		((AbstractContainerScreen<?>) Minecraft.getInstance().screen).render(graphics, 0, 0, 0);
		System.out.println("Opened " + player.containerMenu.getClass().getSimpleName() + "; its screen showed " + graphics.drawn);
	}
}
