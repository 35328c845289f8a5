/*
 * Block that creates a TentBlockEntity at its position. Subclasses pass in their own properties.
 * The no-argument constructor uses strength 2 with no occlusion, so neighbouring faces stay
 * rendered.
 */
package com.caltaro.thenorthwildhunt.tent.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base tent block; every tent holds a TentBlockEntity.
 */
public class MyGeoBlock extends Block implements EntityBlock {

    public MyGeoBlock() {
        this(Properties.of().strength(2.0f).noOcclusion());
    }

    public MyGeoBlock(Properties props) {
        super(props);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TentBlockEntity(pos, state);
    }
}
