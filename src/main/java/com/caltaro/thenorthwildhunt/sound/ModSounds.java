/*
 * Registers the mod's sound events in a deferred register under the mod id. Each public supplier
 * yields its event once registration of SOUND_EVENTS has run.
 */
package com.caltaro.thenorthwildhunt.sound;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, TheNorthWildHuntMod.MODID);

    public static final Supplier<SoundEvent> WHISTLE = register("whistle");
    public static final Supplier<SoundEvent> TIMBER_WOLF_HOWL = register("timber_wolf_howl");
    public static final Supplier<SoundEvent> TIMBER_WOLF_GROWL = register("timber_wolf_growl");
    public static final Supplier<SoundEvent> TIMBER_WOLF_BITE = register("timber_wolf_bite");

    /**
     * Registers the id made of the mod id namespace and the given path, for example path whistle.
     * createVariableRangeEvent lets hearing range follow the played volume instead of a fixed
     * distance.
     */
    private static Supplier<SoundEvent> register(String name) {
        return SOUND_EVENTS.register(name,
                () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(TheNorthWildHuntMod.MODID, name)));
    }
}
