// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface LevelEntityGetter<T> {
    @Nullable T get(UUID uuid);
}
