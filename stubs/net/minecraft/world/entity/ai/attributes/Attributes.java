// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = create();
    public static final Holder<Attribute> ATTACK_DAMAGE = create();
    public static final Holder<Attribute> ATTACK_SPEED = create();
    public static final Holder<Attribute> MOVEMENT_SPEED = create();
    public static final Holder<Attribute> FLYING_SPEED = create();
    public static final Holder<Attribute> FOLLOW_RANGE = create();
    public static final Holder<Attribute> ARMOR = create();
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = create();

    /**
     * Unregistered direct holders, unlike Minecraft's registry references.
     */
    private static Holder<Attribute> create() { return Holder.direct(new Attribute()); }
}
