// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.*;

// Each tick: stops goals that can't go on, starts those that can be used and whose flags no running
// goal of equal or higher priority holds, then ticks the running ones.
public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public void removeAllGoals(Predicate<Goal> filter) {
        goals.removeIf(w -> {
            if (!filter.test(w.getGoal())) return false;
            if (w.running) w.getGoal().stop();
            return true;
        });
    }
    public Set<WrappedGoal> getAvailableGoals() { return goals; }

    public void tick() {
        List<WrappedGoal> sorted = new ArrayList<>(goals);
        sorted.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal w : sorted) {
            if (w.running && !w.getGoal().canContinueToUse()) {
                w.running = false;
                w.getGoal().stop();
            }
        }
        for (WrappedGoal w : sorted) {
            if (w.running || !goals.contains(w)) continue;
            List<WrappedGoal> blocking = sorted.stream().filter(o -> o.running && !Collections.disjoint(o.getGoal().getFlags(), w.getGoal().getFlags())).toList();
            if (blocking.stream().anyMatch(o -> o.getPriority() <= w.getPriority()) || !w.getGoal().canUse()) continue;
            blocking.forEach(o -> { o.running = false; o.getGoal().stop(); });
            w.running = true;
            w.getGoal().start();
        }
        for (WrappedGoal w : sorted) if (w.running) w.getGoal().tick();
    }
}
