/*
 * Plain block with strength 1 and no occlusion, and without any block entity.
 */
package com.caltaro.thenorthwildhunt.tent.block;

import net.minecraft.world.level.block.Block;

public class TentAnchorBlock extends Block {

    public TentAnchorBlock() {
        super(Properties.of().strength(1.0f).noOcclusion());
    }
}
