/*
 * Looks for a worn backpack by testing each stack in the player's Curios slots against the six
 * backpack items.
 */
package com.caltaro.thenorthwildhunt.curios.backpack;

import com.caltaro.thenorthwildhunt.ModItems;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class BackpackEffectsHandler {

    /**
     * The first backpack found in any curio slot, if one is worn.
     */
    public static Optional<ItemStack> getEquippedBackpack(Player player) {
        // Empty when the player has no Curios inventory or wears none of the six. When several are
        // worn, findFirstCurio's search order decides which stack is returned.
        return CuriosApi.getCuriosInventory(player)
                .flatMap(inv -> inv.findFirstCurio(stack -> Stream.of(
                                ModItems.DEER_BACKPACK, ModItems.BEAR_BACKPACK, ModItems.MOOSE_BACKPACK,
                                ModItems.WOLF_BACKPACK, ModItems.LEATHER_BACKPACK, ModItems.SQUIRREL_BACKPACK)
                        .anyMatch(backpack -> stack.is(backpack.get()))))
                .map(SlotResult::stack);
    }
}
