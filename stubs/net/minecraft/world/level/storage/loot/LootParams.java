// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    private final ServerLevel level;

    private LootParams(ServerLevel level) { this.level = level; }
    public ServerLevel getLevel() { return level; }

    public static class Builder {
        private final ServerLevel level;

        public Builder(ServerLevel level) { this.level = level; }
        /**
         * Parameters are dropped here and create checks nothing. Minecraft keeps them and throws
         * when required ones are missing.
         */
        public <T> Builder withParameter(LootContextParam<T> param, T value) { return this; }
        public <T> Builder withOptionalParameter(LootContextParam<T> param, T value) { return this; }
        public LootParams create(LootContextParamSet set) { return new LootParams(level); }
    }
}
