// Stand-in for NeoForge's mod loader (FML) on a client: builds the mod bus, constructs the @Mod
// class, registers its @EventBusSubscriber classes and posts the start-up events in the game's
// order. The mod's lang and data files are read from the class path.
package net.neoforged.fml;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

public final class StandInLoader {
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(
            Registries.SOUND_EVENT, Registries.BLOCK, Registries.DATA_COMPONENT_TYPE, Registries.ARMOR_MATERIAL,
            Registries.ENTITY_TYPE, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB);
    private static ModContainer loaded;

    public static ModContainer load(Class<?> modClass) throws ReflectiveOperationException, IOException {
        // A second call returns the first container even when a different mod class is passed.
        if (loaded != null) return loaded;
        Blocks.AIR.defaultBlockState();
        Items.AIR.asItem();
        files("assets").forEach((path, file) -> {
            if (path.endsWith("/lang/en_us.json")) {
                readJson(file).entrySet().forEach(e -> Language.getInstance().putAll(Map.of(e.getKey(), e.getValue().getAsString())));
            }
        });

        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.add(modId);
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        modClass.getConstructor(ModContainer.class, IEventBus.class).newInstance(container, modBus);

        // Only classes under the @Mod class's package folder are scanned, and an annotation's
        // modid is not checked.
        for (Class<?> type : classesOf(modClass)) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }

        // RegisterEvent goes out for these nine registries only, one at a time in this order,
        // where NeoForge fires one per registry.
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) modBus.post(new RegisterEvent(key));
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        loaded = container;
        return container;
    }

    public static Map<ResourceLocation, JsonObject> readData(String kind) {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
        files("data").forEach((path, file) -> {
            String[] parts = path.split("/", 3);
            if (parts.length == 3 && parts[1].equals(kind) && path.endsWith(".json")) {
                found.put(ResourceLocation.fromNamespaceAndPath(parts[0], parts[2].substring(0, parts[2].length() - 5)), readJson(file));
            }
        });
        return found;
    }

    private static List<Class<?>> classesOf(Class<?> modClass) throws IOException, ClassNotFoundException {
        String packageName = modClass.getPackageName();
        List<Class<?>> classes = new ArrayList<>();
        for (String path : files(packageName.replace('.', '/')).keySet()) {
            if (path.endsWith(".class")) {
                classes.add(Class.forName(packageName + "." + path.replace('/', '.').replace(".class", ""), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static Map<String, Path> files(String folder) {
        Map<String, Path> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources(folder))) {
                Path root = Path.of(url.toURI());
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.filter(Files::isRegularFile).forEach(p -> found.put(root.relativize(p).toString().replace('\\', '/'), p));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static JsonObject readJson(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
