// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public abstract class Model {
    public final RenderType renderType(ResourceLocation texture) { return new RenderType(texture); }
    /**
     * Draws nothing; Minecraft's draws the parts.
     */
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {}
}
