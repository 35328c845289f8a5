// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

// A single box, which is all the mod's shapes are.
public class VoxelShape {
    private final AABB bounds;

    VoxelShape(AABB bounds) { this.bounds = bounds; }
    public AABB bounds() { return bounds; }
}
