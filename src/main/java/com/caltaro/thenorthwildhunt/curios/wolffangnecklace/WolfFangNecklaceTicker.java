/*
 * After each player tick on the server, removes the necklace's attack damage modifier, then adds
 * it back only while the necklace sits in a Curios slot. The amount depends on current health.
 * Because the modifier uses one fixed id, a player carries at most one of them at a time.
 */
package com.caltaro.thenorthwildhunt.curios.wolffangnecklace;

import com.caltaro.thenorthwildhunt.ModItems;
import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Wearing the necklace gives +2 attack damage, +4 below half health.
 */
public class WolfFangNecklaceTicker {
    /**
     * Shared by the removal and the addition below, so they always act on the same modifier.
     */
    private static final ResourceLocation MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath(TheNorthWildHuntMod.MODID, "wolf_fang_necklace");

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Client copies are skipped; only the server's attribute is changed.
        if (player.level().isClientSide) return;

        // Rebuilt every tick so the bonus follows health, and vanishes once the necklace is off.
        AttributeInstance damage = player.getAttribute(Attributes.ATTACK_DAMAGE);
        // Removal has to come first, because addTransientModifier throws when a modifier with this
        // id is already applied.
        damage.removeModifier(MODIFIER_ID);
        boolean worn = CuriosApi.getCuriosInventory(player)
                .flatMap(inv -> inv.findFirstCurio(s -> s.is(ModItems.WOLF_FANG_NECKLACE.get())))
                .isPresent();
        if (worn) {
            // The test is strictly below half: at 20 max health, 9.5 health gives 4 and 10 gives
            // 2.
            double amount = player.getHealth() < player.getMaxHealth() / 2 ? 4.0 : 2.0;
            // Transient, so it is not saved with the player; the next tick rebuilds it anyway.
            damage.addTransientModifier(new AttributeModifier(MODIFIER_ID, amount, AttributeModifier.Operation.ADD_VALUE));
        }
    }
}
