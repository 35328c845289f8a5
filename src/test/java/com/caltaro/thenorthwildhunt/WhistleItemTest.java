/*
 * Checks the whistle against a test world. JUnit builds the fields anew for each test, so each
 * test starts with one timber wolf that the player has tamed and bound by using the whistle on it.
 * use() triggers a recall and reads back the newest chat message. A wolf tamed by another player
 * must be left out of the recall count.
 */
package com.caltaro.thenorthwildhunt;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.entity.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import com.caltaro.thenorthwildhunt.sound.*;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class WhistleItemTest {
    TestWorld w = new TestWorld();
    Player p = w.player;
    ItemStack s = w.hold(p, ModItems.WHISTLE.get(), 1);
    Item item = s.getItem();
    TimberWolfEntity wolf = bind(p);

    /**
     * The interaction always comes from p, so an owner other than p gives a wolf that p tries to
     * bind without owning it.
     */
    TimberWolfEntity bind(Player owner) {
        var t = w.spawn(ModEntities.TIMBER_WOLF.get(), 9, 64, 9);
        t.tame(owner);
        item.interactLivingEntity(s, p, t, MAIN_HAND);
        return t;
    }

    String use() {
        item.use(w.level, p, MAIN_HAND);
        return p.messages.get(p.messages.size() - 1).getString();
    }

    @Test
    void bindRecallUnbindOwnCreature() {
        wolf.setTarget(bind(w.player(5, 64, 5)));
        assertEquals("Bound Timber Wolf to whistle.", p.messages.get(0).getString());
        assertEquals("Recalled 1 creature(s).", use());
        assertEquals(p.position(), wolf.position());
        assertNull(wolf.getTarget());
        assertTrue(w.level.soundsPlayed.containsAll(List.of(SoundEvents.ALLAY_ITEM_GIVEN, ModSounds.WHISTLE.get())));
        assertTrue(item.onLeftClickEntity(s, p, wolf));
        assertEquals("No bound creatures.", use());
    }

    @Test
    void unloadedCreatureRecreatedAtPlayer() {
        wolf.discard();
        assertEquals("Recalled 1 creature(s).", use());
        assertEquals(p.position(), w.level.getEntities().get(wolf.getUUID()).position());
    }
}
