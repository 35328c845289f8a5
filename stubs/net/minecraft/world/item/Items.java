// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.food.*;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /**
     * Beef gets only the meat tag, bound below. Minecraft's other tags from data are absent.
     */
    public static final Item BEEF = register("beef", new Item(new Item.Properties().food(new FoodProperties(3, 1.8F))));
    public static final Item APPLE = register("apple", new Item(new Item.Properties().food(new FoodProperties(4, 2.4F))));
    public static final Item FEATHER = register("feather", new Item(new Item.Properties()));

    static {
        ((net.minecraft.core.Holder.Reference<Item>) BuiltInRegistries.ITEM.wrapAsHolder(BEEF)).bindTags(List.of(ItemTags.MEAT));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
