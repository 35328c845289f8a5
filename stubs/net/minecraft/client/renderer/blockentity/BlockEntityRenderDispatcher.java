// Stand-in for Minecraft 1.21.1's client: only what this mod calls; it draws nothing.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {}
