// Stand-in.
package net.minecraft.world.entity;

import java.util.Locale;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentHolder;

public class Entity extends AttachmentHolder {
	private Level level;
	private double x, y, z;
	private boolean shiftKeyDown;

	public Entity() {
	}

	public Entity(Level level) {
		this.level = level;
	}

	// GlowSquid is minecraft:glow_squid.
	public EntityType<?> getType() {
		// A new type each call, so == between types fails, unlike Minecraft's shared registered
		// types.
		return new EntityType<>(ResourceLocation.withDefaultNamespace(getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT)));
	}

	public Level level() {
		return level;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}
}
