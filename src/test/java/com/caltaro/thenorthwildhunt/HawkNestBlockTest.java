/*
 * Tests the hawk nest block and the hawk egg. Using a nest item spawns two persistent guard hawks
 * three blocks up, but none when the player builds instantly. Breaking the nest drops one or two
 * eggs. Using an egg hatches one hawk tamed to the user and uses one egg from the stack.
 */
package com.caltaro.thenorthwildhunt;

import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.block.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class HawkNestBlockTest {
    final TestWorld w = new TestWorld();
    final HawkNestBlock nest = (HawkNestBlock) ModBlocks.HAWK_NEST.get();
    final BlockPos pos = new BlockPos(0, 0, 0);
    final AABB box = new AABB(-9, -9, -9, 9, 9, 9);

    /**
     * Puts two of the item in the player's main hand and uses it on the top face of the block at
     * the origin. Returns every hawk inside the 18-block box centred there.
     */
    List<HawkEntity> use(Item item) {
        w.hold(w.player, item, 2);
        item.useOn(new UseOnContext(w.player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false)));
        return w.level.getEntitiesOfClass(HawkEntity.class, box);
    }

    @Test
    void placedNestSpawnsTwoGuards() {
        var item = new BlockItem(nest, new Item.Properties());
        var hawks = use(item); assertEquals(2, hawks.size());
        for (var h : hawks) assertTrue(h.isNestGuard() && h.isPersistenceRequired() && h.getY() == 3);
        // The first guards are removed so the next count sees only hawks from the creative-mode
        // use.
        hawks.forEach(HawkEntity::discard); w.player.getAbilities().instabuild = true;
        assertEquals(0, use(item).size());
    }

    @Test
    void brokenNestDropsOneOrTwoEggs() {
        nest.playerDestroy(w.level, w.player, pos, nest.defaultBlockState(), null, ItemStack.EMPTY);
        int eggs = w.level.getEntitiesOfClass(ItemEntity.class, box, e -> e.getItem().is(ModItems.HAWK_EGG.get())).size();
        assertTrue(eggs == 1 || eggs == 2);
        // The nest breaks at half progress per tick, and its shape is a tenth wider than a block
        // on each side and half a block tall.
        assertEquals(0.5F, nest.getDestroyProgress(null, w.player, w.level, pos));
        assertEquals(new AABB(-0.1, 0, -0.1, 1.1, 0.5, 1.1), nest.getShape(null, w.level, pos, null).bounds());
    }

    @Test
    void eggHatchesHawkTamedToUser() {
        var h = use(ModItems.HAWK_EGG.get()).get(0);
        assertTrue(h.isTame() && h.getOwner() == w.player && h.getY() == 1 && w.player.getMainHandItem().getCount() == 1);
    }
}
