package com.caltaro.thenorthwildhunt.item.client;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.TridentModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the spear with the trident model and the spear's own texture.
 */
public class WolfFangSpearItemRenderer extends BlockEntityWithoutLevelRenderer {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath(TheNorthWildHuntMod.MODID, "textures/entity/wolf_fang_spear.png");

    private TridentModel model;

    public WolfFangSpearItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
                             MultiBufferSource buffer, int light, int overlay) {
        // Built on first use: this renderer is created before the model layers are baked.
        if (model == null) {
            model = new TridentModel(Minecraft.getInstance().getEntityModels().bakeLayer(ModelLayers.TRIDENT));
        }
        poseStack.pushPose();
        // Same flip the game applies when it draws a trident item.
        poseStack.scale(1.0F, -1.0F, -1.0F);
        model.renderToBuffer(poseStack, buffer.getBuffer(model.renderType(TEXTURE)), light, overlay);
        poseStack.popPose();
    }
}
