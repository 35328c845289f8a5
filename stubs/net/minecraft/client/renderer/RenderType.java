// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(ResourceLocation texture) {}
