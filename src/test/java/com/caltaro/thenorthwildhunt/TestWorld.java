package com.caltaro.thenorthwildhunt;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.StandInLoader;

/** The mod loaded once through the stand-in loader; each test gets a fresh server, level and player. */
public class TestWorld {
    public static final ModContainer MOD;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    public final Player player = player(0, 64, 0);

    static {
        try {
            MOD = StandInLoader.load(TheNorthWildHuntMod.class);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Player player(double x, double y, double z) {
        Player p = new Player(level, BlockPos.containing(x, y, z), 0, new GameProfile(UUID.randomUUID(), "Steve"));
        level.addFreshEntity(p);
        return p;
    }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.create(level);
        entity.moveTo(x, y, z, 0, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    /** Puts a new stack of the item in the player's main hand. */
    public ItemStack hold(Player p, ItemLike item, int count) {
        ItemStack stack = new ItemStack(item, count);
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tickServer(() -> true);
    }
}
