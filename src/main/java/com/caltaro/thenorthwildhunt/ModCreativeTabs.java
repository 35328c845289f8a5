/*
 * Registers one creative tab for the mod, titled by a translation key and shown with the whistle
 * as its icon. Its contents are read from the item register whenever the tab is filled.
 */
package com.caltaro.thenorthwildhunt;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    /**
     * Holds only the tab registered below, whose id is "main" in the mod namespace.
     */
    private static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, TheNorthWildHuntMod.MODID);

    public static void register(IEventBus bus) {
        // Lists every item of the mod, in registration order.
        TABS.register("main", () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.thenorthwildhunt"))
                .icon(() -> new ItemStack(ModItems.WHISTLE.get()))
                .displayItems((params, output) -> ModItems.ITEMS.getEntries().forEach(e -> output.accept(e.get())))
                .build());
        // Without this call the deferred tab never reaches the registry.
        TABS.register(bus);
    }
}
