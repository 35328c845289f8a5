// Stand-in for Minecraft 1.21.1.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import com.momosoftworks.coldsweat.api.event.core.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

// One overworld. Loot tables and enchantments come from the data files on the class path.
public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ServerLevel overworld;

    public MinecraftServer() {
        Registry<LootTable> loot = registryAccess.registryOrThrow(Registries.LOOT_TABLE);
        StandInLoader.readData("loot_table").forEach((id, json) -> Registry.register(loot, id, new LootTable(json)));
        Registry<Enchantment> enchantments = registryAccess.registryOrThrow(Registries.ENCHANTMENT);
        // Every vanilla enchantment gets max level 5 here, unlike Minecraft, where each has its
        // own maximum.
        Enchantments.VANILLA.forEach(key -> Registry.register(enchantments, key.location(), new Enchantment(5)));
        StandInLoader.readData("enchantment").forEach((id, json) -> Registry.register(enchantments, id, new Enchantment(json.get("max_level").getAsInt())));
        this.overworld = new ServerLevel(this);
        if (ModList.get().isLoaded("cold_sweat")) NeoForge.EVENT_BUS.post(new BlockTempRegisterEvent());
    }

    public RegistryAccess registryAccess() { return registryAccess; }
    public ServerLevel overworld() { return overworld; }
    /**
     * Only the overworld; Minecraft also lists the Nether and the End.
     */
    public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
    public boolean isSingleplayer() { return false; }

    public ReloadableServerRegistries.Holder reloadableRegistries() {
        Registry<LootTable> loot = registryAccess.registryOrThrow(Registries.LOOT_TABLE);
        return key -> loot.getOptional(key.location()).orElse(LootTable.EMPTY);
    }

    public void tickServer(BooleanSupplier hasTimeLeft) {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTimeLeft, this));
        overworld.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
    }
}
