/*
 * Holds a deferred register for menu types in the mod namespace; this class adds no menu types to
 * it.
 */
package com.caltaro.thenorthwildhunt.menu;

import com.caltaro.thenorthwildhunt.TheNorthWildHuntMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, TheNorthWildHuntMod.MODID);
}
