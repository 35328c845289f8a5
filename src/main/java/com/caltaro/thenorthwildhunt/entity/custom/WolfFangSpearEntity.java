package com.caltaro.thenorthwildhunt.entity.custom;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Flies, hits and is picked up like a trident; the pickup is the spear stack it was built with.
 */
public class WolfFangSpearEntity extends ThrownTrident {

    public WolfFangSpearEntity(Level level, Player player, ItemStack stack) {
        super(level, player, stack);
    }

    public void shootFromPlayer(Player player, float velocity, float inaccuracy) {
        shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, velocity, inaccuracy);
    }
}
