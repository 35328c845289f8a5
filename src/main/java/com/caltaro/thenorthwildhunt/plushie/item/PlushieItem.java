/*
 * This block item places its block like any BlockItem but shows its name in a fixed colour.
 */
package com.caltaro.thenorthwildhunt.plushie.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class PlushieItem extends BlockItem {
    public PlushieItem(Block block, Item.Properties props) {
        super(block, props);
    }

    @Override
    public Component getName(ItemStack stack) {
        // copy() gives a mutable component, and setStyle then replaces its whole style with one
        // holding only the RGB colour 0xFFD700.
        return super.getName(stack).copy().setStyle(Style.EMPTY.withColor(0xFFD700));
    }
}
