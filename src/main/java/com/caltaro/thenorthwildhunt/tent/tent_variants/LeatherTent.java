package com.caltaro.thenorthwildhunt.tent.tent_variants;

import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;

/**
 * Tent variant that adds nothing and passes its properties to MyGeoBlock.
 */
public class LeatherTent extends MyGeoBlock {

    public LeatherTent(Properties props) {
        super(props);
    }
}
