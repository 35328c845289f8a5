/*
 * Tests registered content. The six tent blocks get a TentBlockEntity while the roof and the
 * anchor do not. Those six tents give Cold Sweat a positive temperature, and oak logs have none.
 * Item tooltips depend on the config flag. Each hide armour material has its own stats, piece
 * defences and a single matching repair hide.
 */
package com.caltaro.thenorthwildhunt;

import static com.caltaro.thenorthwildhunt.ModItems.*;
import static com.caltaro.thenorthwildhunt.block.ModBlocks.*;
import static com.caltaro.thenorthwildhunt.item.ModArmorMaterials.*;
import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.config.*;
import com.caltaro.thenorthwildhunt.tent.block.*;
import com.momosoftworks.coldsweat.api.registry.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class ModContentTest {
    TestWorld w = new TestWorld();

    @Test
    void tentBlocksPlaceWithTentBlockEntity() {
        // Order matters: indices 0 to 5 are the tents expected to hold a TentBlockEntity, and 6
        // and 7 are the roof and the anchor.
        var blocks = List.of(MY_GEO_BLOCK, BEAR_TENT, DEER_TENT, MOOSE_TENT, WOLF_TENT, LEATHER_TENT, TENT_ROOF_BLOCK, TENT_ANCHOR_BLOCK);
        for (int i = 0; i < 8; i++) {
            var pos = new BlockPos(i, 64, 0);
            w.level.setBlock(pos, blocks.get(i).get().defaultBlockState(), 3);
            assertEquals(i < 6, w.level.getBlockEntity(pos) instanceof TentBlockEntity);
        }
    }

    @Test
    void tentsAreColdSweatWarmBlocks() {
        for (var b : List.of(MY_GEO_BLOCK, BEAR_TENT, DEER_TENT, MOOSE_TENT, WOLF_TENT, LEATHER_TENT)) {
            var s = b.get().defaultBlockState();
            // Only the first registered block temperature is read, at distance 1 with no entity
            // and no position.
            assertTrue(BlockTempRegistry.getBlockTempsFor(s).get(0).getTemperature(w.level, null, s, null, 1) > 0);
        }
        assertTrue(BlockTempRegistry.getBlockTempsFor(Blocks.OAK_LOG.defaultBlockState()).isEmpty());
    }

    @Test
    void tooltipsAddLangAndFixedLinesUnlessDisabled() {
        var lines = new ArrayList<Component>();
        // The flag is set after each pass, so the first pass runs with the starting value and the
        // second with tooltips off; the last set turns them back on. Four lines in total means one
        // line per item from only one pass.
        for (var on : List.of(false, true)) {
            for (var i : List.of(WHISTLE, DEER_HIDE, WOLF_FANG_NECKLACE, BEAR_BACKPACK))
                NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(i.get()), w.player, lines));
            TimberwolfConfig.ENABLE_TOOLTIPS.set(on);
        }
        // Only the first four characters of each line are compared, in item order whistle, deer
        // hide, wolf fang necklace, bear backpack.
        assertEquals(List.of("Righ", "Pred", "Rear", "Hung"), lines.stream().map(c -> c.getString().substring(0, 4)).toList());
    }

    @Test
    void hideArmourMaterialsAndItems() {
        // For each material, appends layer count, enchantment value, toughness and knockback
        // resistance. Then come the defence of each armour piece in ArmorItem.Type order, and + or
        // - for whether each hide repairs it.
        var s = "";
        for (var m : List.of(DEER, TIMBERWOLF, BEAR, MOOSE)) {
            var a = m.get();
            s += a.layers().size() + " " + a.enchantmentValue() + " " + a.toughness() + " " + a.knockbackResistance() + " ";
            for (var t : ArmorItem.Type.values()) s += ((ArmorItem) fromId(m.getId() + "_" + t.getName()).getItem()).getDefense();
            for (var h : List.of(DEER_HIDE, WOLF_PELT, BEAR_HIDE, MOOSE_HIDE)) s += a.repairIngredient().get().test(new ItemStack(h.get())) ? "+" : "-";
        }
        // For example, deer has 1 layer, enchantment value 15, toughness 2.0, knockback 0.1 and
        // defences 2, 5, 4, 2, and only deer hide repairs it.
        assertEquals("1 15 2.0 0.1 2542+---1 15 2.0 0.1 2652-+--1 10 3.0 0.2 3753--+-1 12 2.5 0.15 3653---+", s);
    }
}
