// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

// Targets whatever the owner last hurt, when the tamed mob wants to.
public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tamable;
    private LivingEntity victim;

    public OwnerHurtTargetGoal(TamableAnimal tamable) {
        super(tamable, false, false);
        this.tamable = tamable;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = tamable.isTame() ? tamable.getOwner() : null;
        victim = owner == null ? null : owner.getLastHurtMob();
        return victim != null && victim != tamable.getTarget() && tamable.wantsToAttack(victim, owner);
    }
    @Override public void start() { mob.setTarget(victim); super.start(); }
}
