package com.caltaro.thenorthwildhunt.entity.goals;

import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Now and then a flying hawk with no target lands on nearby leaves for a while, then flies on.
 */
public class HawkPerchOnLeavesGoal extends Goal {
    private static final int MAX_TRAVEL = 200;

    private final HawkEntity hawk;
    private BlockPos leaves;
    private int travelTicks;
    private int perchTicks;

    public HawkPerchOnLeavesGoal(HawkEntity hawk) {
        this.hawk = hawk;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        // A hawk loaded while perched is taken up again, so that its perch timer runs.
        if (hawk.getHawkState() == HawkEntity.HawkState.PERCHED) return true;
        if (hawk.getHawkState() != HawkEntity.HawkState.FLYING || hawk.getTarget() != null
                || hawk.getRandom().nextInt(20) != 0) return false;
        BlockPos here = hawk.blockPosition();
        for (BlockPos p : BlockPos.betweenClosed(here.offset(-8, -4, -8), here.offset(8, 4, 8))) {
            if (hawk.level().getBlockState(p).is(BlockTags.LEAVES)) {
                // betweenClosed reuses one mutable position, so keep a copy.
                leaves = p.immutable();
                return true;
            }
        }
        return false;
    }

    @Override
    public void start() {
        travelTicks = 0;
        perchTicks = 0;
        if (hawk.getHawkState() == HawkEntity.HawkState.PERCHED) perch();
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        // A low wild hawk's aiStep aims its navigation at a climb point every tick, after the goals.
        return true;
    }

    @Override
    public void tick() {
        if (perchTicks > 0) {
            if (--perchTicks == 0) hawk.setFlying();
        } else if (++travelTicks < MAX_TRAVEL) {
            // The top of the leaves, aimed at again every tick as the climb in aiStep replaces the path.
            double x = leaves.getX() + 0.5, y = leaves.getY() + 1, z = leaves.getZ() + 0.5;
            hawk.getNavigation().moveTo(x, y, z, 1.0);
            if (hawk.distanceToSqr(x, y, z) < 1.5 * 1.5) {
                hawk.setPerched();
                perch();
            }
        }
    }

    private void perch() {
        perchTicks = 200 + hawk.getRandom().nextInt(200);
        // Arrived: from here only the perch timer keeps the goal running.
        travelTicks = MAX_TRAVEL;
    }

    @Override
    public boolean canContinueToUse() {
        return perchTicks > 0 || travelTicks < MAX_TRAVEL;
    }

    @Override
    public void stop() {
        // Interrupted while perched: take off again rather than stay stuck on the leaves.
        if (hawk.getHawkState() == HawkEntity.HawkState.PERCHED) hawk.setFlying();
    }
}
