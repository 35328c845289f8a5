// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.border;

import net.minecraft.world.phys.shapes.*;

public class WorldBorder {
    /**
     * This is fixed to the default border. Minecraft's shape follows the current border size.
     */
    public VoxelShape getCollisionShape() { return Shapes.box(-2.9999984E7, -2048, -2.9999984E7, 2.9999984E7, 2048, 2.9999984E7); }
}
