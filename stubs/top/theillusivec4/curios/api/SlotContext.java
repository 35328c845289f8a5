// Stand-in for Curios 9.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.*;

/**
 * Lacks the cosmetic and visible components of the Curios record.
 */
public record SlotContext(String identifier, LivingEntity entity, int index) {}
