/*
 * Tests timber wolf behaviour. Wolves are tamed with meat, and empty-hand clicks make them sit and
 * stand. A crouch-click with an item tracks a matching animal and makes it glow. At night a wild
 * wolf hunts a player wearing the wolf backpack, and a tame wolf defends its owner. Bites and
 * howls play their sounds and animations. Tame state, sitting, health and owner goals are saved
 * and loaded.
 */
package com.caltaro.thenorthwildhunt;

import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.entity.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import com.caltaro.thenorthwildhunt.sound.*;
import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.goal.target.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animation.*;
import top.theillusivec4.curios.api.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

class TimberWolfEntityTest {
    final TestWorld w = new TestWorld();
    final Player p = w.player;

    /**
     * Spawns a wolf at the given x on height 64, tamed to the test player when asked.
     */
    TimberWolfEntity wolf(double x, boolean tame) {
        TimberWolfEntity e = w.spawn(ModEntities.TIMBER_WOLF.get(), x, 64, 0);
        if (tame) e.tame(p);
        return e;
    }

    @Test
    void mobInteractFirstMeatTamesToFeeder() {
        TimberWolfEntity e = wolf(1, false);
        ItemStack apple = w.hold(p, Items.APPLE, 1);
        // An apple is refused: the wolf stays wild and the stack keeps its one item.
        e.mobInteract(p, MAIN_HAND);
        assertFalse(e.isTame());
        assertEquals(1, apple.getCount());
        ItemStack beef = w.hold(p, Items.BEEF, 2);
        // Beef tames on the first try, sets the feeder as owner and uses one piece.
        assertEquals(InteractionResult.SUCCESS, e.mobInteract(p, MAIN_HAND));
        assertTrue(e.isTame());
        assertEquals(p.getUUID(), e.getOwnerUUID());
        assertEquals(1, beef.getCount());
        w.hold(p, ModItems.WHISTLE.get(), 1);
        p.setShiftKeyDown(true);
        // A crouching click with the whistle returns PASS instead of being handled by the wolf.
        assertEquals(InteractionResult.PASS, e.mobInteract(p, MAIN_HAND));
    }

    @Test
    void emptyHandClickSitsAndSittingWolfStops() {
        TimberWolfEntity e = wolf(0, true);
        Player foe = w.player(1, 64, 0);
        // The wolf is given a foe and a path before the owner's click. After 40 ticks, sitting
        // must have cleared the target, stopped navigation and left the foe unharmed.
        e.setLastHurtByMob(foe);
        e.getNavigation().moveTo(9, 64, 9, 1);
        // The foe's click must leave sitting as it is, or the owner's next click would not end
        // with the wolf sitting.
        e.mobInteract(foe, MAIN_HAND);
        assertEquals(InteractionResult.SUCCESS, e.mobInteract(p, MAIN_HAND));
        w.tick(40);
        assertTrue(e.isCustomSitting());
        assertNull(e.getTarget());
        assertFalse(e.getNavigation().isInProgress());
        assertEquals(20, foe.getHealth());
        e.mobInteract(p, MAIN_HAND);
        assertFalse(e.isCustomSitting());
        // Once standing, two ticks are enough for it to damage the foe it still remembers.
        w.tick(2);
        assertTrue(foe.getHealth() < 20);
    }

