// Stand-in for Minecraft 1.21.1.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class SoundEvents {
    public static final SoundEvent GENERIC_EAT = create("entity.generic.eat");
    public static final SoundEvent WOLF_WHINE = create("entity.wolf.whine");
    public static final SoundEvent WOLF_AMBIENT = create("entity.wolf.ambient");
    public static final SoundEvent WOLF_HURT = create("entity.wolf.hurt");
    public static final SoundEvent WOLF_DEATH = create("entity.wolf.death");
    public static final SoundEvent COW_AMBIENT = create("entity.cow.ambient");
    public static final SoundEvent COW_HURT = create("entity.cow.hurt");
    public static final SoundEvent COW_DEATH = create("entity.cow.death");
    public static final SoundEvent GOAT_SCREAMING_HURT = create("entity.goat.screaming.hurt");
    public static final SoundEvent ITEM_BREAK = create("entity.item.break");
    public static final SoundEvent ALLAY_ITEM_GIVEN = create("entity.allay.item_given");
    public static final SoundEvent TRIDENT_THROW = create("item.trident.throw");
    /**
     * A direct holder, not bound to a registry like Minecraft's registered holder.
     */
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = Holder.direct(create("item.armor.equip_leather"));

    private static SoundEvent create(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
    }
}
