// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;

    public Inventory(Player player) {}

    public ItemStack getSelected() { return items.get(selected); }

    /**
     * Never merges into matching stacks, unlike Minecraft, which fills those first.
     */
    public boolean add(ItemStack stack) {
        int slot = -1;
        for (int i = 0; slot < 0 && i < items.size(); i++) if (items.get(i).isEmpty()) slot = i;
        if (slot < 0) return false;
        items.set(slot, stack.copy());
        stack.setCount(0);
        return true;
    }

    public void removeItem(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) if (items.get(i) == stack) items.set(i, ItemStack.EMPTY);
    }
}
