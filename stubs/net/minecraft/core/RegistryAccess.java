// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

// Holds the registries of one server: the built-in ones and those read from data files.
public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();

    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        @SuppressWarnings("unchecked")
        Registry<T> registry = (Registry<T>) registries.computeIfAbsent(key.location(), Registry::new);
        return registry;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        return (HolderLookup.RegistryLookup<T>) registryOrThrow((ResourceKey) key);
    }
}
