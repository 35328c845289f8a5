/*
 * Builds a config spec holding one boolean, enableTooltips, which defaults to true.
 */
package com.caltaro.thenorthwildhunt.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TimberwolfConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue ENABLE_TOOLTIPS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        ENABLE_TOOLTIPS = builder.comment("Show the extra tooltip lines on this mod's items")
                .define("enableTooltips", true);
        // Every define has to come before build, because the spec is fixed once built.
        SPEC = builder.build();
    }
}
