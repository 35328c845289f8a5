// Stand-in for Curios 9.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.*;

// One curio inventory per entity: slot id and index to the stack worn there.
public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Never empty, unlike Curios, where entities without the inventory capability give empty.
        return Optional.of(INVENTORIES.computeIfAbsent(entity, CuriosApi::inventory));
    }

    private static ICuriosItemHandler inventory(LivingEntity entity) {
        Map<SlotContext, ItemStack> worn = new LinkedHashMap<>();
        return new ICuriosItemHandler() {
            @Override
            public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
                return worn.entrySet().stream().filter(e -> !e.getValue().isEmpty() && filter.test(e.getValue()))
                        .map(e -> new SlotResult(e.getKey(), e.getValue())).findFirst();
            }

            @Override
            public void setEquippedCurio(String identifier, int index, ItemStack stack) {
                // Takes any slot id and index; Curios ignores undefined ones.
                worn.put(new SlotContext(identifier, entity, index), stack);
            }
        };
    }
}
