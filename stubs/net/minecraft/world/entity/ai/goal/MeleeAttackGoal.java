// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

// Chases a live target and bites once in reach, every 20 ticks.
public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;
    private int cooldown;

    /**
     * followingTargetEvenIfNotSeen is ignored; Minecraft uses it to keep chasing a target out of
     * sight.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override public boolean canUse() { LivingEntity t = mob.getTarget(); return t != null && t.isAlive(); }
    @Override public void start() { mob.getNavigation().moveTo(mob.getTarget(), speed); cooldown = 0; }
    @Override public void stop() { mob.getNavigation().stop(); }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) return;
        cooldown = Math.max(cooldown - 1, 0);
        double reach = mob.getType().getWidth() * 2.0 + target.getType().getWidth();
        if (cooldown == 0 && mob.distanceToSqr(target) <= reach * reach) {
            cooldown = 20;
            mob.doHurtTarget(target);
        }
    }
}
