// Bukkit stand-in
package org.bukkit.inventory;

import org.bukkit.*;

/**
 * Keeps no amount, unlike Bukkit's, which starts at one.
 */
public class ItemStack {
  Material type;

  public ItemStack(Material type) {
    this.type = type;
  }

  public Material getType() {
    return type;
  }
}
