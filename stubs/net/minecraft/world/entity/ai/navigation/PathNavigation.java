// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

// No path-finding: it keeps where it was sent and whether it is still going there.
public abstract class PathNavigation {
    protected final Mob mob;
    @Nullable private BlockPos targetPos;
    private boolean inProgress;

    protected PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /**
     * Always true; Minecraft fails when no path exists.
     */
    public boolean moveTo(double x, double y, double z, double speed) {
        targetPos = BlockPos.containing(x, y, z);
        inProgress = true;
        return true;
    }
    public boolean moveTo(Entity entity, double speed) { return moveTo(entity.getX(), entity.getY(), entity.getZ(), speed); }
    @Nullable public Path createPath(Entity entity, int accuracy) { return new Path(entity.blockPosition()); }
    public void setCanFloat(boolean canFloat) {}
    public void stop() { inProgress = false; }
    /**
     * True until stop() is called; Minecraft's also ends on arrival.
     */
    public boolean isInProgress() { return inProgress; }
    @Nullable public BlockPos getTargetPos() { return targetPos; }
}
