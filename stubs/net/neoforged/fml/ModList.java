// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

import java.util.*;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    /**
     * A fixed set plus ids StandInLoader adds, not the mods NeoForge finds.
     */
    final Set<String> loaded = new HashSet<>(Set.of("minecraft", "neoforge", "geckolib", "curios", "cold_sweat"));

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
