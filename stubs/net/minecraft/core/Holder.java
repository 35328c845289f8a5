// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    T value();
    default boolean is(ResourceKey<T> key) { return false; }
    default boolean is(TagKey<T> tag) { return false; }

    static <T> Holder<T> direct(T value) { return () -> value; }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;
        private final Set<TagKey<T>> tags = new HashSet<>();

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }
        public ResourceKey<T> key() { return key; }
        @Override public T value() { return value; }
        @Override public boolean is(ResourceKey<T> other) { return key.equals(other); }
        @Override public boolean is(TagKey<T> tag) { return tags.contains(tag); }
        /**
         * Adds to the bound tags; Minecraft's bindTags replaces them instead.
         */
        public void bindTags(java.util.Collection<TagKey<T>> added) { tags.addAll(added); }
    }
}
