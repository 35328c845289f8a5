// Stand-in for Minecraft 1.21.1: only what this mod calls.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY, RED, ITALIC, UNDERLINE }
