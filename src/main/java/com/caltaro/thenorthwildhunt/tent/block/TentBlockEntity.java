/*
 * Block entity with no state or logic of its own. Its type comes from
 * ModBlockEntities.TENT_BLOCK_ENTITY, which must already be registered when the constructor runs.
 */
package com.caltaro.thenorthwildhunt.tent.block;

import com.caltaro.thenorthwildhunt.block.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TentBlockEntity extends BlockEntity {

    public TentBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TENT_BLOCK_ENTITY.get(), pos, state);
    }
}
