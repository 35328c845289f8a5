// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;

public class SitWhenOrderedToGoal extends Goal {
    public SitWhenOrderedToGoal(TamableAnimal mob) {}

    /**
     * Never sits the mob, unlike Minecraft's.
     */
    @Override public boolean canUse() { return false; }
}
