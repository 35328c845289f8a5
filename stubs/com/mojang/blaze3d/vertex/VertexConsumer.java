// Stand-in for Minecraft 1.21.1's client: only what this mod calls; it draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {}
