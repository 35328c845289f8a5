/*
 * Loads the mod class through StandInLoader, then prints to standard output several lists, each
 * under its own heading with one id per indented line. The lists are the mod's own ids in the
 * item, block and block entity type registries, every entity type that has a default attribute
 * set, and every registered item whose stack exposes a Curios item capability.
 */
import com.caltaro.thenorthwildhunt.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import top.theillusivec4.curios.api.*;

/** The example start: loads the mod through the stand-in loader and prints what it registered. */
public class ExampleStart {
    public static void main(String[] args) throws Exception {
        StandInLoader.load(TheNorthWildHuntMod.class);
        print("items", BuiltInRegistries.ITEM);
        print("blocks", BuiltInRegistries.BLOCK);
        print("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        System.out.println("entity types with attribute sets:");
        // This list is not filtered by namespace, so game entity types with attribute sets are
        // listed next to the mod's own.
        DefaultAttributes.SUPPLIERS.keySet().forEach(t -> System.out.println("  " + BuiltInRegistries.ENTITY_TYPE.getKey(t)));
        System.out.println("curio items:");
        // Every item id of any namespace is tested: an item counts as a curio when a fresh
        // one-item stack returns a non-null capability.
        BuiltInRegistries.ITEM.keySet().stream()
                .filter(id -> new ItemStack(BuiltInRegistries.ITEM.get(id)).getCapability(CuriosCapability.ITEM) != null)
                .forEach(id -> System.out.println("  " + id));
    }

    private static void print(String what, Registry<?> registry) {
        System.out.println(what + ":");
        // Only ids in the mod's namespace are printed; entries from the game or other mods are
        // skipped.
        registry.keySet().stream().filter(id -> id.getNamespace().equals(TheNorthWildHuntMod.MODID))
                .forEach(id -> System.out.println("  " + id));
    }
}
