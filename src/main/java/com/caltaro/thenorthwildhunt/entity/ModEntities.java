/*
 * Registers the mod's seven entity types, each a creature-category mob with its own hitbox,
 * through one helper that wraps EntityType.Builder. Each field is a supplier that is only valid
 * after registration. Renderers and the hawk egg reach the types through these fields.
 */
package com.caltaro.thenorthwildhunt.entity;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;
import com.caltaro.thenorthwildhunt.entity.custom.BearEntity;
import com.caltaro.thenorthwildhunt.entity.custom.DeerEntity;
import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;
import com.caltaro.thenorthwildhunt.entity.custom.MooseEntity;
import com.caltaro.thenorthwildhunt.entity.custom.OwlEntity;
import com.caltaro.thenorthwildhunt.entity.custom.SquirrelEntity;
import com.caltaro.thenorthwildhunt.entity.custom.TimberWolfEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Entity types in the mod namespace; the fields below add to it when the class loads.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, TheNorthWildHuntMod.MODID);

    // The id also names the default loot table, entities/<id>.
    public static final Supplier<EntityType<TimberWolfEntity>> TIMBER_WOLF = register("timber_wolf", TimberWolfEntity::new, 0.8F, 0.9F);
    /**
     * Sizes are width then height in blocks, so the bear is 1.4 wide and 1.4 tall.
     */
    public static final Supplier<EntityType<BearEntity>> BEAR = register("bear", BearEntity::new, 1.4F, 1.4F);
    public static final Supplier<EntityType<MooseEntity>> MOOSE = register("moose", MooseEntity::new, 1.7F, 2.3F);
    public static final Supplier<EntityType<DeerEntity>> DEER = register("deer", DeerEntity::new, 0.9F, 1.6F);
    public static final Supplier<EntityType<SquirrelEntity>> SQUIRREL = register("squirrel", SquirrelEntity::new, 0.4F, 0.4F);
    public static final Supplier<EntityType<OwlEntity>> OWL = register("owl", OwlEntity::new, 0.5F, 0.9F);
    public static final Supplier<EntityType<HawkEntity>> HAWK = register("hawk", HawkEntity::new, 0.6F, 0.6F);

    /**
     * Every type uses the CREATURE category, which counts it toward the passive animal spawn cap.
     * build receives the bare id, not the namespaced one.
     */
    private static <T extends Entity> Supplier<EntityType<T>> register(String id, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITIES.register(id, () -> EntityType.Builder.of(factory, MobCategory.CREATURE).sized(width, height).build(id));
    }
}
