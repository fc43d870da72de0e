// Bukkit stand-in
package org.bukkit;

/**
 * Holds only seven materials, far fewer than Bukkit's enum.
 */
public enum Material {
  AIR, STONE, WATER, LAVA, SPONGE, WET_SPONGE, OAK_SLAB
}
