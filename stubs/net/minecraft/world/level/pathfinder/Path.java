// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;

public record Path(BlockPos getTarget) {}
