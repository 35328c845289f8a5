/*
 * Gives each test a level to spawn into and tick. Field initialisers run in order, so the server
 * exists before its overworld and the level exists before the player is added to it.
 */
package com.caltaro.thenorthwildhunt;

import com.mojang.authlib.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.fml.*;

/** The mod loaded once through the stand-in loader; each test gets a fresh server, level and player. */
public class TestWorld {
    public static final ModContainer MOD;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    public final Player player = player(0, 64, 0);

    static {
        try {
            // Any loading failure becomes ExceptionInInitializerError, so every test using this
            // class fails when the class initialises.
            MOD = StandInLoader.load(TheNorthWildHuntMod.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Player player(double x, double y, double z) {
        // Each player gets a random UUID, so players made by this helper have distinct identities.
        Player p = new Player(level, BlockPos.containing(x, y, z), 0, new GameProfile(UUID.randomUUID(), "Steve"));
        level.addFreshEntity(p);
        return p;
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        // The entity is positioned with zero yaw and pitch before it is added.
        T entity = type.create(level);
        entity.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    /** Puts a new stack of the item in the player's main hand. */
    public ItemStack hold(Player p, ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        // Returns the very stack in hand so tests can watch its count change.
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    public void tick(int ticks) {
        // Each tick passes a time check that always reports time left.
        for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
    }
}
