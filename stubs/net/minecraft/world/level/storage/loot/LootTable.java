// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

// Reads pools with their rolls, item entries and set_count; weights and conditions are not read.
public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonObject());
    private final JsonObject json;

    public LootTable(JsonObject json) { this.json = json; }

    public void getRandomItemsRaw(LootParams params, Consumer<ItemStack> output) {
        RandomSource random = params.getLevel().random;
        if (!json.has("pools")) return;
        for (JsonElement poolJson : json.getAsJsonArray("pools")) {
            JsonObject pool = poolJson.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            // Bonus rolls are not read. An entry type other than minecraft:item, written in full,
            // yields nothing.
            for (int roll = number(pool.get("rolls"), random); roll > 0 && !entries.isEmpty(); roll--) {
                JsonObject entry = entries.get(random.nextInt(entries.size())).getAsJsonObject();
                if (entry.get("type").getAsString().equals("minecraft:item")) output.accept(item(entry, random));
            }
        }
    }

    private static ItemStack item(JsonObject entry, RandomSource random) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString())));
        if (entry.has("functions")) {
            for (JsonElement fn : entry.getAsJsonArray("functions")) {
                if (fn.getAsJsonObject().get("function").getAsString().equals("minecraft:set_count")) stack.setCount(number(fn.getAsJsonObject().get("count"), random));
            }
        }
        return stack;
    }

    /**
     * Only plain numbers and min/max ranges are read here. Minecraft supports further number
     * kinds.
     */
    private static int number(JsonElement value, RandomSource random) {
        if (value.isJsonPrimitive()) return value.getAsInt();
        int min = (int) Math.floor(value.getAsJsonObject().get("min").getAsFloat());
        int max = (int) Math.floor(value.getAsJsonObject().get("max").getAsFloat());
        return min + random.nextInt(max - min + 1);
    }
}
