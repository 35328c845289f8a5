// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

/**
 * Not a Goal subclass here, unlike Minecraft's wrapper.
 */
public class WrappedGoal {
    private final int priority;
    private final Goal goal;
    boolean running;

    WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    public int getPriority() { return priority; }
    public Goal getGoal() { return goal; }
}
