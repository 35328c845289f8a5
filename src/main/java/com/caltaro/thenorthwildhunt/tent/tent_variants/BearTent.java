/*
 * Tent variant that hands its properties to MyGeoBlock and keeps its block entity.
 */
package com.caltaro.thenorthwildhunt.tent.tent_variants;

import com.caltaro.thenorthwildhunt.tent.block.MyGeoBlock;

public class BearTent extends MyGeoBlock {

    public BearTent(Properties props) {
        super(props);
    }
}
