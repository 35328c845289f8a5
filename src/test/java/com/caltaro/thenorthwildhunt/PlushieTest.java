/*
 * Tests plushie blocks. Placing the wolf plushie item creates a block entity whose id survives
 * saving and sync, and that id drives its name, model, texture and scale. Picking it up returns
 * the item to the inventory, or drops it if the inventory is full. Breaking the block drops the
 * item. An unbound plushie shows as a bear.
 */
package com.caltaro.thenorthwildhunt;

import static net.minecraft.core.component.DataComponents.CUSTOM_DATA;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.plushie.block.*;
import com.caltaro.thenorthwildhunt.plushie.client.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

class PlushieTest {
    /**
     * The registry id stored in the item's custom data under PlushieItemId, used to recognise
     * dropped plushies.
     */
    static final String WOLF = "thenorthwildhunt:wolf_plushie";
    TestWorld w = new TestWorld();
    Player p = w.player;
    BlockPos pos = p.blockPosition();
    /**
     * Aims at the top of the block below the player, so placement lands at the player's own
     * position.
     */
    BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, pos.offset(0, -1, 0), false);
    Item wolf = ModItems.fromId(WOLF).getItem();

    PlushieBlockEntity place() {
        wolf.useOn(new UseOnContext(p, MAIN_HAND, hit));
        return (PlushieBlockEntity) w.level.getBlockEntity(pos);
    }

    /**
     * Matches only stacks whose custom data carries the wolf id.
     */
    boolean withId(ItemStack i) {
        return i.has(CUSTOM_DATA) && WOLF.equals(i.get(CUSTOM_DATA).copyTag().getString("PlushieItemId"));
    }

    /**
     * Optionally picks the plushie up with an empty-hand use, then counts wolf plushie items lying
     * in the player's bounding box.
     */
    long drops(boolean pickUp) {
        if (pickUp) ((PlushieBlock) w.level.getBlockState(pos).getBlock()).useWithoutItem(null, w.level, pos, p, hit);
        return w.level.getEntitiesOfClass(ItemEntity.class, p.getBoundingBox()).stream()
                .filter(e -> withId(e.getItem())).count();
    }

    void assertLooks(PlushieBlockEntity be, String name, float scale) {
        var m = new PlushieModel();
        var file = name.toLowerCase();
        // Name, model path, texture path and scale all follow from the display name. For example,
        // Wolf gives geo/plushie/wolf.geo.json, textures/block/plushie/wolf.png and scale 0.4.
        assertEquals(List.of(name + " Plushie", "geo/plushie/" + file + ".geo.json", "textures/block/plushie/" + file + ".png", scale),
                List.of(be.getDisplayName().getString(), m.getModelResource(be).getPath(),
                        m.getTextureResource(be).getPath(), PlushieModel.getScaleFor(be.getItemRegistryId())));
    }

    @Test
    void placePickUpBreakAndSync() {
        var s = w.hold(p, wolf, 9);
        // The item name is styled with a fixed colour.
        assertEquals(Style.EMPTY.withColor(0xFFD700), wolf.getName(s).getStyle());
        var reg = w.level.registryAccess();
        var saved = new PlushieBlockEntity(pos, null);
        var synced = new PlushieBlockEntity(pos, null);
        // Goes through a full save and then through the update tag, showing that the id reaches
        // both stored data and client sync.
        saved.loadWithComponents(place().saveWithoutMetadata(reg), reg);
        synced.handleUpdateTag(saved.getUpdateTag(reg), reg);
        assertLooks(synced, "Wolf", 0.4F);
        // With room in the inventory, pickup leaves no drop, removes the block and puts the item
        // in the inventory.
        assertEquals(0, drops(true));
        assertTrue(w.level.getBlockState(pos).isAir() && p.getInventory().items.stream().anyMatch(this::withId));
        place();
        // Every slot is filled with the same stack, so the pickup has no room and must drop the
        // item: one drop.
        Collections.fill(p.getInventory().items, s);
        assertEquals(1, drops(true));
        place();
        w.level.removeBlock(pos, false);
        // Removing the block adds a second drop beside the one still lying there, giving two.
        assertEquals(2, drops(false));
    }

    @Test
    void unboundPlushieFallsBackToBear() {
        assertLooks(new PlushieBlockEntity(pos, null), "Bear", 0.5F);
    }
}
