// Bukkit stand-in
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.block.data.*;

public class Block {
  Location location;
  Material type = Material.AIR;
  boolean waterlogged;

  public Block(Location location) {
    this.location = location;
  }

  public Material getType() {
    return type;
  }

  public void setType(Material type) {
    this.type = type;
    waterlogged = false;
  }

  public BlockData getBlockData() {
    if (type != Material.OAK_SLAB) {
      return new BlockData();
    }
    Waterlogged data = new Waterlogged();
    data.setWaterlogged(waterlogged);
    return data;
  }

  /**
   * Bukkit also takes the type from the data; this stub copies only waterlogging.
   */
  public void setBlockData(BlockData data) {
    if (data instanceof Waterlogged w) {
      waterlogged = w.isWaterlogged();
    }
  }

  public Location getLocation() {
    return location.clone();
  }

  public World getWorld() {
    return location.getWorld();
  }
}
