package com.caltaro.thenorthwildhunt.tent.compat;

import com.caltaro.thenorthwildhunt.block.ModBlocks;
import com.momosoftworks.coldsweat.api.event.core.registry.BlockTempRegisterEvent;
import com.momosoftworks.coldsweat.api.temperature.block_temp.BlockTemp;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Cold Sweat compat: tents warm whoever is near them. Only loaded (via Class.forName) when Cold
 * Sweat is present, so its classes are never touched otherwise.
 */
public class TentBlockTempRegistry {
    private static final double TENT_WARMTH = 0.3;

    static {
        NeoForge.EVENT_BUS.addListener((BlockTempRegisterEvent event) -> event.register(new BlockTemp(
                ModBlocks.MY_GEO_BLOCK.get(), ModBlocks.BEAR_TENT.get(), ModBlocks.DEER_TENT.get(),
                ModBlocks.MOOSE_TENT.get(), ModBlocks.WOLF_TENT.get(), ModBlocks.LEATHER_TENT.get()) {
            @Override
            public double getTemperature(Level level, @Nullable LivingEntity entity, BlockState state, BlockPos pos, double distance) {
                return TENT_WARMTH;
            }
        }));
    }
}
