// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public record ModelLayerLocation(ResourceLocation model, String layer) {}
