/*
 * Exercises the wolf-fang spear in a test world where the player holds one spear and one timber
 * wolf is spawned; JUnit builds the fields anew for each test. The tests cover throwing on
 * release, wear from hits and mining, and the per-stack wolf kill count that gives the Wolf Slayer
 * message on the 25th kill. They also cover the attack modifier, the primary enchantments and the
 * client renderer.
 */
package com.caltaro.thenorthwildhunt;

import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.entity.*;
import com.caltaro.thenorthwildhunt.entity.custom.*;
import com.caltaro.thenorthwildhunt.item.*;
import com.caltaro.thenorthwildhunt.item.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class WolfFangSpearItemTest {
    TestWorld w = new TestWorld();
    Player p = w.player;
    Item spear = ModItems.WOLF_FANG_SPEAR.get();
    ItemStack s = w.hold(p, spear, 1);
    TimberWolfEntity wolf = w.spawn(ModEntities.TIMBER_WOLF.get(), 1, 64, 0);

    @Test
    void releaseThrowsSpearFromThreeTicks() {
        // The last argument is the remaining use time, so 72000 - 2 is two ticks of charge and
        // nothing is thrown or counted; 72000 - 3 is the first value that throws.
        spear.releaseUsing(s, w.level, p, 72000 - 2);
        assertTrue(p.stats.isEmpty() && p.getMainHandItem() == s);
        spear.releaseUsing(s, w.level, p, 72000 - 3);
        var e = w.level.getEntitiesOfClass(WolfFangSpearEntity.class, p.getBoundingBox().inflate(9)).get(0);
        // The launch speed is three times the charge power for three ticks.
        assertEquals(3 * WolfFangSpearItem.getPowerForTime(3), e.getDeltaMovement().length(), 1e-4);
        assertTrue(p.getMainHandItem().isEmpty() && w.level.soundsPlayed.contains(SoundEvents.TRIDENT_THROW));
        assertEquals(1, p.stats.get(Stats.ITEM_USED.get(spear)));
        e.playerTouch(p);
        p.getAbilities().instabuild = true;
        // After the pickup, with instabuild set, the throw keeps the same stack object in hand.
        spear.releaseUsing(s = p.getMainHandItem(), w.level, p, 72000 - 3);
        assertTrue(s.is(spear) && s == p.getMainHandItem());
    }

    @Test
    void meleeAndMiningWearSpear() {
        spear.hurtEnemy(s, wolf, p);
        spear.mineBlock(s, w.level, Blocks.OAK_LOG.defaultBlockState(), p.blockPosition(), p);
        spear.mineBlock(s, w.level, Blocks.AIR.defaultBlockState(), p.blockPosition(), p);
        // Expects one point each for the hit and the log and none for air.
        assertEquals(2, s.getDamageValue());
    }

    @Test
    void twentyFifthKillGrantsWolfSlayer() {
        var live = w.spawn(ModEntities.TIMBER_WOLF.get(), 2, 64, 0);
        // At zero health the wolf counts as killed, so each call adds one to WOLF_KILLS.
        wolf.setHealth(0);
        for (int i = 0; i < 24; i++) spear.hurtEnemy(s, wolf, p);
        assertEquals(24, s.getOrDefault(WolfFangDataComponents.WOLF_KILLS, 0));
        spear.hurtEnemy(s, wolf, p);
        live.hurt(w.level.damageSources().playerAttack(p), 7);
        spear.hurtEnemy(s, live, p);
        // The default of 9 shows the count is stored as 0 after the 25th kill, and that hitting a
        // living wolf adds nothing.
        assertEquals(0, s.getOrDefault(WolfFangDataComponents.WOLF_KILLS, 9));
        assertEquals(live.getMaxHealth() - 19, live.getHealth());
        assertEquals("Your spear gained Wolf Slayer!", p.messages.get(0).getString());
    }

    @Test
    void attackModifiersPrimaryEnchantmentsAndRenderer() {
        assertTrue(spear.getDefaultAttributeModifiers(s).modifiers().stream().anyMatch(m -> m.attribute() == Attributes.ATTACK_DAMAGE
                && m.modifier().amount() == 6 && m.slot() == EquipmentSlotGroup.MAINHAND));
        var enchantments = w.level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        assertTrue(spear.isPrimaryItemFor(s, enchantments.get(Enchantments.LOYALTY).get()));
        assertFalse(spear.isPrimaryItemFor(s, enchantments.get(ResourceKey.create(Registries.ENCHANTMENT,
                ResourceLocation.parse("thenorthwildhunt:wolf_slayer"))).get()));
        // A one-slot array lets the lambda pass the renderer out, since captured locals must be
        // effectively final.
        var renderer = new Object[1];
        spear.initializeClient(e -> renderer[0] = e.getCustomRenderer());
        assertInstanceOf(WolfFangSpearItemRenderer.class, renderer[0]);
    }
}
