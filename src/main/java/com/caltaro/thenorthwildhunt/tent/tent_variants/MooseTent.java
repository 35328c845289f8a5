package com.caltaro.thenorthwildhunt.tent.tent_variants;

import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;

/**
 * Tent variant that hands its properties to MyGeoBlock, adding no behaviour.
 */
public class MooseTent extends MyGeoBlock {

    public MooseTent(Properties props) {
        super(props);
    }
}
