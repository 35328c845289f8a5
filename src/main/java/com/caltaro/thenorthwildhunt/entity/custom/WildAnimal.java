/*
 * Shared base for four animal classes, with both breeding hooks overridden to return false and
 * null.
 */
package com.caltaro.thenorthwildhunt.entity.custom;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The bear, deer, owl and squirrel: with no food and no offspring, they never breed.
 */
public abstract class WildAnimal extends Animal {

    protected WildAnimal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Because no stack counts as food, a player can never feed one of these animals into love
        // mode.
        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob partner) {
        // Even if two of them were set to breed by other means, a null child means no baby is
        // spawned.
        return null;
    }
}
