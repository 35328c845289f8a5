// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.*;

public interface IClientItemExtensions {
    /**
     * Null here; NeoForge defaults to vanilla's BlockEntityWithoutLevelRenderer.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
