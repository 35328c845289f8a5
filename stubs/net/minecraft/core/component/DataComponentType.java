// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

import com.mojang.serialization.*;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        /**
         * Ignores the codec, unlike the game.
         */
        public Builder<T> persistent(Codec<T> codec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
