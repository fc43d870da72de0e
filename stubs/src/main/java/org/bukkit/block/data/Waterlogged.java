// Bukkit stand-in
package org.bukkit.block.data;

/**
 * An interface in Bukkit, a class here.
 */
public class Waterlogged extends BlockData {
  boolean waterlogged;

  public boolean isWaterlogged() {
    return waterlogged;
  }

  public void setWaterlogged(boolean waterlogged) {
    this.waterlogged = waterlogged;
  }
}
