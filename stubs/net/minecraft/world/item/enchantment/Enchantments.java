// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> LOYALTY = key("loyalty");
    public static final ResourceKey<Enchantment> PIERCING = key("piercing");
    public static final ResourceKey<Enchantment> UNBREAKING = key("unbreaking");
    public static final ResourceKey<Enchantment> MENDING = key("mending");
    public static final ResourceKey<Enchantment> SHARPNESS = key("sharpness");
    /**
     * This list has no counterpart in Minecraft's Enchantments class.
     */
    public static final List<ResourceKey<Enchantment>> VANILLA = List.of(LOYALTY, PIERCING, UNBREAKING, MENDING, SHARPNESS);

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
    }
}
