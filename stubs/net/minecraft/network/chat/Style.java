// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;

public record Style(Integer color, List<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, List.of());

    public Style withColor(int rgb) { return new Style(rgb, formats); }
    public Style applyFormats(List<ChatFormatting> added) {
        // Duplicates pile up; the game sets flags instead.
        List<ChatFormatting> all = new ArrayList<>(formats);
        all.addAll(added);
        return new Style(color, all);
    }
}
