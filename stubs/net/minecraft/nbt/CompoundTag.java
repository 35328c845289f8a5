// Stand-in for Minecraft 1.21.1.
package net.minecraft.nbt;

import java.util.*;

// Values are kept as plain Java objects; nested tags are copied deeply.
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean contains(String key) { return values.containsKey(key); }
    public void put(String key, Tag tag) { values.put(key, tag); }
    public Tag get(String key) { return values.get(key) instanceof Tag t ? t : null; }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public void putInt(String key, int value) { values.put(key, value); }
    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public void putDouble(String key, double value) { values.put(key, value); }
    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    /**
     * Only a stored boolean reads true; the game reads any nonzero number.
     */
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public void putUUID(String key, UUID value) { values.put(key, value); }
    public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
    public UUID getUUID(String key) { return (UUID) values.get(key); }
    /**
     * Ignores type; the game gives an empty list when element types differ.
     */
    public ListTag getList(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }
}
