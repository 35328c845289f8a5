/*
 * Holds a deferred register for blocks in the mod namespace; this class adds no blocks to it.
 */
package com.caltaro.thenorthwildhunt.curios.backpack.registry;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBackpackBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, TheNorthWildHuntMod.MODID);
}
