/*
 * Counts the two tool cooldowns down by one on each player tick and resends the variables whenever
 * one of them changed. A cooldown at 0 or below is left alone, so no packets go out once both have
 * run out. A cooldown of 20 reaches 1 after 19 ticks and 0 after 20.
 */
package net.renvoto.craftytools.procedures;

import javax.annotation.Nullable;

import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CooldownTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// PlayerTickEvent.Post fires for players on both logical sides; on the client the local
		// copy counts down too, and the sync does nothing there.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Both tool cooldowns lose one each tick until they reach 0.
		if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).gentle_shears_cooldown > 0) {
			{
				CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
				_vars.gentle_shears_cooldown = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).gentle_shears_cooldown - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_cooldown > 0) {
			{
				CraftytoolsModVariables.PlayerVariables _vars = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
				_vars.torch_placer_cooldown = entity.getData(CraftytoolsModVariables.PLAYER_VARIABLES).torch_placer_cooldown - 1;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
