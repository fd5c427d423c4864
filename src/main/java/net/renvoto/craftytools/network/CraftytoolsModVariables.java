/*
 * Keeps the tools' per-player state as an attachment: two cooldown counters, some flags and the
 * position of the last placed torch. The same serializeNBT and deserializeNBT pair serves both
 * saving with the player and the copy sent to the client. For that copy, syncPlayerVariables wraps
 * the variables in a PlayerVariablesSyncMessage, STREAM_CODEC carries them as one NBT compound,
 * and handleData loads them into the client player's attachment. A new field therefore needs a put
 * and a matching get, or it is neither saved nor synced.
 */
package net.renvoto.craftytools.network;

import java.util.function.Supplier;

import net.renvoto.craftytools.CraftytoolsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Subscribes to the mod bus, where RegisterPayloadHandlersEvent fires; the payload must be
 * registered there before any sync message is sent.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CraftytoolsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, CraftytoolsMod.MODID);
	// Serializable, so the game saves the variables with the player.
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// playToClient lets the payload flow only from server to client, with handleData run on
		// the receiving client.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Callers change these public fields in place and must then call syncPlayerVariables for the
	 * client copy to follow.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double gentle_shears_cooldown = 0;
		public boolean soft_touch_unlocked = false;
		public double torch_placer_cooldown = 0;
		public boolean torch_placer_torch_placed = false;
		public double torch_placer_last_torch_X = 0;
		public double torch_placer_last_torch_Y = 0;
		public double torch_placer_last_torch_Z = 0;
		public boolean torch_placer_empty = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// Each key is the field's own name and must match the one read in deserializeNBT; the
			// lookup provider is not used.
			nbt.putDouble("gentle_shears_cooldown", gentle_shears_cooldown);
			nbt.putBoolean("soft_touch_unlocked", soft_touch_unlocked);
			nbt.putDouble("torch_placer_cooldown", torch_placer_cooldown);
			nbt.putBoolean("torch_placer_torch_placed", torch_placer_torch_placed);
			nbt.putDouble("torch_placer_last_torch_X", torch_placer_last_torch_X);
			nbt.putDouble("torch_placer_last_torch_Y", torch_placer_last_torch_Y);
			nbt.putDouble("torch_placer_last_torch_Z", torch_placer_last_torch_Z);
			nbt.putBoolean("torch_placer_empty", torch_placer_empty);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// An absent key reads as 0 or false, so a compound without a field leaves that field
			// at its default.
			gentle_shears_cooldown = nbt.getDouble("gentle_shears_cooldown");
			soft_touch_unlocked = nbt.getBoolean("soft_touch_unlocked");
			torch_placer_cooldown = nbt.getDouble("torch_placer_cooldown");
			torch_placer_torch_placed = nbt.getBoolean("torch_placer_torch_placed");
			torch_placer_last_torch_X = nbt.getDouble("torch_placer_last_torch_X");
			torch_placer_last_torch_Y = nbt.getDouble("torch_placer_last_torch_Y");
			torch_placer_last_torch_Z = nbt.getDouble("torch_placer_last_torch_Z");
			torch_placer_empty = nbt.getBoolean("torch_placer_empty");
		}

		// Sends the variables to the player's own client.
		public void syncPlayerVariables(Entity entity) {
			// Any entity other than a ServerPlayer, a client player included, makes this do
			// nothing; each call sends all eight fields.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(CraftytoolsMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// enqueueWork moves the copy onto the client's main thread. The values pass through an
			// NBT round trip into the existing attachment, so code already holding that object
			// sees them.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())));
		}
	}
}
