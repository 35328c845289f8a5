// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    @Override public String getString() { return key == null ? text : Language.getInstance().getOrDefault(key); }
    @Override public Style getStyle() { return style; }
    @Override public MutableComponent copy() { return new MutableComponent(text, key).setStyle(style); }
    public MutableComponent setStyle(Style style) { this.style = style; return this; }
    /**
     * Formats are only listed; RED sets no color here, unlike the game.
     */
    public MutableComponent withStyle(ChatFormatting... formats) { return setStyle(style.applyFormats(List.of(formats))); }
}
