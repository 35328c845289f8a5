// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import javax.annotation.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    @Nullable private final Entity attacker;

    public DamageSource(@Nullable Entity attacker) { this.attacker = attacker; }
    @Nullable public Entity getEntity() { return attacker; }
}
