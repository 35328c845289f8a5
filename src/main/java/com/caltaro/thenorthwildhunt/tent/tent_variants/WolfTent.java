package com.caltaro.thenorthwildhunt.tent.tent_variants;

import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;

/**
 * Tent variant that passes its properties to MyGeoBlock and adds nothing.
 */
public class WolfTent extends MyGeoBlock {

    public WolfTent(Properties props) {
        super(props);
    }
}
