// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.component;

import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;

public final class DataComponents {
    /**
     * Made unregistered and without codecs, unlike the game's types.
     */
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>();
}
