// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final ResourceLocation key;

    public Registry(ResourceLocation key) { this.key = key; }

    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        @SuppressWarnings("unchecked")
        Registry<T> target = (Registry<T>) registry;
        Holder.Reference<T> holder = new Holder.Reference<>(new ResourceKey<>(target.key, id), value);
        // Repeated ids overwrite here; the game throws.
        target.byId.put(id, holder);
        target.byValue.put(value, holder);
        return value;
    }

    public ResourceLocation getKey(T value) {
        Holder.Reference<T> holder = byValue.get(value);
        return holder == null ? null : holder.key().location();
    }

    public T get(ResourceLocation id) {
        Holder.Reference<T> holder = byId.get(id);
        // Unknown ids give null, even where the game's registry falls back to a default such as
        // air.
        return holder == null ? null : holder.value();
    }

    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.location())); }

    public Holder<T> wrapAsHolder(T value) { return byValue.get(value); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
