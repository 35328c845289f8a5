// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart bakeLayer(ModelLayerLocation layer) { return new ModelPart(); }
}
