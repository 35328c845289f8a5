/*
 * Declares the block register and its entries. Each Supplier yields its block only after NeoForge
 * has run block registration, so calling get() earlier, such as from a static initializer, fails.
 */
package com.caltaro.thenorthwildhunt.block;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;
import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;
import com.caltaro.thenorthwildhunt.tent.block.TentAnchorBlock;
import com.caltaro.thenorthwildhunt.tent.block.TentRoofBlock;
import com.caltaro.thenorthwildhunt.tent.tent_variants.BearTent;
import com.caltaro.thenorthwildhunt.tent.tent_variants.DeerTent;
import com.caltaro.thenorthwildhunt.tent.tent_variants.LeatherTent;
import com.caltaro.thenorthwildhunt.tent.tent_variants.MooseTent;
import com.caltaro.thenorthwildhunt.tent.tent_variants.WolfTent;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    /**
     * Entries are namespaced by MODID, so the ids take the form thenorthwildhunt:bear_tent.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, TheNorthWildHuntMod.MODID);

    /**
     * Also listed among the blocks that may host the tent block entity.
     */
    public static final Supplier<Block> MY_GEO_BLOCK = BLOCKS.register("my_geo_block",
            MyGeoBlock::new);

    /**
     * The roof and anchor blocks are built by their own no-argument constructors, which choose
     * their own properties.
     */
    public static final Supplier<Block> TENT_ROOF_BLOCK = BLOCKS.register("tent_roof_block",
            TentRoofBlock::new);
    public static final Supplier<Block> TENT_ANCHOR_BLOCK = BLOCKS.register("tent_anchor_block",
            TentAnchorBlock::new);

    /**
     * Each tent variant lambda builds a fresh Properties with strength 2.0 and noOcclusion, so the
     * faces of neighbouring blocks are still drawn beside its model that does not fill the block.
     */
    public static final Supplier<Block> BEAR_TENT = BLOCKS.register("bear_tent",
            () -> new BearTent(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));

    public static final Supplier<Block> DEER_TENT = BLOCKS.register("deer_tent",
            () -> new DeerTent(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));

    public static final Supplier<Block> MOOSE_TENT = BLOCKS.register("moose_tent",
            () -> new MooseTent(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));

    public static final Supplier<Block> WOLF_TENT = BLOCKS.register("wolf_tent",
            () -> new WolfTent(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));

    public static final Supplier<Block> LEATHER_TENT = BLOCKS.register("leather_tent",
            () -> new LeatherTent(BlockBehaviour.Properties.of().strength(2.0f).noOcclusion()));
            
    /**
     * This block's strength, sound and shape come from the HawkNestBlock constructor, not from
     * here.
     */
    public static final Supplier<Block> HAWK_NEST = BLOCKS.register("hawk_nest",
            HawkNestBlock::new);
}
