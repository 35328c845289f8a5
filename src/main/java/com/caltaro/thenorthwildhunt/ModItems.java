/*
 * Declares the mod's items in one deferred register. These are tools, hides, single-stack curio
 * items, plushie items bound to their blocks, block items, and sixteen armor pieces built from
 * four materials times four slots. Fields hold suppliers that are only valid after registration,
 * while the static block registers the rest for their side effect when the class loads. Factories
 * call get() on block and armor material holders, so those entries must already be registered when
 * items are built. fromId turns a stored id string back into a stack.
 */
package com.caltaro.thenorthwildhunt;

import com.caltaro.thenorthwildhunt.block.ModBlocks;
import com.caltaro.thenorthwildhunt.item.HawkEggItem;
import com.caltaro.thenorthwildhunt.item.ModArmorMaterials;
import com.caltaro.thenorthwildhunt.item.WhistleItem;
import com.caltaro.thenorthwildhunt.item.WolfFangSpearItem;
import com.caltaro.thenorthwildhunt.plushie.item.PlushieItem;
import com.caltaro.thenorthwildhunt.plushie.registry.ModPlushieBlocks;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registration order is also the creative tab order.
 */
public class ModItems {
    /**
     * Each register call below appends to this register, and getEntries returns entries in that
     * same order.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, TheNorthWildHuntMod.MODID);

    public static final Supplier<Item> WHISTLE = ITEMS.register("whistle",
            () -> new WhistleItem(new Item.Properties().stacksTo(1)));
    public static final Supplier<Item> WOLF_FANG_SPEAR = ITEMS.register("wolf_fang_spear",
            () -> new WolfFangSpearItem(new Item.Properties()));
    public static final Supplier<Item> HAWK_EGG = ITEMS.register("hawk_egg",
            () -> new HawkEggItem(new Item.Properties().stacksTo(16)));

    /**
     * Plain items with no behaviour of their own; the second argument to simple is the maximum
     * stack size.
     */
    public static final Supplier<Item> DEER_HIDE = simple("deer_hide", 64);
    public static final Supplier<Item> WOLF_PELT = simple("wolf_pelt", 64);
    public static final Supplier<Item> BEAR_HIDE = simple("bear_hide", 64);
    public static final Supplier<Item> MOOSE_HIDE = simple("moose_hide", 64);

    // Curios; their behaviour lives in the curio capability and the event handlers.
    public static final Supplier<Item> WOLF_FANG_NECKLACE = simple("wolf_fang_necklace", 1);
    public static final Supplier<Item> DEER_BACKPACK = simple("deer_backpack", 1);
    public static final Supplier<Item> BEAR_BACKPACK = simple("bear_backpack", 1);
    public static final Supplier<Item> MOOSE_BACKPACK = simple("moose_backpack", 1);
    public static final Supplier<Item> WOLF_BACKPACK = simple("wolf_backpack", 1);
    public static final Supplier<Item> LEATHER_BACKPACK = simple("leather_backpack", 1);
    public static final Supplier<Item> SQUIRREL_BACKPACK = simple("squirrel_backpack", 1);
    public static final Supplier<Item> SNOWSHOES = simple("snowshoes", 1);
    public static final Supplier<Item> DEER_CLOAK = simple("deer_cloak", 1);
    public static final Supplier<Item> BEAR_CLOAK = simple("bear_cloak", 1);
    public static final Supplier<Item> MOOSE_CLOAK = simple("moose_cloak", 1);
    public static final Supplier<Item> WOLF_CLOAK = simple("wolf_cloak", 1);

    static {
        // Plushie item ids drop the "_block" suffix; PlushieBlockEntity stores and resolves these ids.
        ITEMS.register("wolf_plushie", () -> new PlushieItem(ModPlushieBlocks.WOLF_PLUSHIE_BLOCK.get(), new Item.Properties()));
        ITEMS.register("deer_plushie", () -> new PlushieItem(ModPlushieBlocks.DEER_PLUSHIE_BLOCK.get(), new Item.Properties()));
        ITEMS.register("moose_plushie", () -> new PlushieItem(ModPlushieBlocks.MOOSE_PLUSHIE_BLOCK.get(), new Item.Properties()));
        ITEMS.register("bear_plushie", () -> new PlushieItem(ModPlushieBlocks.BEAR_PLUSHIE_BLOCK.get(), new Item.Properties()));

        // Each block supplier is read only inside the factory, when the item is built, not when
        // this line runs.
        blockItem("hawk_nest", ModBlocks.HAWK_NEST);
        blockItem("my_geo_block", ModBlocks.MY_GEO_BLOCK);
        blockItem("bear_tent", ModBlocks.BEAR_TENT);
        blockItem("deer_tent", ModBlocks.DEER_TENT);
        blockItem("moose_tent", ModBlocks.MOOSE_TENT);
        blockItem("wolf_tent", ModBlocks.WOLF_TENT);
        blockItem("leather_tent", ModBlocks.LEATHER_TENT);
        blockItem("tent_roof_block", ModBlocks.TENT_ROOF_BLOCK);
        blockItem("tent_anchor_block", ModBlocks.TENT_ANCHOR_BLOCK);

        // Ids like "deer_helmet": material id, then the piece name.
        for (DeferredHolder<ArmorMaterial, ArmorMaterial> material : List.of(
                ModArmorMaterials.DEER, ModArmorMaterials.TIMBERWOLF, ModArmorMaterials.BEAR, ModArmorMaterials.MOOSE)) {
            // The inner loop runs over four slots for each of four materials, giving 16 armor
            // items.
            for (ArmorItem.Type type : List.of(
                    ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS, ArmorItem.Type.BOOTS)) {
                // Each lambda captures that pass's own material and type, because enhanced-for
                // variables are fresh per iteration. Durability is the slot's base value scaled by
                // 15, so a given slot gets the same durability whatever the material.
                ITEMS.register(material.getId().getPath() + "_" + type.getName(),
                        () -> new ArmorItem(material, type, new Item.Properties().durability(type.getDurability(15))));
            }
        }
    }

    /**
     * Registers a plain Item with the given stack limit and returns its supplier, so a field can
     * keep it.
     */
    private static Supplier<Item> simple(String id, int maxStack) {
        return ITEMS.register(id, () -> new Item(new Item.Properties().stacksTo(maxStack)));
    }

    /**
     * Returns nothing: these block items are reached through the register's entries, not through
     * fields.
     */
    private static void blockItem(String id, Supplier<Block> block) {
        ITEMS.register(id, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * An unknown id gives an air stack, since the item registry defaults to air.
     */
    public static ItemStack fromId(String id) {
        // ResourceLocation.parse reads an id without a namespace as a minecraft one, so "stick"
        // resolves like "minecraft:stick". An id with illegal characters throws instead of giving
        // air.
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)));
    }
}
