/*
 * Handles a player right-clicking a mob while holding the mod's gentle shears in the main hand,
 * dropping items chosen by the mob's type and then putting the shears on cooldown. The event
 * handler filters out off-hand duplicates and hands the interaction to a private worker, which a
 * public overload also reaches without an event. The worker reads and writes the player's attached
 * variables: a cooldown number that gates each use, and a flag that makes the soft_touch
 * advancement fire only once. When the cooldown is still positive, nothing drops and the player
 * gets an action-bar message instead.
 */
package net.renvoto.craftytools.procedures;

import javax.annotation.Nullable;

import net.renvoto.craftytools.init.CraftytoolsModItems;
import net.renvoto.craftytools.network.CraftytoolsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.GlowSquid;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.armadillo.Armadillo;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * The annotation registers the static handler below on the event bus, so no manual registration is
 * needed.
 */
@EventBusSubscriber
public class GentleShearsRightClickOnEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Entity interaction can fire once per hand; only the call whose hand matches the player's
		// used-item hand goes through, so one click is handled once.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The drop position comes from the event's block position, so items spawn at integer
		// coordinates rather than at the mob's exact location; the clicked mob is the target and
		// the player is the source.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(),
				event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, which the worker never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity,
			Entity sourceentity) {
		// Both entities are required because every later check reads the player's data and the
		// target's type.
		if (entity == null || sourceentity == null)
			return;
		// These locals only hold the random rolls for the mobs with chance-based drops; each roll
		// is made fresh per use.
		double frog_number = 0;
		double rabbit_number = 0;
		double villager_number = 0;
		double trader_number = 0;
		double goat_number = 0;
		double chicken_number = 0;
		// The shears must be in the main hand, whatever hand fired the event, and the target's
		// type must be in the craftytools:gentle_mobs entity tag; otherwise the click is ignored
		// entirely.
		if ((((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
				.getItem() == CraftytoolsModItems.GENTLE_SHEARS.get())
				&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE,
						ResourceLocation.parse("craftytools:gentle_mobs"))))) {
			// A positive cooldown blocks the use and leads to the message branch at the end; this
			// method only ever raises the value to 100 or 200, so whatever counts it down lives
			// outside this file.
			if ((sourceentity.getData(CraftytoolsModVariables.PLAYER_VARIABLES)).gentle_shears_cooldown <= 0.0) {
				// The flag check keeps the advancement logic from running again on later uses once
				// it has been recorded.
				if (!(sourceentity.getData(CraftytoolsModVariables.PLAYER_VARIABLES)).soft_touch_unlocked) {
					if (sourceentity instanceof ServerPlayer _player) {
						// The advancement lookup returns null when no advancement with that id is
						// loaded, and then awarding is skipped.
						AdvancementHolder _adv = _player.server.getAdvancements()
								.get(ResourceLocation.parse("craftytools:soft_touch"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								// Awarding every remaining criterion completes the advancement
								// whatever criteria it defines.
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					{
						// The flag is set and synced even when the source is not a ServerPlayer,
						// so a non-server call also marks it without granting the advancement.
						CraftytoolsModVariables.PlayerVariables _vars = sourceentity
								.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
						_vars.soft_touch_unlocked = true;
						_vars.syncPlayerVariables(sourceentity);
					}
				}
				// Plays the main-hand swing animation; the true argument asks for the swing to be
				// sent to clients as well.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.swing(InteractionHand.MAIN_HAND, true);
				// Each mob check below is a separate if, not an else-if chain, so a mob matching
				// several classes collects the drops of each; no item spawns when world is not a
				// ServerLevel.
				if (entity instanceof Armadillo) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
								new ItemStack(Items.ARMADILLO_SCUTE));
						// The pickup delay of 10 ticks keeps the drop from being grabbed the
						// instant it appears.
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Bee) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
								new ItemStack(Items.HONEYCOMB));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Camel) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Cat) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.STRING));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Chicken) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.FEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
					// Mth.nextInt includes both bounds, so the roll is 1 to 4 and the egg drops
					// only on a 1, a 1-in-4 chance alongside the guaranteed feather.
					chicken_number = Mth.nextInt(RandomSource.create(), 1, 4);
					if (chicken_number <= 1) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.EGG));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (entity instanceof Cow) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Donkey) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Frog) {
					// One random froglight variant per use
					frog_number = Mth.nextInt(RandomSource.create(), 1, 3);
					// The roll is 1 to 3 inclusive, so each froglight has a one-third chance and
					// exactly one branch runs.
					if (frog_number == 1) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
									new ItemStack(Blocks.PEARLESCENT_FROGLIGHT));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					} else if (frog_number == 2) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
									new ItemStack(Blocks.OCHRE_FROGLIGHT));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					} else if (frog_number == 3) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
									new ItemStack(Blocks.VERDANT_FROGLIGHT));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				// GlowSquid extends Squid, so a glow squid also passes the Squid check further
				// down and drops an ink sac as well as a glow ink sac.
				if (entity instanceof GlowSquid) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.GLOW_INK_SAC));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Horse) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Parrot) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.FEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Pig) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
								new ItemStack(Blocks.BROWN_MUSHROOM));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Rabbit) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
								new ItemStack(Items.RABBIT_HIDE));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
					// The roll runs from 1 to 10, and the rabbit's foot drops on 1 or 2, a 20
					// percent chance, on top of the rabbit hide.
					rabbit_number = Mth.nextInt(RandomSource.create(), 1, 10);
					if (rabbit_number <= 2) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z,
									new ItemStack(Items.RABBIT_FOOT));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (entity instanceof SnowGolem) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.SNOWBALL));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Squid) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.INK_SAC));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Strider) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.STRING));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Turtle) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Blocks.SEAGRASS));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Villager) {
					// With a 1 to 10 roll and a threshold of 1, the emerald drops 10 percent of
					// the time and villagers otherwise give nothing.
					villager_number = Mth.nextInt(RandomSource.create(), 1, 10);
					if (villager_number <= 1) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.EMERALD));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (entity instanceof WanderingTrader) {
					// Same 10 percent roll as the villager; a miss leaves the wandering trader
					// with no drop.
					trader_number = Mth.nextInt(RandomSource.create(), 1, 10);
					if (trader_number <= 1) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.DIAMOND));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (entity instanceof Goat) {
					// Goat horns drop on a roll of 1 or 2 out of 10, a 20 percent chance, with no
					// guaranteed item.
					goat_number = Mth.nextInt(RandomSource.create(), 1, 10);
					if (goat_number <= 2) {
						if (world instanceof ServerLevel _serverLevel) {
							ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.GOAT_HORN));
							entityToSpawn.setPickUpDelay(10);
							_serverLevel.addFreshEntity(entityToSpawn);
						}
					}
				}
				if (entity instanceof IronGolem) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Blocks.POPPY));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				if (entity instanceof Llama) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEATHER));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				// TraderLlama extends Llama, so a trader llama has already dropped leather above
				// and gets a lead in addition.
				if (entity instanceof TraderLlama) {
					if (world instanceof ServerLevel _serverLevel) {
						ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.LEAD));
						entityToSpawn.setPickUpDelay(10);
						_serverLevel.addFreshEntity(entityToSpawn);
					}
				}
				// The gentle_touch enchantment halves the cooldown
				if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
								.getOrThrow(ResourceKey.create(Registries.ENCHANTMENT,
										ResourceLocation.parse("craftytools:gentle_touch")))) != 0)) {
					{
						// Reached when the main-hand shears carry a nonzero gentle_touch level;
						// resolving that enchantment throws if it is missing from the registry.
						// The shared cooldown is set to 100 and synced so the gate above sees it
						// on the next click.
						CraftytoolsModVariables.PlayerVariables _vars = sourceentity
								.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
						_vars.gentle_shears_cooldown = 100;
						_vars.syncPlayerVariables(sourceentity);
					}
					// The item cooldown of 100 ticks greys out the shears in the hotbar, matching
					// the shared variable.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(
								(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
								100);
				} else {
					{
						CraftytoolsModVariables.PlayerVariables _vars = sourceentity
								.getData(CraftytoolsModVariables.PLAYER_VARIABLES);
						// Without the enchantment the cooldown is 200, twice the enchanted value,
						// and it is synced the same way.
						_vars.gentle_shears_cooldown = 200;
						_vars.syncPlayerVariables(sourceentity);
					}
					// Item cooldown of 200 ticks for the unenchanted shears.
					if (sourceentity instanceof Player _player)
						_player.getCooldowns().addCooldown(
								(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
								200);
				}
				// Every successful use grants 3 experience points, whatever the mob dropped.
				if (sourceentity instanceof Player _player)
					_player.giveExperiencePoints(3);
			} else {
				// The message is sent only from the server side so it is not shown twice; the true
				// argument puts it on the action bar instead of in chat.
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A74Gentle Shears Is On Cooldown"), true);
			}
		}
	}
}
