// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.*;

/**
 * Keeps no source block, unlike Bukkit's event.
 */
public class BlockPhysicsEvent extends Event {
  Material changedType;

  public BlockPhysicsEvent(Block block, Material changedType) {
    super(block);
    this.changedType = changedType;
  }

  public Material getChangedType() {
    return changedType;
  }
}
