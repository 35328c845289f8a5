// Stand-in for Cold Sweat's API.
package com.momosoftworks.coldsweat.api.temperature.block_temp;

import java.util.*;
import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public abstract class BlockTemp {
    private final Set<Block> validBlocks;

    public BlockTemp(Block... blocks) { this.validBlocks = Set.of(blocks); }

    public Set<Block> getAffectedBlocks() { return validBlocks; }
    public abstract double getTemperature(Level level, @Nullable LivingEntity entity, BlockState state, BlockPos pos, double distance);
}
