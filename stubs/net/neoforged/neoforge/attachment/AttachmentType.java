// Stand-in.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
	final Supplier<T> defaultValueSupplier;

	private AttachmentType(Supplier<T> defaultValueSupplier) {
		this.defaultValueSupplier = defaultValueSupplier;
	}

	// The type is its own builder here.
	public static <S extends INBTSerializable<?>> AttachmentType<S> serializable(Supplier<S> defaultValueSupplier) {
		return new AttachmentType<>(defaultValueSupplier);
	}

	public AttachmentType<T> build() {
		return this;
	}
}
