/*
 * The mod's entry point, which NeoForge builds with the mod container and the mod event bus. It
 * first registers a client config. It then attaches each deferred register to the mod bus, so
 * their entries are created when registration runs. Next it adds mod-bus listeners for entity
 * attributes and Curios capabilities, plus game-bus handlers for tooltips and the necklace ticker.
 * Cold Sweat support is reached only by loading a class by name, and only when that mod is loaded.
 */
package com.caltaro.thenorthwildhunt;

import com.caltaro.thenorthwildhunt.block.ModBlockEntities;
import com.caltaro.thenorthwildhunt.block.ModBlocks;
import com.caltaro.thenorthwildhunt.config.TimberwolfConfig;
import com.caltaro.thenorthwildhunt.curios.backpack.registry.ModBackpackBlockEntities;
import com.caltaro.thenorthwildhunt.curios.backpack.registry.ModBackpackBlocks;
import com.caltaro.thenorthwildhunt.curios.wolffangnecklace.WolfFangNecklaceTicker;
import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.entity.custom.BearEntity;
import com.caltaro.thenorthwildhunt.entity.custom.DeerEntity;
import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;
import com.caltaro.thenorthwildhunt.entity.custom.MooseEntity;
import com.caltaro.thenorthwildhunt.entity.custom.OwlEntity;
import com.caltaro.thenorthwildhunt.entity.custom.SquirrelEntity;
import com.caltaro.thenorthwildhunt.entity.custom.TimberWolfEntity;
import com.caltaro.thenorthwildhunt.event.ModTooltipEvents;
import com.caltaro.thenorthwildhunt.item.ModArmorMaterials;
import com.caltaro.thenorthwildhunt.item.WolfFangDataComponents;
import com.caltaro.thenorthwildhunt.menu.ModMenus;
import com.caltaro.thenorthwildhunt.plushie.registry.ModPlushieBlockEntities;
import com.caltaro.thenorthwildhunt.plushie.registry.ModPlushieBlocks;
import com.caltaro.thenorthwildhunt.sound.ModSounds;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

@Mod("thenorthwildhunt")
public class TheNorthWildHuntMod {
    public static final String MODID = "thenorthwildhunt";

    public TheNorthWildHuntMod(ModContainer container, IEventBus modEventBus) {
        // A CLIENT config is read on each client from that client's own file and is not synced
        // from a server.
        container.registerConfig(ModConfig.Type.CLIENT, TimberwolfConfig.SPEC);

        // Register deferred registers
        ModEntities.ENTITIES.register(modEventBus);
        // These register calls only hook each DeferredRegister onto the mod bus; the entries
        // themselves are built later, when the registry events fire.
        ModSounds.SOUND_EVENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        WolfFangDataComponents.COMPONENTS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // The block entity types below name their blocks through suppliers inside lambdas, so
        // those blocks are resolved only when the block entity registry is filled, after blocks
        // exist.
        ModBackpackBlocks.BLOCKS.register(modEventBus);
        ModBackpackBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        ModPlushieBlocks.BLOCKS.register(modEventBus);
        ModPlushieBlockEntities.BLOCK_ENTITIES.register(modEventBus);

        // Menu types go on the same mod bus so they are registered alongside the blocks and items
        // that open them.
        ModMenus.MENUS.register(modEventBus);

        // Register entity attributes
        modEventBus.addListener(this::registerAttributes);

        // Register capabilities
        modEventBus.addListener(this::registerCapabilities);

        // Register tooltip events
        NeoForge.EVENT_BUS.register(new ModTooltipEvents());

        // Register wolf fang necklace ticker
        NeoForge.EVENT_BUS.register(WolfFangNecklaceTicker.class);

        // Load Cold Sweat compat if present
        if (ModList.get().isLoaded("cold_sweat")) {
            try {
                // Class.forName loads and initializes the named class, running its static
                // initializers; naming it as a string keeps this class from referring to Cold
                // Sweat types when that mod is absent.
                Class.forName("com.caltaro.thenorthwildhunt.tent.compat.TentBlockTempRegistry");
            } catch (ClassNotFoundException e) {
                // Only a missing class is caught and logged here; any other error thrown while the
                // class initializes is not caught by this block.
                System.err.println("Failed to load Cold Sweat compatibility: " + e.getMessage());
            }
        }
    }

    /**
     * Gives each of the seven custom creatures its default attribute set; the ModEntities
     * suppliers are read here, after the entity types have been registered.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.TIMBER_WOLF.get(), TimberWolfEntity.createAttributes().build());
        event.put(ModEntities.BEAR.get(), BearEntity.createAttributes().build());
        event.put(ModEntities.MOOSE.get(), MooseEntity.createAttributes().build());
        event.put(ModEntities.DEER.get(), DeerEntity.createAttributes().build());
        event.put(ModEntities.SQUIRREL.get(), SquirrelEntity.createAttributes().build());
        event.put(ModEntities.OWL.get(), OwlEntity.createAttributes().build());
        event.put(ModEntities.HAWK.get(), HawkEntity.createAttributes().build());
    }

    /**
     * Makes the listed items wearable through Curios by attaching an item capability to them.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent evt) {
        // Each query builds a new ICurio that wraps the queried stack; only getStack is
        // overridden, so every other Curios behaviour comes from the interface defaults, and the
        // same provider serves all eleven items.
        evt.registerItem(CuriosCapability.ITEM, (stack, ctx) -> new ICurio() {
            @Override public ItemStack getStack() { return stack; }
        },
                ModItems.WOLF_FANG_NECKLACE.get(),
                ModItems.DEER_BACKPACK.get(),
                ModItems.BEAR_BACKPACK.get(),
                ModItems.MOOSE_BACKPACK.get(),
                ModItems.WOLF_BACKPACK.get(),
                ModItems.LEATHER_BACKPACK.get(),
                ModItems.SNOWSHOES.get(),
                ModItems.DEER_CLOAK.get(),
                ModItems.BEAR_CLOAK.get(),
                ModItems.MOOSE_CLOAK.get(),
                ModItems.WOLF_CLOAK.get()
        );
    }
}
