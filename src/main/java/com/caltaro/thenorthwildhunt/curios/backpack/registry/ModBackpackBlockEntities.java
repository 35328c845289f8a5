/*
 * Holds a deferred register for block entity types in the mod namespace; this class adds no
 * entries to it.
 */
package com.caltaro.thenorthwildhunt.curios.backpack.registry;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBackpackBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, TheNorthWildHuntMod.MODID);
}
