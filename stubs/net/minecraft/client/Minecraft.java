// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.blockentity.*;

public class Minecraft {
    /**
     * Built eagerly here; the game sets it only when the client starts.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();

    public static Minecraft getInstance() { return INSTANCE; }
    public EntityModelSet getEntityModels() { return entityModels; }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return blockEntityRenderDispatcher; }
}