    @Test
    void crouchClickTracksNearestLootMatchUntilFar() {
        TimberWolfEntity e = wolf(0, true);
        // A moose at x 3 is closer than any wolf, so tracking with a wolf pelt has to pass over
        // animals that do not match.
        w.spawn(ModEntities.MOOSE.get(), 3, 64, 0);
        TimberWolfEntity near = wolf(10, true), far = wolf(30, true);
        ItemStack pelt = w.hold(p, ModItems.WOLF_PELT.get(), 2);
        p.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS, e.mobInteract(p, MAIN_HAND));
        assertEquals(1, pelt.getCount());
        w.tick(1);
        // Only the nearest match, 10 blocks away, glows; the one at 30 does not.
        assertTrue(near.hasEffect(MobEffects.GLOWING));
        assertFalse(far.hasEffect(MobEffects.GLOWING));
        assertEquals(near.blockPosition(), e.getNavigation().getTargetPos());
        // Moving the target 200 blocks away for a tick ends the tracking, so bringing it back to
        // 40 does not resume it.
        near.setPos(200, 64, 0);
        w.tick(1);
        near.setPos(40, 64, 0);
        w.tick(1);
        assertNotEquals(near.blockPosition(), e.getNavigation().getTargetPos());
    }

    @Test
    void crouchClickWithoutMatchKeepsItem() {
        TimberWolfEntity e = wolf(0, true);
        w.spawn(ModEntities.MOOSE.get(), 3, 64, 0);
        ItemStack pelt = w.hold(p, ModItems.WOLF_PELT.get(), 2);
        p.setShiftKeyDown(true);
        // With only a moose nearby, the click returns CONSUME, sends a message and uses no pelt.
        assertEquals(InteractionResult.CONSUME, e.mobInteract(p, MAIN_HAND));
        assertEquals("No nearby tracks for that item.", p.messages.get(0).getString());
        assertEquals(2, pelt.getCount());
    }

    @Test
    void wildHuntsPlayersTameDefendsOwner() {
        // The backpack is worn before the checks. By day the wild wolf has no target, and setting
        // the time to 14000 makes it target the player.
        CuriosApi.getCuriosInventory(p).get().setEquippedCurio("back", 0, new ItemStack(ModItems.WOLF_BACKPACK.get()));
        TimberWolfEntity e = wolf(5, false);
        w.tick(1);
        assertNull(e.getTarget());
        w.level.setDayTime(14000);
        w.tick(1);
        assertEquals(p, e.getTarget());
        // Once tamed, the owner's attack neither hurts nor angers it, and it refuses the owner as
        // a target.
        e.tame(p);
        e.setTarget(p);
        assertFalse(e.hurt(w.level.damageSources().playerAttack(p), 5));
        assertFalse(e.isAngryAt(p));
        assertFalse(e.wantsToAttack(p, p));
        TimberWolfEntity foe = wolf(50, false);
        // A hit on the owner by another wild wolf 50 blocks away makes the tame wolf target that
        // wolf.
        p.hurt(w.level.damageSources().mobAttack(foe), 1);
        e.setTarget(null);
        w.tick(1);
        assertEquals(foe, e.getTarget());
    }

    @Test
    void bitesWithSoundAndAnimationHowlsAtNight() {
        TimberWolfEntity e = wolf(100, false);
        // A direct bite succeeds, playing the bite sound and the attack animation.
        assertTrue(e.doHurtTarget(p));
        assertTrue(w.level.soundsPlayed.contains(ModSounds.TIMBER_WOLF_BITE.get()));
        assertEquals(RawAnimation.begin().thenPlay("animation.timberwolf.attack"), e.getAnimatableInstanceCache()
                .getManagerForId(0).getAnimationControllers().get("controller").getCurrentRawAnimation());
        float hp = p.getHealth();
        e.setCustomSitting(true);
        // A sitting wolf cannot bite, and the player's health stays the same.
        assertFalse(e.doHurtTarget(p));
        assertEquals(hp, p.getHealth());
        e.setCustomSitting(false);
        e.setTarget(p);
        // After two AI steps with the player as target, night begins. The howl must start within
        // 5000 ticks and end within 80.
        e.aiStep();
        e.aiStep();
        w.level.setDayTime(14000);
        for (int i = 0; i < 5000 && !e.isHowling(); i++) w.tick(1);
        w.tick(80);
        assertFalse(e.isHowling());
        // Over the whole run, including 2300 more ticks, exactly one howl and one growl sound
        // play.
        w.tick(2300);
        var sounds = w.level.soundsPlayed;
        assertEquals(1, Collections.frequency(sounds, ModSounds.TIMBER_WOLF_HOWL.get()));
        assertEquals(1, Collections.frequency(sounds, ModSounds.TIMBER_WOLF_GROWL.get()));
    }

    @Test
    void savedOwnerLoadsTameWithOwnerGoals() {
        TimberWolfEntity sitter = wolf(0, true);
        sitter.setCustomSitting(true);
        // After a 5-point hit, the saved health of 35 must come back on load, together with the
        // tame state, sitting and the owner.
        sitter.hurt(w.level.damageSources().generic(), 5);
        TimberWolfEntity e = ModEntities.TIMBER_WOLF.get().create(w.level);
        e.load(sitter.saveWithoutId(new CompoundTag()));
        assertTrue(e.isTame() && e.isCustomSitting());
        assertEquals(35, e.getHealth());
        assertEquals(p.getUUID(), e.getOwnerUUID());
        // Loading a tame wolf must also install the owner-hurt target goal.
        assertTrue(e.targetSelector.getAvailableGoals().stream().anyMatch(g -> g.getGoal() instanceof OwnerHurtByTargetGoal));
        // Breeding the loaded wolf with itself yields a timber wolf.
        assertInstanceOf(TimberWolfEntity.class, e.getBreedOffspring(w.level, e));
    }
}
