/*
 * Every 200 server ticks, this scans each server level for tamed timber wolves and hawks inside
 * the world-border bounds and groups them by UUID. It then discards every entity after the first
 * one in each group. Wolves and hawks share one map, so a wolf and a hawk with the same UUID count
 * as duplicates. Because wolves are collected first, the hawk is the one removed in that case.
 */
package com.caltaro.thenorthwildhunt.other;

import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;
import com.caltaro.thenorthwildhunt.entity.custom.TimberWolfEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "thenorthwildhunt")
public class DuplicateCleanupHandler {

    /**
     * The counter is shared across all levels and never reset, and it counts ServerTickEvent.Post
     * calls. The first scan therefore runs on call 200, the next on call 400.
     */
    private static int tickCounter = 0;

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        tickCounter++;
        // Only run once every 10 seconds (20 ticks/sec * 10 = 200 ticks)
        if (tickCounter % 200 != 0) return;

        for (ServerLevel level : event.getServer().getAllLevels()) {
            // The map is built fresh for each level, so the same UUID in two different dimensions
            // is not treated as a duplicate.
            Map<UUID, List<LivingEntity>> byUUID = new HashMap<>();

            // Collect tamed wolves
            for (TimberWolfEntity wolf : level.getEntitiesOfClass(TimberWolfEntity.class, level.getWorldBorder().getCollisionShape().bounds())) {
                if (wolf.isTame()) {
                    byUUID.computeIfAbsent(wolf.getUUID(), k -> new ArrayList<>()).add(wolf);
                }
            }

            // Collect tamed hawks
            for (HawkEntity hawk : level.getEntitiesOfClass(HawkEntity.class, level.getWorldBorder().getCollisionShape().bounds())) {
                if (hawk.isTame()) {
                    byUUID.computeIfAbsent(hawk.getUUID(), k -> new ArrayList<>()).add(hawk);
                }
            }

            // Remove duplicates, leaving only the first one
            for (Map.Entry<UUID, List<LivingEntity>> entry : byUUID.entrySet()) {
                List<LivingEntity> list = entry.getValue();
                if (list.size() > 1) {
                    // The loop starts at index 1 so the first-collected entity survives; a group
                    // of three loses its second and third entries.
                    for (int i = 1; i < list.size(); i++) {
                        LivingEntity extra = list.get(i);
                        extra.discard(); // Schedules entity for removal
                        // Only the log line depends on singleplayer; the discard above happens in
                        // every case.
                        if (level.getServer().isSingleplayer()) {
                            System.out.println("[TheNorthWildHunt] Removed duplicate " + extra.getName().getString() + " with UUID " + entry.getKey());
                        }
                    }
                }
            }
        }
    }
}
