// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public class ReloadableServerRegistries {
    public interface Holder {
        LootTable getLootTable(ResourceKey<LootTable> key);
    }
}
