// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.*;

public class Blocks {
    public static final Block AIR = register("air", 0.0F);
    public static final Block OAK_LOG = register("oak_log", 2.0F);
    /**
     * Only oak leaves get a tag, the leaves tag. The log gets none of its Minecraft tags.
     */
    public static final Block OAK_LEAVES = register("oak_leaves", 0.2F);

    static {
        ((Holder.Reference<Block>) BuiltInRegistries.BLOCK.wrapAsHolder(OAK_LEAVES)).bindTags(List.of(BlockTags.LEAVES));
    }

    private static Block register(String name, float strength) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of().strength(strength)));
    }
}
