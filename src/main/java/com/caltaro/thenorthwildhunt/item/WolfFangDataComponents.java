/*
 * Registers one persistent integer item data component, "thenorthwildhunt:wolf_kills", which the
 * wolf fang spear uses as its wolf kill counter.
 */
package com.caltaro.thenorthwildhunt.item;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WolfFangDataComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "thenorthwildhunt");

    /**
     * Codec.INT lets the value be saved with the stack. A stack without the component has no
     * value, so readers supply a default such as 0.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> WOLF_KILLS =
            COMPONENTS.register("wolf_kills", () ->
                    DataComponentType.<Integer>builder()
                            .persistent(Codec.INT)
                            .build()
            );
}
