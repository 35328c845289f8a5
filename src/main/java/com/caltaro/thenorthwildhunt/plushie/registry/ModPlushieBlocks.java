/*
 * This declares the four plushie blocks in a deferred register. Each one is a PlushieBlock built
 * with the same wool map colour, low strength and non-occluding properties.
 * ModPlushieBlockEntities then binds all four to one block entity type.
 */
package com.caltaro.thenorthwildhunt.plushie.registry;

import com.caltaro.thenorthwildhunt.plushie.block.PlushieBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModPlushieBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "thenorthwildhunt");

    // Unified properties helper
    private static BlockBehaviour.Properties defaultProps() {
        // The helper is called once per block, so each block gets its own Properties object.
        // strength(0.5f) sets both hardness and blast resistance to 0.5.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.WOOL)
                .strength(0.5f)
                .noOcclusion(); // needed for non-cube models
    }

    /**
     * Registry names here end in _plushie_block, unlike the _plushie item ids that the block
     * entity and model use.
     */
    public static final Supplier<Block> WOLF_PLUSHIE_BLOCK =
            BLOCKS.register("wolf_plushie_block",
                    () -> new PlushieBlock(defaultProps()));

    public static final Supplier<Block> DEER_PLUSHIE_BLOCK =
            BLOCKS.register("deer_plushie_block",
                    () -> new PlushieBlock(defaultProps()));

    public static final Supplier<Block> MOOSE_PLUSHIE_BLOCK =
            BLOCKS.register("moose_plushie_block",
                    () -> new PlushieBlock(defaultProps()));

    public static final Supplier<Block> BEAR_PLUSHIE_BLOCK =
            BLOCKS.register("bear_plushie_block",
                    () -> new PlushieBlock(defaultProps()));
}
