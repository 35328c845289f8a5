/*
 * Tests moose sex. Natural spawning picks female about half the time, and the sex survives save
 * and load and is set for calves. Goals depend on sex. Females flee and males defend them and
 * attack. Mating needs a female partner.
 */
package com.caltaro.thenorthwildhunt;

import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.entity.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import org.junit.jupiter.api.*;

class MooseEntityTest {
    final TestWorld w = new TestWorld();

    MooseEntity moose(double x) { return w.spawn(ModEntities.MOOSE.get(), x, 64, 0); }

    /**
     * Females need the avoid goal, no melee goal and no target goals. Males need the melee goal
     * and exactly two target goals.
     */
    static void goalsFit(MooseEntity m) {
        var goals = m.goalSelector.getAvailableGoals().stream().map(g -> g.getGoal().getClass()).toList();
        boolean f = m.isFemale();
        assertTrue(goals.contains(AvoidEntityGoal.class) == f && goals.contains(MeleeAttackGoal.class) != f
                && m.targetSelector.getAvailableGoals().size() == (f ? 0 : 2));
    }

    @Test
    void sexAtEvenOddsSavedAndBred() {
        // 400 adults plus 400 calves give 800 samples, so the window of 320 to 480 means 40 to 60
        // percent female.
        int females = 0;
        for (int i = 0; i < 400; i++) {
            var m = moose(0); var copy = moose(0);
            m.finalizeSpawn(w.level, null, MobSpawnType.NATURAL, null);
            copy.load(m.saveWithoutId(new CompoundTag()));
            var calf = (MooseEntity) m.getBreedOffspring(w.level, m);
            assertEquals(m.isFemale(), copy.isFemale()); goalsFit(m); goalsFit(copy); goalsFit(calf);
            females += (m.isFemale() ? 1 : 0) + (calf.isFemale() ? 1 : 0);
        }
        assertTrue(females > 320 && females < 480);
    }

    @Test
    void femaleFleesMaleDefends() {
        // The female is at x 5 and the male at 15; after one tick her path target lies further
        // from the player at the origin.
        var f = moose(5); var m = moose(15); f.setFemale(true); w.tick(1);
        assertTrue(f.getNavigation().getTargetPos().getX() > 5);
        // A player's hit on the female must play the goat scream and turn the male on that player.
        f.hurt(f.damageSources().playerAttack(w.player), 1); w.tick(1);
        assertTrue(w.level.soundsPlayed.contains(SoundEvents.GOAT_SCREAMING_HURT) && m.getTarget() == w.player);
        // The male can mate with the female but not with a freshly spawned moose that was never
        // made female.
        assertTrue(m.canMate(f) && !m.canMate(moose(0)) && m.doHurtTarget(w.player));
        assertTrue(m.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller")
                .getCurrentRawAnimation().toString().contains("attack"));
    }
}
