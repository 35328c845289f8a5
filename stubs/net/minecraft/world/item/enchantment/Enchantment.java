// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item.enchantment;

// Read from the enchantment data files; the mod only asks whether one is on a stack.
public record Enchantment(int maxLevel) {}
