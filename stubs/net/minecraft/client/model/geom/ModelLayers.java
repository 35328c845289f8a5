// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.model.geom;

import net.minecraft.resources.*;

public class ModelLayers {
    public static final ModelLayerLocation TRIDENT = new ModelLayerLocation(ResourceLocation.withDefaultNamespace("trident"), "main");
}
