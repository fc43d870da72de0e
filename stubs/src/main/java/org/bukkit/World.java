// Bukkit stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.block.*;
import org.bukkit.inventory.*;

public class World {
  Map<List<Integer>, Block> blocks = new HashMap<>();
  public List<ItemStack> drops = new ArrayList<>();

  public Block getBlockAt(int x, int y, int z) {
    return blocks.computeIfAbsent(List.of(x, y, z), k -> new Block(new Location(this, x, y, z)));
  }

  /**
   * Bukkit spawns an entity here; this stub only lists the item.
   */
  public void dropItem(Location location, ItemStack item) {
    drops.add(item);
  }

  public void dropItemNaturally(Location location, ItemStack item) {
    drops.add(item);
  }
}
