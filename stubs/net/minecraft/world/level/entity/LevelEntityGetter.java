// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.entity;

import java.util.*;
import javax.annotation.*;

public interface LevelEntityGetter<T> {
    @Nullable T get(UUID uuid);
}
