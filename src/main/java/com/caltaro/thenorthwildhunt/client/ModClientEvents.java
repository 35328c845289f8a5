/*
 * Registers, on the client mod bus, a renderer for the plushie block entity and one for each of
 * the mod's seven entity types. The timber wolf, hawk and moose get GeckoLib entity renderers
 * built by geo. The plushie gets a GeckoLib block renderer with PlushieModel, and the bear, deer,
 * owl and squirrel get a renderer that draws nothing.
 */
package com.caltaro.thenorthwildhunt.client;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;
import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.plushie.client.PlushieModel;
import com.caltaro.thenorthwildhunt.plushie.registry.ModPlushieBlockEntities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Limited to the client, so these renderer classes are not loaded on a dedicated server; the
 * handler listens on the mod bus, where renderer registration is posted.
 */
@EventBusSubscriber(modid = TheNorthWildHuntMod.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // All plushie block entities share this one renderer type, and PlushieModel receives no
        // per-plushie arguments here.
        event.registerBlockEntityRenderer(ModPlushieBlockEntities.PLUSHIE_BE.get(), ctx -> new GeoBlockRenderer<>(new PlushieModel()));
        // The string given to geo picks the asset paths, so it is kept in step with the assets by
        // hand and not derived from the entity id.
        event.registerEntityRenderer(ModEntities.TIMBER_WOLF.get(), geo("timber_wolf"));
        event.registerEntityRenderer(ModEntities.HAWK.get(), geo("hawk"));
        event.registerEntityRenderer(ModEntities.MOOSE.get(), geo("moose"));
        // No art yet: these draw nothing, as the game crashes on an entity type with no renderer.
        event.registerEntityRenderer(ModEntities.BEAR.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.DEER.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.OWL.get(), NoopRenderer::new);
        event.registerEntityRenderer(ModEntities.SQUIRREL.get(), NoopRenderer::new);
    }

    // Model, texture and animations come from the entity/<name> asset paths.
    private static <T extends Entity & GeoAnimatable> EntityRendererProvider<T> geo(String name) {
        // Returns a factory rather than a renderer, which the game calls once a renderer context
        // exists. The bound requires an entity that is also GeoAnimatable, so only such entity
        // types compile here.
        return ctx -> new GeoEntityRenderer<>(ctx,
                new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(TheNorthWildHuntMod.MODID, name)));
    }
}
