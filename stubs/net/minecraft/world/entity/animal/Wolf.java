// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.animal;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Abstract here, unlike Minecraft's.
 */
public abstract class Wolf extends TamableAnimal {
    protected Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.3)
                .add(Attributes.MAX_HEALTH, 8.0)
                .add(Attributes.ATTACK_DAMAGE, 4.0);
    }

    @Override protected void applyTamingSideEffects() { getAttribute(Attributes.MAX_HEALTH).setBaseValue(40.0); setHealth(40.0F); }

    @Override public boolean isFood(ItemStack stack) { return stack.is(ItemTags.MEAT); }
    /**
     * Only the current target; Minecraft checks its persistent anger target.
     */
    public boolean isAngryAt(LivingEntity target) { return target == getTarget(); }
}
