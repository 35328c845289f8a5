/*
 * A WildAnimal with 8 health and movement speed 0.25, with no flying speed entry; its constructor
 * only passes the type and level up.
 */
package com.caltaro.thenorthwildhunt.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class OwlEntity extends WildAnimal {

    public OwlEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the base mob attributes and overrides only health and movement speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 8.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }
}
