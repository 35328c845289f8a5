// Stand-in for Cold Sweat's API.
package com.momosoftworks.coldsweat.api.registry;

import java.util.*;
import com.momosoftworks.coldsweat.api.temperature.block_temp.*;
import net.minecraft.world.level.block.state.*;

public class BlockTempRegistry {
    private static final List<BlockTemp> BLOCK_TEMPS = new ArrayList<>();

    public static void register(BlockTemp blockTemp) { BLOCK_TEMPS.add(blockTemp); }
    public static List<BlockTemp> getBlockTempsFor(BlockState state) {
        return BLOCK_TEMPS.stream().filter(t -> t.getAffectedBlocks().contains(state.getBlock())).toList();
    }
}
