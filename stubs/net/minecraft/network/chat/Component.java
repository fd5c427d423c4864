// Stand-in.
package net.minecraft.network.chat;

import net.neoforged.fml.ModLoader;

public interface Component {
	String getString();

	static Component literal(String text) {
		return () -> text;
	}

	static Component translatable(String key) {
		return () -> ModLoader.translate(key);
	}
}
