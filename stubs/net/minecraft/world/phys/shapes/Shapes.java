// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class Shapes {
    public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }
    /**
     * No bounds check here; Minecraft throws when a min exceeds its max.
     */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(new AABB(x1, y1, z1, x2, y2, z2)); }
}
