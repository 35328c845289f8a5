/*
 * Tests hawk behaviour. Hawks switch between flying, walking and perched states, perch on leaves
 * and keep the perched state through save and load. Wild hawks hunt and climb, and nest guards
 * attack only players who are not building instantly. A tamed hawk cannot be hurt, follows its
 * owner and makes the wolf matched by a pelt glow.
 */
package com.caltaro.thenorthwildhunt;

import static com.caltaro.thenorthwildhunt.entity.custom.HawkEntity.HawkState.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.GLOWING;
import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.entity.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import com.caltaro.thenorthwildhunt.entity.goals.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class HawkTest {
    final TestWorld w = new TestWorld();

    HawkEntity hawk(double x, double y) { return w.spawn(ModEntities.HAWK.get(), x, y, 0); }

    /**
     * Asserts gravity is off and navigation is flying exactly when f is true, so walking or
     * perched hawks must use ground navigation.
     */
    static void flies(HawkEntity h, boolean f) { assertTrue(h.isNoGravity() == f && h.getNavigation() instanceof FlyingPathNavigation == f); }

    @Test
    void statesSwitchAndPerchOnLeaves() {
        var h = hawk(0.5, 1);
        w.level.setBlock(h.blockPosition().offset(0, -1, 0), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        flies(h, true); h.setWalking(); flies(h, false); h.setFlying(); flies(h, true);
        // Ticks at most 2000 times until the hawk leaves the flying state; with leaves below it,
        // the next assertion expects perching.
        for (int t = 0; h.getHawkState() == FLYING && t < 2000; t++) w.tick(1);
        assertEquals(PERCHED, h.getHawkState()); flies(h, false);
        // Copies the perched hawk into a fresh one through its saved tag to check that the state
        // and its navigation survive loading.
        var c = hawk(0, 0); c.load(h.saveWithoutId(new CompoundTag()));
        assertEquals(PERCHED, c.getHawkState()); flies(c, false);
        // Waits up to 400 ticks for the perch to end. A wanted position at height 99 then has to
        // make one move-control tick switch to flying with upward speed.
        for (int t = 0; c.getHawkState() == PERCHED && t < 400; t++) w.tick(1);
        var mc = c.getMoveControl(); mc.setWantedPosition(c.getX(), 99, c.getZ(), 1); mc.tick();
        assertTrue(c.getHawkState() == FLYING && c.getDeltaMovement().y() > 0);
    }

    @Test
    void wildHawkHuntsGuardsAndClimbs() {
        // Hawks are placed 400 blocks apart so each sees only what is near it: low has a rabbit 3
        // blocks away, climber is alone, and guard sits 2 blocks from the player.
        var low = hawk(200, 5); var rabbit = w.spawn(EntityType.RABBIT, 203, 5, 0); var climber = hawk(-200, 5);
        var guard = hawk(2, 64); guard.setNestGuard(true);
        var perch = low.goalSelector.getAvailableGoals().stream().map(WrappedGoal::getGoal).filter(HawkPerchOnLeavesGoal.class::isInstance).findFirst().get();
        w.level.setBlock(new BlockPos(197, 4, 0), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        while (!perch.canUse());
        // With instabuild on, one tick must leave the guard without a target while low takes the
        // rabbit.
        w.player.getAbilities().instabuild = true; w.tick(1);
        // The lone climber's navigation target height must fall between 20 and 29.
        int y = climber.getNavigation().getTargetPos().getY();
        assertTrue(y >= 20 && y <= 29 && low.getTarget() == rabbit && guard.getTarget() == null);
        assertEquals(rabbit.blockPosition(), low.getNavigation().getTargetPos());
        // Ticking the perch goal moves low's navigation target to the block just above the leaves.
        perch.tick(); assertTrue(perch.requiresUpdateEveryTick() && low.getNavigation().getTargetPos().equals(new BlockPos(197, 5, 0)));
        // Turning instabuild off makes the guard target the player after the next tick.
        w.player.getAbilities().instabuild = false; w.tick(1);
        assertSame(w.player, guard.getTarget());
    }

    @Test
    void tameIsUnhurtFollowsAndTracks() {
        var h = hawk(10, 64); h.tame(w.player); h.refreshGoals();
        assertFalse(h.hurt(h.damageSources().generic(), 5));
        // One tick after taming, the hawk's navigation must point at the owner's block.
        w.tick(1); assertEquals(w.player.blockPosition(), h.getNavigation().getTargetPos());
        var wolf = w.spawn(ModEntities.TIMBER_WOLF.get(), 90, 64, 0); var pelts = w.hold(w.player, ModItems.WOLF_PELT.get(), 3);
        // The same pelt stack is held by a second crouching player and by the owner. Only one pelt
        // is used and the owner gets the tracking message, so the stranger's click leaves the
        // stack alone.
        var x = w.player(0, 64, 0); x.setShiftKeyDown(true); x.setItemInHand(MAIN_HAND, pelts); h.mobInteract(x, MAIN_HAND);
        w.player.setShiftKeyDown(true); h.mobInteract(w.player, MAIN_HAND);
        assertTrue(w.player.messages.get(0).getString().startsWith("Hawk is tracking") && pelts.getCount() == 2);
        // Taking the wolf 300 blocks away for a tick and back leaves it without glowing; another
        // owner interaction followed by a tick makes it glow.
        wolf.teleportTo(300, 64, 0); w.tick(1); wolf.teleportTo(90, 64, 0); w.tick(1);
        assertFalse(wolf.hasEffect(GLOWING)); h.mobInteract(w.player, MAIN_HAND); w.tick(1);
        assertTrue(wolf.hasEffect(GLOWING));
    }
}
