/*
 * This GeckoLib model picks geometry and texture for a plushie block entity by looking up its item
 * registry id. Any id not listed falls back to the bear. The same ids key static scale and hitbox
 * tables that other code can query, and one animation file is shared by all plushies.
 */
package com.caltaro.thenorthwildhunt.plushie.client;

import com.caltaro.thenorthwildhunt.plushie.block.PlushieBlockEntity;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlushieModel extends GeoModel<PlushieBlockEntity> {

    /**
     * Keys must match the ids PlushieBlockEntity reports; the same four keys appear in every table
     * in this class.
     */
    private static final Map<String, ResourceLocation> MODEL_MAP = Map.of(
            "thenorthwildhunt:wolf_plushie",   rl("geo/plushie/wolf.geo.json"),
            "thenorthwildhunt:deer_plushie",   rl("geo/plushie/deer.geo.json"),
            "thenorthwildhunt:moose_plushie",  rl("geo/plushie/moose.geo.json"),
            "thenorthwildhunt:bear_plushie",   rl("geo/plushie/bear.geo.json")
    );

    private static final Map<String, ResourceLocation> TEXTURE_MAP = Map.of(
            "thenorthwildhunt:wolf_plushie",   rl("textures/block/plushie/wolf.png"),
            "thenorthwildhunt:deer_plushie",   rl("textures/block/plushie/deer.png"),
            "thenorthwildhunt:moose_plushie",  rl("textures/block/plushie/moose.png"),
            "thenorthwildhunt:bear_plushie",   rl("textures/block/plushie/bear.png")
    );

    private static ResourceLocation rl(String path) {
        return ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", path);
    }

    @Override
    public ResourceLocation getModelResource(PlushieBlockEntity animatable) {
        String id = animatable.getItemRegistryId();
        ResourceLocation model = MODEL_MAP.get(id);
        // An unknown id, such as thenorthwildhunt:fox_plushie, logs to stderr on each call and
        // gets the bear geometry. The texture lookup below does the same, so geometry and texture
        // stay paired.
        if (model == null) {
            System.err.println("[TheNorthWildHunt] Missing model for plushie id=" + id + ", falling back to bear.");
            model = MODEL_MAP.get("thenorthwildhunt:bear_plushie");
        }
        return model;
    }

    @Override
    public ResourceLocation getTextureResource(PlushieBlockEntity animatable) {
        String id = animatable.getItemRegistryId();
        ResourceLocation tex = TEXTURE_MAP.get(id);
        if (tex == null) {
            System.err.println("[TheNorthWildHunt] Missing texture for plushie id=" + id + ", falling back to bear.");
            tex = TEXTURE_MAP.get("thenorthwildhunt:bear_plushie");
        }
        return tex;
    }

    @Override
    public ResourceLocation getAnimationResource(PlushieBlockEntity animatable) {
        // One animation file serves all kinds, although the block entity registers no animation
        // controllers.
        return rl("animations/plushie.animation.json");
    }

    // ===========================
    // Scale Support
    // ===========================
    private static final Map<String, Float> SCALE_MAP = Map.of(
            "thenorthwildhunt:wolf_plushie",   0.4F,
            "thenorthwildhunt:deer_plushie",   0.5F,
            "thenorthwildhunt:moose_plushie",  0.5F,
            "thenorthwildhunt:bear_plushie",   0.5F
    );

    public static float getScaleFor(String id) {
        // Unlisted ids get 1.0F, which is full size, while listed ones are scaled to 0.4F or 0.5F.
        return SCALE_MAP.getOrDefault(id, 1.0F);
    }

    // ===========================
    // Hitbox Override
    // ===========================
    private static final Map<String, float[]> HITBOX_SIZES = Map.of(
            // X, Y, Z of the hitbox
            "thenorthwildhunt:wolf_plushie",   new float[]{0.7f, 0.35f, 1.0f},
            "thenorthwildhunt:deer_plushie",   new float[]{0.7f, 0.35f, 1.0f},
            "thenorthwildhunt:moose_plushie",  new float[]{0.7f, 0.35f, 1.0f},
            "thenorthwildhunt:bear_plushie",   new float[]{0.7f, 0.35f, 1.0f}
    );

    public static float[] getHitboxFor(String id) {
        // Values are X, Y and Z sizes. All listed ids share 0.7, 0.35 and 1.0, and an unlisted id
        // gets a new 0.5 cube array.
        return HITBOX_SIZES.getOrDefault(id, new float[]{0.5f, 0.5f, 0.5f});
    }
}
