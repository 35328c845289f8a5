// Stand-in for Minecraft 1.21.1.
package net.minecraft.locale;

import java.util.*;

// Filled by the stand-in loader from the lang files on the class path.
public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
    public boolean has(String key) { return entries.containsKey(key); }
    public void putAll(Map<String, String> added) { entries.putAll(added); }
}
