// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Draws nothing: checks each texture and keeps the text drawn.
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void blit(Function<ResourceLocation, RenderType> renderType, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// Throws on a missing texture; the game draws its missing-texture pattern instead.
		if (GuiGraphics.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		drawn.add(texture.toString());
	}

	public int drawString(Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text.getString());
		return x;
	}
}
