/*
 * Tests server tick handlers. Tamed wolves and hawks that share a UUID are discarded except the
 * first of each pair. The wolf fang necklace adds attack damage while worn, and more at low
 * health.
 */
package com.caltaro.thenorthwildhunt;

import static com.caltaro.thenorthwildhunt.entity.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;
import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.*;

class ServerTickTest {
    TestWorld w = new TestWorld();

    @Test
    void cleanupDiscardsTamedDuplicatesButFirst() {
        var all = new ArrayList<Entity>();
        for (var t : List.of(TIMBER_WOLF, HAWK))
            for (int i = 0; i < 5; i++) {
                // Entities are 500 blocks apart. Per type, indices 0 and 1 share one UUID, 2 and 3
                // share another and 4 stands alone, and only 2 and 3 stay wild.
                var e = w.spawn(t.get(), all.size() * 500, 64, 0);
                e.setUUID(new UUID(all.size() / 5, i < 2 ? 0 : i < 4 ? 1 : 2));
                if (i / 2 != 1) e.tame(w.player);
                all.add(e);
            }
        for (int i = 0; i < 200 && !all.get(1).isRemoved(); i++) w.tick(1);
        // Only index 1 of each type, the second tamed holder of a shared UUID, is removed; the
        // wild pair and index 4 stay.
        for (int i = 0; i < 10; i++) assertEquals(i % 5 == 1, all.get(i).isRemoved());
    }

    /**
     * Ticks once so the tick handler can apply its modifiers before attack damage is read.
     */
    double damage() {
        w.tick(1);
        return w.player.getAttributeValue(Attributes.ATTACK_DAMAGE);
    }

    @Test
    void necklaceAddsAttackDamageWhileWorn() {
        double base = damage();
        var inv = CuriosApi.getCuriosInventory(w.player).get();
        inv.setEquippedCurio("necklace", 0, new ItemStack(ModItems.WOLF_FANG_NECKLACE.get()));
        assertEquals(base + 2, damage());
        // At 9 health the bonus goes from 2 to 4.
        w.player.setHealth(9);
        assertEquals(base + 4, damage());
        inv.setEquippedCurio("necklace", 0, ItemStack.EMPTY);
        assertEquals(base, damage());
    }
}
