/*
 * Adds extra tooltip lines to item stacks when tooltips are enabled in the config. Any registered
 * item with a "tooltip.<namespace>.<path>" translation gets that line in gray italics. Fixed stat
 * lines are then added for the wolf fang necklace and the six backpacks, each matched by identity
 * against its registered item. The handler is an instance method, so an instance of the class, not
 * the class itself, must be registered on the event bus for it to run.
 */
package com.caltaro.thenorthwildhunt.event;

import com.caltaro.thenorthwildhunt.ModItems;
import com.caltaro.thenorthwildhunt.config.TimberwolfConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public class ModTooltipEvents {

    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        // Respect config: user can disable tooltips entirely
        if (!TimberwolfConfig.ENABLE_TOOLTIPS.get()) return;

        // Every check below looks only at the stack's item, so the stack's count, damage and
        // components never change which lines appear.
        Item item = event.getItemStack().getItem();

        // Resolve translation key like "tooltip.<namespace>.<path>"
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
        if (id != null) {
            // For an item id "ns:path" this builds the key "tooltip.ns.path".
            String tooltipKey = "tooltip." + id.getNamespace() + "." + id.getPath();
            // A component with no translation resolves to its own key text, so comparing
            // getString() with the key shows whether the language file has an entry. A translation
            // whose text is exactly the key would also be skipped.
            MutableComponent translated = Component.translatable(tooltipKey);
            // Only add if the tooltip key exists (avoid showing the raw key if missing)
            if (!translated.getString().equals(tooltipKey)) {
                event.getToolTip().add(translated.withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            }

            // Hardcoded item-specific lines
            if (item == ModItems.WOLF_FANG_NECKLACE.get()) {
                // The necklace check stands alone, not in the backpack chain below, and its red
                // underlined line comes after the translated line when both apply.
                event.getToolTip().add(
                        Component.literal("Predator's Instinct: +2 Attack Damage, +4 when below 50% health")
                                .withStyle(ChatFormatting.RED, ChatFormatting.UNDERLINE)
                );
            }

            // Each branch compares against a different registered item, so at most one backpack
            // matches. Each branch adds its gray effect line before its dark gray hunger line.
            if (item == ModItems.WOLF_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Timberwolves ignore you during the day").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: +10%").withStyle(ChatFormatting.DARK_GRAY));

            } else if (item == ModItems.BEAR_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Rear damage reduction").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: +20%").withStyle(ChatFormatting.DARK_GRAY));

            } else if (item == ModItems.MOOSE_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Knockback resistance").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: +15%").withStyle(ChatFormatting.DARK_GRAY));

            } else if (item == ModItems.DEER_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Sprint speed bonus").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: +5%").withStyle(ChatFormatting.DARK_GRAY));

            } else if (item == ModItems.SQUIRREL_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Ultralight: no stamina penalty").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: -10%").withStyle(ChatFormatting.DARK_GRAY));

            } else if (item == ModItems.LEATHER_BACKPACK.get()) {
                event.getToolTip().add(Component.literal("Basic backpack").withStyle(ChatFormatting.GRAY));
                event.getToolTip().add(Component.literal("Hunger: neutral").withStyle(ChatFormatting.DARK_GRAY));
            }
        }
    }
}
