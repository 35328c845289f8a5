// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

// Flees the nearest entity of the class within the distance, to a spot 8 blocks further away.
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDistance;
    private final double speed;
    private T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeed, double sprintSpeed) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDistance = maxDistance;
        // sprintSpeed is ignored; Minecraft switches to it when the feared entity is within 7
        // blocks.
        this.speed = walkSpeed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDistance),
                e -> e.isAlive() && mob.distanceToSqr(e) <= maxDistance * maxDistance)
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return toAvoid != null;
    }
    @Override public boolean canContinueToUse() { return mob.getNavigation().isInProgress(); }
    @Override
    public void start() {
        double dx = mob.getX() - toAvoid.getX(), dz = mob.getZ() - toAvoid.getZ();
        double len = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4);
        mob.getNavigation().moveTo(mob.getX() + dx / len * 8, mob.getY(), mob.getZ() + dz / len * 8, speed);
    }
}
