// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

// Heads for the owner once farther than the start distance, until within the stop distance.
public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speed;
    private final float startDistance, stopDistance;
    private LivingEntity owner;

    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance) {
        this.tamable = tamable;
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // Skips Minecraft's checks for sitting, leash and riding, and never teleports to a far
        // owner.
        owner = tamable.getOwner();
        return owner != null && tamable.distanceToSqr(owner) >= startDistance * startDistance;
    }
    @Override public boolean canContinueToUse() { return tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
    @Override public void start() { tamable.getNavigation().moveTo(owner, speed); }
    @Override public void stop() { tamable.getNavigation().stop(); }
}
