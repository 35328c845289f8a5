/*
 * This registers the single block entity type, named plushie, that all four plushie blocks share.
 */
package com.caltaro.thenorthwildhunt.plushie.registry;

import com.caltaro.thenorthwildhunt.plushie.block.PlushieBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPlushieBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "thenorthwildhunt");

    /**
     * The block suppliers are resolved inside the lambda, so the blocks must already be registered
     * when this type is built. PlushieBlockEntity's constructor in turn reads this supplier.
     * build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<PlushieBlockEntity>> PLUSHIE_BE =
            BLOCK_ENTITIES.register("plushie", () -> BlockEntityType.Builder.of(
                            PlushieBlockEntity::new,
                            ModPlushieBlocks.WOLF_PLUSHIE_BLOCK.get(),
                            ModPlushieBlocks.DEER_PLUSHIE_BLOCK.get(),
                            ModPlushieBlocks.MOOSE_PLUSHIE_BLOCK.get(),
                            ModPlushieBlocks.BEAR_PLUSHIE_BLOCK.get())
                    .build(null));
}
