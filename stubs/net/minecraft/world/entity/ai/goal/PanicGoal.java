// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

// Runs off to a random spot nearby after being hurt.
public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speed;

    public PanicGoal(PathfinderMob mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override public boolean canUse() { return mob.getLastHurtByMob() != null; }
    @Override public boolean canContinueToUse() { return mob.getNavigation().isInProgress(); }
    @Override
    public void start() {
        // Picks level spots blindly; Minecraft's may vary height and must be walkable.
        mob.getNavigation().moveTo(mob.getX() + mob.getRandom().nextInt(11) - 5, mob.getY(), mob.getZ() + mob.getRandom().nextInt(11) - 5, speed);
    }
}
