/*
 * Registers four armor materials (deer, timberwolf, bear and moose) in the mod namespace through a
 * deferred register. Their holders resolve only once that register is attached to the mod event
 * bus and registration runs. Each material pairs per-slot defense with enchantability, the leather
 * equip sound, a hide from ModItems as its repair ingredient, one texture layer named after the
 * material, toughness and knockback resistance. The repair ingredient sits behind a supplier, so
 * the hide item is looked up only when the ingredient is needed, not while this class initialises.
 */
package com.caltaro.thenorthwildhunt.item;

import com.caltaro.thenorthwildhunt.ModItems;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Full-set defense is the sum of the four slot values: deer 2+5+4+2 = 13, timberwolf 2+6+5+2 = 15,
 * bear 3+7+5+3 = 18 and moose 3+6+5+3 = 17. Bear also has the highest toughness (3.0) and the
 * lowest enchantability (10). Knockback resistance applies per worn piece, so a full bear set adds
 * 4 × 0.2 = 0.8 and a full deer set 4 × 0.1 = 0.4.
 */
public final class ModArmorMaterials {
    /**
     * The class holds only static registrations, so the private constructor stops it from being
     * instantiated.
     */
    private ModArmorMaterials() {}

    /**
     * The register targets the armor material registry under "thenorthwildhunt". Each texture
     * layer below uses the same namespace with the material name as its path, e.g.
     * "thenorthwildhunt:deer". Map.of throws on a repeated key, so listing one slot twice fails
     * when the supplier runs.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "thenorthwildhunt");

    // Deer Armor Material
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> DEER =
            ARMOR_MATERIALS.register("deer", () -> new ArmorMaterial(
                    new EnumMap<>(Map.of(
                            ArmorItem.Type.HELMET, 2,
                            ArmorItem.Type.CHESTPLATE, 5,
                            ArmorItem.Type.LEGGINGS, 4,
                            ArmorItem.Type.BOOTS, 2
                    )),
                    15, // Enchantability
                    SoundEvents.ARMOR_EQUIP_LEATHER, // Equip sound
                    () -> Ingredient.of(ModItems.DEER_HIDE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "deer"))),
                    2.0F, // Toughness
                    0.1F  // Knockback resistance
            ));

    // Timberwolf Armor Material
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> TIMBERWOLF =
            ARMOR_MATERIALS.register("timberwolf", () -> new ArmorMaterial(
                    new EnumMap<>(Map.of(
                            ArmorItem.Type.HELMET, 2,
                            ArmorItem.Type.CHESTPLATE, 6,
                            ArmorItem.Type.LEGGINGS, 5,
                            ArmorItem.Type.BOOTS, 2
                    )),
                    15, // Enchantability
                    SoundEvents.ARMOR_EQUIP_LEATHER, // Equip sound
                    () -> Ingredient.of(ModItems.WOLF_PELT.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "timberwolf"))),
                    2.0F, // Toughness
                    0.1F  // Knockback resistance
            ));

    // Bear Armor Material
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> BEAR =
            ARMOR_MATERIALS.register("bear", () -> new ArmorMaterial(
                    new EnumMap<>(Map.of(
                            ArmorItem.Type.HELMET, 3,
                            ArmorItem.Type.CHESTPLATE, 7,
                            ArmorItem.Type.LEGGINGS, 5,
                            ArmorItem.Type.BOOTS, 3
                    )),
                    10, // Enchantability
                    SoundEvents.ARMOR_EQUIP_LEATHER, // Equip sound
                    () -> Ingredient.of(ModItems.BEAR_HIDE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "bear"))),
                    3.0F, // Toughness
                    0.2F  // Knockback resistance
            ));

    // Moose Armor Material
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> MOOSE =
            ARMOR_MATERIALS.register("moose", () -> new ArmorMaterial(
                    new EnumMap<>(Map.of(
                            ArmorItem.Type.HELMET, 3,
                            ArmorItem.Type.CHESTPLATE, 6,
                            ArmorItem.Type.LEGGINGS, 5,
                            ArmorItem.Type.BOOTS, 3
                    )),
                    12, // Enchantability
                    SoundEvents.ARMOR_EQUIP_LEATHER, // Equip sound
                    () -> Ingredient.of(ModItems.MOOSE_HIDE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "moose"))),
                    2.5F, // Toughness
                    0.15F // Knockback resistance
            ));
}
