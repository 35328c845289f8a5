package com.caltaro.thenorthwildhunt.tent.tent_variants;

import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;

/**
 * Tent variant that hands its properties straight to MyGeoBlock, unchanged.
 */
public class DeerTent extends MyGeoBlock {

    public DeerTent(Properties props) {
        super(props);
    }
}
