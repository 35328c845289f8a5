// Stand-in for Curios 9.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.*;

public interface ICurio {
    ItemStack getStack();
}
