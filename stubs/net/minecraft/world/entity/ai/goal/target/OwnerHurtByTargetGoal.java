// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;

// Targets whoever hurt the owner, when the tamed mob wants to.
public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tamable;
    private LivingEntity attacker;

    public OwnerHurtByTargetGoal(TamableAnimal tamable) {
        super(tamable, false, false);
        this.tamable = tamable;
    }

    @Override
    public boolean canUse() {
        LivingEntity owner = tamable.isTame() ? tamable.getOwner() : null;
        attacker = owner == null ? null : owner.getLastHurtByMob();
        return attacker != null && attacker != tamable.getTarget() && tamable.wantsToAttack(attacker, owner);
    }
    @Override public void start() { mob.setTarget(attacker); super.start(); }
}
