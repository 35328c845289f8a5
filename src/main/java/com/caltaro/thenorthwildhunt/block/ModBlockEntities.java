/*
 * Holds the deferred register for block entity types and one tent type that is shared by six
 * blocks from ModBlocks.
 */
package com.caltaro.thenorthwildhunt.block;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;
import com.caltaro.thenorthwildhunt.tent.block.TentBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, TheNorthWildHuntMod.MODID);

    /**
     * Only the blocks listed here may host this block entity, so a new tent block must be added to
     * this list. build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<TentBlockEntity>> TENT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("tent", () ->
                    BlockEntityType.Builder.of(
                            TentBlockEntity::new,
                            ModBlocks.MY_GEO_BLOCK.get(),
                            ModBlocks.BEAR_TENT.get(),
                            ModBlocks.DEER_TENT.get(),
                            ModBlocks.MOOSE_TENT.get(),
                            ModBlocks.WOLF_TENT.get(),
                            ModBlocks.LEATHER_TENT.get()
                    ).build(null)
            );
}
