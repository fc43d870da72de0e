// Bukkit stand-in
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory {
  public List<ItemStack> items = new ArrayList<>();

  public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
    HashMap<Integer, ItemStack> left = new HashMap<>();
    for (int i = 0; i < stacks.length; i++) {
      // Never merges stacks, unlike Bukkit; 36 slots at most.
      if (items.size() < 36) {
        items.add(stacks[i]);
      } else {
        left.put(i, stacks[i]);
      }
    }
    return left;
  }
}
