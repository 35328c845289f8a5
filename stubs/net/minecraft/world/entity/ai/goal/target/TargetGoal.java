// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity targetMob;

    /**
     * Drops mustSee and mustReach.
     */
    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
        // Fixed 64-block leash; Minecraft uses the follow range attribute.
        return target != null && target.isAlive() && mob.distanceToSqr(target) <= 64 * 64;
    }
    @Override public void start() { targetMob = mob.getTarget(); }
    @Override public void stop() { mob.setTarget(null); targetMob = null; }
}
